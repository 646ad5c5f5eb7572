/*
 * Runs the combat logic of a Swing game frame: ship sprites, movement, hits and team scoring.
 * Per-ship state lives in parallel arrays indexed by ship number, so index i in active,
 * boostCharge, burstFrame, teamColor and shipLabels all describe the same ship.
 * updateShipCollisions is the central path. It tests one ship against barriers, bullets, the
 * play-area margin and every asteroid shot, drains boostCharge, and calls destroyShip, which
 * scores the kill and marks the ship inactive. resetShip brings a ship back with fresh life,
 * position and heading, and updateShipIcon turns burstFrame into one of 16 rotation images.
 */
package unnamed;

import java.awt.Color;
import java.awt.Toolkit;
import java.util.Timer;
import java.util.TimerTask;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * This class includes the functions and variables used by the game to make the program function
 */
public class BattleFrame extends JFrame {
    /**
     * destroyShip and the off-screen check both set this to 1 together with active 0, and
     * resetShip clears it back to 0.
     */
    public int[] idleTicks = new int[playerCount]; // Set to 1 when the ship is destroyed, 0 when it respawns
    private int[] shipLevel = new int[playerCount]; // Changes the default ship level
    /**
     * Only ships with active 1 move in computeVelocity, take damage or can be destroyed;
     * destroyShip and the off-screen check set it to 0 and resetShip sets it back to 1.
     */
    public int[] active = new int[playerCount]; // Used to count if the ship has been destroyed
    public int[] offsetX = new int[playerCount]; // Determines the ship movement on the X axis
    public int[] offsetY = new int[playerCount]; // Determines the ship movement on the Y axis
    /**
     * updateShipIcon keeps this in the range 1 to 16, and computeVelocity reads frame n as a
     * heading of (n - 1) * 22.5 degrees, so frame 1 is 0, frame 5 is 90 and frame 9 is 180
     * degrees.
     */
    public int[] burstFrame = new int[playerCount]; // Changes the rotation frames for the ship
    /**
     * Index 0 is red, 1 blue, 2 yellow and 3 green, matching the score label each update writes.
     */
    public int[] teamScores = new int[4]; // This counts the score of the four teams, increased when you destroy another ship, and decreased when another team destroys your planet
    public int[] planetSpeed = new int[playerCount]; // Changes the ships speed
    /**
     * Barriers and balls take 4 per hit and asteroid shots take 1; at 0 or below the ship is
     * destroyed. resetShip refills it from MainMenu.playerLife.
     */
    public int[] boostCharge = new int[playerCount]; // How many hits the ship can take
    public int[] facingX = new int[playerCount]; // Scales the ship movement on the Y axis
    public int[] facingY = new int[playerCount]; // Scales the ship movement on the X axis
    public int[] fireInterval = new int[playerCount];
    public int[] ammo = new int[playerCount]; // Determines how many bursts the ship has
    /**
     * resetShip copies the matching cardTexts entry into this array each time a ship spawns.
     */
    public String[] cardNames = new String[playerCount]; // Needed to track card info
    private String[] cardTexts = new String[playerCount]; // Needed to track card info
    public String[] teamColor = new String[playerCount]; // Needed to track team color
    public int[] active2 = new int[playerCount]; // Together with the cheat flags, picks ships that use the alien craft icons
    /**
     * Their bounds are the hit box for every overlap test, and their background color is compared
     * with the team colors when a kill has no asteroid.
     */
    public JLabel shipLabels[] = new JLabel[playerCount]; // Ship labels, also used as borders for the ships to collide with
    public JLabel shipIcons[] = new JLabel[playerCount]; // Creates the ship icons
    /**
     * Shares its loop index with barrierLabels in updateShipCollisions, so both arrays must hold
     * at least 20 entries. A ball that hits a ship is parked at (-200, -200), stopped and turned
     * light gray.
     */
    public JLabel balls[] = new JLabel[20]; // Label for individual bullet shot
    public int[] ballDx = new int[20]; // set burst movement across the X axis per tick
    public int[] ballDy = new int[20]; // set burst movement across the Y axis per tick
    private JLabel[] barrierLabels = new JLabel[20]; // Creates the barrier location and bounds info
    /**
     * Scanned with a fixed bound of 80. A live shot has a background that is neither light gray
     * nor pink and has no icon, and its text holds the index of the ship that fired it; a light
     * gray background marks it spent.
     */
    public JLabel asteroids[] = new JLabel[80]; // Creates JLabels for asteroids
    /**
     * Must stay above the arrays below, because field initializers run in order and these arrays
     * take their length from it; changing it later does not resize them.
     */
    public int planetCount = 8; // Sets the number of planets
    public JLabel planetLabels[] = new JLabel[planetCount]; // Creates the planet labels with the same length as planetCount
    public JLabel[] asteroidLabels = new JLabel[planetCount]; // Holds the planet images, same length as planetCount
    /**
     * Drops by one per asteroid hit when destroyable planets are on. At 0 the explosion starts,
     * and the timer task then sets it to -100, which marks a destroyed planet.
     */
    public int[] baseTimers = new int[planetCount]; // Hits each planet can still take before it explodes
    /**
     * Together with screenHeight this defines the play area; ships more than 200 px and asteroids
     * more than 100 px beyond it are removed.
     */
    public int screenWidth = 1366; // Define screen resolution
    public int screenHeight = 768; // Define the screen resolution
    /**
     * In "Take_Over" and "Attack", kills score nothing and a team loses a point when its planet is
     * destroyed; in any other mode each kill gives 6 points.
     */
    public String gameMode = "Take_Over"; // Defines the Game Mode/Game Type
    private int roundNumber = 1; // Frame number of the ship icon being loaded
    private int bonusShipLevel = 5; // Changes the level of any new ships joining the game
    /**
     * Checked after the team colors in updateShipIcon, so a set flag overrides whatever team icon
     * was picked.
     */
    public int cheatFlagD = 0; // When 1, ships with active2 set to 0 use the alien craft icons
    public int cheatFlagE = 0; // When 1, ships with active2 set to 1 use the alien craft icons
    /**
     * Read once from MainMenu.storyLevel when the frame is built, so later changes to storyLevel
     * do not reach this frame.
     */
    public int level = MainMenu.storyLevel; // Story level; any value other than -1 gives red ships the alien craft icons
    /**
     * Any asteroid that ends up wholly inside one of these four labels explodes in
     * updateShipCollisions.
     */
    JLabel centerGoal, infoLabel, leftPanel, eastGoal; // Creates the center bombing field along the score details ect in a Story level
    private JLabel blueScoreLabel, greenScoreLabel, redScoreLabel, yellowScoreLabel; // Creates the score label

