/*
 * Runs one battle window: it keeps each ship's lives, heading, velocity and held item in parallel
 * arrays indexed by ship number, and pools of on-screen labels for mines, bouncers and laser
 * shots. Ships move through a respawn cycle driven by respawnCooldown, and are placed by
 * resetShip2 or placeShip. deployItem and fireLaser take the next slot from the right pool, place
 * it beside the ship by its heading, and can push the ship back through applyThrust. The create
 * methods must fill the pools before any deploy, fire or move call. moveLasers then advances every
 * live shot each tick.
 */
package unnamed;

import java.awt.Color;
import java.util.Random;
import javax.sound.sampled.Clip;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

// Match window: places the ships and handles their mines, bouncers, lasers and turning.
public class BattleFrame extends JFrame {
    /**
     * Every array below with playerCount slots is sized from the value 2 when the frame is built,
     * so changing playerCount afterwards does not resize them.
     */
    public int     playerCount = 2;
    /**
     * Drives updateShip: 1 shows the explosion, 3 respawns or parks the ship, and anything above 3
     * costs a life.
     */
    public int[]     respawnCooldown = new int[playerCount];
    private int[]    livesRemaining = new int[playerCount];
    public int[]     attackReady = new int[playerCount];
    public int[]     vx = new int[playerCount];
    public int[]     vy = new int[playerCount];
    /**
     * Heading in 22.5 degree steps, read through (frame - 1) * 22.5 in the velocity formulas: 1
     * points right, 5 up, 9 left and 13 down on screen.
     */
    public int[]     burstFrame = new int[playerCount];
    public int[]     displacementMax = new int[4];
    public int[]     speed = new int[playerCount];
    public int[]     startLives = new int[playerCount];
    public int[]     xDirection = new int[playerCount];
    public int[]     yDirection = new int[playerCount];
    public String[]  facing = new String[playerCount];
    public int[]     fireRequested = new int[playerCount];
    public int[]     roundScore = new int[playerCount];
    public int[]     roundKills = new int[playerCount];
    /**
     * Held item as a name plus a remaining count, such as "Bomb 2" or "Fule 7"; deployItem counts
     * it down by one per use.
     */
    public String[]  corentBulletHand = new String[playerCount];
    public String[]  teamColor = new String[playerCount];
    public int[]     teamIndex = new int[playerCount];
    public JLabel[]  playerIcons = new JLabel[playerCount];
    /**
     * Pool of 20 bouncer labels reused in turn through nextBall, with ballDx and ballDy holding
     * each one's velocity per tick.
     */
    public JLabel []      balls = new JLabel[20];
    public int []         ballDx = new int[20];
    public int []         ballDy = new int[20];
    /**
     * Heading of each bouncer at launch, copied from the launching ship's burstFrame.
     */
    private int []         barrier = new int[20];
    /**
     * Pool of 20 mine labels reused in turn through nextBul; unused ones wait off screen at
     * -100,-100.
     */
    private JLabel []      barrierBottum = new JLabel[20];
    /**
     * Pool of 80 laser shots. A slot counts as live only while its background is neither
     * Color.LIGHT_GRAY nor Color.pink.
     */
    public JLabel []      asteroid = new JLabel[80];
    /**
     * Per-shot movement in pixels per tick on x, with barrierAddY as the y partner, both set once
     * by fireLaser.
     */
    private int [] barrierAddX = new int[80];
    private int []   barrierAddY = new int[80];
    private int [] laserDirection = new int[80];
    private int [] laserSpeed = new int[80];
    public JLabel [] planetLabels = new JLabel[planetCount];
    public JLabel [] handIcons = new JLabel[planetCount];
    /**
     * Lives restored by every respawn in resetShip2.
     */
    private int playerLife = 5;
    /**
     * Next laser slot to use, wrapped back to 0 once past 79.
     */
    private int k = 0;
    /**
     * Last mine slot used; it is incremented before use, so the first mine goes in slot 1 and slot
     * 0 is reached only after a wrap.
     */
    private int nextBul = 0;
    private int nextBall = 0;
    /**
     * Bouncer speed in pixels per tick before it is split into x and y parts.
     */
    private int SpeedBall = 6;
    /**
     * When 1, deployItem launches a bouncer even if the held item is not a bouncer, and consumes
     * nothing; arrowHand does the same for mines.
     */
    public int beterPassoath = 0;
    public int arrowHand = 0;
    /**
     * When 1, laying, launching and firing also push the launching ship through applyThrust.
     */
    private int movePixels = 1;
    public int backToMenu = 0;
    /**
     * Chooses between respawning a ship at cooldown 3 (0) and parking it off screen (1).
     */
    private int penalty = 0;
    public JLabel [] overlayImg = new JLabel[playerCount];
    public int []  overleX= new int[playerCount];
    public int [] attackStep = new int[playerCount];
    public int [] targetPlayerIndex = new int[playerCount];
    /**
     * Set by resetShip2 to the ship being reset before checkTargetHit runs, and used as its index
     * for the rest of that call.
     */
    public int activeIndex = 0;
    Clip clip = null;
    JLabel centerGoal;
    private JButton continueButton;

