/*
 * Plays real quick games from the main menu with their timer tasks running, so most checks wait
 * through Support.waitUntil for state to change within a time limit. Positions and speeds are set
 * inside Support.whilePaused so the running tasks cannot move anything mid-setup. park zeroes a
 * ship's offsets so the ship holds still. Keys are sent through Support.press, release and type.
 * Some tests set MainMenu or NullGravity statics before play() so the match is built with them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.KeyEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import library.NullGravity;
import org.junit.jupiter.api.Test;

/** Jobs 6 to 13 and 15 in a running quick game: PLAY, QUICK GAME, PLAY from the main menu. */
class MatchTest extends ProgramTest {

    /**
     * Opens a quick game and waits until its countdown ends and play begins.
     */
    private BattleFrame play() throws Exception {
        BattleFrame game = Support.quickGame(menu);
        assertTrue(Support.playing(game), "countdown ends");
        return game;
    }

    /** Stops a ship where it is put, so the tasks only do what the test looks at. */
    private static void park(BattleFrame game, int ship, int x, int y) {
        // The offsets are the ship's own motion, so zeroing them leaves the ship where it is
        // placed.
        game.offsetX[ship] = 0;
        game.offsetY[ship] = 0;
        game.shipLabels[ship].setLocation(x, y);
    }

    @Test
    void matchStartsAfterTheCountdownThenShipsBounceAndTheClockCountsDown() throws Exception {
        // Before the countdown ends, the match is paused and the countdown shows. Afterwards ship
        // 0 moves left at -10, bounces off the edge (offsetX turns positive), then bounces off the
        // grey block (negative again).
        BattleFrame game = Support.quickGame(menu);
        assertEquals(1, game.paused, "paused during the countdown");
        assertTrue(game.countdownLabel.isVisible());
        assertTrue(Support.playing(game), "countdown ends");
        double clock = game.gameTime;
        Point start = game.shipLabels[0].getLocation();
        assertEquals(-10, game.offsetX[0], "ship 0 heads for the left edge");
        assertTrue(Support.waitUntil(() -> game.offsetX[0] > 0, 2000), "bounces off the edge");
        assertTrue(Support.waitUntil(() -> game.offsetX[0] < 0, 2000), "bounces off the grey block");
        assertFalse(start.equals(game.shipLabels[0].getLocation()));
        assertTrue(game.gameTime < clock, "clock counts down");
        assertFalse(game.countdownLabel.isVisible());
    }

    @Test
    void humanShipsTurnFireAndUseItemsFromTheirKeysAndPauseAndEscapeWork() throws Exception {
        BattleFrame game = play();
        // A held f turns ship 0 right, and releasing it clears the facing. s turns ship 0 left,
        // the left arrow turns ship 1, l turns ship 2 and numpad 4 turns ship 3.
        Support.press(game, KeyEvent.VK_F, 'f');
        assertEquals("Right", game.facing[0]);
        int heading = game.heading[0];
        assertTrue(Support.waitUntil(() -> game.heading[0] != heading, 1000), "ship 0 turns");
        Support.release(game, KeyEvent.VK_F, 'f');
        assertEquals("", game.facing[0]);
        Support.press(game, KeyEvent.VK_S, 's');
        assertEquals("Left", game.facing[0]);
        Support.press(game, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
        assertEquals("Left", game.facing[1]);
        Support.press(game, KeyEvent.VK_L, 'l');
        assertEquals("Right", game.facing[2]);
        Support.press(game, KeyEvent.VK_NUMPAD4, '4');
        assertEquals("Left", game.facing[3]);

        // Fire and use keys by ship: 0 is q and a, 1 is Enter and Shift, 2 is y and h, 3 is F11
        // and F12. Each fire press takes one laser slot, and each use press lays one mine.
        int[] fire = {KeyEvent.VK_Q, KeyEvent.VK_ENTER, KeyEvent.VK_Y, KeyEvent.VK_F11};
        char[] fireChar = {'q', '\n', 'y', KeyEvent.CHAR_UNDEFINED};
        int[] use = {KeyEvent.VK_A, KeyEvent.VK_SHIFT, KeyEvent.VK_H, KeyEvent.VK_F12};
        char[] useChar = {'a', KeyEvent.CHAR_UNDEFINED, 'h', KeyEvent.CHAR_UNDEFINED};
        for (int ship = 0; ship < 4; ship++) {
            int shots = Support.get(game, "nextLaser");
            game.attackReady[ship] = 1;
            Support.press(game, fire[ship], fireChar[ship]);
            assertEquals(shots + 1, (int) Support.get(game, "nextLaser"), "ship " + ship + " fires");
            game.heldItems[ship] = "Bomb 2";
            Support.press(game, use[ship], useChar[ship]);
            assertEquals("Bomb 1", game.heldItems[ship], "ship " + ship + " lays a mine");
        }

        // With a story running, the right arrow steers ship 0. The flag is reset afterwards so
        // later presses are read as in a quick game.
        MainMenu.storyStarted = 1;
        Support.press(game, KeyEvent.VK_RIGHT, KeyEvent.CHAR_UNDEFINED);
        assertEquals("Right", game.facing[0], "in a campaign level the arrows steer ship 0");
        MainMenu.storyStarted = 0;

        // p toggles the pause. Escape stops the match, disposes its frame and shows the menu.
        Support.press(game, KeyEvent.VK_P, 'p');
        assertEquals(1, game.paused);
        Support.press(game, KeyEvent.VK_P, 'p');
        assertEquals(0, game.paused);
        Support.press(game, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED);
        assertEquals(1, game.stopped);
        assertFalse(game.isDisplayable());
        assertTrue(menu.isVisible());
    }

    @Test
    void computerShipPicksAPlanetTurnsHuntsFiresAndUsesItsItem() throws Exception {
        // Ship 1 becomes a computer ship with a bouncer, parked near ship 0 with its target marker
        // on its own spot.
        MainMenu.playerAi[1] = 1;
        NullGravity.advancedWeapons = 1;
        BattleFrame game = play();
        Support.whilePaused(game, () -> {
            park(game, 0, 620, 470);
            park(game, 1, 750, 640);
            game.heldItems[1] = "Bouncer 2";
            game.targetMarkers[1].setLocation(750, 640);
        });
        // The loop polls every 5 ms for up to 8 seconds. Each behaviour is latched once seen,
        // because the target, heading and enemy can change back later.
        boolean target = false;
        boolean turned = false;
        boolean hunted = false;
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end && !(target && turned && hunted
                && (int) Support.get(game, "nextLaser") > 0 && !"Bouncer 2".equals(game.heldItems[1]))) {
            target |= game.targetPlanet[1] >= 0;
            turned |= game.heading[1] != 9;
            hunted |= game.enemyIndex[1] == 0;
            Thread.sleep(5);
        }
        assertTrue(target, "picks a planet");
        assertTrue(turned, "turns");
        assertTrue(hunted, "hunts ship 0");
        assertTrue((int) Support.get(game, "nextLaser") > 0, "fires");
        assertFalse("Bouncer 2".equals(game.heldItems[1]), "uses its bouncer");
    }

