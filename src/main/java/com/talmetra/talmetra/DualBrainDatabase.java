package com.talmetra.talmetra;

import android.content.Context;

import java.util.ArrayList;

/**
 * Thin facade over QuizDatabaseManager. It has the same method names as AlabakiraDatabase but
 * returns the online item types.
 */
public class DualBrainDatabase {

    private Context context;
    private QuizDatabaseManager quizRepository;

    public DualBrainDatabase(Context context) {
        this.context = context;
        // Each instance builds its own QuizDatabaseManager; the context is kept only to pass on to
        // it.
        quizRepository = new QuizDatabaseManager(this.context);
    }

    public ArrayList<OnlineQuestion> findItems(Integer idCat, Integer difficulty){
        return quizRepository.getOnlineQuestions( idCat, difficulty);
    }
    public ArrayList<CategoryItemV2> getAllItems() {
        return quizRepository.getUsers();
    }

    public ArrayList<Integer> getIds() {
        return quizRepository.getCheats();
    }

    public ArrayList<Integer> getCounts() {
        return quizRepository.getSoldes();
    }

    public ArrayList<Integer> getStats() {
        return quizRepository.getPoints();
    }

    public ArrayList<Object> getObjects() {
        return quizRepository.getPublicites();
    }

    public ArrayList<Integer> getIntegers(){
        return quizRepository.getSettings();
    }

    public ArrayList<UserProfileEn> getScores(){
        return quizRepository.getParametres();
    }

    public ArrayList<Object> getPayloads() {
        return quizRepository.getAdmobApps();
    }

    public ArrayList<Object> getResults() {
        return quizRepository.getAdmobIlli();
    }

    /**
     * Maps to getLevelTwentyList, whereas AlabakiraDatabase maps the same method to
     * getLevelTwentyPoints.
     */
    public ArrayList<LevelTwentyPoints2> getResultItems(){
        return quizRepository.getLevelTwentyList();
    }

    public ArrayList<Object> getExtras(){
        return quizRepository.getRates();
    }

    public ArrayList<Object> getMeta(){
        return quizRepository.getLangs();

    }

}
