/*
 * Runs the same sequence of checks on both language sides' local stores. A player row is inserted
 * through each side's DAO, then read back through the facade's user list and through the static
 * record accessor. Stat, balance, penalty and level-twenty threshold writes follow, with
 * assertions after each write. The Arabic side uses QuizDataAccess, AlabakiraDatabase,
 * QuestionRecordAccessor and QuizConfig; the English side mirrors it with QuizDatabaseManager,
 * DualBrainDatabase, PlayerRecordAccessor and QuizConfigEn.
 */
package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The two local stores: a row written through the DAO comes back through the facade and the static
 * accessor under the names the screens read; the match-result, balance, penalty and level-twenty
 * writes keep to their rows and columns.
 */
@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {

    /**
     * The DAO and the facade are both opened on this one application context, so what the DAO
     * writes is what the facade and accessors read.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void arabicStore() {
        QuizDataAccess dao = new QuizDataAccess(context);
        AlabakiraDatabase facade = new AlabakiraDatabase(context);
        dao.insertUser(7, "Nadia", "F", "pw", "Tunisia", "n@x.test", "player", "email", "", 3, 150, 320, 40, 9, 2, 5, 1, 3, 1, 1, 0);
        CategoryItem row = facade.getUsers().get(0);
        // The facade row maps the 10th, 12th and 13th insert arguments (3, 320, 40) to score,
        // total score and daily score; the 14th and 15th arguments (9, 2) are not read back
        // anywhere in this test.
        assertEquals(Arrays.asList("Nadia", "Tunisia", 3, 320, 40), Arrays.asList(row.getName(), row.getCountry(), row.getScore(), row.getTotalScore(), row.getDailyScore()));
        // level, all-time points, today's points, balance; wins, losses, draws (all-time, today)
        assertEquals(Arrays.asList(7, "Nadia", 3, 320, 40, 150, 5, 1, 3, 1, 1, 0), Arrays.asList(QuestionRecordAccessor.getId(),
                QuestionRecordAccessor.getPseudo(), QuestionRecordAccessor.getScore(), QuestionRecordAccessor.getLevel(),
                QuestionRecordAccessor.getGamesPlayed(), QuestionRecordAccessor.getCoins(), QuestionRecordAccessor.getLosses(),
                QuestionRecordAccessor.getStreak(), QuestionRecordAccessor.getRank(), QuestionRecordAccessor.getPoints(),
                QuestionRecordAccessor.getBonus(), QuestionRecordAccessor.getTrophies()));

        // a match result rewrites that player's level, points and counters only; the balance update sets the balance
        dao.updateUserStats(8, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9);
        // Of the twelve arguments after the id-8 call, 4, 420 and 140 come back as score, level
        // and games played, and the seventh (6) as losses.
        dao.updateUserStats(7, 4, 420, 140, 10, 3, 6, 2, 3, 1, 1, 0);
        // updateSolde takes no player id; the 250 it sets is what getCoins reads, in place of the
        // 150 given at insert.
        dao.updateSolde(250);
        assertEquals(Arrays.asList("Nadia", 4, 420, 140, 6, 250), Arrays.asList(QuestionRecordAccessor.getPseudo(),
                QuestionRecordAccessor.getScore(), QuestionRecordAccessor.getLevel(), QuestionRecordAccessor.getGamesPlayed(),
                QuestionRecordAccessor.getLosses(), QuestionRecordAccessor.getCoins()));

        // leaving a match marks the penalty (points, flag) on the player's row
        dao.insertCheat(7, 0, 0);
        dao.updateCheat(7, 15, 1);
        // getCheats gives id, points and flag in that order, so the zeros written by insertCheat
        // are replaced with 15 and 1.
        assertEquals(Arrays.asList(7, 15, 1), facade.getCheats());

        // the level-twenty thresholds: inserted once, then replaced in place
        dao.insertLevelTwenty(new LevelTwentyPoints(1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
        dao.updateLevelTwentyPoints(new LevelTwentyPoints(5700, 6800, 8000, 9300, 10700, 12200, 13800, 15500, 17300, 19200));
        // One row after an insert and an update shows the update rewrote the existing row instead
        // of adding one.
        assertEquals(1, facade.getLevelTwentyPoints().size());
        // getAvatarLevel reads the first threshold (5700) and getPlayerCoins the tenth (19200), so
        // both ends of the ten-value row are checked.
        assertEquals(Arrays.asList(5700, 19200), Arrays.asList(QuizConfig.getAvatarLevel(), QuizConfig.getPlayerCoins()));
    }

    /**
     * Mirrors arabicStore step for step on the English classes, with their own row and config
     * types.
     */
    @Test
    public void englishStore() {
        QuizDatabaseManager dao = new QuizDatabaseManager(context);
        DualBrainDatabase facade = new DualBrainDatabase(context);
        dao.insertUser(7, "Nadia", "F", "pw", "Tunisia", "n@x.test", "player", "email", "", 3, 150, 320, 40, 9, 2, 5, 1, 3, 1, 1, 0);
        CategoryItemV2 row = facade.getUsers().get(0);
        assertEquals(Arrays.asList("Nadia", "Tunisia", 3, 320, 40), Arrays.asList(row.getName(), row.getCountry(), row.getScore(), row.getTotalScore(), row.getDailyScore()));
        assertEquals(Arrays.asList(7, "Nadia", 3, 320, 40, 150, 5, 1, 3, 1, 1, 0), Arrays.asList(PlayerRecordAccessor.getId(),
                PlayerRecordAccessor.getPseudo(), PlayerRecordAccessor.getScore(), PlayerRecordAccessor.getLevel(),
                PlayerRecordAccessor.getGamesPlayed(), PlayerRecordAccessor.getCoins(), PlayerRecordAccessor.getLosses(),
                PlayerRecordAccessor.getStreak(), PlayerRecordAccessor.getRank(), PlayerRecordAccessor.getPoints(),
                PlayerRecordAccessor.getBonus(), PlayerRecordAccessor.getTrophies()));

        dao.updateUserStats(8, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9);
        dao.updateUserStats(7, 4, 420, 140, 10, 3, 6, 2, 3, 1, 1, 0);
        // On this side the balance write is updateUserSolde; like updateSolde it takes no player
        // id.
        dao.updateUserSolde(250);
        assertEquals(Arrays.asList("Nadia", 4, 420, 140, 6, 250), Arrays.asList(PlayerRecordAccessor.getPseudo(),
                PlayerRecordAccessor.getScore(), PlayerRecordAccessor.getLevel(), PlayerRecordAccessor.getGamesPlayed(),
                PlayerRecordAccessor.getLosses(), PlayerRecordAccessor.getCoins()));

        dao.insertCheat(7, 0, 0);
        dao.updateCheat(7, 15, 1);
        assertEquals(Arrays.asList(7, 15, 1), facade.getCheats());

        dao.insertLevelTwenty(new LevelTwentyPoints2(1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
        // The English DAO names this update updateLevelTwenty; the single-row and threshold checks
        // after it are the same as on the Arabic side.
        dao.updateLevelTwenty(new LevelTwentyPoints2(5700, 6800, 8000, 9300, 10700, 12200, 13800, 15500, 17300, 19200));
        assertEquals(1, facade.getLevelTwentyPoints().size());
        assertEquals(Arrays.asList(5700, 19200), Arrays.asList(QuizConfigEn.getAvatarLevel(), QuizConfigEn.getPlayerCoins()));
    }
}