    @Test
    void capturingAPlanetInStealGivesTenPointsAndTheShipBouncesOff() throws Exception {
        BattleFrame game = play();
        Support.whilePaused(game, () -> {
            // Ship 0 moving right at 10 from (275, 340) runs into planet 0. The capture gives
            // Green 10 points, paints the planet green and reverses the ship's motion.
            game.offsetX[0] = 10;
            game.offsetY[0] = 0;
            game.shipLabels[0].setLocation(275, 340);
        });
        assertTrue(Support.waitUntil(() -> game.teamScores[3] == 10, 1000), "Green scores 10");
        assertSame(Color.green, game.planetLabels[0].getBackground());
        assertTrue(game.offsetX[0] < 0, "bounces off the planet");
    }

    @Test
    void destroyedShipExplodesCountsDownItsRespawnTimeAndComesBack() throws Exception {
        // respawnTime 2 keeps the waits short. A ball placed on ship 0 destroys it, the label
        // counts down to 1, and the ship returns near its spawn at (30, 275).
        NullGravity.respawnTime = 2;
        BattleFrame game = play();
        Support.whilePaused(game, () -> game.balls[0].setLocation(game.shipLabels[0].getLocation()));
        assertTrue(Support.waitUntil(() -> game.active[0] == 0, 1000), "a bouncer hit destroys it");
        assertEquals(125, game.shipLabels[0].getWidth(), "explosion");
        assertTrue(Support.waitUntil(() -> "  1".equals(game.shipLabels[0].getText()), 6000), "counts down");
        assertTrue(Support.waitUntil(() -> game.active[0] == 1, 3000), "comes back");
        Point spawn = game.shipLabels[0].getLocation();
        assertTrue(spawn.y == 275 && Math.abs(spawn.x - 30) <= 30, "back at its spawn point: " + spawn);
        assertEquals(MainMenu.playerLife, game.shipLife[0]);
    }

