/*
 * Runs a space battle board as a Swing frame, keeping each player's ship state in parallel arrays
 * indexed by player number beside the labels that draw ships, planets and markers.
 * applyLevelSettings and setupLevelLayout read the selected level to set numeric limits and team
 * colors and to place and skin labels, choosing some icons by player 0's color. The targeting
 * methods act only on the ship at activeIndex, so a caller sets that index before each call.
 * checkTargetHit and findEnemyInRange both fall back to findNearestPlanet, which moves that ship's
 * overlay marker; findEnemyInRange also calls computeHeading. playSound plays a clip on a new
 * thread, and clearBoard strips every label and disposes the frame.
 */
package unnamed;

import java.awt.Color;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.ImageIcon;

public class BattleFrame extends javax.swing.JFrame {

    // number of ships on the board
    public int playerCount = 2;
    /**
     * A value of 0 marks the player as inactive: checkTargetHit then clears its target, and
     * findEnemyInRange drops an enemy whose entry is 0.
     */
    public int[] active = new int[playerCount];
    public int[] offsetX = new int[playerCount];
    public int[] offsetY = new int[playerCount];
    public int[] burstFrame = new int[playerCount];
    public int[] boostCharge = new int[playerCount];
    public int[] facingX = new int[playerCount];
    public int[] facingY = new int[playerCount];
    public int[] ammo = new int[playerCount];
    // team color of each player
    public String[] teamColor = new String[playerCount];
    /**
     * checkTargetHit parks an inactive player's overlay at its fixed spot only when this entry is
     * nonzero; setupLevelLayout sets it per level.
     */
    public int[] active2 = new int[playerCount];
    public javax.swing.JLabel[] shipLabels = new javax.swing.JLabel[playerCount];
    public javax.swing.JLabel[] shipIcons = new javax.swing.JLabel[playerCount];
    /**
     * clearBoard removes entries in order and stops at the first one whose removal throws.
     */
    public javax.swing.JLabel[] balls = new javax.swing.JLabel[20];
    private javax.swing.JLabel[] barrierLabels = new javax.swing.JLabel[20];
    /**
     * clearBoard walks these 80 slots and stops at the first failed removal.
     */
    public javax.swing.JLabel[] asteroids = new javax.swing.JLabel[80];
    // number of planets on the board
    public int planetCount = 8;
    /**
     * A planet's background Color is compared with a ship's background Color to decide whether the
     * ship's side holds that planet.
     */
    public javax.swing.JLabel[] planetLabels = new javax.swing.JLabel[planetCount];
    /**
     * In level 1 these are centred on the matching planet as a 108-pixel square.
     */
    public javax.swing.JLabel[] asteroidLabels = new javax.swing.JLabel[planetCount];
    /**
     * findNearestPlanet only weighs planet k against others when this entry is above 0.
     */
    public int[] baseTimers = new int[planetCount];
    public javax.swing.JLabel[] handIcons = new javax.swing.JLabel[planetCount];
    /**
     * checkTargetHit compares this with "Take_Over", "Strike" and "Steal" to decide when to arm a
     * bomb.
     */
    public String attackType = "Take_Over";
    private int attackRange = 65;
    private int animationStep = 1;
    // what level of play selected
    public int level = GameState.selectedLevel;
    private int lastRoll = 0;
    private int highlightColor = GameState.highlightMode;
    /**
     * Per-player target marker; findNearestPlanet puts it 34 pixels right of and below the chosen
     * planet's corner.
     */
    public javax.swing.JLabel[] overlayLabels = new javax.swing.JLabel[playerCount];
    // index of the planet each player is targeting, -1 for none
    public int[] overlayX = new int[playerCount];
    // Attacking
    public int[] attacking = new int[playerCount];
    /**
     * Holds a direction sector from 1 to 16, as computed by computeHeading.
     */
    public int[] aimSector = new int[playerCount];
    /**
     * Player index of the current enemy, or -1 when findEnemyInRange drops it.
     */
    public int[] enemyIndex = new int[playerCount];
    public int[] bombArmed = new int[playerCount];
    /**
     * The player that checkTargetHit, findNearestPlanet, computeHeading and findEnemyInRange read
     * and write.
     */
    public int activeIndex = 0;
    public int deltaX = 0;
    /**
     * Set by computeHeading with the sign flipped, so a target higher on screen gives a positive
     * value.
     */
    public int deltaY = 0;
    /**
     * findEnemyInRange scales this by 1.55 for the half-width of its square search box; 400 gives
     * 620 pixels each way.
     */
    public int attackDistance = 200;
    public int difficulty = 2;
    //Audio
    Clip soundClip = null;
    AudioInputStream audioStream;
    AudioFormat audioFormat;
    DataLine.Info audioLineInfo;
    javax.swing.JLabel leftPanel;
    javax.swing.JLabel eastGoal;
    javax.swing.JLabel fieldNorthWest;
    javax.swing.JLabel fieldNorthEast;
    javax.swing.JLabel bottomAura;
    javax.swing.JLabel bottomGhost;
    /**
     * Placed directly under blueTopShip in level 4, so the two stack into one column.
     */
    private javax.swing.JLabel blueBottomShip;
    /**
     * Its y position splits the board into upper and lower halves in findEnemyInRange.
     */
    private javax.swing.JLabel bottomRightIcon;
    /**
     * Its right edge is one end of the x band that findEnemyInRange checks.
     */
    private javax.swing.JLabel blueTopShip;
    /**
     * Its right edge is the other end of that x band.
     */
    private javax.swing.JLabel edgeMarker;