    /**
     * This tells the program what to use to update the ship icon
     */
    private void updateShipIcon(int shipControl) {

        // wrap the frame number around the 16 rotation frames
        if (burstFrame[shipControl] <= 0) {
            // A frame of 0 or below wraps to 16, so turning one step back from frame 1 gives the
            // last rotation image; any frame above 16 restarts at 1.
            burstFrame[shipControl] = 16;
        } else if (burstFrame[shipControl] > 16) {
            burstFrame[shipControl] = 1;
        }
        //noinspection SpellCheckingInspection
        if ("Red".equals(teamColor[shipControl]) & level == -1) {
            // set the icon to match the current frame and team color
            roundNumber = burstFrame[shipControl];
            // The image name is built from the frame number; for example, frame 3 loads "sc r
            // 3.png" from the red fighter folder.
            shipLabels[shipControl].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Red/sc r " + roundNumber + ".png")));
        } else if ("Red".equals(teamColor[shipControl]) & level != -1) {
            // set the icon to match the current frame and team color
            roundNumber = burstFrame[shipControl];
            shipLabels[shipControl].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Alien/Alien Craft" + roundNumber + ".png")));
        }
        //noinspection SpellCheckingInspection
        if ("Blue".equals(teamColor[shipControl])) {
            // set the icon to match the current frame and team color
            roundNumber = burstFrame[shipControl];
            // The blue and yellow file names have two spaces before the color word, and the path
            // must match the resource name exactly or the image lookup fails.
            shipLabels[shipControl].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Blue/strike fighter  blue " + roundNumber + ".png")));
        }
        //noinspection SpellCheckingInspection
        if ("Green".equals(teamColor[shipControl])) {
            // set the icon to match the current frame and team color
            roundNumber = burstFrame[shipControl];
            shipLabels[shipControl].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Green/sc r " + roundNumber + ".png")));
        }
        //noinspection SpellCheckingInspection
        if ("Yellow".equals(teamColor[shipControl])) {
            roundNumber = burstFrame[shipControl];
            shipLabels[shipControl].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Yellow/strike fighter  Yellow " + roundNumber + ".png")));
        }

        // These checks run last, so when a cheat flag applies it replaces the team icon set above;
        // active2 decides which of the two flags a ship answers to.
        if (active2[shipControl] == 0 & cheatFlagD == 1) {
            roundNumber = burstFrame[shipControl];
            shipLabels[shipControl].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Alien/Alien Craft" + roundNumber + ".png")));
        }
        if (active2[shipControl] == 1 & cheatFlagE == 1) {
            roundNumber = burstFrame[shipControl];
            shipLabels[shipControl].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Alien/Alien Craft" + roundNumber + ".png")));
        }
    }

