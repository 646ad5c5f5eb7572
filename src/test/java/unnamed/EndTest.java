/*
 * Tests checkEndCondition and endGame on paused four-ship matches that are then marked as running.
 * ends() reads the paused flag as the signal, since checkEndCondition sets paused to 1 once a
 * match is over. endGame is called through Support.call. Its effect is read from bannerLabel, the
 * visibility of the PLAY AGAIN and CONTINUE buttons, and MainMenu.levelsCompleted.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;

/** What ends a match and what the banner says: checkEndCondition and endGame. */
class EndTest extends ProgramTest {

    /**
     * The match is built paused for setup, then set running so that an end shows up as paused
     * changing to 1.
     */
    private static BattleFrame match(String mode) throws Exception {
        BattleFrame game = Support.pausedMatch(mode, "Green", "Blue", "Green", "Blue");
        game.paused = 0;
        return game;
    }

    /**
     * paused is cleared before each check, so an end found earlier cannot carry over.
     */
    private static boolean ends(BattleFrame game) {
        game.paused = 0;
        game.checkEndCondition();
        return game.paused == 1;
    }

    private static String banner(BattleFrame game) throws Exception {
        return Support.<JLabel>get(game, "bannerLabel").getText();
    }

    @Test
    void strikeAndStealEndWhenATeamReachesThePointsToWinUnlessThatIsOff() throws Exception {
        for (String mode : new String[] {"Strike", "Steal"}) {
            BattleFrame game = match(mode);
            Support.set(game, "pointsToWin", 30);
            // 29 is below the target of 30, and 30 ends the match. pointsToWin -1 turns the goal
            // off, so even 500 points do not end it.
            game.teamScores[3] = 29;
            assertFalse(ends(game), mode);
            game.teamScores[3] = 30;
            assertTrue(ends(game), mode);
            Support.set(game, "pointsToWin", -1);
            game.teamScores[3] = 500;
            assertFalse(ends(game), mode);
        }
    }

    @Test
    void timeEndsAMatchOnlyOnceTheClockIsBelowZeroAndATimeLimitIsSet() throws Exception {
        BattleFrame game = match("Take_Over");
        // A clock at 0.005 is still running, and at -0.005 the match ends. With timeLimit -1 the
        // clock never ends the match, even below zero.
        game.gameTime = 0.005;
        assertFalse(ends(game));
        game.gameTime = -0.005;
        assertTrue(ends(game));
        Support.set(game, "timeLimit", -1);
        assertFalse(ends(game));
    }

    @Test
    void takeOverEndsWhenATeamHoldsExactlyThePlanetsStillStanding() throws Exception {
        BattleFrame game = match("Take_Over");
        Support.set(game, "timeLimit", -1);
        // Blue's 7 does not match while all 8 planets stand. Destroying planet 4 (life -100)
        // leaves 7, which matches. 8 is then more than stand, so it does not.
        game.teamScores[1] = 7;
        assertFalse(ends(game));
        game.planetLife[4] = -100;
        assertTrue(ends(game), "7 of the 7 planets left");
        game.teamScores[1] = 8;
        assertFalse(ends(game), "more than the planets left does not match");
    }

    @Test
    void attackEndsWhenAtMostOneTeamHasPointsLeft() throws Exception {
        BattleFrame game = match("Attack");
        Support.set(game, "timeLimit", -1);
        // Both teams start with points. Zeroing Green's score leaves Blue the only team with
        // points, so Blue wins.
        assertFalse(ends(game), "Green and Blue still hold planets");
        game.teamScores[3] = 0;
        assertTrue(ends(game));
        assertEquals("Blue Team is Victorious", banner(game));
    }

    @Test
    void theBannerNamesAStrictWinnerOrATieAndPlayAgainAppears() throws Exception {
        BattleFrame game = match("Steal");
        // Yellow alone on 5 is a strict winner. A quick game shows PLAY AGAIN and hides CONTINUE.
        game.teamScores[2] = 5;
        Support.call(game, "endGame");
        assertEquals("Yellow Team is Victorious", banner(game));
        assertTrue(Support.<JButton>get(game, "playAgainButton").isVisible());
        assertFalse(Support.<JButton>get(game, "continueButton").isVisible());

        BattleFrame tie = match("Steal");
        // Blue and Green level on 5 give no strict winner, so the banner declares a tie.
        tie.teamScores[1] = 5;
        tie.teamScores[3] = 5;
        Support.call(tie, "endGame");
        assertEquals("The Game is a Tie", banner(tie));
    }

    @Test
    void aCampaignWinCreditsTheNextLevelOnceAndOnlyForAWinnerOtherThanRed() throws Exception {
        BattleFrame game = match("Steal");
        // Winning level 2 with one level done raises the count to 2, shows the campaign banner and
        // shows CONTINUE. Calling endGame a second time adds nothing.
        game.level = 2;
        MainMenu.levelsCompleted = 1;
        game.teamScores[3] = 5;
        Support.call(game, "endGame");
        assertEquals(2, MainMenu.levelsCompleted);
        assertEquals("----VICTORY IS OURS----", banner(game));
        assertTrue(Support.<JButton>get(game, "continueButton").isVisible());
        Support.call(game, "endGame");
        assertEquals(2, MainMenu.levelsCompleted, "credited once");

        BattleFrame replay = match("Steal");
        replay.level = 1;
        replay.teamScores[3] = 5;
        Support.call(replay, "endGame");
        assertEquals(2, MainMenu.levelsCompleted, "replaying an earlier level credits nothing");

        // Red (score slot 0) winning level 3 leaves the count unchanged and names Red in the
        // banner.
        BattleFrame lost = match("Steal");
        lost.level = 3;
        lost.teamScores[0] = 5;
        Support.call(lost, "endGame");
        assertEquals(2, MainMenu.levelsCompleted, "a red win is a loss");
        assertEquals("Red Team is Victorious", banner(lost));
    }
}