    /**
     * Sets numbers and team colors for the current level. Each loop repeats the same assignments
     * on every pass, so the result is that of a single pass. Levels 2 and 5 copy teamColor[0] into
     * teamColor[2], so player 0's color must already be set. "None" marks a slot that
     * findEnemyInRange never picks as an enemy.
     */
    private void applyLevelSettings() {
        // **** Level 1 *******************************
        if (level == 1) {
            for (int i = 0; i < playerCount; i++) {
                {
                    animationStep = 1;
                    attackRange = 65;
                    difficulty = 2;
                    attackDistance = 500;
                    lastRoll = 0;
                    teamColor[1] = "Red";
                    teamColor[2] = "None";
                    teamColor[3] = "None";
                }
            }
        }
        // **** Level 2 *******************************
        if (level == 2) {
            for (int i = 0; i < playerCount; i++) {
                {
                    animationStep = 1;
                    attackRange = 65;
                    difficulty = 2;
                    attackDistance = 500;
                    lastRoll = 0;
                    teamColor[1] = "Red";
                    teamColor[2] = teamColor[0];
                    teamColor[3] = "Red";
                }
            }
        }
        // **** Level 3 *******************************
        if (level == 3) {
            for (int i = 0; i < playerCount; i++) {
                {
                    animationStep = 1;
                    attackRange = 65;
                    difficulty = 2;
                    attackDistance = 400;
                    lastRoll = 0;
                    teamColor[1] = "Red";
                    teamColor[2] = "None";
                    teamColor[3] = "Red";
                }
            }
        }
        // **** Level 4 *******************************
        if (level == 4) {
            for (int i = 0; i < playerCount; i++) {
                {
                    animationStep = 1;
                    attackRange = 65;
                    difficulty = 2;
                    attackDistance = 400;
                    // Level 4 is the only level that sets this to 1.
                    lastRoll = 1;
                    teamColor[1] = "Red";
                    teamColor[2] = "Red";
                    teamColor[3] = "Red";
                }
            }
        }
        // **** Level 5 *******************************
        if (level == 5) {
            for (int i = 0; i < playerCount; i++) {
                {
                    animationStep = 1;
                    attackRange = 65;
                    difficulty = 2;
                    attackDistance = 400;
                    lastRoll = 0;
                    teamColor[1] = "Red";
                    teamColor[2] = teamColor[0];
                    teamColor[3] = "Red";
                }
            }
        }
    }