    /**
     * Brings a ship back to its start: lives reset to playerLife, a spawn point and heading by
     * index, a 42 by 42 icon with no lives text, and cleared targeting. Ships 0 and 2 start on the
     * left facing right (heading 1), ships 1 and 3 on the right facing left (heading 9), and ships
     * above 3 along the top facing down (heading 13).
     */
    private void resetShip2(int shipIndex) {

        // Assigned before checkTargetHit so that call and the lines below refer to this ship.
        activeIndex = shipIndex;
        checkTargetHit();

        // Ship 1,3 place in left side of gamec

        if(shipIndex == 0) {
            livesRemaining[shipIndex]  = playerLife;
            playerIcons[shipIndex].setLocation(30,275);
            burstFrame[shipIndex] = 1;
            playerIcons[shipIndex].setVisible(true);
        }

        if(shipIndex == 1) {
            livesRemaining[shipIndex]  = playerLife;
            playerIcons[shipIndex].setLocation(1250,275);
            burstFrame[shipIndex] = 9;
            playerIcons[shipIndex].setVisible(true);
        }

        if(shipIndex == 2) {
            livesRemaining[shipIndex]  = playerLife;
            playerIcons[shipIndex].setLocation(30,384);
            burstFrame[shipIndex] = 1;
            playerIcons[shipIndex].setVisible(true);
        }

        if(shipIndex == 3) {
            livesRemaining[shipIndex]  = playerLife;
            playerIcons[shipIndex].setLocation(1250,384);
            burstFrame[shipIndex] = 9;
            playerIcons[shipIndex].setVisible(true);
        }

        // Undoes the 125 by 140 explosion size set by updateShip at cooldown 1.
        playerIcons[shipIndex].setSize(42,42);
        updateShipIcon(shipIndex);
        playerIcons[shipIndex].setText("");
        // Minus one marks no overlay position and no target for the respawned ship.
        overleX[shipIndex] = -1;
        targetPlayerIndex[shipIndex] = -1;

        attackStep[activeIndex] = 0;


        // The single & still evaluates both sides. The overlay is moved only for ships whose
        // teamIndex is not 0.
        if (shipIndex == 0 & teamIndex[activeIndex] != 0){

            overlayImg[0].setLocation(110,180);
        }

        if (shipIndex == 1 & teamIndex[activeIndex] != 0){

            overlayImg[1].setLocation(1240,210);
        }

        if (shipIndex == 2 & teamIndex[activeIndex] != 0){
            overlayImg[2].setLocation(250, 620);

        }

        if (shipIndex == 3 & teamIndex[activeIndex] != 0){
            overlayImg[3].setLocation(1100,620);

        }

        // Ship 5-8  place in top middle of gamec

        if(shipIndex > 3) {
            // Top ships are spaced 180 pixels apart from x = 200, so ship 4 is at 200 and ship 5
            // at 380. Only this branch sets startLives, and only for ships above 3.
            livesRemaining[shipIndex]  = playerLife;
            playerIcons[shipIndex].setLocation(200+((shipIndex-4)*180), 20);
            burstFrame[shipIndex] = 13;
            playerIcons[shipIndex].setVisible(true);
            startLives[shipIndex] = MainMenu.playerLife;
        }

    }

    /**
     * Puts ships 0 to 3 back on their spawn point and heading without touching lives, size, icon
     * or targeting. Any index above 3 is left unchanged.
     */
    @SuppressWarnings("static-access")
    private void placeShip(int shipIndex) {
        if(shipIndex == 0) {

            playerIcons[shipIndex].setLocation(30,275);
            burstFrame[shipIndex] = 1;
            playerIcons[shipIndex].setVisible(true);

        }

        if(shipIndex == 1) {

            playerIcons[shipIndex].setLocation(1250,275);
            burstFrame[shipIndex] = 9;
            playerIcons[shipIndex].setVisible(true);
        }

        if(shipIndex == 2) {

            playerIcons[shipIndex].setLocation(30,384);
            burstFrame[shipIndex] = 1;
            playerIcons[shipIndex].setVisible(true);

        }

        if(shipIndex == 3) {

            playerIcons[shipIndex].setLocation(1250,384);
            burstFrame[shipIndex] = 9;
            playerIcons[shipIndex].setVisible(true);
        }
    }

