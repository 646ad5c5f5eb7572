/*
 * Tests deployItem and fireLaser on ship 0 of a paused Steal match, where ship 0 is stopped at
 * (500, 400). A held item is a name followed by a count. Each use lowers the count, and the string
 * becomes empty when it runs out. Recoil shows as a change in ship 0's offsetX, and a shot takes
 * the next slot of a ring counted by nextLaser.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import javax.swing.JLabel;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Items and shots, their counts, places and recoil: deployItem and fireLaser. */
class ItemTest extends ProgramTest {

    private BattleFrame game;

    @BeforeEach
    void start() throws Exception {
        game = Support.pausedMatch("Steal", "Green", "Blue", "Green", "Blue");
        game.shipLabels[0].setLocation(500, 400);
        game.offsetX[0] = 0;
        game.offsetY[0] = 0;
    }


    @Test
    void aMineGoesDownBehindTheShipOneAtATimeAndRecoilPushesTheShipForward() throws Exception {
        JLabel[] mines = Support.get(game, "mineLabels");
        // Heading 9 faces left, so the mine lands behind the ship at (582, 421), and the recoil of
        // -12 pushes the ship forward. The second use empties the item. The third finds nothing,
        // so mine 3 stays at x -100.
        game.heading[0] = 9;
        game.heldItems[0] = "Bomb 2";
        game.deployItem(0);
        assertEquals("Bomb 1", game.heldItems[0]);
        assertEquals(new Point(582, 421), mines[1].getLocation(), "right of a ship heading left");
        assertEquals(-12, game.offsetX[0]);
        game.deployItem(0);
        assertEquals("", game.heldItems[0]);
        assertTrue(mines[2].getX() > 0);
        game.deployItem(0);
        assertEquals(-100, mines[3].getX(), "nothing left to lay");

        // With recoil off, laying a mine leaves offsetX unchanged.
        Support.set(game, "recoil", 0);
        game.offsetX[0] = 0;
        game.heldItems[0] = "Bomb 1";
        game.deployItem(0);
        assertEquals(0, game.offsetX[0], "no recoil when recoil is off");
    }

    @Test
    void aBouncerLaunchesAheadAlongTheHeadingAndTheCheatLaunchesOneWithoutAnItem() throws Exception {
        // Heading 1 faces right: the orange bouncer starts ahead at (582, 402) and moves 6 right
        // and 0 down per step.
        game.heading[0] = 1;
        game.heldItems[0] = "Bouncer 2";
        game.deployItem(0);
        assertEquals("Bouncer 1", game.heldItems[0]);
        assertSame(Color.orange, game.balls[1].getBackground());
        assertEquals(new Point(582, 402), game.balls[1].getLocation());
        assertEquals(6, game.ballDx[1]);
        assertEquals(0, game.ballDy[1]);
        game.deployItem(0);
        assertEquals("", game.heldItems[0]);

        // bouncerRequested launches one with no item held, into the next free ball slot, 3.
        game.bouncerRequested = 1;
        game.deployItem(0);
        assertSame(Color.orange, game.balls[3].getBackground());
        assertEquals("", game.heldItems[0]);
    }

    @Test
    void fuelUsesOneUnitAShowsItsBurstAndPushesEvenWithoutRecoil() throws Exception {
        // Recoil is off, yet fuel still pushes the ship 25 along its heading and shows its burst.
        // Every use, at any count, costs one unit, and the last unit clears the item.
        Support.set(game, "recoil", 0);
        game.heading[0] = 1;
        game.heldItems[0] = "Fule 20";
        game.deployItem(0);
        assertEquals("Fule 19", game.heldItems[0]);
        assertEquals(25, game.offsetX[0]);
        assertTrue(game.burstLabels[0].isVisible());
        game.heldItems[0] = "Fule 11";
        game.deployItem(0);
        assertEquals("Fule 10", game.heldItems[0], "a stack loses one unit a use");
        game.heldItems[0] = "Fule 1";
        game.deployItem(0);
        assertEquals("", game.heldItems[0]);
    }

    @Test
    void aShotNeedsAReadyGunAndFliesFromTheNoseInTheShipsColour() throws Exception {
        // With the gun not ready nothing is fired, so nextLaser stays 0. Firing makes the gun not
        // ready again.
        game.attackReady[0] = 0;
        game.fireLaser(0);
        assertEquals(0, (int) Support.get(game, "nextLaser"));
        game.attackReady[0] = 1;
        // Heading 5 faces up: the green shot, marked with shooter index 0, starts above the nose
        // at (521, 390) and moves 6 up per moveLasers step.
        game.heading[0] = 5;
        game.fireLaser(0);
        assertEquals(0, game.attackReady[0]);
        JLabel shot = game.laserLabels[0];
        assertSame(Color.green, shot.getBackground());
        assertEquals("0", shot.getText());
        assertEquals(new Point(521, 390), shot.getLocation(), "above a ship heading up");
        assertEquals(0, Support.<int[]>get(game, "laserDx")[0]);
        assertEquals(-6, Support.<int[]>get(game, "laserDy")[0]);
        game.moveLasers();
        assertEquals(new Point(521, 384), shot.getLocation());

        // Firing with the counter at 80 leaves it at 1, so the count wraps instead of running past
        // the ring.
        Support.set(game, "nextLaser", 80);
        game.attackReady[0] = 1;
        game.fireLaser(0);
        assertEquals(1, (int) Support.get(game, "nextLaser"), "the ring of 80 wraps");
    }
}