    /**
     * Positions and skins labels for the current level, so every label it uses must exist before
     * it runs. Level 4 picks icons from teamColor[0], so applyLevelSettings or the setup of player
     * 0's color should run first. GameState.levelSetting is static, so the value written here is
     * seen by everything that reads it.
     */
    private void setupLevelLayout() {
        // ***** Level 1 *****************************************************
        if (level == 1) {
            boostCharge[0] = 4;
            boostCharge[1] = 4;
            active2[0] = 0;
            active2[1] = 1;
            highlightColor = 1;
            GameState.levelSetting = 5;
            // Puts planet 0's right edge on the frame's horizontal centre: a 1400-pixel frame and
            // a 60-pixel planet give x = 700 - 60 = 640.
            planetLabels[0].setLocation((int) (getWidth() / 2 - planetLabels[0].getWidth()), 320);
            // Centres a 108-pixel box on the planet with integer division: x = 640 - (108 - 60) /
            // 2 = 616, and y works out the same way.
            asteroidLabels[0].setLocation((int) (planetLabels[0].getX() - (108 - planetLabels[0].getWidth()) / 2),
                    (int) (planetLabels[0].getY() - (108 - planetLabels[0].getHeight()) / 2));
        }
        // ***** Level 2 *****************************************************
        if (level == 2) {

            active2[0] = 0;
            active2[1] = 1;
            active2[2] = 1;
            active2[3] = 1;
            highlightColor = 0;
            GameState.levelSetting = 40;
        }
        // ***** Level 3 *****************************************************
        if (level == 3) {

            active2[0] = 0;
            active2[1] = 1;
            active2[2] = 0;
            active2[3] = 1;
            highlightColor = 0;
            GameState.levelSetting = 40;
        }
        // ***** Level 4 *****************************************************
        if (level == 4) {
            active2[0] = 0;
            active2[1] = 1;
            active2[2] = 1;
            active2[3] = 1;
            highlightColor = 0;
            GameState.levelSetting = 40;

            boostCharge[0] = 2;
            // Level 4 sets fixed start positions for ships 0 to 7 and gives each a burstFrame
            // value, 9 for ship 0, 5 for the lower row and 13 for the top row.
            shipLabels[0].setLocation(1240, 500);
            burstFrame[0] = 9;
            shipLabels[1].setLocation(200, 600);
            burstFrame[1] = 5;
            shipLabels[2].setLocation(600, 600);
            burstFrame[2] = 5;
            shipLabels[3].setLocation(900, 600);
            burstFrame[3] = 5;

            shipLabels[4].setLocation(200, 30);
            burstFrame[4] = 13;
            shipLabels[5].setLocation(600, 30);
            burstFrame[5] = 13;
            shipLabels[6].setLocation(900, 30);
            burstFrame[6] = 13;
            shipLabels[7].setLocation(1100, 30);
            burstFrame[7] = 13;
            for (int i = 0; i < playerCount; i++) {
                updateShipIcon(i);

                // Every ship starts aimed at planet 0.
                overlayX[i] = 0;
            }
            // Moving labels to -1000 puts them outside the visible frame.
            leftPanel.setLocation(-1000, -1000);
            leftPanel.setSize(-1000, -1000);   // force to hide
            eastGoal.setLocation(-1000, -1000);
            eastGoal.setSize(-1000, -1000);   // force to hide

            blueTopShip.setLocation(0, 270);
            blueBottomShip.setLocation(blueTopShip.getX(),
                    blueTopShip.getY() + blueTopShip.getHeight());

            edgeMarker.setLocation(-1000, -1000);

            bottomRightIcon.setLocation(-1000, -1000);
            // Icon pairs are picked by player 0's color; a color other than these four leaves the
            // current icons in place.
            if ("Red".equals(teamColor[0])) {
                fieldNorthWest.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                blueTopShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/Star Ship top r r.gif")));
            }
            if ("Blue".equals(teamColor[0])) {
                fieldNorthWest.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                blueTopShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/star ship Blue top r.gif")));
            }
            if ("Green".equals(teamColor[0])) {
                fieldNorthWest.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                blueTopShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/Space craft green top r.gif")));
            }
            if ("Yellow".equals(teamColor[0])) {
                fieldNorthWest.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                blueTopShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/Space craft yellow top r.gif")));
            }
            if ("Red".equals(teamColor[0])) {
                bottomAura.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                blueBottomShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/Star Ship bottom r r.gif")));
            }
            if ("Blue".equals(teamColor[0])) {
                bottomAura.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                blueBottomShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/star ship Blue bottom r.gif")));
            }
            if ("Green".equals(teamColor[0])) {
                bottomAura.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                blueBottomShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/Space craft green bottom r.gif")));
            }
            if ("Yellow".equals(teamColor[0])) {
                bottomAura.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                blueBottomShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/Space craft yellow bottom r.gif")));
            }
            // The force field sits at the same spot as the ship column, and its lower half is
            // stacked beneath it the same way.
            fieldNorthWest.setLocation(0, 270);
            bottomAura.setLocation(fieldNorthWest.getX(),
                    fieldNorthWest.getY() + fieldNorthWest.getHeight());

            fieldNorthEast.setLocation(-1000, -1000);

            bottomGhost.setLocation(-1000, -1000);
        }
        // ***** Level 5 *****************************************************
        if (level == 5) {

            active2[0] = 0;
            active2[1] = 1;
            active2[2] = 1;
            active2[3] = 1;
            highlightColor = 1;
            GameState.levelSetting = 10;
            // Planets 0 to 3 get the first asteroid picture and planets 4 to 7 the second.
            for (int i = 0; i < planetCount; i++) {
                if (i < 4) {
                    asteroidLabels[i].setIcon
                        (new ImageIcon(getClass().getResource("/Resources/Planets 00/asteroid1.png")));
                } else {
                    asteroidLabels[i].setIcon
                        (new ImageIcon(getClass().getResource("/Resources/Planets 00/asteroid2.png")));

                }

            }
        }
    }

