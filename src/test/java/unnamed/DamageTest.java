/*
 * Tests how a ship is damaged, destroyed and brought back, in a paused Take_Over match where ship
 * 0 sits at (600, 650) with ten life points. Hazards (balls, mines and shots) are laid over ship 0
 * by hand, and updateShipCollisions(0) runs a single pass. The respawn tests step idleTicks by
 * hand and call updateShip to move a ship from destroyed, to its spawn, through the countdown and
 * back into play.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;
import java.awt.Point;
import javax.swing.JLabel;
import library.NullGravity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Damage, destruction and the respawn cycle: updateShipCollisions and updateShip. */
class DamageTest extends ProgramTest {

    private BattleFrame game;

    @BeforeEach
    void start() throws Exception {
        game = Support.pausedMatch("Take_Over", "Green", "Blue", "Green", "Blue");
        game.shipLabels[0].setLocation(600, 650);
        game.shipLife[0] = 10;
    }


    /**
     * Lays the laser label in the given slot over ship 0. Its colour marks it live or spent (light
     * grey), and its text is the index of the ship that fired it.
     */
    private JLabel shot(int slot, Color colour, String shooter) {
        JLabel shot = game.laserLabels[slot];
        shot.setBackground(colour);
        shot.setText(shooter);
        shot.setLocation(game.shipLabels[0].getX() + 10, game.shipLabels[0].getY() + 10);
        return shot;
    }

    @Test
    void bouncersAndMinesCostFourAndAreUsedUpByTheHit() throws Exception {
        // Ball 3 over the ship costs 4 (10 to 6) and is moved off screen. Mine 4 then costs 4 more
        // (6 to 2). The third pass finds both gone, so life stays at 2.
        game.balls[3].setLocation(610, 660);
        game.updateShipCollisions(0);
        assertEquals(6, game.shipLife[0]);
        assertEquals(new Point(-200, -200), game.balls[3].getLocation());
        JLabel mine = Support.<JLabel[]>get(game, "mineLabels")[4];
        mine.setLocation(590, 640);
        game.updateShipCollisions(0);
        assertEquals(2, game.shipLife[0]);
        assertEquals(new Point(-200, -200), mine.getLocation());
        game.updateShipCollisions(0);
        assertEquals(2, game.shipLife[0], "each hits once");
    }

    @Test
    void aShotCostsOneOnlyWhenAnotherShipFiredItAndIsStillLive() throws Exception {
        // Ship 0's own shot does no damage, and neither does ship 1's spent grey shot. Ship 1's
        // live blue shot costs 1, turns grey so it cannot hit again, and takes an explosion icon.
        shot(7, Color.green, "0");
        game.updateShipCollisions(0);
        assertEquals(10, game.shipLife[0], "own shot");
        shot(8, Color.LIGHT_GRAY, "1");
        game.updateShipCollisions(0);
        assertEquals(10, game.shipLife[0], "spent shot");
        JLabel live = shot(9, Color.blue, "1");
        game.updateShipCollisions(0);
        assertEquals(9, game.shipLife[0]);
        assertSame(Color.LIGHT_GRAY, live.getBackground());
        assertNotNull(live.getIcon(), "the shot explodes");
    }

    @Test
    void atZeroTheShipIsDestroyedAndLeavingTheScreenDisablesItWithoutPoints() throws Exception {
        // A ball hit takes 4 life to 0. The ship goes inactive, idleTicks starts at 1, and the
        // label widens to 125 for the explosion.
        game.shipLife[0] = 4;
        game.balls[0].setLocation(610, 660);
        game.updateShipCollisions(0);
        assertEquals(0, game.active[0]);
        assertEquals(1, game.idleTicks[0]);
        assertEquals(125, game.shipLabels[0].getWidth(), "explosion");

        // A ship moved off the left edge is disabled in the same way. All team scores stay 0, so
        // leaving the screen awards nobody.
        game.shipLabels[1].setLocation(-300, 100);
        game.updateShipCollisions(1);
        assertEquals(0, game.active[1]);
        assertEquals(1, game.idleTicks[1]);
        assertArrayEquals(new int[] {0, 0, 0, 0}, game.teamScores);
    }

    @Test
    void aDestroyedShipRespawnsAtCooldownThreeCountsDownItsRespawnTimeThenComesBack() throws Exception {
        // With respawnTime 4, the label reads 3, 2 and 1 on the three ticks after the respawn
        // tick, and the ship returns on the tick after that.
        assertEquals(4, NullGravity.respawnTime);
        game.active[0] = 0;
        game.shipLabels[0].setLocation(700, 100);
        // At idleTicks 3 a destroyed ship is moved to its spawn point (30, 275) and its planet
        // target is cleared to -1.
        game.idleTicks[0] = 3;
        game.updateShip(0);
        assertEquals(new Point(30, 275), game.shipLabels[0].getLocation());
        assertEquals(-1, game.targetPlanet[0]);
        // The test advances idleTicks itself before each updateShip call.
        for (int left = 3; left >= 1; left--) {
            game.idleTicks[0]++;
            game.updateShip(0);
            assertEquals("  " + left, game.shipLabels[0].getText());
            assertEquals(0, game.active[0]);
        }
        game.idleTicks[0]++;
        game.updateShip(0);
        // On return the ship is active, idleTicks is back to 0, its life is full at
        // MainMenu.playerLife and its label text is cleared.
        assertEquals(1, game.active[0]);
        assertEquals(0, game.idleTicks[0]);
        assertEquals(MainMenu.playerLife, game.shipLife[0]);
        assertEquals("", game.shipLabels[0].getText());
    }

    @Test
    void withLastRollSetADestroyedShipIsParkedForGood() throws Exception {
        // With parkShips 1, tick 3 sends the ship to (-1000, -1000) and sets idleTicks back to 2.
        // The next tick lands on 3 again, so the ship never reaches the countdown.
        Support.set(game, "parkShips", 1);
        game.active[0] = 0;
        game.idleTicks[0] = 3;
        game.updateShip(0);
        assertEquals(new Point(-1000, -1000), game.shipLabels[0].getLocation());
        assertEquals(2, game.idleTicks[0]);
        game.idleTicks[0]++;
        game.updateShip(0);
        assertEquals(0, game.active[0]);
        assertEquals(new Point(-1000, -1000), game.shipLabels[0].getLocation());
    }
}
