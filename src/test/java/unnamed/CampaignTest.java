/*
 * Drives the campaign through MainMenu and the BattleFrame it opens. openLevels clicks through to
 * the level screen, and the story slides must be clicked through before any match exists. level(n)
 * sets MainMenu's static story fields so that Support.launchPaused builds that level's preset.
 * Progress is held in MainMenu.levelsCompleted. It shows as the lock icons on the level buttons
 * and as a saved property. The tests share state through MainMenu's static fields, so each test
 * sets the fields it reads.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import org.junit.jupiter.api.Test;

/** Job 14, the campaign: the level screen, the story slides, the level presets and progress. */
class CampaignTest extends ProgramTest {

    /**
     * Reaches the level screen from the main menu through PLAY, then the campaign button.
     */
    private void openLevels() throws Exception {
        Support.click(menu, "playButton");
        Support.click(menu, "campaignButton");
        assertTrue(Support.<JFrame>get(menu, "levelsFrame").isVisible());
    }

    /**
     * A level button counts as locked exactly when it carries an icon.
     */
    private static boolean locked(MainMenu menu, int level) throws Exception {
        return Support.<JButton>get(menu, "levelButton" + level).getIcon() != null;
    }

    /**
     * Sets the player colour, the story flag and the level before launch, so the match that opens
     * takes that level's preset.
     */
    private BattleFrame level(int level) throws Exception {
        MainMenu.playerColors[0] = "Blue";
        MainMenu.storyStarted = 1;
        MainMenu.storyLevel = level;
        return Support.launchPaused();
    }

    @Test
    void anUnlockedLevelTellsItsStoryStartsWithItsPresetAndAWinUnlocksTheNextAndIsSaved() throws Exception {
        openLevels();
        assertTrue(locked(menu, 2));
        // One click on the colour label moves the player to Yellow, the colour that level 1's ship
        // 0 later takes.
        Support.mouseClick(Support.get(menu, "chooseColorLabel"));
        assertEquals("Yellow", MainMenu.playerColors[0]);
        Support.click(menu, "levelButton1");
        JFrame story = Support.get(menu, "storyFrame");
        assertTrue(story.isVisible());
        JLabel slide = Support.get(menu, "storySlideLabel");
        // The story has four slides, and the match is created only on the fourth click, so
        // gameFrame stays null before each of the first four clicks.
        for (int click = 0; click < 4; click++) {
            assertNull(MainMenu.gameFrame, "slide " + click);
            Support.mouseClick(slide);
        }
        BattleFrame game = MainMenu.gameFrame;
        assertFalse(story.isVisible());
        assertEquals(1, game.planetCount);
        assertEquals("Strike", game.gameMode);
        // Level 1 sets Yellow ship 0 against Red ship 1, with slots 2 and 3 on no team.
        assertArrayEquals(new String[] {"Yellow", "Red", "None", "None"}, game.teamColor);
        assertEquals(4, game.shipLife[0]);
        assertTrue(Support.playing(game));

        // Ship 0 is stopped at (500, 650) facing right (heading 1), 100 pixels left of a stopped
        // ship 1. Ship 1 has one life point, so one shot destroys it.
        Support.whilePaused(game, () -> {
            game.offsetX[0] = 0;
            game.offsetY[0] = 0;
            game.shipLabels[0].setLocation(500, 650);
            game.heading[0] = 1;
            game.shipLife[1] = 1;
            game.offsetX[1] = 0;
            game.offsetY[1] = 0;
            game.shipLabels[1].setLocation(600, 640);
        });
        game.attackReady[0] = 1;
        // In a campaign level Enter fires for ship 0, the same way the arrows steer it (see
        // MatchTest).
        Support.press(game, KeyEvent.VK_ENTER, '\n');
        JLabel banner = Support.get(game, "bannerLabel");
        // Destroying the only enemy wins the level, and a campaign win shows this banner instead
        // of a team name.
        assertTrue(Support.waitUntil(() -> "----VICTORY IS OURS----".equals(banner.getText()), 2000),
                "ship 1 shot down: the level is won");
        assertEquals(1, game.paused);
        assertEquals(1, MainMenu.levelsCompleted);

        // CONTINUE returns to the play menu. Opening the campaign again redraws the buttons, now
        // with level 2 unlocked.
        Support.click(game, "continueButton");
        assertTrue(Support.<JFrame>get(menu, "mainMenuFrame").isVisible(), "back on the play menu");
        Support.click(menu, "campaignButton");
        assertFalse(locked(menu, 2));
        JPanel levels = Support.get(menu, "levelsPanel");
        // A mouse-entered event is sent straight to each of the levels panel's listeners on the
        // event thread. After that, the saved properties hold the completed count under the key
        // LevelsCompeted.
        Support.onEdt(() -> {
            MouseEvent enter = new MouseEvent(levels, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false);
            for (MouseListener listener : levels.getMouseListeners()) {
                listener.mouseEntered(enter);
            }
        });
        assertEquals("1", Support.saved().getProperty("LevelsCompeted"));
    }