    /**
     * Checks the active ship against its overlay marker and arms a bomb or picks a new target. The
     * first test rejects only when one rectangle lies entirely to one side of the other, so
     * touching edges count as a hit. A ship at x 100 with width 40 and an overlay at x 140 passes
     * the x part, because 140 < 140 is false. The tests use the non-short-circuit | and &, so
     * every part is evaluated.
     */
    public final void checkTargetHit() {
        // ship overlaps the target overlay
        if (!((shipLabels[activeIndex].getX() > overlayLabels[activeIndex].getX()
                        + overlayLabels[activeIndex].getWidth())
                | (shipLabels[activeIndex].getX() + shipLabels[activeIndex].getWidth()
                        < overlayLabels[activeIndex].getX())
                | (shipLabels[activeIndex].getY() + shipLabels[activeIndex].getHeight()
                        < overlayLabels[activeIndex].getY())
                | (shipLabels[activeIndex].getY()
                        > overlayLabels[activeIndex].getY() + overlayLabels[activeIndex].getHeight()))) {
            attacking[activeIndex] = 1;

            findNearestPlanet();
        }

        // If overlayX holds -1, indexing planetLabels throws; the catch then retargets only an
        // inactive ship.
        try {
            // Colors are compared with ==, so this holds only when both labels use the same Color
            // object.
            if (planetLabels[overlayX[activeIndex]].getBackground()
                    == shipLabels[activeIndex].getBackground()
                    & "Strike".equals(attackType)) {
                findNearestPlanet();
                attacking[activeIndex] = 1;
                bombArmed[activeIndex] = 1;
            }
            // Because & binds tighter than |, this reads as (not light gray and Take_Over) or
            // (same color and Steal).
            if ((planetLabels[overlayX[activeIndex]].getBackground()
                    != Color.LIGHT_GRAY & "Take_Over".equals(attackType))
                    | planetLabels[overlayX[activeIndex]].getBackground() == shipLabels[activeIndex].getBackground() & "Steal".equals(attackType)) {
                findNearestPlanet();
                attacking[activeIndex] = 1;
                bombArmed[activeIndex] = 1;

            }

        } catch (Exception e) {
            if (active[activeIndex] == 0) {
                findNearestPlanet();
            }
        }
        // An inactive ship loses its target; for players 0 to 3 the marker moves to a fixed spot
        // when active2 is nonzero.
        if (active[activeIndex] == 0) {
            overlayX[activeIndex] = -1;
            attacking[activeIndex] = 0;
            if ((activeIndex == 0) & (active2[activeIndex] != 0)) {
                overlayLabels[0].setLocation(150, 171);
            }
            if ((activeIndex == 1) & (active2[activeIndex] != 0)) {
                overlayLabels[1].setLocation(1240, 210);
            }
            if ((activeIndex == 2) & (active2[activeIndex] != 0)) {
                overlayLabels[2].setLocation(250, 620);
            }
            if ((activeIndex == 3) & (active2[activeIndex] != 0)) {
                overlayLabels[3].setLocation(1100, 620);
            }
        }

        // ship fully covers the target overlay
        if ((shipLabels[activeIndex].getX() < overlayLabels[activeIndex].getX())
                & (shipLabels[activeIndex].getX() + shipLabels[activeIndex].getWidth() > overlayLabels[activeIndex].getX() + overlayLabels[activeIndex].getWidth())
                & (shipLabels[activeIndex].getY() < overlayLabels[activeIndex].getY())
                & (shipLabels[activeIndex].getY() + shipLabels[activeIndex].getHeight() > overlayLabels[activeIndex].getY() + overlayLabels[activeIndex].getHeight())) {
            // Reached only when the ship strictly encloses the overlay on all four sides; this
            // arms the bomb without setting attacking.
            findNearestPlanet();
            bombArmed[activeIndex] = 1;

        }

    }