    /**
     * Advances a ship through its death cycle for the cooldown value set elsewhere. The checks run
     * in sequence, so one call can both respawn and then test lives. When lives reach 0, resetShip
     * is called.
     */
    @SuppressWarnings("static-access")
    public final void updateShip(int shipIndex){
        // The explosion swaps the icon and enlarges the label; speed and both velocity parts are
        // zeroed so the wreck does not drift.
        if(respawnCooldown[shipIndex] == 1) {
            playerIcons[shipIndex].setIcon(
                    new javax.swing.ImageIcon(
                            getClass().getResource("/Resources/EXPLOSION_MEDIUM.gif")));
            playerIcons[shipIndex].setSize(125,140);
            speed[shipIndex] = 0;
            vx[shipIndex] = 0;
            vy[shipIndex] = 0;

        }
        // With penalty 0, a cooldown of 3 runs a full respawn, which restores lives to playerLife.
        if ( respawnCooldown[shipIndex] == 3 & penalty == 0) {
            resetShip2(shipIndex);
        }
        // park the ship off screen instead of respawning it
        else if( penalty == 1  & respawnCooldown[shipIndex] == 3) {
            // The ship goes far outside the window, and the cooldown is set to 2 so this branch
            // does not fire again next tick.
            playerIcons[shipIndex].setLocation(-1000,-1000);
            respawnCooldown[shipIndex] = 2;
        }

        // This runs on every call while the cooldown stays above 3. For example, lives 1 and
        // cooldown 4 give 0 lives, show "  0", replace the ship, and then the check below fires.
        if(respawnCooldown[shipIndex] > 3) {
            livesRemaining[shipIndex]--;
            playerIcons[shipIndex].setText("  " + livesRemaining[shipIndex]);
            placeShip(shipIndex);
        }

        // This is only reached at exactly 0, so a count already below 0 does not trigger it.
        if (livesRemaining[shipIndex] == 0){
            // no lives left
            resetShip(shipIndex);
        }
    }


