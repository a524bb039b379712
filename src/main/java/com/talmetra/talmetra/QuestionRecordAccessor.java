/*
 * Static getters for the fields of the first user row in AlabakiraDatabase. Each getter calls
 * loadRecords, which builds a new database object and re-reads the whole user list into the shared
 * static fields, then returns one field of element 0. Values are read fresh on every call, but two
 * getters called in a row read separate snapshots and each pays for a full list query. No instance
 * of the class is needed.
 */
package com.talmetra.talmetra;

import java.util.ArrayList;

public class QuestionRecordAccessor {


    static AlabakiraDatabase dataSource;
    static ArrayList<CategoryItem> records;


    /**
     * Overwrites both static fields on every call, so records only reflects the database as of the
     * most recent getter.
     */
    private static void loadRecords()
    {
        // Instantiates the data source
        dataSource = new AlabakiraDatabase(MyApplication.getAppContext());
        records = dataSource.getUsers();
    }


    public static Integer getId() {

        loadRecords();

        // With no stored user, get(0) on the empty list throws IndexOutOfBoundsException; every
        // getter here shares this precondition.
        return records.get(0).getId();
    }

    public static String getPseudo() {

        loadRecords();

        return records.get(0).getPseudo();
    }

    public static String getFirstName() {

        loadRecords();

        return records.get(0).getFirstName();
    }

    public static String getPassword() {

        loadRecords();

        return records.get(0).getPassword();
    }

    public static String getToken() {

        loadRecords();

        return records.get(0).getToken();
    }

    public static String getEmail() {

        loadRecords();

        return records.get(0).getEmail();
    }

    public static Integer getScore() {

        loadRecords();

        return records.get(0).getScore();
    }

    public static Integer getCoins() {

        loadRecords();

        return records.get(0).getCoins();
    }

    public static Integer getLevel() {

        loadRecords();

        return records.get(0).getLevel();
    }

    public static Integer getGamesPlayed() {

        loadRecords();

        return records.get(0).getGamesPlayed();
    }

    public static Integer getWins() {

        loadRecords();

        return records.get(0).getWins();
    }

    public static Integer getLosses() {

        loadRecords();

        return records.get(0).getLosses();
    }

    public static Integer getStreak() {

        loadRecords();

        return records.get(0).getStreak();
    }

    public static Integer getRank() {

        loadRecords();

        return records.get(0).getRank();
    }

    public static Integer getPoints() {

        loadRecords();

        return records.get(0).getPoints();
    }

    public static Integer getBonus() {

        loadRecords();

        return records.get(0).getBonus();
    }

    public static Integer getTrophies() {

        loadRecords();

        return records.get(0).getTrophies();
    }
}