    @Test
    void capturedPlanetPlacesAPickupThatGivesItsItemAndUsingItWorks() throws Exception {
        NullGravity.advancedWeapons = 1;
        BattleFrame game = play();
        int interval = game.fireInterval[0];
        Support.whilePaused(game, () -> {
            game.offsetX[0] = 10;
            game.offsetY[0] = 0;
            game.shipLabels[0].setLocation(275, 340);
        });
        JLabel pickup = game.pickupLabels[0];
        assertTrue(Support.waitUntil(() -> pickup.getIcon() != null, 1000), "pickup placed beside the planet");
        // Parks ship 0 on the pickup. If the pickup is already gone (x -100), the ship goes to
        // (600, 680) instead.
        Support.whilePaused(game, () -> park(game, 0, pickup.getX() == -100 ? 600 : pickup.getX(),
                pickup.getX() == -100 ? 680 : pickup.getY()));
        assertTrue(Support.waitUntil(() -> pickup.getX() == -100, 1000), "flying over it takes it");
        // The ship is moved off the pickup and stopped, so any later motion comes from using the
        // item.
        Support.whilePaused(game, () -> park(game, 0, 600, 680));
        String item = game.heldItems[0];
        // An empty hold means the pickup gave fast shooting, which lowers fireInterval by 25.
        if (item.isEmpty()) {
            assertEquals(interval - 25, game.fireInterval[0], "fast shooting");
            return;
        }
        Support.press(game, KeyEvent.VK_A, 'a');
        if (item.equals("Bomb 2")) {
            assertTrue(Support.<JLabel[]>get(game, "mineLabels")[1].getX() > 0, "mine laid");
        } else if (item.equals("Bouncer 2")) {
            assertSame(Color.orange, game.balls[1].getBackground(), "bouncer launched");
        } else {
            assertEquals("Fule 14", item);
            assertTrue(game.burstLabels[0].isVisible(), "fuel burst shown");
        }
        // One use drops the count by one: Bomb 2 or Bouncer 2 becomes 1, and Fule 14 becomes 13.
        assertEquals(item.replace("2", "1").replace("14", "13"), game.heldItems[0]);
        assertTrue(game.offsetX[0] != 0 || game.offsetY[0] != 0, "recoil pushes the ship");
    }

    @Test
    void shotsWearAPlanetDownAndAtZeroItExplodesAndLeavesPlay() throws Exception {
        BattleFrame game = play();
        Support.whilePaused(game, () -> {
            // Ship 0 is parked at (200, 300) facing right toward planet 0, which is set to 5 life.
            game.planetLife[0] = 5;
            park(game, 0, 200, 300);
            game.heading[0] = 1;
        });
        game.attackReady[0] = 1;
        Support.press(game, KeyEvent.VK_Q, 'q');
        // The 10 ms and 50 ms tasks both move shots, so now and then one shot counts twice.
        assertTrue(Support.waitUntil(() -> game.planetLife[0] < 5, 1000), "a shot wears it down");
        assertTrue(game.planetLife[0] > 0, "without destroying it");
        // At 1 life the next hit destroys the planet, marked by life -100. Later its label is
        // moved off to x -10000.
        game.planetLife[0] = 1;
        game.attackReady[0] = 1;
        Support.press(game, KeyEvent.VK_Q, 'q');
        assertTrue(Support.waitUntil(() -> game.planetLife[0] == -100, 2000), "explodes");
        assertTrue(Support.waitUntil(() -> game.planetLabels[0].getX() == -10000, 3000), "leaves play");
    }

    @Test
    void reachingThePointsToWinEndsTheMatchNamesTheWinnerAndPlayAgainStartsANewOne() throws Exception {
        BattleFrame game = play();
        // 100 points for Blue is enough to end the quick game.
        game.teamScores[1] = 100;
        JLabel banner = Support.get(game, "bannerLabel");
        assertTrue(Support.waitUntil(() -> "Blue Team is Victorious".equals(banner.getText()), 1000), "match ends");
        assertEquals(1, game.paused);
        JButton again = Support.get(game, "playAgainButton");
        assertTrue(Support.waitUntil(again::isVisible, 1000));
        assertFalse(Support.<JButton>get(game, "continueButton").isVisible(), "no CONTINUE in a quick game");
        // PLAY AGAIN opens a new frame with the same mode and stops and disposes the old one.
        Support.onEdt(again::doClick);
        BattleFrame next = MainMenu.gameFrame;
        assertNotSame(game, next);
        assertEquals(1, game.stopped);
        assertFalse(game.isDisplayable());
        assertEquals(game.gameMode, next.gameMode);
        assertTrue(Support.playing(next), "the new match starts");
    }

    @Test
    void cheatCodesTypedInAMatchGiveTheirEffects() throws Exception {
        MainMenu.playerAi[1] = 1;
        BattleFrame game = play();
        // Each typed cheat takes effect at once: cheatg gives 20 fuel and cheati gives 100 life.
        Support.type(game, "cheatg");
        assertEquals("Fule 20", game.heldItems[0]);
        Support.type(game, "cheati");
        assertEquals(100, game.shipLife[0]);
        Support.type(game, "cheatalien");
        // cheatalien sets alienHumanShips to 1. cheatz9 sets the attack distance to 480 and the
        // fire intervals to 20 for computer ship 1 and 65 for ship 0. cheate shows ship 1's fuel
        // burst.
        assertEquals(1, game.alienHumanShips);
        Support.type(game, "cheatz9");
        assertEquals(480, game.attackDistance);
        assertEquals(20, game.fireInterval[1], "difficulty 4 for the computer ship");
        assertEquals(65, game.fireInterval[0]);
        Support.type(game, "cheate");
        assertTrue(Support.waitUntil(() -> game.burstLabels[1].isVisible(), 1000), "fuel bursts shown");
    }
}