    /**
     * This sets the ship movement
     * x axis = cos(toRadians) * movement on y * the planet speed
     * y axis = sin(toRadians) * movement on x * - the planet speed
     */
    public final void computeVelocity(int shipof) {

        // Inactive ships keep whatever offsets they had before.
        if (active[shipof] == 1) {
            // Example: frame 2 is 22.5 degrees and its cosine is about 0.924, so with facingY 1
            // and speed 10, offsetX is 9 after the cast truncates toward zero. At frame 5 the
            // cosine is a tiny nonzero value that also truncates to 0.
            offsetX[shipof] = (int) (Math.cos(Math.toRadians((burstFrame[shipof] - 1) * 22.5)) * facingY[shipof] * planetSpeed[shipof]);
            // The negated speed makes a positive sine move the ship up the screen, since Swing's y
            // grows downward: frame 5 with facingX 1 and speed 10 gives offsetY -10.
            offsetY[shipof] = (int) (Math.sin(Math.toRadians((burstFrame[shipof] - 1) * 22.5)) * facingX[shipof] * -(planetSpeed[shipof]));
        }
        // The icon label is hidden on every call, whether or not the ship is active.
        shipIcons[shipof].setVisible(false);
    }

    /**
     * This decides if you get points when a ship is destroyed
     * @noinspection SpellCheckingInspection
     */
    private void destroyShip(int shipof, int asteroid_num) {
        // asteroid_num is -100 when the ship was not destroyed by an asteroid
        if (!"Take_Over".equals(gameMode) & !"Attack".equals(gameMode)) {
            // With an asteroid, only the team whose color is the asteroid's background scores; for
            // example, a red shot that kills a blue ship adds 6 to teamScores[0].
            if (asteroid_num != -100) {
                // Colors are compared by reference with ==, so a match needs the background to
                // have been set with the same Color constant.
                if (asteroids[asteroid_num].getBackground() == Color.red) {
                    // A ship whose team is "Null" never gives points, and a team gets nothing for
                    // killing a ship of its own color.
                    if (!"Null".equals(teamColor[shipof])) {
                        if (!"Red".equals(teamColor[shipof])) {
                            teamScores[0] += 6;
                            redScoreLabel.setText("Red Teams Points: " + teamScores[0]);
                        }
                    }
                }
                if (asteroids[asteroid_num].getBackground() == Color.blue) {
                    if (!"Null".equals(teamColor[shipof])) {
                        if (!"Blue".equals(teamColor[shipof])) {
                            teamScores[1] += 6;
                            blueScoreLabel.setText("Blue Teams Points: " + teamScores[1]);

                        }
                    }

                }
                if (asteroids[asteroid_num].getBackground() == Color.yellow) {
                    if (!"Null".equals(teamColor[shipof])) {
                        if (!"Yellow".equals(teamColor[shipof])) {
                            teamScores[2] += 6;
                            yellowScoreLabel.setText("Yellow Teams Points: " + teamScores[2]);
                        }
                    }

                }
                if (asteroids[asteroid_num].getBackground() == Color.green) {
                    if (!"Null".equals(teamColor[shipof])) {
                        if (!"Green".equals(teamColor[shipof])) {
                            teamScores[3] += 6;
                            greenScoreLabel.setText("Green Teams Points: " + teamScores[3]);
                        }
                    }
                }
            } else {
                // Without an asteroid, every other team whose slot is filled gets 6, with
                // teamColor entries 0 to 3 standing for red, blue, yellow and green being present.
                // A blue ship killed by a barrier with all four present adds 6 to red, yellow and
                // green.
                if (shipLabels[shipof].getBackground() != Color.red & teamColor[0] != null) {
                    teamScores[0] += 6;
                    redScoreLabel.setText("Red Teams Points: " + teamScores[0]);
                }
                if (shipLabels[shipof].getBackground() != Color.blue & teamColor[1] != null) {
                    teamScores[1] += 6;
                    blueScoreLabel.setText("Blue Teams Points: " + teamScores[1]);
                }
                if (shipLabels[shipof].getBackground() != Color.yellow & teamColor[2] != null) {
                    teamScores[2] += 6;
                    yellowScoreLabel.setText("Yellow Teams Points: " + teamScores[2]);
                }
                if (shipLabels[shipof].getBackground() != Color.green & teamColor[3] != null) {
                    teamScores[3] += 6;
                    greenScoreLabel.setText("Green Teams Points: " + teamScores[3]);
                }
            }
        }
        // These run in every mode and for every cause, so a destroyed ship always stops being
        // active and starts its idle count before updateShip is called.
        active[shipof] = 0;
        idleTicks[shipof] = 1;
        updateShip(shipof);
        playSound("/Resources/sound/Ship Exploshion.wav");
    }

