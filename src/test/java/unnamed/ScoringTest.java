/*
 * Checks the scoring rules of each game mode by opening a match that is paused at once and calling
 * the rule methods one at a time. Ships 0 and 2 are Green and ships 1 and 3 are Blue. The tests
 * check planet label colours and teamScores after each call. In the expected arrays, Blue's score
 * sits at index 1: a Blue capture and a kill by a Blue laser both add there. Green's sits at index
 * 3, because destroying a Green planet takes a point from it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Color;
import javax.swing.JLabel;
import org.junit.jupiter.api.Test;

/** Planets and scores per game mode: onPlanetReached, claimPlanet and destroyShip. */
class ScoringTest extends ProgramTest {

    /**
     * Opens two teams of two ships: Green for ships 0 and 2, Blue for ships 1 and 3.
     */
    private static BattleFrame match(String mode) throws Exception {
        return Support.pausedMatch(mode, "Green", "Blue", "Green", "Blue");
    }

    @Test
    void takeOverMovesAPointFromTheOldOwnerAndOwnPlanetsOrInactiveShipsChangeNothing() throws Exception {
        BattleFrame game = match("Take_Over");
        // Trace: ship 0 takes planet 0, giving Green 1; ship 1 takes it over, moving that point so
        // Green has 0 and Blue 1; ship 3 is Blue and already holds the planet, so nothing changes.
        game.onPlanetReached(0, 0);
        assertSame(Color.green, game.planetLabels[0].getBackground());
        game.onPlanetReached(0, 1);
        assertSame(Color.blue, game.planetLabels[0].getBackground());
        game.onPlanetReached(0, 3);
        assertArrayEquals(new int[] {0, 1, 0, 0}, game.teamScores);
        // With ship 2 inactive, its arrival at planet 1 leaves the planet grey and the scores as
        // they were.
        game.active[2] = 0;
        game.onPlanetReached(1, 2);
        assertSame(Color.LIGHT_GRAY, game.planetLabels[1].getBackground());
        assertArrayEquals(new int[] {0, 1, 0, 0}, game.teamScores);
    }

    @Test
    void stealGivesTenForACaptureAndTheOldOwnerKeepsItsPoints() throws Exception {
        BattleFrame game = match("Steal");
        // Green's capture gives index 3 ten points and Blue's takeover gives index 1 ten, while
        // Green keeps its ten. Ship 3 then reaches a planet Blue already holds, which adds
        // nothing.
        game.onPlanetReached(0, 0);
        game.onPlanetReached(0, 1);
        game.onPlanetReached(0, 3);
        assertArrayEquals(new int[] {0, 10, 0, 10}, game.teamScores);
    }

    @Test
    void strikeClaimsOnlyAPlanetWhoseCounterHasRunDownAndScoresNothingForIt() throws Exception {
        BattleFrame game = match("Strike");
        // A counter above zero blocks the claim. At zero the claim succeeds and resets the counter
        // to 5, which is why ship 1 cannot take the planet straight after.
        game.strikeCounters[0] = 2;
        game.onPlanetReached(0, 0);
        assertSame(Color.LIGHT_GRAY, game.planetLabels[0].getBackground());
        game.strikeCounters[0] = 0;
        game.onPlanetReached(0, 0);
        assertSame(Color.green, game.planetLabels[0].getBackground());
        assertEquals(5, game.strikeCounters[0]);
        game.onPlanetReached(0, 1);
        assertSame(Color.green, game.planetLabels[0].getBackground());
        assertArrayEquals(new int[] {0, 0, 0, 0}, game.teamScores);
    }

    @Test
    void attackHandsOutThePlanetsAtTheStartAndCapturesChangeNothing() throws Exception {
        BattleFrame game = match("Attack");
        assertArrayEquals(new int[] {0, 4, 0, 4}, game.teamScores);
        // At the start the planets go out in pairs, two Green and then two Blue, repeating, so
        // each team holds four.
        Color[] owners = {Color.green, Color.green, Color.blue, Color.blue, Color.green, Color.green, Color.blue,
                Color.blue};
        for (int p = 0; p < 8; p++) {
            assertSame(owners[p], game.planetLabels[p].getBackground(), "planet " + p);
        }
        // Ship 2 is Green, and reaching Blue's planet 2 in Attack leaves both the owner and the
        // scores unchanged.
        game.onPlanetReached(2, 0);
        assertSame(Color.blue, game.planetLabels[2].getBackground());
        assertArrayEquals(new int[] {0, 4, 0, 4}, game.teamScores);
    }

    @Test
    void aDestroyedPlanetTakesAPointFromTheTeamThatHeldItEvenWhenItsExplosionRunsFirst() throws Exception {
        BattleFrame game = match("Attack");
        // The planet answers its colour late, as when the match thread is held up right after the
        // hit, so an explosion task already running would have greyed it before the owner is read.
        JLabel planet = new JLabel() {
            @Override
            public Color getBackground() {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                }
                return super.getBackground();
            }
        };
        planet.setBounds(game.planetLabels[0].getBounds());
        planet.setBackground(Color.green);
        game.planetLabels[0] = planet;
        // With one life left, a single hit destroys the planet.
        game.planetLife[0] = 1;
        // Laser 4 is placed at the planet's centre so that the collision pass for ship 0 finds the
        // hit.
        game.laserLabels[4].setLocation(planet.getX() + planet.getWidth() / 2, planet.getY() + planet.getHeight() / 2);
        game.updateShipCollisions(0);
        // Green held the planet, so its score at index 3 drops from 4 to 3.
        assertArrayEquals(new int[] {0, 4, 0, 3}, game.teamScores);
    }

    @Test
    void claimPlanetAddsAPointEvenForAPlanetTheTeamAlreadyHolds() throws Exception {
        BattleFrame game = match("Take_Over");
        // Support.call picks the first declared claimPlanet that takes two arguments; the ints are
        // boxed and unboxed by reflection. Claiming the same planet twice gives index 1 two
        // points.
        Support.call(game, "claimPlanet", 3, 1);
        Support.call(game, "claimPlanet", 3, 1);
        assertSame(Color.blue, game.planetLabels[3].getBackground());
        assertArrayEquals(new int[] {0, 2, 0, 0}, game.teamScores);
    }

    @Test
    void killsScoreSixForTheShootersTeamOutsideTakeOverAndAttack() throws Exception {
        BattleFrame game = match("Strike");
        // The laser's background colour is what marks the shooter's team, here Blue.
        game.laserLabels[5].setBackground(Color.blue);
        Support.call(game, "destroyShip", 0, 5);
        assertArrayEquals(new int[] {0, 6, 0, 0}, game.teamScores);
        assertEquals(0, game.active[0]);
        Support.call(game, "destroyShip", 1, 5);
        assertArrayEquals(new int[] {0, 6, 0, 0}, game.teamScores, "no points for a ship of the own colour");
        // A shot index of -100 means there is no shooter; the expected array gives 6 to indices 0,
        // 1 and 2 and leaves Green's index 3 unchanged.
        Support.call(game, "destroyShip", 2, -100);
        assertArrayEquals(new int[] {6, 12, 6, 0}, game.teamScores, "no shot: every other filled slot");

        // A second match opens on top of the first; in Take_Over a kill scores nothing, but the
        // ship is still made inactive.
        BattleFrame takeOver = match("Take_Over");
        Support.call(takeOver, "destroyShip", 0, 5);
        assertArrayEquals(new int[] {0, 0, 0, 0}, takeOver.teamScores);
        assertEquals(0, takeOver.active[0]);
    }
}
