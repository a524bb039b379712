/*
 * Creates one QuizDatabaseManager in its constructor and forwards every call to it, returning the
 * manager's lists unchanged. It offers the same methods as AlabakiraDatabase, but its question,
 * user, profile and level lists use different element types.
 */
package com.talmetra.talmetra;

import android.content.Context;

import java.util.ArrayList;

public class DualBrainDatabase {

    private Context context;
    private QuizDatabaseManager quizRepository;

    /**
     * Each instance creates its own QuizDatabaseManager, so separate instances do not share a
     * manager object.
     */
    public DualBrainDatabase(Context context) {
        this.context = context;
        quizRepository = new QuizDatabaseManager(this.context);
    }

    /**
     * Forwards to getOnlineQuestions, passing idCat and difficulty through untouched, nulls
     * included.
     */
    public ArrayList<OnlineQuestion> getQuestions(Integer idCat, Integer difficulty){
        return quizRepository.getOnlineQuestions( idCat, difficulty);
    }
    public ArrayList<CategoryItemV2> getUsers() {
        return quizRepository.getUsers();
    }

    public ArrayList<Integer> getCheats() {
        return quizRepository.getCheats();
    }

    public ArrayList<Integer> getSoldes() {
        return quizRepository.getSoldes();
    }

    public ArrayList<Integer> getPoints() {
        return quizRepository.getPoints();
    }

    /**
     * The ad, app, rate and language lists are untyped, so callers must cast each element they
     * read.
     */
    public ArrayList<Object> getPublicites() {
        return quizRepository.getPublicites();
    }

    public ArrayList<Integer> getSettings(){
        return quizRepository.getSettings();
    }

    public ArrayList<UserProfileEn> getParametres(){
        return quizRepository.getParametres();
    }

    public ArrayList<Object> getAdmobApps() {
        return quizRepository.getAdmobApps();
    }

    public ArrayList<Object> getAdmobIlli() {
        return quizRepository.getAdmobIlli();
    }

    /**
     * The store method here is getLevelTwentyList, even though the facade keeps the name
     * getLevelTwentyPoints.
     */
    public ArrayList<LevelTwentyPoints2> getLevelTwentyPoints(){
        return quizRepository.getLevelTwentyList();
    }

    public ArrayList<Object> getRates(){
        return quizRepository.getRates();
    }

    public ArrayList<Object> getLangs(){
        return quizRepository.getLangs();

    }

}