    @Test
    void levelsStayLockedUntilTheOneBeforeIsWonAndTheColourPickerCyclesThreeColours() throws Exception {
        // With two levels won, levels 2 and 3 are open and 4 stays locked. Clicking the locked
        // level 4 opens no story.
        MainMenu.levelsCompleted = 2;
        openLevels();
        assertFalse(locked(menu, 2));
        assertFalse(locked(menu, 3));
        assertTrue(locked(menu, 4));
        Support.click(menu, "levelButton4");
        assertFalse(Support.<JFrame>get(menu, "storyFrame").isVisible());

        JLabel colour = Support.get(menu, "chooseColorLabel");
        // The picker cycles Yellow, Blue, Green. A colour outside that cycle, such as Red, is left
        // as it is by a click.
        for (String next : new String[] {"Yellow", "Blue", "Green"}) {
            Support.mouseClick(colour);
            assertEquals(next, MainMenu.playerColors[0]);
        }
        MainMenu.playerColors[0] = "Red";
        Support.mouseClick(colour);
        assertEquals("Red", MainMenu.playerColors[0]);
    }

    @Test
    void eachLevelStartsWithItsShipsPlanetsModeLivesAndGoals() throws Exception {
        // Level 1 has four slots, six points to win, no time limit (-1), only ship 1 under
        // computer control, and an attack distance of 500.
        BattleFrame one = level(1);
        assertEquals(4, one.playerCount);
        assertEquals(6, (int) Support.get(one, "pointsToWin"));
        assertEquals(-1, (int) Support.get(one, "timeLimit"));
        assertArrayEquals(new int[] {0, 1, 0, 0}, one.aiControlled);
        assertEquals(500, one.attackDistance);

        BattleFrame two = level(2);
        assertEquals(12, two.planetCount);
        assertEquals("Strike", two.gameMode);
        assertEquals(36, (int) Support.get(two, "pointsToWin"));
        assertArrayEquals(new String[] {"Blue", "Red", "Blue", "Red"}, two.teamColor);
        assertArrayEquals(new int[] {1, 1, 1, 1}, two.shipLife);
        assertArrayEquals(new int[] {0, 1, 1, 1}, two.aiControlled);

        BattleFrame three = level(3);
        assertEquals(6, three.planetCount);
        assertEquals("Steal", three.gameMode);
        assertEquals(150, (int) Support.get(three, "pointsToWin"));
        assertArrayEquals(new String[] {"Blue", "Red", "None", "Red"}, three.teamColor);
        assertEquals(2, three.shipLife[0]);

        // Level 4 has eight ships. parkShips 1 keeps destroyed ships off the field instead of
        // respawning them (see DamageTest).
        BattleFrame four = level(4);
        assertEquals(8, four.playerCount);
        assertEquals(12, four.planetCount);
        assertEquals(1000, (int) Support.get(four, "pointsToWin"));
        assertEquals(1, (int) Support.get(four, "parkShips"), "destroyed ships stay parked");
        assertEquals(new Point(1240, 500), four.shipLabels[0].getLocation());
        assertEquals("Red", four.teamColor[7]);
        assertEquals(13, four.heading[7]);

        // Level 5 uses Take_Over with a limit of 80, which also starts the clock at 80.0. It turns
        // advanced weapons on, cuts the attack distance to 400 and gives planet 7 an image.
        BattleFrame five = level(5);
        assertEquals(8, five.planetCount);
        assertEquals("Take_Over", five.gameMode);
        assertEquals(80, (int) Support.get(five, "timeLimit"));
        assertEquals(80.0, five.gameTime);
        assertEquals(1, five.advancedWeapons);
        assertEquals(400, five.attackDistance);
        assertNotNull(five.planetImages[7].getIcon());
    }

    /**
     * Places a live red shot fired by ship 1 inside planet 0 and runs ship 0's collision pass. The
     * result is how far planet 0's life fell: 1 where planets can be destroyed, 0 where not.
     */
    private static int planetLifeAfterAHit(BattleFrame game) {
        int before = game.planetLife[0];
        JLabel shot = game.laserLabels[0];
        shot.setBackground(java.awt.Color.red);
        shot.setText("1");
        shot.setLocation(game.planetLabels[0].getX() + 10, game.planetLabels[0].getY() + 10);
        game.updateShipCollisions(0);
        return before - game.planetLife[0];
    }

    @Test
    void levelsOneAndFiveHaveDestroyablePlanetsAndTheOthersDoNotWhateverTheSetting() throws Exception {
        // The levels override MainMenu.destroyablePlanets: levels 1 and 5 lose life with the
        // setting off, and levels 2 and 4 lose none with it on.
        MainMenu.destroyablePlanets = 0;
        assertEquals(1, planetLifeAfterAHit(level(1)));
        assertEquals(1, planetLifeAfterAHit(level(5)));
        MainMenu.destroyablePlanets = 1;
        assertEquals(0, planetLifeAfterAHit(level(2)));
        assertEquals(0, planetLifeAfterAHit(level(4)));
    }
}