    /**
     * Uses the ship's held item. Mines go down behind the ship and push it the opposite way,
     * bouncers launch ahead along the heading and push the ship the same way, and fuel gives a
     * strong push opposite the heading. The three checks are separate ifs, so the forced flags can
     * add a mine or bouncer on the same call as a held item.
     */
    @SuppressWarnings("static-access")
    public final void deployItem(int shipIndex) {


        // Lay mines
        if (corentBulletHand[shipIndex].equals("Bomb 1") | corentBulletHand[shipIndex].equals("Bomb 2") | arrowHand == 1) {

            // "Bomb 1" is checked before "Bomb 2", so "Bomb 2" drops only to "Bomb 1" on this
            // call; in the reverse order one use would empty both.
            if (corentBulletHand[shipIndex].equals("Bomb 1")){
                corentBulletHand[shipIndex] = "";
            }
            if (corentBulletHand[shipIndex].equals("Bomb 2")){
                corentBulletHand[shipIndex] = "Bomb 1";
            }
            // Ring of 20: slot 19 wraps to 0, and the oldest mine is moved rather than a new label
            // made.
            nextBul++;
            if(nextBul > 19) {
                nextBul = 0;
            }

            playSound("/Resources/sound/bomb deploying.wav");
            // Each heading puts the mine on the side opposite the ship's nose. For example,
            // heading 9 (left) puts it 40 pixels past the right edge, and heading 1 (right) puts
            // it 50 pixels left of the icon.
            if(burstFrame[shipIndex] ==  9) {
                barrierBottum[nextBul].setLocation(
                        playerIcons[shipIndex].getX() + playerIcons[shipIndex].getWidth() + 40,
                        (playerIcons[shipIndex].getY() + (playerIcons[shipIndex].getHeight() /2)));
            }
            if(burstFrame[shipIndex] ==  13) {
                barrierBottum[nextBul].setLocation(playerIcons[shipIndex].getX() + (playerIcons[shipIndex].getWidth() /2),
                        playerIcons[shipIndex].getY() - 40 );
            }
            if(burstFrame[shipIndex] ==  1) {
                barrierBottum[nextBul].setLocation(playerIcons[shipIndex].getX() - 50,
                        playerIcons[shipIndex].getY() + (playerIcons[shipIndex].getHeight() /2));
            }
            if(burstFrame[shipIndex] ==  5) {
                barrierBottum[nextBul].setLocation(playerIcons[shipIndex].getX() + (playerIcons[shipIndex].getWidth () /2),
                        (playerIcons[shipIndex].getY() + (playerIcons[shipIndex].getHeight ()) + 20));
            }
            if(burstFrame[shipIndex] > 9 & burstFrame[shipIndex] < 13) {
                barrierBottum[nextBul].setLocation(playerIcons[shipIndex].getX() + playerIcons[shipIndex].getWidth () + 20,
                        (playerIcons[shipIndex].getY()  - 20));
            }
            if(burstFrame[shipIndex] > 13 & burstFrame[shipIndex] < 17) {
                barrierBottum[nextBul].setLocation(playerIcons[shipIndex].getX() - 50,
                        playerIcons[shipIndex].getY() - 50);
            }
            if(burstFrame[shipIndex] > 1 & burstFrame[shipIndex] < 5) {
                barrierBottum[nextBul].setLocation(playerIcons[shipIndex].getX() + 20,
                        playerIcons[shipIndex].getY() + playerIcons[shipIndex].getHeight () + 20);
            }
            if(burstFrame[shipIndex] > 5 & burstFrame[shipIndex] < 9) {
                barrierBottum[nextBul].setLocation(playerIcons[shipIndex].getX() + playerIcons[shipIndex].getWidth () + 20,
                        playerIcons[shipIndex].getY() + playerIcons[shipIndex].getHeight () + 20);
            }
            // Adding or subtracting 8 steps turns the heading by 180 degrees. For example, heading
            // 3 gives 11 and heading 12 gives 4.
            if (movePixels == 1){
                if(burstFrame[shipIndex] < 8)
                    applyThrust(25, shipIndex, burstFrame[shipIndex]+8);
                else
                    applyThrust(25, shipIndex, burstFrame[shipIndex]-8);
            }
        }

        // Bouncer speccaity bomb
        if (corentBulletHand[shipIndex].equals("Bouncer 1") | corentBulletHand[shipIndex].equals("Bouncer 2") | beterPassoath == 1) {

            if (corentBulletHand[shipIndex].equals("Bouncer 1")){
                corentBulletHand[shipIndex] = "";
            }
            if (corentBulletHand[shipIndex].equals("Bouncer 2")){
                corentBulletHand[shipIndex] = "Bouncer 1";
            }
            // Same 20-slot ring as the mines, incremented before use.
            nextBall++;
            if(nextBall > 19) {
                nextBall = 0;
            }
            // The heading is stored per ball so the velocity below and later movement do not
            // depend on the ship turning afterwards.
            barrier[nextBall] = burstFrame[shipIndex] ;

            balls[nextBall].setBackground(Color.orange);
            playSound("/Resources/sound/bomb deploying.wav");
            if(burstFrame[shipIndex] ==  1) {
                balls[nextBall].setLocation(
                        playerIcons[shipIndex].getX() + playerIcons[shipIndex].getWidth() + 40,
                        (playerIcons[shipIndex].getY() +(playerIcons[shipIndex].getHeight() /20)));
            }
            else if(burstFrame[shipIndex] ==  5) {
                balls[nextBall].setLocation(playerIcons[shipIndex].getX() + (playerIcons[shipIndex].getWidth() /20),
                        playerIcons[shipIndex].getY() - 41 );
            }
            else if(burstFrame[shipIndex] ==  9) {
                balls[nextBall].setLocation(playerIcons[shipIndex].getX() - 50,
                        playerIcons[shipIndex].getY() + (playerIcons[shipIndex].getHeight() /20));
            }
            else if(burstFrame[shipIndex] ==  13) {
                balls[nextBall].setLocation(playerIcons[shipIndex].getX() + (playerIcons[shipIndex].getWidth () /20),
                        (playerIcons[shipIndex].getY() + (playerIcons[shipIndex].getHeight ()) + 30));
            }


            else if(burstFrame[shipIndex] > 1 & burstFrame[shipIndex] < 5) {
                balls[nextBall].setLocation(playerIcons[shipIndex].getX() + playerIcons[shipIndex].getWidth () + 41,
                        (playerIcons[shipIndex].getY()  - 41));
            }
            else if(burstFrame[shipIndex] > 5 & burstFrame[shipIndex] < 9) {
                balls[nextBall].setLocation(playerIcons[shipIndex].getX() - 50,
                        playerIcons[shipIndex].getY() - 50);
            }
            else if(burstFrame[shipIndex] > 9 & burstFrame[shipIndex] < 13) {
                balls[nextBall].setLocation(playerIcons[shipIndex].getX() + 4,
                        playerIcons[shipIndex].getY() + playerIcons[shipIndex].getHeight () + 4);
            }
            else if(burstFrame[shipIndex] > 13 & burstFrame[shipIndex] < 17) {
                balls[nextBall].setLocation(playerIcons[shipIndex].getX() + playerIcons[shipIndex].getWidth () + 4,
                        playerIcons[shipIndex].getY() + playerIcons[shipIndex].getHeight () + 4);
            }
            // Casting to int truncates toward zero. At heading 3 (45 degrees), 6 * 0.707 gives dx
            // 4 and dy -4. At heading 1, dx is 6 and dy is 0. The y part is negated because screen
            // y grows downward.
            ballDx[nextBall] = (int) (Math.cos(Math.toRadians((barrier[nextBall]-1) * 22.5)) * SpeedBall);
            ballDy[nextBall] = (int) -(Math.sin(Math.toRadians((barrier[nextBall]-1) * 22.5)) * SpeedBall);

            if (movePixels == 1){
                // Unlike the mine, the push uses the ball's own heading, not the reversed one.
                applyThrust(25, shipIndex, barrier[nextBall]);
            }

        }

        // fule
        if (corentBulletHand[shipIndex].equals("Fule 1")
                | corentBulletHand[shipIndex].equals("Fule 2")
                | corentBulletHand[shipIndex].equals("Fule 3")
                | corentBulletHand[shipIndex].equals("Fule 4")
                | corentBulletHand[shipIndex].equals("Fule 5")
                | corentBulletHand[shipIndex].equals("Fule 6")
                | corentBulletHand[shipIndex].equals("Fule 7")
                | corentBulletHand[shipIndex].equals("Fule 8")
                | corentBulletHand[shipIndex].equals("Fule 9")
                | corentBulletHand[shipIndex].equals("Fule 10")
                | corentBulletHand[shipIndex].equals("Fule 11")
                | corentBulletHand[shipIndex].equals("Fule 12")
                | corentBulletHand[shipIndex].equals("Fule 13")
                | corentBulletHand[shipIndex].equals("Fule 14")
                | corentBulletHand[shipIndex].equals("Fule 15")
                | corentBulletHand[shipIndex].equals("Fule 16")
                | corentBulletHand[shipIndex].equals("Fule 17")
                | corentBulletHand[shipIndex].equals("Fule 18")
                | corentBulletHand[shipIndex].equals("Fule 19")
                | corentBulletHand[shipIndex].equals("Fule 20")){
            // Fuel pushes twice as hard as a mine (50 against 25) and always opposite the heading.
            if(burstFrame[shipIndex] < 8)
                applyThrust(50, shipIndex, burstFrame[shipIndex]+8);
            else
                applyThrust(50, shipIndex, burstFrame[shipIndex]-8);

            showBurst(shipIndex);
            // The checks run in ascending order, so a downgraded value never matches a later check
            // and each call removes exactly one unit.
            if (corentBulletHand[shipIndex].equals("Fule 1")){
                corentBulletHand[shipIndex] = "";
            }
            if (corentBulletHand[shipIndex].equals("Fule 2")){
                corentBulletHand[shipIndex] = "Fule 1";
            }
            if (corentBulletHand[shipIndex].equals("Fule 3")){
                corentBulletHand[shipIndex] = "Fule 2";
            }
            if (corentBulletHand[shipIndex].equals("Fule 4")){
                corentBulletHand[shipIndex] = "Fule 3";
            }
            if (corentBulletHand[shipIndex].equals("Fule 5")){
                corentBulletHand[shipIndex] = "Fule 4";
            }
            if (corentBulletHand[shipIndex].equals("Fule 6")){
                corentBulletHand[shipIndex] = "Fule 5";
            }
            if (corentBulletHand[shipIndex].equals("Fule 7")){
                corentBulletHand[shipIndex] = "Fule 6";
            }
            if (corentBulletHand[shipIndex].equals("Fule 8")){
                corentBulletHand[shipIndex] = "Fule 7";
            }
            if (corentBulletHand[shipIndex].equals("Fule 9")){
                corentBulletHand[shipIndex] = "Fule 8";
            }
            if (corentBulletHand[shipIndex].equals("Fule 10")){
                corentBulletHand[shipIndex] = "Fule 9";
            }
            // "Fule 11" empties the hand instead of becoming "Fule 10". A stack started anywhere
            // from 11 to 20 is therefore gone after reaching 11; for example, "Fule 20" lasts 10
            // uses.
            if (corentBulletHand[shipIndex].equals("Fule 11")){
                corentBulletHand[shipIndex] = "";
            }
            if (corentBulletHand[shipIndex].equals("Fule 12")){
                corentBulletHand[shipIndex] = "Fule 11";
            }
            if (corentBulletHand[shipIndex].equals("Fule 13")){
                corentBulletHand[shipIndex] = "Fule 12";
            }
            if (corentBulletHand[shipIndex].equals("Fule 14")){
                corentBulletHand[shipIndex] = "Fule 13";
            }
            if (corentBulletHand[shipIndex].equals("Fule 15")){
                corentBulletHand[shipIndex] = "Fule 14";
            }
            if (corentBulletHand[shipIndex].equals("Fule 16")){
                corentBulletHand[shipIndex] = "Fule 15";
            }
            if (corentBulletHand[shipIndex].equals("Fule 17")){
                corentBulletHand[shipIndex] = "Fule 16";
            }
            if (corentBulletHand[shipIndex].equals("Fule 18")){
                corentBulletHand[shipIndex] = "Fule 17";
            }
            if (corentBulletHand[shipIndex].equals("Fule 19")){
                corentBulletHand[shipIndex] = "Fule 18";
            }
            if (corentBulletHand[shipIndex].equals("Fule 20")){
                corentBulletHand[shipIndex] = "Fule 19";
            }
        }
    }
    /**
     * Gives the planet slot a random pickup. One draw from 1 to 4 picks its icon, text marker and
     * background; a second draw picks which side of the planet label it sits on.
     */
    private void placeSpectilaty(int Leagues) {
        // Pick a random special item and place it next to the planet
        int RandomHand = 0;
        Random random = new Random();
        // nextInt(4) returns 0 to 3, so adding 1 makes the four branches cover every outcome.
        RandomHand = random.nextInt(4) + 1;

        if (RandomHand == 1) {
            handIcons[Leagues].setText("-");
            handIcons[Leagues].setBackground(Color.yellow);
            handIcons[Leagues].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Spectilatys/Fast Shooting spectilaty.png")));
        }
        if (RandomHand == 2) {
            handIcons[Leagues].setText("{}");
            handIcons[Leagues].setBackground(Color.DARK_GRAY);
            handIcons[Leagues].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Spectilatys/Bomb spectilaty.png")));
        }
        if (RandomHand == 3) {
            handIcons[Leagues].setText("[]");
            handIcons[Leagues].setBackground(Color.LIGHT_GRAY);
            handIcons[Leagues].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Spectilatys/Bouncey bomb spectilaty.png")));
        }
        if (RandomHand == 4) {
            handIcons[Leagues].setText("");
            handIcons[Leagues].setBackground(Color.BLUE);
            handIcons[Leagues].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Spectilatys/Speed spectilaty.png")));
        }


        int RandomTYPE = 0;
        random = new Random();
        // Positions are to the right (+110, +40), above (+40, -40), left (-40, +40) or below (+40,
        // +110) relative to the planet label's corner.
        RandomTYPE =  random.nextInt(4)+1;
        if (RandomTYPE == 1) {
            handIcons[Leagues].setLocation(planetLabels[Leagues].getX() + 110 , planetLabels[Leagues].getY() + 40);
        }
        if (RandomTYPE == 2) {
            handIcons[Leagues].setLocation(planetLabels[Leagues].getX() + 40 , planetLabels[Leagues].getY() - 40);
        }
        if (RandomTYPE == 3) {
            handIcons[Leagues].setLocation(planetLabels[Leagues].getX() - 40 , planetLabels[Leagues].getY() + 40);
        }
        if (RandomTYPE == 4) {
            handIcons[Leagues].setLocation(planetLabels[Leagues].getX() + 40, planetLabels[Leagues].getY() + 110);
        }
    }

