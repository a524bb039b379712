/*
 * Builds one QuizDataAccess from the Context it is given and returns that store's lists exactly as
 * the store provides them, without caching or filtering.
 */
package com.talmetra.talmetra;

import android.content.Context;

import java.util.ArrayList;

/**
 * Thin facade over QuizDataAccess. Every method forwards one call, mostly under the store's own
 * name.
 */
public class AlabakiraDatabase {

    private Context context;
    private QuizDataAccess quizRepository;


    /**
     * Each facade creates its own QuizDataAccess, so two facades built on the same Context hold
     * two separate store objects.
     */
    public AlabakiraDatabase(Context context) {
        this.context = context;
        quizRepository = new QuizDataAccess(this.context);

    }

    /**
     * idCat and difficulty, including nulls, go to the store unchanged, so any filtering by
     * category or difficulty happens inside QuizDataAccess.
     */
    public ArrayList<QuestionItem> getQuestions(Integer idCat,Integer difficulty){
        return quizRepository.getQuestions( idCat, difficulty);
    }
    public ArrayList<CategoryItem> getUsers() {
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
     * The ad, app, rate and language lists are typed as Object, so callers must cast each element
     * themselves. LadderImageClickListener, for example, casts index 7 of getPublicites() to
     * String.
     */
    public ArrayList<Object> getPublicites() {
        return quizRepository.getPublicites();
    }

    public ArrayList<Integer> getSettings(){
        return quizRepository.getSettings();
    }

    /**
     * Returns UserProfile items. DualBrainDatabase's method of the same name returns
     * UserProfileEn.
     */
    public ArrayList<UserProfile> getParametres(){
        return quizRepository.getParametres();
    }

    public ArrayList<Object> getAdmobApps() {
        return quizRepository.getAdmobApps();
    }

    public ArrayList<Object> getAdmobIlli() {
        return quizRepository.getAdmobIlli();
    }

    public ArrayList<LevelTwentyPoints> getLevelTwentyPoints(){
        return quizRepository.getLevelTwentyPoints();
    }

    public ArrayList<Object> getRates(){
        return quizRepository.getRates();
    }

    public ArrayList<Object> getLangs(){
        return quizRepository.getLangs();

    }

}