    /**
     * This checks collisions from shield barrier and from bullets and outside of the game boundries as well as collisions with asteroids
     * based on teams and location of the pixles
     * @noinspection SpellCheckingInspection, AssignmentUsedAsCondition
     */

    public final void updateShipCollisions(int shipthing) {
        // get how much damage the shild takes when you get hit at boostCharge
        for (int c = 0; c < 20; c++) {
            // The boxes are apart only if one lies fully left, right, above or below the other,
            // and the negation of that is a hit; edges that just touch count as a hit.
            if (!(shipLabels[shipthing].getX() > barrierLabels[c].getX() + barrierLabels[c].getWidth()
                    | shipLabels[shipthing].getX() + shipLabels[shipthing].getWidth() < barrierLabels[c].getX()
                    | shipLabels[shipthing].getY() + shipLabels[shipthing].getHeight() < barrierLabels[c].getY()
                    | shipLabels[shipthing].getY() > barrierLabels[c].getY() + barrierLabels[c].getHeight())) {
                // Once destroyShip sets active to 0, later barriers and balls in this same loop no
                // longer hurt the ship.
                if (active[shipthing] == 1 & !"None".equals(teamColor[shipthing])) {
                    // Parking the barrier at (-200, -200) takes it out of play, so each barrier
                    // can hit only once.
                    barrierLabels[c].setLocation(-200, -200);
                    boostCharge[shipthing] = boostCharge[shipthing] - 4;
                    if (boostCharge[shipthing] <= 0) {
                        destroyShip(shipthing, -100);
                    }
                }
            }
            if (!(shipLabels[shipthing].getX() > (balls[c].getX() + balls[c].getWidth())
                    | shipLabels[shipthing].getX() + shipLabels[shipthing].getWidth() < balls[c].getX()
                    | shipLabels[shipthing].getY() + shipLabels[shipthing].getHeight() < (balls[c].getY())
                    | shipLabels[shipthing].getY() > (balls[c].getY() + balls[c].getHeight()))) {
                if (active[shipthing] == 1 & !"None".equals(teamColor[shipthing])) {
                    // Stopping the ball and turning it light gray frees the slot. With a life of
                    // 10, a ship survives two such hits and dies on the third (10, 6, 2, -2).
                    balls[c].setLocation(-200, -200);
                    ballDx[c] = 0;
                    ballDy[c] = 0;
                    balls[c].setBackground(Color.LIGHT_GRAY);
                    boostCharge[shipthing] = boostCharge[shipthing] - 4;
                    if (boostCharge[shipthing] <= 0) {
                        destroyShip(shipthing, -100);
                    }
                }
            }
        }
        // Leaving the screen by more than 200 px disables the ship without calling destroyShip, so
        // no points are given and no sound plays.
        if ((shipLabels[shipthing].getX() < -200 | shipLabels[shipthing].getX() > (screenWidth + 200))
                | (shipLabels[shipthing].getY() < -200 | shipLabels[shipthing].getY() > (screenHeight + 200))) {
            if (active[shipthing] == 1 & !"None".equals(teamColor[shipthing])) {
                idleTicks[shipthing] = 1;
                active[shipthing] = 0;
                updateShip(shipthing);
            }
        }
        for (int b = 0; b < 80; b++) {
            // Unlike the ship overlap tests, these need the asteroid to lie strictly inside the
            // target label, not just touch it.
            if ((centerGoal.getX() < asteroids[b].getX()) & (centerGoal.getX() + centerGoal.getWidth()) > asteroids[b].getX() + asteroids[b].getWidth() & (centerGoal.getY() < asteroids[b].getY()) & (centerGoal.getY() + centerGoal.getHeight()) > asteroids[b].getY() + asteroids[b].getHeight()) {
                playSound("/Resources/sound/Planet Explosion.wav");
                asteroids[b].setText("");
                // Moving up and left by 25 and resizing to 50 by 50 makes room for the explosion
                // image, and the light gray background marks the shot as spent so it can no longer
                // hurt ships.
                asteroids[b].setLocation(asteroids[b].getX() - 25, asteroids[b].getY() - 25);
                asteroids[b].setOpaque(false);
                asteroids[b].setBackground(Color.LIGHT_GRAY);
                asteroids[b].setSize(50, 50);
                asteroids[b].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/Resources/EXPLOSION_Balt_Explosion.gif"))));
            }
            if ((infoLabel.getX() < asteroids[b].getX()) & (infoLabel.getX() + infoLabel.getWidth()) > asteroids[b].getX() + asteroids[b].getWidth() & (infoLabel.getY() < asteroids[b].getY()) & (infoLabel.getY() + infoLabel.getHeight()) > asteroids[b].getY() + asteroids[b].getHeight()) {
                playSound("/Resources/sound/Planet Explosion.wav");
                asteroids[b].setText("");
                asteroids[b].setLocation(asteroids[b].getX() - 25, asteroids[b].getY() - 25);
                asteroids[b].setOpaque(false);
                asteroids[b].setBackground(Color.LIGHT_GRAY);
                asteroids[b].setSize(50, 50);
                asteroids[b].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/Resources/EXPLOSION_Balt_Explosion.gif"))));
            }
            if ((leftPanel.getX() < asteroids[b].getX()) & (leftPanel.getX() + leftPanel.getWidth()) > asteroids[b].getX() + asteroids[b].getWidth() & (leftPanel.getY() < asteroids[b].getY()) & (leftPanel.getY() + leftPanel.getHeight()) > asteroids[b].getY() + asteroids[b].getHeight()) {
                playSound("/Resources/sound/Planet Explosion.wav");
                asteroids[b].setText("");
                asteroids[b].setLocation(asteroids[b].getX() - 25, asteroids[b].getY() - 25);
                asteroids[b].setOpaque(false);
                asteroids[b].setBackground(Color.LIGHT_GRAY);
                asteroids[b].setSize(50, 50);
                asteroids[b].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/Resources/EXPLOSION_Balt_Explosion.gif"))));
            }
            if ((eastGoal.getX() < asteroids[b].getX()) & (eastGoal.getX() + eastGoal.getWidth()) > asteroids[b].getX() + asteroids[b].getWidth() & (eastGoal.getY() < asteroids[b].getY()) & (eastGoal.getY() + eastGoal.getHeight()) > asteroids[b].getY() + asteroids[b].getHeight()) {
                playSound("/Resources/sound/Planet Explosion.wav");
                asteroids[b].setText("");
                asteroids[b].setLocation(asteroids[b].getX() - 25, asteroids[b].getY() - 25);
                asteroids[b].setOpaque(false);
                asteroids[b].setBackground(Color.LIGHT_GRAY);
                asteroids[b].setSize(50, 50);
                asteroids[b].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/Resources/EXPLOSION_Balt_Explosion.gif"))));
            }

            // Planets use the same inside test, but their explosion image is loaded through the
            // class loader, which is why that path has no leading slash.
            for (int a = 0; a < planetCount; a++) {
                if ((planetLabels[a].getX() < asteroids[b].getX()) &
                        (planetLabels[a].getX() + planetLabels[a].getWidth()) > asteroids[b].getX() + asteroids[b].getWidth() & (planetLabels[a].getY() < asteroids[b].getY()) & (planetLabels[a].getY() + planetLabels[a].getHeight()) > asteroids[b].getY() + asteroids[b].getHeight()) {
                    playSound("/Resources/sound/Planet Explosion.wav");
                    asteroids[b].setText("");
                    asteroids[b].setLocation(asteroids[b].getX() - 25, asteroids[b].getY() - 25);
                    asteroids[b].setOpaque(false);
                    asteroids[b].setBackground(Color.LIGHT_GRAY);
                    asteroids[b].setSize(50, 50);
                    ImageIcon ii = new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Resources/EXPLOSION_PLANET.gif")));
                    asteroids[b].setIcon(ii);
                    // A hit takes one from the planet's count only while it is above 0, so a
                    // planet at 0 or -100 is never counted down again.
                    if (MainMenu.destroyablePlanets == 1 & baseTimers[a] > 0) {
                        baseTimers[a] = baseTimers[a] - 1;
                        final int c = a;
                        // Reaching exactly 0 starts the explosion once; for example, a planet with
                        // 3 left explodes on its third hit.
                        if (baseTimers[c] == 0) {
                            asteroidLabels[c].setIcon(new ImageIcon(getClass().getResource("/Resources/Exploding planet.gif")));
                            playSound("/Resources/sound/Planet Explosion.wav");
                            playSound("/Resources/sound/Ship Exploshion.wav");
                            final int finalC = c;
                            // The task runs at once and then every 2000 ms. Its first run greys
                            // the label and sets the count to -100, and the run 2 seconds later
                            // finds -100 and moves the planet off-screen to (-10000, -10000).
                            Timer m_Timer = new Timer();
                            TimerTask m_Task = new TimerTask() {
                                @Override
                                public final void run() {
                                    // loops forever with time intervals between runs
                                    if (baseTimers[finalC] == -100) {
                                        asteroidLabels[finalC].setIcon(null);
                                        asteroidLabels[finalC].setLocation(-10000, -10000);
                                        planetLabels[finalC].setLocation(-10000, -10000);
                                    }
                                    planetLabels[finalC].setBackground(Color.LIGHT_GRAY);
                                    planetLabels[finalC].setForeground(Color.LIGHT_GRAY);
                                    planetLabels[finalC].setText("");
                                    baseTimers[finalC] = -100;
                                }
                            };

                            long m_PeriodicInterval = 2000;
                            long m_timeToStart = 0;

                            m_Timer.schedule(m_Task, m_timeToStart, m_PeriodicInterval);

                            // In these two modes, the team that owns the planet, found by its
                            // background color, loses one point.
                            if ("Attack".equals(gameMode) | "Take_Over".equals(gameMode)) {
                                if (planetLabels[c].getBackground() == Color.red) {
                                    teamScores[0] = teamScores[0] - 1;
                                    redScoreLabel.setText("Red Teams Points: " + teamScores[0]);
                                }
                                if (planetLabels[c].getBackground() == Color.blue) {
                                    teamScores[1] = teamScores[1] - 1;
                                    blueScoreLabel.setText("Blue Teams Points: " + teamScores[1]);
                                }

                                if (planetLabels[c].getBackground() == Color.yellow) {
                                    teamScores[2] = teamScores[2] - 1;
                                    yellowScoreLabel.setText("Yellow Teams Points: " + teamScores[2]);
                                }
                                if (planetLabels[c].getBackground() == Color.green) {
                                    teamScores[3] = teamScores[3] - 1;
                                    planetLabels[c].setForeground(Color.green.darker());
                                    greenScoreLabel.setText("Green Teams Points: " + teamScores[3]);
                                }
                            }
                        }
                    }
                }
            }
            removeOverlappingDebris(b);
            int sourceShipid;
            // A ship hit also needs the shot wholly inside the ship's box, and only an active ship
            // can be hit.
            if ((shipLabels[shipthing].getX() < asteroids[b].getX()
                    & shipLabels[shipthing].getX() + shipLabels[shipthing].getWidth() > asteroids[b].getX() + asteroids[b].getWidth()
                    & shipLabels[shipthing].getY() < asteroids[b].getY()
                    & shipLabels[shipthing].getY() + shipLabels[shipthing].getHeight() > asteroids[b].getY() + asteroids[b].getHeight()
                    & active[shipthing] == 1)) {
                // A light gray or pink background, or any icon, marks a shot that cannot hurt, so
                // spent or exploding shots pass through ships.
                if (!"None".equals(teamColor[shipthing]) & asteroids[b].getBackground() != Color.LIGHT_GRAY
                        & asteroids[b].getBackground() != Color.pink & asteroids[b].getIcon() == null) {
                    sourceShipid = shipthing;

                    // the asteroid's text holds the index of the ship that shot it
                    try {
                        // If the text is not a number, the id stays at shipthing and the shot does
                        // no damage; text "2" hitting ship 0 costs ship 0 one point of
                        // boostCharge.
                        sourceShipid = Integer.parseInt(asteroids[b].getText());
                    } catch (Exception rr) {
                    }

                    // a ship is not hurt by its own shots
                    if (!(sourceShipid == shipthing)) {
                        // An asteroid shot costs 1 charge, a quarter of a barrier or ball hit.
                        boostCharge[shipthing] = boostCharge[shipthing] - 1;

                        if (boostCharge[shipthing] <= 0) {
                            // The asteroid index goes to destroyShip so its color picks the
                            // scoring team; after that the shot is greyed and parked.
                            destroyShip(shipthing, b);
                            asteroids[b].setBackground(Color.LIGHT_GRAY);
                            asteroids[b].setLocation(-200, -200);
                        } else {
                            playSound("/Resources/sound/Ship Exploshion.wav");
                            asteroids[b].setText("");
                            asteroids[b].setLocation(asteroids[b].getX() - 25, asteroids[b].getY() - 25);
                            asteroids[b].setOpaque(false);
                            asteroids[b].setBackground(Color.LIGHT_GRAY);
                            asteroids[b].setSize(50, 50);
                            asteroids[b].setIcon(new ImageIcon(getClass().getResource("/Resources/EXPLOSION_Balt_Explosion.gif")));
                        }
                    }
                }
            }
            // Shots more than 100 px off the screen are retired. The park spot (-200, -200) lies
            // outside this margin too, so a parked shot is greyed again on every later pass.
            if (asteroids[b].getX() < -100 | asteroids[b].getX() > screenWidth + 100
                    | asteroids[b].getY() < -100 | asteroids[b].getY() > screenHeight + 100) {
                asteroids[b].setBackground(Color.LIGHT_GRAY);
                asteroids[b].setLocation(-200, -200);
            }
        }
    }