    /**
     * Picks a planet for the active ship by comparing squared distances from the ship's top-left
     * corner to each planet's corner, so no square root is needed. When planet i is strictly
     * nearer than planet k, i's color differs from the ship's and baseTimers[k] > 0, i becomes the
     * target. Otherwise any k of another color with a live timer becomes both target and new i, so
     * later comparisons use it. If no planet qualifies, overlayX keeps its old value. Example:
     * ship at (0,0), other-color planets 0 at (300,0) and 1 at (100,0), all others same-color: k=0
     * targets 0, k=1 fails 90000 < 10000 and targets 1.
     */
    public final void findNearestPlanet() {

        // compares squared distances from the ship to pick a planet of another color
        for (int i = 0; i < planetCount; i++) {
            for (int k = 0; k < planetCount; k++) {
                if ((((planetLabels[i].getX() - (shipLabels[activeIndex].getX()))
                        * (planetLabels[i].getX() - (shipLabels[activeIndex].getX()))
                        + ((planetLabels[i].getY() - shipLabels[activeIndex].getY())
                        * (planetLabels[i].getY() - shipLabels[activeIndex].getY()))
                        < ((planetLabels[k].getX() - (shipLabels[activeIndex].getX()))
                        * (planetLabels[k].getX() - (shipLabels[activeIndex].getX()))
                        + ((planetLabels[k].getY() - shipLabels[activeIndex].getY())
                        * (planetLabels[k].getY() - shipLabels[activeIndex].getY())
                        )) & planetLabels[i].getBackground()
                        != shipLabels[activeIndex].getBackground()))
                        & (i != k) & (baseTimers[k] > 0)) {

                    overlayX[activeIndex] = i;

                    // Moving the marker is wrapped so that a failure here leaves the new overlayX
                    // in place.
                    try {
                        overlayLabels[activeIndex].setLocation(
                                (int) planetLabels[overlayX[activeIndex]].getX() + 34,
                                (int) planetLabels[overlayX[activeIndex]].getY() + 34);
                    } catch (Exception e) {
                    }

                } else if ((planetLabels[k].getBackground()
                        != shipLabels[activeIndex].getBackground()) & (baseTimers[k] > 0)) {
                    // Setting i here changes both the planet later k values are measured against
                    // and where the outer loop resumes.
                    i = k;
                    overlayX[activeIndex] = k;
                    try {
                        overlayLabels[activeIndex].setLocation((int) planetLabels[overlayX[activeIndex]].getX() + 34,
                                (int) planetLabels[overlayX[activeIndex]].getY() + 34);
                    } catch (Exception e) {
                    }

                }
            }

            // Once the inner pass has left the target on the current i, the search stops.
            if (overlayX[activeIndex] == i) {
                break;
            }

        }

    }