    /**
     * Must run before deployItem, which moves these labels. Each mine starts visible but off
     * screen at -100,-100, so laying one only moves it.
     */
    @SuppressWarnings("static-access")
    private void createMines() {
        for (int i = 0; i < 20; i++) {
            barrierBottum[i] = new JLabel("");

            barrierBottum[i].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Space_Mine.gif")));
            barrierBottum[i].setSize(40, 40);
            barrierBottum[i].setOpaque(false);
            barrierBottum[i].setVisible(true);
            barrierBottum[i].setLocation(-100, -100);
            barrierBottum[i].setIconTextGap (-8);
            add(barrierBottum[i]);
        }
    }

    /**
     * Fills the bouncer pool the same way as the mines, with a "{}" label drawn over the icon
     * through the negative text gap.
     */
    @SuppressWarnings("static-access")
    private void createBouncers() {
        for (int i = 0; i < 20; i++) {
            balls[i] = new JLabel("{}");

            balls[i].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Space_Mine.gif")));
            balls[i].setForeground(Color.black);
            balls[i].setSize(40, 40);
            balls[i].setOpaque(false);
            balls[i].setVisible(true);
            balls[i].setBackground(Color.DARK_GRAY);
            balls[i].setLocation(-100, -100);
            balls[i].setIconTextGap (-20);
            add(balls[i]);
        }
    }

