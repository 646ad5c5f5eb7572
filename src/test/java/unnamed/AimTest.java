/*
 * Tests how the computer ships aim, in a paused four-ship Steal match where ship 0 is the aiming
 * ship and sits at (500, 500). Each test moves labels by hand and calls one aim method directly.
 * It then reads the frame's shared arrays (aimSector, enemyIndex, targetPlanet, targetMarkers) to
 * check the choice. headingTo fixes ship 1 as the enemy before computeHeading, so the sector
 * depends only on the offset given.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Point;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The computer ships' aim: computeHeading, findNearestPlanet and findEnemyInRange. */
class AimTest extends ProgramTest {

    /**
     * The match under test, built again before each test.
     */
    private BattleFrame game;

    @BeforeEach
    void start() throws Exception {
        game = Support.pausedMatch("Steal", "Green", "Blue", "Green", "Blue");
        // Every test reads slot 0 of the aim arrays, so ship 0 is made active and placed at the
        // point that headingTo offsets are measured from.
        game.activeIndex = 0;
        game.shipLabels[0].setLocation(500, 500);
    }


    private int headingTo(int dx, int dy) {
        game.enemyIndex[0] = 1;
        // dy is subtracted because screen y grows downward, so a positive dy puts the target above
        // the ship. For example, headingTo(0, 100) puts ship 1 at (500, 400), straight up.
        game.shipLabels[1].setLocation(500 + dx, 500 - dy);
        game.computeHeading();
        return game.aimSector[0];
    }

    @Test
    void headingIsOneOfSixteenSectorsCountedFromTheRightTowardTheTop() {
        // Each sector is 22.5 degrees wide: right is 1, 45 degrees up is 3, up is 5, left is 9 and
        // down is 13. (100, -30) is about 343 degrees, which gives 16.
        assertEquals(1, headingTo(100, 0));
        assertEquals(3, headingTo(100, 100));
        assertEquals(5, headingTo(0, 100));
        assertEquals(7, headingTo(-50, 50));
        assertEquals(9, headingTo(-100, 0));
        assertEquals(13, headingTo(0, -100));
        assertEquals(16, headingTo(100, -30));
        assertEquals(1, headingTo(100, -1), "just under 360 degrees wraps to 1");
    }

    @Test
    void nearestPlanetOfAnotherColourWithALiveBaseBecomesTheTarget() {
        game.shipLabels[0].setLocation(30, 275);
        game.findNearestPlanet();
        assertEquals(0, game.targetPlanet[0]);
        assertEquals(new Point(355, 354), game.targetMarkers[0].getLocation(), "34 pixels into the planet");
        // Painting planet 0 green gives it ship 0's colour, so the search moves on to planet 1.
        game.planetLabels[0].setBackground(Color.green);
        game.findNearestPlanet();
        assertEquals(1, game.targetPlanet[0], "own planets are passed over");
    }

    @Test
    void theEnemyIsTheFirstShipInRangeOfAnotherColourOnTheSameSideOfTheDivider() {
        // Ship 1 is far off and ship 2 is Green like ship 0. That leaves Blue ship 3, 200 pixels
        // to the right, whose heading is sector 1.
        game.shipLabels[1].setLocation(1300, 50);
        game.shipLabels[2].setLocation(650, 500);
        game.shipLabels[3].setLocation(700, 500);
        game.findEnemyInRange();
        assertEquals(3, game.enemyIndex[0], "ship 2 is of the same colour");
        assertEquals(1, game.aimSector[0]);

        // enemyIndex is reset so that a -1 result cannot be left over from the previous call. Ship
        // 3 at 400 pixels is out of range, where 200 pixels was in range.
        game.enemyIndex[0] = -1;
        game.shipLabels[3].setLocation(900, 500);
        game.findEnemyInRange();
        assertEquals(-1, game.enemyIndex[0], "out of range");

        game.teamColor[3] = "None";
        game.shipLabels[3].setLocation(700, 500);
        game.findEnemyInRange();
        assertEquals(-1, game.enemyIndex[0], "a ship of no team is never an enemy");

        game.teamColor[3] = "Blue";
        // With ship 0 at (200, 500), ship 3 at (400, 300) is on the far side of the divider, but
        // at (400, 400) it is on the near side.
        game.shipLabels[0].setLocation(200, 500);
        game.shipLabels[3].setLocation(400, 300);
        game.findEnemyInRange();
        assertEquals(-1, game.enemyIndex[0], "across the divider beside the force fields");
        game.shipLabels[3].setLocation(400, 400);
        game.findEnemyInRange();
        assertEquals(3, game.enemyIndex[0], "on the same side");
    }

    @Test
    void anInactiveEnemyIsDroppedForAPlanetTarget() {
        game.shipLabels[3].setLocation(700, 500);
        // The old planet target 2 is replaced by the nearest planet, 5, once the only enemy in
        // range is inactive.
        game.targetPlanet[0] = 2;
        game.active[3] = 0;
        game.findEnemyInRange();
        assertEquals(-1, game.enemyIndex[0]);
        assertEquals(5, game.targetPlanet[0], "the nearest planet");
    }
}