    /**
     * Turns the offset from the active ship to its enemy into a sector from 1 to 16, each 22.5
     * degrees wide, counting from the right and turning toward the top of the screen. Example:
     * deltaX = -50 and deltaY = 50 give atan(-1) = -45, plus 180 gives 135, and 135 / 22.5 + 1 =
     * 7. enemyIndex[activeIndex] must be a valid player index here.
     */
    public final void computeHeading() {
        deltaX = (int) (shipLabels[enemyIndex[activeIndex]].getX() - (shipLabels[activeIndex].getX()));
        deltaY = (int) (-1 * (shipLabels[enemyIndex[activeIndex]].getY() - (shipLabels[activeIndex].getY())));
        // With deltaX 0 the division gives an infinity, so atan returns 90 or -90 degrees; with
        // both deltas 0 it gives NaN, which casts to 0.
        double deltaXY = (double) (deltaY) / (double) (deltaX);

        aimSector[activeIndex] = (int) Math.toDegrees(Math.atan(deltaXY));
        if (deltaX < 0) {
            // atan only covers -90 to 90 degrees, so targets to the left are moved into the left
            // half-circle.
            aimSector[activeIndex] = aimSector[activeIndex] + 180;

        } else if (deltaY < 0) {
            // A target to the lower right gives a negative angle; adding 360 brings it to 270
            // through 360.
            aimSector[activeIndex] = aimSector[activeIndex] + 360;

        }

        // angle in degrees to one of 16 sectors, numbered 1 to 16
        aimSector[activeIndex] = (int) (aimSector[activeIndex] / 22.5) + 1;
        // An angle of exactly 360 becomes 17, which wraps back to sector 1.
        if (aimSector[activeIndex] > 16) {
            aimSector[activeIndex] = 1;
        }
        if (aimSector[activeIndex] <= 0) {
            aimSector[activeIndex] = 16;
        }
    }