    /**
     * Builds the 80 laser squares. Each starts as an opaque 5 by 5 light-gray square off screen,
     * which moveLasers treats as idle.
     */
    @SuppressWarnings("static-access")
    private void createLasers() {
        for (int j = 0; j < 80; j++) {
            asteroid[j] = new JLabel("");
            asteroid[j].setForeground(Color.LIGHT_GRAY);
            asteroid[j].setSize(5, 5);
            asteroid[j].setOpaque(true);
            asteroid[j].setVisible(true);
            asteroid[j].setBackground(Color.LIGHT_GRAY);
            asteroid[j].setLocation(-100, -100);
            asteroid[j].setIconTextGap (40);
            add(asteroid[j]);
        }
    }

    /**
     * Fires one shot per request. It clears the request, takes the next ring slot, colours the
     * shot with the shooter's icon background, places it in front of the nose, and gives it a
     * velocity from the ship's current speed.
     */
    @SuppressWarnings("static-access")
    public final void fireLaser(int Leagues) {

        // Clearing the flag first means a held request fires only once until something sets it
        // back to 1.
        if (fireRequested[Leagues] == 1) {
            fireRequested[Leagues] = 0;

            // The wrap is checked before use, so k2 stays between 0 and 79 even if k was left at
            // 80 by the previous shot.
            if(k > 79) {
                k = 0;
            }
            int k2 = k;
            k++;

            asteroid[k2].setText("");
            asteroid[k2].setBackground(Color.LIGHT_GRAY);
            asteroid[k2].setSize(5, 5);
            asteroid[k2].setOpaque(true);
            asteroid[k2].setIcon(null);
            playSound("/Resources/sound/Laser.wav");
            // Records the shooter's index in the shot's text.
            asteroid[k2].setText(String.valueOf(Leagues));
            laserDirection[k2] = burstFrame[Leagues];
            // This colour makes the slot live for moveLasers; if the ship's background is
            // LIGHT_GRAY or pink, the shot never moves.
            asteroid[k2].setBackground(playerIcons[Leagues].getBackground());
            asteroid[k2].setSize(5, 5);
            asteroid[k2].setOpaque(true);
            asteroid[k2].setIcon(null);



            // Placement mirrors the mine layout turned around: the shot appears just past the
            // nose, for example 2 pixels right of the icon at heading 1. A heading outside 1 to 16
            // matches no branch and leaves the slot where it was.
            if(burstFrame[Leagues] ==  1) {
                asteroid[k2].setLocation(playerIcons[Leagues].getX() + playerIcons[Leagues].getWidth() + 2,
                        (playerIcons[Leagues].getY() + (playerIcons[Leagues].getHeight() /2)));
            }
            if(burstFrame[Leagues] ==  5) {
                asteroid[k2].setLocation(playerIcons[Leagues].getX() + (playerIcons[Leagues].getWidth() /2),
                        playerIcons[Leagues].getY() - 10 );
            }
            if(burstFrame[Leagues] ==  9) {
                asteroid[k2].setLocation(playerIcons[Leagues].getX() - 10,
                        playerIcons[Leagues].getY() + (playerIcons[Leagues].getHeight() /2));
            }
            if(burstFrame[Leagues] ==  13) {
                asteroid[k2].setLocation(playerIcons[Leagues].getX() + (playerIcons[Leagues].getWidth () /2),
                        (playerIcons[Leagues].getY() + (playerIcons[Leagues].getHeight ()) + 2));
            }
            if(burstFrame[Leagues] > 1 & burstFrame[Leagues] < 5) {
                asteroid[k2].setLocation(playerIcons[Leagues].getX() + playerIcons[Leagues].getWidth () + 2,
                        (playerIcons[Leagues].getY()  - 2));
            }
            if(burstFrame[Leagues] > 5 & burstFrame[Leagues] < 9) {
                asteroid[k2].setLocation(playerIcons[Leagues].getX() - 2,
                        playerIcons[Leagues].getY() - 2);
            }
            if(burstFrame[Leagues] > 9 & burstFrame[Leagues] < 13) {
                asteroid[k2].setLocation(playerIcons[Leagues].getX() + 2,
                        playerIcons[Leagues].getY() + playerIcons[Leagues].getHeight () + 2);
            }


            if(burstFrame[Leagues] > 13 & burstFrame[Leagues] < 17) {
                asteroid[k2].setLocation(playerIcons[Leagues].getX() + playerIcons[Leagues].getWidth () + 2,
                        playerIcons[Leagues].getY() + playerIcons[Leagues].getHeight () + 2);
            }

            // Shots travel at 60 percent of ship speed, truncated. For example, speed 10 gives 6,
            // while speed 1 gives 0, which moveLasers parks on its first step.
            laserSpeed[k2] = (int) (speed[Leagues] * 0.6);

            // Same heading formula as the bouncers. At speed 2 the laser speed is 1, and at
            // heading 3 both parts truncate from 0.707 to 0, so such a shot is retired
            // immediately.
            barrierAddX[k2] = (int) ( Math.cos(Math.toRadians((laserDirection[k2]-1) * 22.5)) * laserSpeed[k2]);
            barrierAddY[k2] = (int) -(Math.sin(Math.toRadians((laserDirection[k2]-1) * 22.5)) * laserSpeed[k2]);

            if (movePixels == 1){
                // Firing also gives the ship a small push of 4 along the shot's own heading.
                applyThrust(4, Leagues, laserDirection[k2]);
            }
        }
    }


