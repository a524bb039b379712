package com.talmetra.talmetra;

import android.content.Context;

import java.util.ArrayList;

/**
 * Thin facade over QuizDataAccess. Every method forwards one call under a different name, for
 * example getIntegers() returns getSettings().
 */
public class AlabakiraDatabase {

    private Context context;
    private QuizDataAccess quizRepository;


    public AlabakiraDatabase(Context context) {
        this.context = context;
        // Each instance builds its own QuizDataAccess; the context is kept only to pass on to it.
        quizRepository = new QuizDataAccess(this.context);

    }

    public ArrayList<QuestionItem> findItems(Integer idCat,Integer difficulty){
        return quizRepository.getQuestions( idCat, difficulty);
    }
    public ArrayList<CategoryItem> getAllItems() {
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

    public ArrayList<UserProfile> getScores(){
        return quizRepository.getParametres();
    }

    public ArrayList<Object> getPayloads() {
        return quizRepository.getAdmobApps();
    }

    public ArrayList<Object> getResults() {
        return quizRepository.getAdmobIlli();
    }

    /**
     * Maps to getLevelTwentyPoints, whereas DualBrainDatabase maps the same method to
     * getLevelTwentyList.
     */
    public ArrayList<LevelTwentyPoints> getResultItems(){
        return quizRepository.getLevelTwentyPoints();
    }

    public ArrayList<Object> getExtras(){
        return quizRepository.getRates();
    }

    public ArrayList<Object> getMeta(){
        return quizRepository.getLangs();

    }

}