    /**
     * Scans players in index order and takes the first one whose corner lies within attackDistance
     * * 1.55 of the active ship on both axes, whose team is not "None" and whose background Color
     * object differs from the active ship's. The active ship itself always fails the color test.
     * If nobody matches, enemyIndex keeps its old value. The heading is computed before the
     * divider check, so aimSector keeps that value even when the enemy is then dropped.
     */
    public final void findEnemyInRange() {
        int m = 0;
        while (m < playerCount) {
            if ((
                    shipLabels[activeIndex].getX() < (
                    shipLabels[m].getX() + (attackDistance * 1.55)))
                    && (shipLabels[activeIndex].getX() > (
                    shipLabels[m].getX() - (attackDistance * 1.55))
                    ) && shipLabels[activeIndex].getY()
                    < shipLabels[m].getY() + (attackDistance * 1.55)
                    && shipLabels[activeIndex].getY()
                    > (shipLabels[m].getY() - (attackDistance * 1.55))
                    && !("None".equals(teamColor[m]))
                    && shipLabels[m].getBackground()
                    != (shipLabels[activeIndex].getBackground())) {
                enemyIndex[activeIndex] = m;
                computeHeading();
                if (enemyIndex[activeIndex] >= 0) {
                    // drop the target when the divider lies between the two ships
                    if ((
                            shipLabels[activeIndex].getX()
                            < (blueTopShip.getX() + blueTopShip.getWidth()) | (
                            shipLabels[activeIndex].getX() > edgeMarker.getX() + (edgeMarker.getWidth())))) {
                        // Ships on opposite sides of bottomRightIcon's y line, in either order,
                        // lose the enemy.
                        if (((shipLabels[enemyIndex[activeIndex]].getY()
                                < bottomRightIcon.getY())
                                & (shipLabels[activeIndex].getY() > bottomRightIcon.getY()))) {
                            enemyIndex[activeIndex] = -1;
                        } else if (((shipLabels[enemyIndex[activeIndex]].getY()
                                > bottomRightIcon.getY())
                                & (shipLabels[activeIndex].getY()
                                < bottomRightIcon.getY()))) {
                            enemyIndex[activeIndex] = -1;

                        }

                    }

                }
                break;
            }
            m++;
        }
        // When enemyIndex is -1 the array access throws and the empty catch skips this step;
        // otherwise an inactive enemy is dropped for a planet target, as long as the ship has one.
        try {
            if (active[enemyIndex[activeIndex]] == 0 && overlayX[activeIndex] != -1) {
                enemyIndex[activeIndex] = -1;
                findNearestPlanet();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Plays the sound at url on a new thread and returns at once; synchronized covers only
     * creating and starting that thread.
     */
    private synchronized void playSound(final String url) {
        new Thread(new Runnable() {
            private File file = new File(url);

            @Override
            public final void run() {
                try {

                    // Paths containing "/Resources" are read from the classpath; any other path is
                    // opened as a file.
                    if (!url.contains("/Resources")) {
                        BattleFrame.this.audioStream = AudioSystem.getAudioInputStream(this.file);
                    } else {
                        // Buffering the classpath stream gives AudioSystem the mark and reset
                        // support it uses to detect the audio format.
                        BufferedInputStream in = new BufferedInputStream(getClass().getResourceAsStream(url));
                        BattleFrame.this.audioStream = AudioSystem.getAudioInputStream(in);

                    }
                    BattleFrame.this.audioFormat = audioStream.getFormat();
                    BattleFrame.this.audioLineInfo = new DataLine.Info(Clip.class, audioFormat);
                    BattleFrame.this.soundClip = (Clip) AudioSystem.getLine(audioLineInfo);

                    soundClip.open(audioStream);

                    // start returns right away and the clip goes on playing in the background.
                    soundClip.start();

                } catch (IOException | UnsupportedAudioFileException | LineUnavailableException e) {

                    // Load or line errors are only logged, so a missing sound leaves the game
                    // running.
                    Logger.getLogger(BattleFrame.class.getName()).log(Level.SEVERE, null, e);
                }
            }

        }).start();
    }

    /**
     * Removes every board label from the frame, repaints, then disposes the frame, so the frame is
     * closed once this returns.
     */
    public final void clearBoard() {
        for (int i = 0; i < playerCount; i++) {
            remove(shipLabels[i]);
            remove(shipIcons[i]);
        }
        for (int i = 0; i < 80; i++) {
            try {
                remove(asteroids[i]);
            } catch (Exception e) {
                // Setting i to 80 ends the loop at the first removal that throws.
                i = 80;
            }
        }
        for (int i = 0; i < 20; i++) {
            try {
                remove(barrierLabels[i]);
                remove(balls[i]);
            } catch (Exception e) {
                // A failure on either barriers or balls ends the loop, so later entries of both
                // stay in place.
                i = 20;
            }
        }
        for (int i = 0; i < planetCount; i++) {
            remove(planetLabels[i]);
            remove(asteroidLabels[i]);
            remove(handIcons[i]);
        }
        repaint();
        // dispose releases the frame's native window resources; removing labels first leaves
        // nothing of the board attached.
        dispose();

    }
}