    /**
     * Advances every live shot by its stored velocity once per call, checks it for debris overlap,
     * and returns any shot that has no velocity to the idle pool.
     */
    @SuppressWarnings("static-access")
    public final void moveLasers() {
        for (int i=0; i < 80; i++) {

            // This compares Color references with != rather than equals, so only the exact
            // LIGHT_GRAY and pink instances mark a slot idle.
            if (asteroid[i].getBackground() != Color.LIGHT_GRAY & asteroid[i].getBackground() != Color.pink)
            {
                asteroid[i].setLocation(asteroid[i].getX() + barrierAddX[i], asteroid[i].getY() + barrierAddY[i]);

                // The overlap check runs after the move, so it sees the shot's new position.
                removeOverlappingDebris(i);

                // A zero velocity in both parts means the shot would never leave its spot. It is
                // reset to the idle look fireLaser expects and parked at -200,-200.
                if (barrierAddX[i] == 0 &  barrierAddY[i] == 0){
                    asteroid[i].setLocation(-200,-200);
                    asteroid[i].setText("");
                    asteroid[i].setBackground(Color.LIGHT_GRAY);
                    asteroid[i].setSize(5, 5);
                    asteroid[i].setOpaque(true);
                    asteroid[i].setIcon(null);
                }
            }
        }
    }