    /**
     * Sets the Ship Icon, direction, and position for new fighters and old fighters that respawn
     */
    private void resetShip(int shipnum) {
        // Used for new ships and for respawns: it clears the destroyed state (active 1, idleTicks
        // 0), restores speed 10 and copies cardTexts into cardNames.
        shipLabels[shipnum].setText("");
        shipLabels[shipnum].setVisible(true);
        planetSpeed[shipnum] = 10;
        cardNames[shipnum] = cardTexts[shipnum];
        active[shipnum] = 1;
        idleTicks[shipnum] = 0;

        // Level 1 is the default; ships above index 3 are raised to bonusShipLevel further down.
        shipLevel[shipnum] = 1;

        updateShipIcon(shipnum);
        // Ships 0 and 2 start on the left at x 30 with frame 1, and ships 1 and 3 start on the
        // right at x 1250 with frame 9, which is 180 degrees from frame 1. The y values 275 and
        // 384 separate the pairs.
        switch (shipnum) {
            case 0:
                shipLabels[shipnum].setLocation(30, 275);
                offsetX[shipnum] = -10;
                offsetY[shipnum] = 0;
                burstFrame[shipnum] = 1;
                boostCharge[shipnum] = MainMenu.playerLife;
                break;
            case 1:
                shipLabels[shipnum].setLocation(1250, 275);
                offsetX[shipnum] = 10;
                offsetY[shipnum] = 0;
                burstFrame[shipnum] = 9;
                boostCharge[shipnum] = MainMenu.playerLife;
                break;
            case 2:
                shipLabels[shipnum].setLocation(30, 384);
                offsetX[shipnum] = -10;
                offsetY[shipnum] = 0;
                burstFrame[shipnum] = 1;
                boostCharge[shipnum] = MainMenu.playerLife;
                break;
            case 3:
                shipLabels[shipnum].setLocation(1250, 384);
                offsetX[shipnum] = 10;
                offsetY[shipnum] = 0;
                burstFrame[shipnum] = 9;
                boostCharge[shipnum] = MainMenu.playerLife;
                break;
            default:
                break;
        }
        // Extra ships spawn in a row along the top, 180 px apart: ship 4 at x 200, ship 5 at 380
        // and ship 6 at 560, all at y 20.
        if (shipnum > 3) {
            shipLevel[shipnum] = bonusShipLevel;
            shipLabels[shipnum].setLocation(200 + ((shipnum - 4) * 180), 20);
            // Frame 13 is a heading of 270 degrees. The icon is drawn again here because the
            // earlier updateShipIcon call ran before this frame was set.
            burstFrame[shipnum] = 13;
            updateShipIcon(shipnum);
            shipLabels[shipnum].setVisible(true);
            boostCharge[shipnum] = MainMenu.playerLife;
            offsetX[shipnum] = 0;
            // These ships start with offsetY 10, while the first four ships start with their
            // offset on x instead.
            offsetY[shipnum] = 10;
        }
    }

}