    /**
     * Sets the x sign to 1 for headings 9 to 16 and to -1 otherwise, including 0 or anything above
     * 16, then recomputes velocity.
     */
    @SuppressWarnings("static-access")
    public final void updateFacingLeft(int shipIndex) {

        if(burstFrame[shipIndex] > 8 & burstFrame[shipIndex] < 17 ){
            xDirection[shipIndex] =  1;
            computeVelocity(shipIndex);

        }
        else{
            xDirection[shipIndex] = -1;
            computeVelocity(shipIndex);
        }
    }



    /**
     * Sets the x sign to 1 for headings 1 to 9 and to -1 otherwise. Heading 9 gives 1 here and in
     * updateFacingLeft.
     */
    @SuppressWarnings("static-access")
    public final void updateFacingRight(int shipIndex) {
        if(burstFrame[shipIndex] < 10 & burstFrame[shipIndex] > 0){
            xDirection[shipIndex] =  1;
            computeVelocity(shipIndex);
        }
        else{
            xDirection[shipIndex] = -1;
            computeVelocity(shipIndex);
        }
    }

    /**
     * Sets the y sign to 1 for headings 1 to 5 and 13 to 16 (or any value below 6 or above 12),
     * and to -1 for 6 to 12.
     */
    @SuppressWarnings("static-access")
    public final void updateFacingUp(int shipIndex) {
        if(burstFrame[shipIndex] < 6 | burstFrame[shipIndex] > 12){
            yDirection[shipIndex] =  1;
            computeVelocity(shipIndex);
        }
        else{
            yDirection[shipIndex] = -1;
            computeVelocity(shipIndex);
        }
    }

    /**
     * Sets the y sign to 1 for headings 5 to 13 and to -1 for everything else.
     */
    @SuppressWarnings("static-access")
    public final void updateFacingDown(int shipIndex) {

        if(burstFrame[shipIndex] > 4 & burstFrame[shipIndex] < 14){
            yDirection[shipIndex] =  1;
            computeVelocity(shipIndex);
        }
        else{
            yDirection[shipIndex] = -1;
            computeVelocity(shipIndex);
        }
    }

    /**
     * Turns a ship one 22.5 degree step per call while it is ready. Left also requires a team
     * colour other than "None", and Right does not. No wrap is applied here, so the heading can
     * step past 16 or below 1.
     */
    @SuppressWarnings("static-access")
    public final void moveShip(int playerIndex) {

        // Rotate the ship one step in the pressed direction and refresh its icon.
        if ("Left".equals(facing[playerIndex]) & attackReady[playerIndex] == 1 & !"None".equals(teamColor[playerIndex])) {
            // Raising the heading turns it counter-clockwise on screen; for example, heading 1
            // (right) becomes 2, which points up and to the right.
            burstFrame[playerIndex]++;
            updateShipIcon(playerIndex);
        }
        else if("Right".equals(facing[playerIndex]) & attackReady[playerIndex] == 1){
            burstFrame[playerIndex]--;
            updateShipIcon(playerIndex);
        }

    }

    /**
     * Sets the continue button's text to gray; highlightContinueButton sets it to red.
     */
    static void dimContinueButton(BattleFrame frame) {
        frame.continueButton.setForeground(Color.gray);
    }

    /**
     * Leaves the match for the main menu. It marks the exit, clears the shared music clip, stops
     * the game, closes this window and shows the existing menu frame.
     */
    static void returnToMenu(BattleFrame frame) {
        // The flag is set before stopGame runs, so code reacting to the stop can see that the
        // player chose the menu.
        frame.backToMenu = 1;
        MainMenu.musicClip = null;
        frame.stopGame();
        frame.dispose();
        MainMenu.menuFrame.setVisible(true);
    }

    static void highlightContinueButton(BattleFrame frame) {
        frame.continueButton.setForeground(Color.red);
    }

    /**
     * Ends this match and starts a new one through MainMenu.startGame after releasing the window
     * and clearing the shared music clip.
     */
    static void restartMatch(BattleFrame frame) {
        frame.stopGame();
        frame.dispose();
        MainMenu.musicClip = null;
        // Every int falls into exactly one of the two ranges, so startGame runs once whatever the
        // player count.
        if (frame.playerCount <= 2) {
            MainMenu.startGame();
            return;
        }
        if (frame.playerCount >= 3) {
            MainMenu.startGame();
        }
    }

}
