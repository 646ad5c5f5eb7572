/*
 * Builds the battle window with absolute positioning, copies match settings from NullGravity's
 * static fields, then drives play from five java.util.Timer tasks: steering every 20 ms, ship
 * movement and pickups every 50 ms, shot counters, shots and the clock every 10 ms, per-second
 * upkeep, and a 500 ms start countdown. The tasks run on their own timer threads and share the
 * public per-ship arrays, all indexed by ship number. Each task skips its work while gameOver is
 * nonzero; the countdown clears it, P toggles it, and Escape sets gameOver2 so each timer cancels
 * itself. A key listener maps keys to each ship's facing, shots and items.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Timer;
import java.util.TimerTask;
import javax.sound.sampled.Clip;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

import library.NullGravity;

// The battle window: its labels, buttons and images, the settings read from NullGravity,
// the timer tasks that move ships, shots and the clock, and the keyboard handling.
public class BattleFrame extends JFrame {
    /**
     * Number of ships; every per-ship array below is sized from it when the fields are
     * initialised, so with 2 only indexes 0 and 1 exist and the third- and fourth-player key
     * paths, guarded by playerCount > 2 and > 3, are not reached.
     */
    public int playerCount = 2;
    /**
     * Counted up once a second by the per-second task, but only for a ship whose count is already
     * above 0 and whose active flag is 0; each step also calls updateShip for that ship.
     */
    public int[] idleTicks = new int[playerCount];
    /**
     * 1 lets a ship act: key handlers, the pickup test and the steering routines all check it
     * before firing, deploying or turning.
     */
    public int[] active = new int[playerCount];
    /**
     * Per-ship movement step in pixels, added to the ship label's position on every 50 ms tick
     * after the edge and obstacle checks; the x cheat sets player 0's pair to 0.
     */
    public int[] offsetX = new int[playerCount];
    public int[] offsetY = new int[playerCount];
    /**
     * Current heading of a ship as a sector number, compared against aimSector (1 to 16) when
     * turning and firing; during a blocked attack it also picks the quadrant of the retreat point:
     * under 6, 6 to 9, 10 to 13, or above 13.
     */
    public int[] burstFrame = new int[playerCount];
    /**
     * The story checks write index 1 for Blue, 2 for Yellow and 3 for Green, and index 0 when ship
     * 0 is inactive on level 4.
     */
    public int[] teamScores = new int[4];
    /**
     * Reset to 10 for every ship once a second by the per-second task.
     */
    public int[] planetSpeed = new int[playerCount];
    /**
     * The i cheat sets player 0's value to 100.
     */
    public int[] boostCharge = new int[playerCount];
    /**
     * Both set back to 1 for every ship on each 10 ms tick.
     */
    public int[] facingX = new int[playerCount];
    public int[] facingY = new int[playerCount];
    /**
     * Turn request per ship: "Left", "Right" or "". Keys set it and key release clears it only if
     * it still holds the released direction; the 20 ms task clears a steered ship's value every
     * tick and then chooses a new one.
     */
    public String[] facing = new String[playerCount];
    /**
     * Set to 1 when the ship's shot counter reaches its fire interval, or when one of its spent
     * bombs is collected by the 10 ms task; the computer firing checks read it.
     */
    public int[] attackReady = new int[playerCount];
    /**
     * Ticks of the 10 ms task between shots. Values under 69 make the ammo counter cycle: with 45
     * it counts 1 to 45, flags a shot at 45 and wraps to 0 on the next tick, so one shot every 46
     * ticks, about 460 ms. The yellow pickup lowers it by 25 and the difficulty code sets it.
     */
    public int[] fireInterval = new int[playerCount];
    /**
     * Shot counter advanced every 10 ms; it only wraps back to 0 when fireInterval is under 69.
     */
    public int[] ammo = new int[playerCount];
    /**
     * Item held by each ship, such as "Bouncer 2", "Bomb 2" or "Fule 14"; pickups overwrite it and
     * the computer deploy checks compare it by value.
     */
    public String[] cardNames = new String[playerCount];
    /**
     * Team name per ship; "None" excludes the ship from keys and steering, and the story checks
     * map "Blue", "Yellow" and "Green" to score slots.
     */
    public String[] teamColor = new String[playerCount];
    /**
     * 1 marks a ship steered by the 20 ms task, which calls moveShip for it; ships with 0 get
     * moveShip from the 50 ms task instead. The difficulty code only changes fire intervals of
     * ships with 1.
     */
    public int[] active2 = new int[playerCount];
    /**
     * Their bounds are the positions used by every overlap and edge test.
     */
    public JLabel[] shipLabels = new JLabel[playerCount];
    /**
     * Hidden once a second by the per-second task; while one is visible the 50 ms task calls
     * updateShipIcon for its ship.
     */
    public JLabel[] shipIcons = new JLabel[playerCount];
    /**
     * Shot labels: a ball moves only while its background is the Color.orange object, stepping by
     * ballDx and ballDy pixels per 10 ms tick.
     */
    public JLabel[] balls = new JLabel[20];
    public int[] ballDx = new int[20];
    public int[] ballDy = new int[20];
    /**
     * Bomb labels. The 10 ms and per-second tasks read their background (LIGHT_GRAY, then pink),
     * icon and position, and take the owning ship's index from their text.
     */
    public JLabel[] asteroids = new JLabel[80];
    /**
     * The planet arrays are sized from this initial 8 at field initialisation; the constructor
     * later replaces the count itself with NullGravity.gravity, and every planet loop uses the
     * count as its bound.
     */
    public int planetCount = 8;
    public JLabel[] planetLabels = new JLabel[planetCount];
    /**
     * Strike-mode counters, one per planet, lowered by one each second down to 0 and shown in the
     * planet label.
     */
    public int[] handValues = new int[planetCount];
    /**
     * A planet only blocks ships while its value here is above 0.
     */
    public int[] baseTimers = new int[planetCount];
    /**
     * Pickup labels, one per planet slot; the kind of pickup is read from the background colour
     * object.
     */
    public JLabel[] handIcons = new JLabel[planetCount];
    /**
     * Play area size used by the screen-edge checks and the off-screen test for retreat points;
     * the frame is resized to it at the end of the constructor.
     */
    public int screenWidth = 1366;
    public int screenHeight = 768;
    /**
     * Replaced by NullGravity.title in the constructor; the code checks for "Strike" and "Attack".
     */
    public String gameMode = "Take_Over";
    /**
     * Remaining time shown in the clock label; the 10 ms task subtracts 0.01 per tick, so 100
     * ticks lower it by 1. The constructor starts it from timeLimit.
     */
    public double gameTime = 100.0;
    /**
     * 1 pauses all timer tasks; it starts at 1 so nothing moves until the countdown reaches 0, and
     * P toggles it afterwards.
     */
    public int gameOver = 1;
    /**
     * These four are overwritten from NullGravity in the constructor before any timer starts.
     */
    private int boardWidth = 400;
    private int timeLimit = 400;
    private int bonusShipLevel = 5;
    private int attackRange = 65;
    /**
     * When 1 the steered ships may deploy their items; set from NullGravity.score.
     */
    public int autoRespawn = 0;
    /**
     * Half-second steps left before play starts; the label shows this value halved, so 9 and 8
     * both show 4.
     */
    public int countdownTicks = 10;
    /**
     * Position in the typed cheat sequence: 0 idle, 1 to 5 after c, h, e, a, t, 6 to 9 along the
     * longer sequences, and -10 to apply a chosen difficulty.
     */
    public int aiMode = 0;
    /**
     * Set to 1 by the n and m cheats respectively.
     */
    public int bouncerRequested = 0;
    public int bombRequested = 0;
    /**
     * When 1 the 50 ms task calls runCheatEffect for every ship; set by the e choice after the
     * five-letter sequence.
     */
    public int cheatFlagC = 0;
    /**
     * Set when the a, l, i, e, n sequence after the cheat prefix completes; a later a typed while
     * aiMode is 0 clears it and sets cheatFlagE.
     */
    public int cheatFlagD = 0;
    public int cheatFlagE = 0;
    /**
     * Once 1, each timer task cancels its own timer on its next run; only Escape sets it here.
     */
    public int gameOver2 = 0;
    /**
     * Read once from GameState when the frame is built; the story goals compare it with 1 and 4.
     */
    public int level = GameState.level;
    /**
     * Target marker per ship. The steering code aims at its position, snaps it to the chosen
     * planet's edges and parks it at fixed points when the ship enters a force field.
     */
    public JLabel[] overlayLabels = new JLabel[playerCount];
    /**
     * Index of the planet a ship is going for, or -1 for none; -2 while a blocked attack is
     * backing off. It indexes planetLabels directly.
     */
    public int[] overlayX = new int[playerCount];
    /**
     * Attack progress per ship: counts up while above 0 and a planet is targeted, set to -1 when
     * the attack is abandoned or ended by the 2 s timer.
     */
    public int[] attacking = new int[playerCount];
    /**
     * Direction from a ship to its marker, as a sector from 1 to 16.
     */
    public int[] aimSector = new int[playerCount];
    /**
     * Ship index of the current enemy, or -1; force fields and leaving the attack box reset it to
     * -1.
     */
    public int[] enemyIndex = new int[playerCount];
    /**
     * When 1 the steered ship deploys its held non-bomb, non-bouncer item once aligned, and the
     * flag is cleared.
     */
    public int[] bombArmed = new int[playerCount];
    /**
     * Ship being processed by the 20 ms task, set before the no-argument calls there; the 2 s
     * attack timer reads this field when it fires, not the value it had when scheduled.
     */
    public int activeIndex = 0;
    /**
     * Shared scratch for the angle calculations in the 20 ms task.
     */
    public int deltaX = 0;
    public int deltaY = 0;
    /**
     * Half-side of the square around the enemy inside which a steered ship keeps its target; the
     * digit cheats set it from 100 to 480.
     */
    public int attackDistance = 200;
    /**
     * 1 to 5, mapped to steered-ship fire intervals of 70, 55, 45, 20 and 1; below 3 it also lets
     * those ships deploy Bouncer 2 when aligned.
     */
    public int difficulty = 2;
    Clip soundClip = null;
    /**
     * The four opaque grey blocks centerGoal, infoLabel, leftPanel and eastGoal are obstacles that
     * ships and shots bounce off.
     */
    JLabel centerGoal;
    JLabel infoLabel;
    JLabel leftPanel;
    JLabel eastGoal;
    private JLabel blueScoreLabel;
    /**
     * Two of the four force-field labels; a ship overlapping any of them loses its target, and on
     * story level 4 they are the goal areas.
     */
    JLabel fieldNorthWest;
    JLabel fieldNorthEast;
    JLabel bottomAura;
    JLabel bottomGhost;
    private JLabel greenScoreLabel;
    private JLabel hiddenLabel;
    private JButton continueButton;
    private JLabel redScoreLabel;
    private JLabel blueBottomShip;
    private JLabel bottomRightIcon;
    private JLabel blueTopShip;
    private JLabel edgeMarker;
    private JLabel yellowScoreLabel;
    /**
     * Zero-sized label; only its foreground is used, as the clock colour for the last ten seconds.
     */
    JLabel helpLabel;
    private JButton endTurnButton;
    /**
     * Start countdown digits, hidden once the countdown passes zero.
     */
    JLabel countdownLabel;
    /**
     * Shows the game clock; its colour changes every ten units of game time.
     */
    JLabel boardInfoLabel;
    private JLabel bannerLabel;

    /**
     * Builds and places every component, copies the NullGravity settings, starts the five timers
     * and installs the key listener, in that order, so the settings are in place before the first
     * timer run.
     */
    public BattleFrame() {

        continueButton = new JButton();
        endTurnButton = new JButton();
        bannerLabel = new JLabel();
        redScoreLabel = new JLabel();
        blueScoreLabel = new JLabel();
        centerGoal = new JLabel();
        infoLabel = new JLabel();
        leftPanel = new JLabel();
        eastGoal = new JLabel();
        boardInfoLabel = new JLabel();
        helpLabel = new JLabel();
        edgeMarker = new JLabel();
        blueTopShip = new JLabel();
        countdownLabel = new JLabel();
        bottomGhost = new JLabel();
        fieldNorthWest = new JLabel();
        yellowScoreLabel = new JLabel();
        greenScoreLabel = new JLabel();
        blueBottomShip = new JLabel();
        bottomRightIcon = new JLabel();
        fieldNorthEast = new JLabel();
        bottomAura = new JLabel();
        hiddenLabel = new JLabel();

        // Closing the window ends the whole program.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setForeground(new java.awt.Color(204, 204, 204));
        setMaximizedBounds(new java.awt.Rectangle(0, 0, 1400, 700));
        setPreferredSize(new java.awt.Dimension(1400, 700));
        setSize(new java.awt.Dimension(1400, 700));
        // Null layout: every component is placed only by its setBounds call, so those numbers are
        // the on-screen layout.
        getContentPane().setLayout(null);

        continueButton.setBackground(new Color(51, 51, 51));
        continueButton.setFont(new Font("Showcard Gothic", 1, 18)); // NOI18N
        continueButton.setForeground(new Color(204, 204, 204));
        continueButton.setText("CONTINUE");
        continueButton.setBorder(new SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 102), new java.awt.Color(102, 102, 102), new java.awt.Color(0, 0, 0), new java.awt.Color(51, 51, 51)));
                // Unfocusable buttons leave keyboard focus on the frame, where the key listener
                // handling all ship controls is attached.
                continueButton.setFocusable(false);
                // Hover and click are passed to static methods along with this frame.
                continueButton.addMouseListener(new java.awt.event.MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        BattleFrame.hoverContinue(BattleFrame.this);
                    }
                });
                continueButton.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(final ActionEvent evt) {
                        BattleFrame.continueGame(BattleFrame.this);
                    }
                });
        getContentPane().add(continueButton);
        // Both buttons and the clock label share the top-centre area; the two buttons have
        // identical bounds.
        continueButton.setBounds(580, 10, 180, 50);

        endTurnButton.setBackground(new Color(51, 51, 51));
        endTurnButton.setFont(new Font("Showcard Gothic", 1, 18)); // NOI18N
        endTurnButton.setForeground(new Color(204, 204, 204));
        endTurnButton.setText("Play Again");
        endTurnButton.setBorder(new SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 102), new java.awt.Color(102, 102, 102), new java.awt.Color(0, 0, 0), new java.awt.Color(51, 51, 51)));
                endTurnButton.setFocusable(false);
                endTurnButton.addMouseListener(new java.awt.event.MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        BattleFrame.hoverPlayAgain(BattleFrame.this);
                    }
                });
                endTurnButton.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(final ActionEvent evt) {
                        BattleFrame.playAgain(BattleFrame.this);
                    }
                });
        getContentPane().add(endTurnButton);
        endTurnButton.setBounds(580, 10, 180, 50);

        // A three-point font makes this label's text barely visible.
        bannerLabel.setFont(new Font("Tahoma", 0, 3)); // NOI18N
        bannerLabel.setForeground(new Color(204, 0, 0));
        bannerLabel.setText("Winning labble");
        getContentPane().add(bannerLabel);
        bannerLabel.setBounds(0, -10, 30, 40);

        redScoreLabel.setFont(new Font("Arial", 0, 24)); // NOI18N
        redScoreLabel.setForeground(new Color(204, 0, 0));
        redScoreLabel.setText("Red Teams Points: 0");
        getContentPane().add(redScoreLabel);
        redScoreLabel.setBounds(30, 10, 300, 50);

        blueScoreLabel.setFont(new Font("Arial", 0, 24)); // NOI18N
        blueScoreLabel.setForeground(new Color(0, 102, 255));
        blueScoreLabel.setText("Blue Teams Points: 0");
        getContentPane().add(blueScoreLabel);
        blueScoreLabel.setBounds(1060, 20, 280, 50);

        // The four grey blocks sit between x 620 and 890 and y 100 and 210, forming the central
        // obstacle group.
        centerGoal.setBackground(new Color(102, 102, 102));
        centerGoal.setFont(new Font("Arial", 1, 24)); // NOI18N
        centerGoal.setOpaque(true);
        getContentPane().add(centerGoal);
        centerGoal.setBounds(830, 100, 60, 110);

        infoLabel.setBackground(new Color(102, 102, 102));
        infoLabel.setOpaque(true);
        getContentPane().add(infoLabel);
        infoLabel.setBounds(620, 160, 130, 50);

        leftPanel.setBackground(new Color(102, 102, 102));
        leftPanel.setOpaque(true);
        getContentPane().add(leftPanel);
        leftPanel.setBounds(620, 100, 130, 50);

        eastGoal.setBackground(new Color(102, 102, 102));
        eastGoal.setOpaque(true);
        getContentPane().add(eastGoal);
        eastGoal.setBounds(760, 100, 60, 110);

        boardInfoLabel.setFont(new Font("Simplified Arabic Fixed", 0, 24)); // NOI18N
        boardInfoLabel.setForeground(new Color(153, 0, 0));
        boardInfoLabel.setText("Game Time");
        getContentPane().add(boardInfoLabel);
        boardInfoLabel.setBounds(540, 10, 230, 50);

        helpLabel.setForeground(new java.awt.Color(171, 0, 0));
        getContentPane().add(helpLabel);
        helpLabel.setBounds(540, 10, 0, 0);

        // Images load from classpath resources at these paths when the frame is built.
        edgeMarker.setIcon(new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face Left/Star Ship top r l.gif")));
        edgeMarker.setVerticalAlignment(SwingConstants.TOP);
        getContentPane().add(edgeMarker);
        edgeMarker.setBounds(890, 460, 270, 85);

        blueTopShip.setIcon(new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/star ship Blue top r.gif")));
        blueTopShip.setVerticalAlignment(SwingConstants.BOTTOM);
        blueTopShip.setVerticalTextPosition(SwingConstants.TOP);
        getContentPane().add(blueTopShip);
        blueTopShip.setBounds(950, 270, 270, 85);

        countdownLabel.setFont(new Font("Times New Roman", 1, 48)); // NOI18N
        countdownLabel.setForeground(new java.awt.Color(0, 153, 0));
        countdownLabel.setText("5");
        getContentPane().add(countdownLabel);
        countdownLabel.setBounds(660, 180, 70, 150);

        // The four force fields are placed between x 320 and 610 and y 250 and 445; their
        // background colours are never made opaque, so only the icon shows.
        bottomGhost.setBackground(new java.awt.Color(0, 0, 255));
        bottomGhost.setFont(new Font("Tahoma", Font.PLAIN, 24));
        bottomGhost.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
        getContentPane().add(bottomGhost);
        bottomGhost.setBounds(470, 360, 140, 85);

        fieldNorthWest.setBackground(new java.awt.Color(240, 0, 0));
        fieldNorthWest.setFont(new Font("Tahoma", Font.PLAIN, 24));
        fieldNorthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
        getContentPane().add(fieldNorthWest);
        fieldNorthWest.setBounds(320, 250, 120, 85);

        yellowScoreLabel.setFont(new Font("Arial", 0, 24)); // NOI18N
        yellowScoreLabel.setForeground(new java.awt.Color(204, 204, 0));
        yellowScoreLabel.setText("Yellow Teams Points: 0");
        getContentPane().add(yellowScoreLabel);
        yellowScoreLabel.setBounds(40, 660, 300, 50);

        greenScoreLabel.setFont(new Font("Arial", 0, 24)); // NOI18N
        greenScoreLabel.setForeground(new java.awt.Color(0, 153, 0));
        greenScoreLabel.setText("Green Teams Points: 0");
        getContentPane().add(greenScoreLabel);
        greenScoreLabel.setBounds(1040, 650, 300, 50);

        blueBottomShip.setIcon(new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/star ship Blue bottom r.gif")));
        blueBottomShip.setVerticalAlignment(SwingConstants.TOP);
        blueBottomShip.setVerticalTextPosition(SwingConstants.TOP);
        getContentPane().add(blueBottomShip);
        blueBottomShip.setBounds(950, 180, 270, 85);

        bottomRightIcon.setIcon(new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face Left/Star Ship bottom r l.gif")));
        bottomRightIcon.setVerticalAlignment(SwingConstants.TOP);
        getContentPane().add(bottomRightIcon);
        bottomRightIcon.setBounds(890, 370, 270, 85);

        fieldNorthEast.setBackground(new java.awt.Color(240, 0, 0));
        fieldNorthEast.setFont(new Font("Tahoma", Font.PLAIN, 24));
        fieldNorthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
        getContentPane().add(fieldNorthEast);
        fieldNorthEast.setBounds(470, 250, 140, 85);

        bottomAura.setBackground(new java.awt.Color(0, 0, 255));
        bottomAura.setFont(new Font("Tahoma", Font.PLAIN, 24));
        bottomAura.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
        getContentPane().add(bottomAura);
        bottomAura.setBounds(320, 360, 120, 85);

        hiddenLabel.setFont(new Font("Arial", 0, 24)); // NOI18N
        hiddenLabel.setForeground(new java.awt.Color(204, 0, 0));
        hiddenLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/John Rais spin small.gif"))); // NOI18N
        getContentPane().add(hiddenLabel);
        hiddenLabel.setBounds(460, 470, 580, 240);

        getAccessibleContext().setAccessibleDescription("");

        // pack sizes the frame from the 1400 by 700 preferred size, since the null layout gives no
        // other hint; the later setSize replaces it with screenWidth by screenHeight.
        pack();
        
        // Game settings
        this.bonusShipLevel = NullGravity.jumpCount;
        // NullGravity's static fields must already hold the chosen settings, because they are read
        // only once, here; the field names map onto differently named settings.
        this.autoRespawn = NullGravity.score;
        this.boardWidth = NullGravity.maxSpeed;
        this.timeLimit = NullGravity.friction;
        // The clock starts from the time limit; its colour bands cover values up to 100.
        gameTime= timeLimit;
        // From here on every planet loop uses this count as its bound.
        planetCount = NullGravity.gravity;
        gameMode = NullGravity.title;
        this.attackRange = NullGravity.speedLimit;
        // Strike always uses an attack range of 65 whatever NullGravity.speedLimit holds.
        if ("Strike".equals(gameMode)) {
            attackRange = 65;
        }
        // Computer ship steering, every 20 ms
        Timer t;
        // Runs every 20 ms from time 0 on the timer's own thread.
        t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                // cancel stops later runs; the rest of this run still executes.
                if (gameOver2==1) {
                    t.cancel();
                    t.purge();
                }
                if (gameOver == 0) {
                    for (int i = 0; i < playerCount; i++) {
                        // Only ships marked for steering and in a team are processed.
                        if (active2[i] == 1 && !"None".equals(teamColor[i])) {
                            // Published for the no-argument calls that follow.
                            activeIndex = i;
                            if ((active2[i] == 1)) {
                                moveShip(i);
                            }
                            // Clearing the turn request each tick means a steered ship turns only
                            // when the comparison below sets a new one.
                            facing[activeIndex] = "";
                            checkTargetHit();
//Ai Find Target
if (enemyIndex[activeIndex] == -1 & active[activeIndex]==1 & (!"None".equals(teamColor[activeIndex]) & active2[activeIndex]!=0)) {
    // Runs only without an enemy. Single & evaluates every operand rather than stopping at the
    // first false one.
    int ship = activeIndex;
    // Vector to the marker; y is negated because screen y grows downward, so up becomes positive.
    deltaX=overlayLabels[ship].getX()-shipLabels[ship].getX();
    deltaY=-1*(overlayLabels[ship].getY()-shipLabels[ship].getY());
    // atan of the slope gives -90 to 90 degrees. When deltaX is 0 the double division gives an
    // infinity and atan gives 90 or -90; when both are 0 it gives NaN, which the int cast turns
    // into 0.
    double aim =deltaY/(double)deltaX;
    aim=Math.atan(aim);
    aim=Math.toDegrees(aim);
    // The int cast truncates toward zero.
    aimSector[ship]=(int)aim;
    // Quadrant correction: the left half adds 180 and the lower right adds 360, giving 0 to 360.
    // Example: deltaX -100, deltaY 0 gives 0, then 180.
    if (deltaX<0) {
        aimSector[ship]=aimSector[ship]+180;
    }else if (deltaY<0){
        aimSector[ship]=aimSector[ship]+360;
    }
    // One of 16 sectors of 22.5 degrees
    aimSector[ship]=(int)(aimSector[ship]/22.5);
    // 360 / 22.5 = 16 sectors, shifted to run 1 to 16. Example: deltaX 100, deltaY 100 gives 45
    // degrees, 45 / 22.5 = 2, plus 1 = sector 3; 350 degrees gives 15, then 16.
    aimSector[ship]=aimSector[ship]+1;
    // Exactly 360 would give 17, wrapped to 1; 0 or below maps to 16.
    if (aimSector[ship]>16) {
        aimSector[ship]=1;
    }
    if (aimSector[ship]<=0) {
        aimSector[ship]=16;
    }
}
//AI FACING MOVEMENT
if ((aimSector[activeIndex]<burstFrame[activeIndex])&(active2[activeIndex]!=0)) {
    // Target sector below the heading: more than 8 below chooses "Left", otherwise "Right".
    // Example: heading 14, aim 3 gives 6 > 3, Left; heading 5, aim 3 gives Right. Equal sectors
    // leave facing empty.
    if (burstFrame[activeIndex]-8>aimSector[activeIndex]) {
        facing[activeIndex]="Left";
    } else {
        facing[activeIndex]="Right";
    }
} else if ((aimSector[activeIndex]>burstFrame[activeIndex])&(active2[activeIndex]!=0)) {
    // Target above the heading: within 8 sectors choose "Left", farther choose "Right". Example:
    // heading 3, aim 5 gives Left; heading 3, aim 14 gives 11 < 14, Right. Together the branches
    // choose "Left" whenever the shorter way runs through increasing sector numbers.
    if ((burstFrame[activeIndex]+8)>=aimSector[activeIndex]) {
        facing[activeIndex]="Left";
    } else {
        facing[activeIndex]="Right";
    }
}
//FOLLOW AI CARRAIGE
if (overlayX[activeIndex]>=0) {
    // With a target planet, the marker is snapped to the planet's edge nearer the ship on each
    // axis.
    int ship = activeIndex;
    // Any exception, such as a planet index past the end of planetLabels, is dropped and the tick
    // carries on.
    try {
        // Aim at the nearer side of the target planet
        if (shipLabels[ship].getX() < planetLabels[overlayX[ship]].getX()+30) {
            // A ship left of the planet's x plus 30 takes its left edge, otherwise its right edge.
            // Example: planet at (300, 200), 60 by 60, ship at (100, 500): 100 < 330 gives x 300;
            // 500 is not below 230, so y becomes 260.
            overlayLabels[ship].setLocation(planetLabels[overlayX[ship]].getX(), overlayLabels[ship].getY());
        } else {
            overlayLabels[ship].setLocation(
                planetLabels[overlayX[ship]].getX() + planetLabels[overlayX[ship]].getWidth(),
                overlayLabels[ship].getY()
            );
        }

        if (shipLabels[ship].getY() < planetLabels[overlayX[ship]].getY()+30) {
            overlayLabels[ship].setLocation(overlayLabels[ship].getX(), planetLabels[overlayX[ship]].getY());
        } else {
            overlayLabels[ship].setLocation(overlayLabels[ship].getX(),planetLabels[overlayX[ship]].getY() + planetLabels[overlayX[ship]].getHeight());
        }
    } catch (Exception e) {}
}
//perform attack
if (attacking[activeIndex]>0&overlayX[activeIndex]>=0) {
    // Each tick of an ongoing attack calls showBurst and counts the attack one step further.
    showBurst();
    attacking[activeIndex]++;
}
// Abort check: every planet's sector from the ship is worked out with the same formula as above
// and its distance compared with the marker's.
if ((overlayX[activeIndex]!=-1)&(attacking[activeIndex]>0)) {
    for (int j = 0; j < planetCount; j++) {
        deltaX=planetLabels[j].getX()-shipLabels[activeIndex].getX();
        deltaY=-1*(planetLabels[j].getY()-shipLabels[activeIndex].getY());
        double aim =deltaY/(double)deltaX;
        aim=Math.atan(aim);
        aim=Math.toDegrees(aim);
        int sector=(int)aim;
        if (deltaX<0) {
            sector=sector+180;
        }else if (deltaY<0){
            sector=sector+360;
        }
        sector=(int)(sector/22.5);
        sector=sector+1;
        if (sector>16) {
            sector=1;
        }
        if (sector<=0) {
            sector=16;
        }
        // Squared distances need no square root for the comparison and stay far from int overflow
        // at screen sizes; a 300 by 400 offset gives 250000.
        int shipDist = ((overlayLabels[activeIndex].getX() - shipLabels[activeIndex].getX()) * (overlayLabels[activeIndex].getX() - shipLabels[activeIndex].getX())) + ((overlayLabels[activeIndex].getY() - shipLabels[activeIndex].getY()) * (overlayLabels[activeIndex].getY() - shipLabels[activeIndex].getY()));
        int planetDist = ((planetLabels[j].getX() - shipLabels[activeIndex].getX()) * (planetLabels[j].getX() - shipLabels[activeIndex].getX())) + ((planetLabels[j].getY() - shipLabels[activeIndex].getY()) * (planetLabels[j].getY() - shipLabels[activeIndex].getY()));
        // A planet within one sector of the aim and nearer than the marker lies in the way, and
        // only then is the attack dropped. The comparison does not wrap, so sectors 16 and 1 are
        // not treated as neighbours.
        if (((sector==aimSector[activeIndex])|((sector-1)==aimSector[activeIndex])|((sector+1)==aimSector[activeIndex])) && planetDist<shipDist) {
            // -2 marks a backing-off ship; the marker moves 200 pixels on each axis to a diagonal
            // chosen by the heading quadrant.
            attacking[activeIndex]=-1;
            overlayX[activeIndex]=-2;
            if (burstFrame[activeIndex]<6) {
                overlayLabels[activeIndex].setLocation(shipLabels[activeIndex].getX()+200, shipLabels[activeIndex].getY()+200);
            }
            if ((burstFrame[activeIndex]<10)&(burstFrame[activeIndex]>5)) {
                overlayLabels[activeIndex].setLocation(shipLabels[activeIndex].getX()-200, shipLabels[activeIndex].getY()+200);
            }
            if ((burstFrame[activeIndex]<14)&(burstFrame[activeIndex]>9)) {
                overlayLabels[activeIndex].setLocation(shipLabels[activeIndex].getX()-200, shipLabels[activeIndex].getY()-200);
            }
            if (burstFrame[activeIndex]>13) {
                overlayLabels[activeIndex].setLocation(shipLabels[activeIndex].getX()+200, shipLabels[activeIndex].getY()-200);
            }
            // If that retreat point falls off the play area, the attack restarts at once against
            // planet index 1 instead.
            if ((overlayLabels[activeIndex].getX()<0)|(overlayLabels[activeIndex].getX()>screenWidth)|(overlayLabels[activeIndex].getY()<0)|(overlayLabels[activeIndex].getY()>screenHeight)) {
                attacking[activeIndex]=1;
                overlayX[activeIndex]=1;
                showBurst();
            }
            // A new one-shot timer for each blocking planet ends the back-off after 2000 ms.
            Timer t2;
            t2 = new Timer();
            t2.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Writes to whichever ship activeIndex holds when it runs, then stops its own
                    // thread.
                    attacking[activeIndex]=-1;
                    overlayX[activeIndex]=-1;
                    t2.cancel();
                    t2.purge();
                }
            }, 2000);//Turn attacking off
        }
    }
}
// Force fields reset the ship's target
if ((shipLabels[activeIndex].getX()>fieldNorthWest.getX()+fieldNorthWest.getWidth()|shipLabels[activeIndex].getX()+shipLabels[activeIndex].getWidth()<fieldNorthWest.getX()|shipLabels[activeIndex].getY()+shipLabels[activeIndex].getHeight()<fieldNorthWest.getY()|shipLabels[activeIndex].getY()>fieldNorthWest.getY()+fieldNorthWest.getHeight()) == false) {
    // The ship overlaps this field when none of the four separation tests holds; the target is
    // dropped and the marker parked at a fixed point for this field.
    enemyIndex[activeIndex]=-1;
    overlayX[activeIndex]=-1;
    overlayLabels[activeIndex].setLocation(150, 171);
}
// Same overlap test for the next field, each with its own parking point.
if ((shipLabels[activeIndex].getX()>fieldNorthEast.getX()+fieldNorthEast.getWidth()|shipLabels[activeIndex].getX()+shipLabels[activeIndex].getWidth()<fieldNorthEast.getX()|shipLabels[activeIndex].getY()+shipLabels[activeIndex].getHeight()<fieldNorthEast.getY()|shipLabels[activeIndex].getY()>fieldNorthEast.getY()+fieldNorthEast.getHeight()) == false) {
    enemyIndex[activeIndex]=-1;
    overlayX[activeIndex]=-1;
    overlayLabels[activeIndex].setLocation(1240, 210);
}
if((shipLabels[activeIndex].getX()>bottomAura.getX()+bottomAura.getWidth()|shipLabels[activeIndex].getX()+shipLabels[activeIndex].getWidth()<bottomAura.getX()|shipLabels[activeIndex].getY()+shipLabels[activeIndex].getHeight()<bottomAura.getY()|shipLabels[activeIndex].getY()>bottomAura.getY()+bottomAura.getHeight()) == false) {
    enemyIndex[activeIndex]=-1;
    overlayX[activeIndex]=-1;
    overlayLabels[activeIndex].setLocation(250, 620);
}
if((shipLabels[activeIndex].getX()>bottomGhost.getX()+bottomGhost.getWidth()|shipLabels[activeIndex].getX()+shipLabels[activeIndex].getWidth()<bottomGhost.getX()|shipLabels[activeIndex].getY()+shipLabels[activeIndex].getHeight()<bottomGhost.getY()|shipLabels[activeIndex].getY()>bottomGhost.getY()+bottomGhost.getHeight()) == false) {
    enemyIndex[activeIndex]=-1;
    overlayX[activeIndex]=-1;
    overlayLabels[activeIndex].setLocation(1100, 620);
}
//AI Firing Angle
if("Attack".equals(gameMode)&overlayX[i]!=-1&&((burstFrame[activeIndex] == aimSector[activeIndex])|(burstFrame[activeIndex] == (aimSector[activeIndex]-1))|(burstFrame[activeIndex] == (aimSector[activeIndex]+1))&attackReady[activeIndex]==1)) {
    // Only in Attack mode with a target planet. Because & binds tighter than |, attackReady joins
    // only the last alternative: the ship fires when its heading equals aimSector or aimSector -
    // 1, or aimSector + 1 with attackReady 1.
    fireLaser(activeIndex);
}
//Deploy items
if (autoRespawn == 1) {
    // Bouncer when aligned with a target
    if (cardNames[activeIndex].equals("Bouncer 2") & difficulty<3&&((burstFrame[activeIndex] == aimSector[activeIndex])&(enemyIndex[activeIndex]!=-1))) {
        // Bouncer 2 is used only below difficulty 3, only with an enemy, and only on an exact
        // sector match.
        deployItem(activeIndex);
    }
    // Bomb deployment when aligned
    if ((!cardNames[activeIndex].equals("Bouncer 2") & !cardNames[activeIndex].equals("Bouncer 1") &
            !cardNames[activeIndex].equals("Bomb 2") & !cardNames[activeIndex].equals("Bomb 1") &
            !cardNames[activeIndex].equals("") &
            bombArmed[activeIndex] == 1) &&
            (burstFrame[activeIndex] == aimSector[activeIndex])) {
        // The flag is one-shot, cleared right after deploying.
        deployItem(activeIndex);
        bombArmed[activeIndex] = 0;
    }
}
//Fire Rate based
if (fireInterval[i]<70&&active[i]==1&&!"None".equals(teamColor[i])&&overlayX[i]!=-1) {
    // Hunting runs only for fire intervals under 70, so ships set to 70 by difficulty 1 never pick
    // an enemy here.
    findEnemyInRange();
    if (enemyIndex[activeIndex]!=-1) {
        // Heading toward the enemy is computed before the firing test, which has the same operator
        // precedence as the Attack-mode test above.
        computeHeading();
        if((burstFrame[activeIndex] == aimSector[activeIndex])|(burstFrame[activeIndex] == (aimSector[activeIndex]-1))|(burstFrame[activeIndex] == (aimSector[activeIndex]+1))&attackReady[activeIndex]==1) {
            fireLaser(activeIndex);
        }

        // The enemy is dropped once the ship leaves the square of half-side attackDistance around
        // it. Example: attackDistance 200, enemy x 500, ship x 250 < 300, dropped. Exceptions from
        // an out-of-range index are ignored.
        try {
            if (((shipLabels[activeIndex].getX()<shipLabels[enemyIndex[activeIndex]].getX()-attackDistance)|(shipLabels[activeIndex].getX()>shipLabels[enemyIndex[activeIndex]].getX()+attackDistance)|(shipLabels[activeIndex].getY()<shipLabels[enemyIndex[activeIndex]].getY()-attackDistance)|(shipLabels[activeIndex].getY()>shipLabels[enemyIndex[activeIndex]].getY()+attackDistance))&active[activeIndex]!=0) {
                enemyIndex[activeIndex]=-1;
            }
        } catch (Exception e) {}
    }
}
                        }
                    }
                }
            }
        },0,20);

        // Ship movement, collisions and pickups, every 50 ms
        Timer shipTimer;
        // Every 50 ms: edges, obstacles, position update, collisions and pickups for every ship.
        shipTimer = new Timer();
        shipTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (gameOver2==1) {
                    shipTimer.cancel();
                    shipTimer.purge();
                }
                if (gameOver == 0) {
                    for (int i = 0; i < playerCount; i++) {
                        // Screen edges
                        if (shipLabels[i].getY() <= 0) {
                            // Each contact side has a fixed reaction: touching at the ship's top
                            // calls updateFacingLeft, its bottom updateFacingRight, its left side
                            // updateFacingUp and its right side updateFacingDown.
                            updateFacingLeft(i);
                        }
                        // The bottom limit uses twice the ship's height; with height 40 and
                        // screenHeight 768 it triggers above y 688.
                        if (shipLabels[i].getY() > screenHeight - (shipLabels[i].getHeight() << 1)) {
                            updateFacingRight(i);
                        }
                        if (shipLabels[i].getX() <= 0) {
                            updateFacingUp(i);
                        }
                        if (shipLabels[i].getX() > screenWidth - shipLabels[i].getWidth()) {
                            updateFacingDown(i);
                        }

                        // Bases
                        if ((shipLabels[i].getY() <= centerGoal.getY() + centerGoal.getHeight())
                                & (shipLabels[i].getY() > centerGoal.getY())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > centerGoal.getX())
                                & (shipLabels[i].getX() < centerGoal.getX() + centerGoal.getWidth())) {
                            // Ship top inside the block's vertical span while overlapping it
                            // horizontally. The four tests per block are independent, so a corner
                            // overlap can fire two of them in one tick.
                            updateFacingLeft(i);
                        }
                        // Ship bottom inside the block's span, meaning contact from above.
                        if ((shipLabels[i].getY() + shipLabels[i].getHeight() >= centerGoal.getY())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() < centerGoal.getY() + centerGoal.getHeight())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > centerGoal.getX())
                                & (shipLabels[i].getX() < centerGoal.getX() + centerGoal.getWidth())) {
                            updateFacingRight(i);
                        }
                        // Ship left side inside the block's horizontal span, meaning contact from
                        // the right.
                        if ((shipLabels[i].getX() <= centerGoal.getX() + centerGoal.getWidth())
                                & (shipLabels[i].getX() > centerGoal.getX())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > centerGoal.getY())
                                & (shipLabels[i].getY() < centerGoal.getY() + centerGoal.getHeight())) {
                            updateFacingUp(i);
                        }
                        // Ship right side inside the span, meaning contact from the left.
                        if ((shipLabels[i].getX() + shipLabels[i].getWidth() >= centerGoal.getX())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() < centerGoal.getX() + centerGoal.getWidth())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > centerGoal.getY())
                                & (shipLabels[i].getY() < centerGoal.getY() + centerGoal.getHeight())) {
                            updateFacingDown(i);
                        }

                        // The same four tests repeat for infoLabel, leftPanel and eastGoal.
                        if ((shipLabels[i].getY() <= infoLabel.getY() + infoLabel.getHeight())
                                & (shipLabels[i].getY() > infoLabel.getY())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > infoLabel.getX())
                                & (shipLabels[i].getX() < infoLabel.getX() + infoLabel.getWidth())) {
                            updateFacingLeft(i);
                        }
                        if ((shipLabels[i].getY() + shipLabels[i].getHeight() >= infoLabel.getY())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() < infoLabel.getY() + infoLabel.getHeight())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > infoLabel.getX())
                                & (shipLabels[i].getX() < infoLabel.getX() + infoLabel.getWidth())) {
                            updateFacingRight(i);
                        }
                        if ((shipLabels[i].getX() <= infoLabel.getX() + infoLabel.getWidth())
                                & (shipLabels[i].getX() > infoLabel.getX())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > infoLabel.getY())
                                & (shipLabels[i].getY() < infoLabel.getY() + infoLabel.getHeight())) {
                            updateFacingUp(i);
                        }
                        if ((shipLabels[i].getX() + shipLabels[i].getWidth() >= infoLabel.getX())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() < infoLabel.getX() + infoLabel.getWidth())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > infoLabel.getY())
                                & (shipLabels[i].getY() < infoLabel.getY() + infoLabel.getHeight())) {
                            updateFacingDown(i);
                        }

                        if ((shipLabels[i].getY() <= leftPanel.getY() + leftPanel.getHeight())
                                & (shipLabels[i].getY() > leftPanel.getY())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > leftPanel.getX())
                                & (shipLabels[i].getX() < leftPanel.getX() + leftPanel.getWidth())) {
                            updateFacingLeft(i);
                        }
                        if ((shipLabels[i].getY() + shipLabels[i].getHeight() >= leftPanel.getY())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() < leftPanel.getY() + leftPanel.getHeight())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > leftPanel.getX())
                                & (shipLabels[i].getX() < leftPanel.getX() + leftPanel.getWidth())) {
                            updateFacingRight(i);
                        }
                        if ((shipLabels[i].getX() <= leftPanel.getX() + leftPanel.getWidth())
                                & (shipLabels[i].getX() > leftPanel.getX())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > leftPanel.getY())
                                & (shipLabels[i].getY() < leftPanel.getY() + leftPanel.getHeight())) {
                            updateFacingUp(i);
                        }
                        if ((shipLabels[i].getX() + shipLabels[i].getWidth() >= leftPanel.getX())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() < leftPanel.getX() + leftPanel.getWidth())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > leftPanel.getY())
                                & (shipLabels[i].getY() < leftPanel.getY() + leftPanel.getHeight())) {
                            updateFacingDown(i);
                        }

                        if ((shipLabels[i].getY() <= eastGoal.getY() + eastGoal.getHeight())
                                & (shipLabels[i].getY() > eastGoal.getY())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > eastGoal.getX())
                                & (shipLabels[i].getX() < eastGoal.getX() + eastGoal.getWidth())) {
                            updateFacingLeft(i);
                        }
                        if ((shipLabels[i].getY() + shipLabels[i].getHeight() >= eastGoal.getY())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() < eastGoal.getY() + eastGoal.getHeight())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > eastGoal.getX())
                                & (shipLabels[i].getX() < eastGoal.getX() + eastGoal.getWidth())) {
                            updateFacingRight(i);
                        }
                        if ((shipLabels[i].getX() <= eastGoal.getX() + eastGoal.getWidth())
                                & (shipLabels[i].getX() > eastGoal.getX())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > eastGoal.getY())
                                & (shipLabels[i].getY() < eastGoal.getY() + eastGoal.getHeight())) {
                            updateFacingUp(i);
                        }
                        if ((shipLabels[i].getX() + shipLabels[i].getWidth() >= eastGoal.getX())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() < eastGoal.getX() + eastGoal.getWidth())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > eastGoal.getY())
                                & (shipLabels[i].getY() < eastGoal.getY() + eastGoal.getHeight())) {
                            updateFacingDown(i);
                        }

                        // Movement is applied after all reactions of this tick, using the offsets
                        // as they stand now.
                        shipLabels[i].setLocation(shipLabels[i].getX() + offsetX[i], shipLabels[i].getY() + offsetY[i]);
                        // Called once per ship per tick here, in addition to the 10 ms task's
                        // call.
                        moveLasers();
                        // Ships not steered by the 20 ms task are moved here.
                        if (active2[i] == 0) {
                            moveShip(i);
                        }
                        updateShipCollisions(i);
                        if (shipIcons[i].isVisible()) {
                            updateShipIcon(i);
                        }
                        if (cheatFlagC == 1) {
                            runCheatEffect(i);
                        }
                        // Planets block like the grey blocks but only while baseTimers is above 0,
                        // and each contact also calls onPlanetPressed, so several contacts in one
                        // tick call it several times.
                        for (int j = 0; j < planetCount; j++) {
                            // Planets
                            if ((shipLabels[i].getY() <= planetLabels[j].getY() + planetLabels[j].getHeight())
                                    & (shipLabels[i].getY() > planetLabels[j].getY())
                                    & (shipLabels[i].getX() + shipLabels[i].getWidth() > planetLabels[j].getX())
                                    & (shipLabels[i].getX() < planetLabels[j].getX() + planetLabels[j].getWidth())
                                    & (baseTimers[j] > 0)) {
                                updateFacingLeft(i);
                                onPlanetPressed(j, i);
                            }
                            if ((shipLabels[i].getY() + shipLabels[i].getHeight() >= planetLabels[j].getY())
                                    & (shipLabels[i].getY() + shipLabels[i].getHeight() < planetLabels[j].getY() + planetLabels[j].getHeight())
                                    & (shipLabels[i].getX() + shipLabels[i].getWidth() > planetLabels[j].getX())
                                    & (shipLabels[i].getX() < planetLabels[j].getX() + planetLabels[j].getWidth())
                                    & (baseTimers[j] > 0)) {
                                updateFacingRight(i);
                                onPlanetPressed(j, i);
                            }
                            if ((shipLabels[i].getX() <= planetLabels[j].getX() + planetLabels[j].getWidth())
                                    & (shipLabels[i].getX() > planetLabels[j].getX())
                                    & (shipLabels[i].getY() + shipLabels[i].getHeight() > planetLabels[j].getY())
                                    & (shipLabels[i].getY() < planetLabels[j].getY() + planetLabels[j].getHeight())
                                    & (baseTimers[j] > 0)) {
                                updateFacingUp(i);
                                onPlanetPressed(j, i);
                            }
                            if ((shipLabels[i].getX() + shipLabels[i].getWidth() >= planetLabels[j].getX())
                                    & (shipLabels[i].getX() + shipLabels[i].getWidth() < planetLabels[j].getX() + planetLabels[j].getWidth())
                                    & (shipLabels[i].getY() + shipLabels[i].getHeight() > planetLabels[j].getY())
                                    & (shipLabels[i].getY() < planetLabels[j].getY() + planetLabels[j].getHeight())
                                    & (baseTimers[j] > 0)) {
                                updateFacingDown(i);
                                onPlanetPressed(j, i);
                            }
                            // Pickups
                            if (((shipLabels[i].getX() > handIcons[j].getX() + handIcons[j].getWidth())
                                    | (shipLabels[i].getX() + shipLabels[i].getWidth() < handIcons[j].getX())
                                    | (shipLabels[i].getY() + shipLabels[i].getHeight() < handIcons[j].getY())
                                    | (shipLabels[i].getY() > handIcons[j].getY() + handIcons[j].getHeight())) == false
                                    && active[i] != 0) {
                                // Pickup kind is matched by reference with the Color constants, so
                                // only labels whose background was set to those constant objects
                                // match.
                                if (handIcons[j].getBackground()==Color.yellow) {
                                    // Moving the pickup to (-100, -100) stops it overlapping
                                    // anything.
                                    handIcons[j].setLocation(-100, -100);
                                    // Example: 70 drops to 45, then 20, and stops there since 20
                                    // is not above 25.
                                    if (fireInterval[i]>25) {
                                        fireInterval[i]-=25;
                                    }
                                }
                                if (handIcons[j].getBackground()==Color.DARK_GRAY) {
                                    handIcons[j].setLocation(-100, -100);
                                    // Taking a card replaces whatever item the ship held.
                                    cardNames[i]="Bomb 2";
                                }
                                if (handIcons[j].getBackground()==Color.BLUE) {
                                    handIcons[j].setLocation(-100, -100);
                                    cardNames[i]="Fule 14";
                                }
                                if (handIcons[j].getBackground()==Color.LIGHT_GRAY) {
                                    handIcons[j].setLocation(-100, -100);
                                    cardNames[i]="Bouncer 2";
                                }
                                // A black background with no text matches none of the kinds, so
                                // later overlaps change nothing.
                                handIcons[j].setText("");
                                handIcons[j].setBackground(Color.black);
                            }
                        }
                    }
                }
            }
        }, 0, 50);

        // Fire readiness, shots and the game clock, every 10 ms
        Timer tt;
        // Every 10 ms: shot counters, spent bombs, shot movement and bounces, and the clock.
        tt = new Timer();
        tt.schedule(new TimerTask() {
            @Override
            public void run() {
  
                if (gameOver2==1) {
                    tt.cancel();
                    tt.purge();
                }
                if (gameOver == 0) {
                    for (int i = 0; i < playerCount; i++) {
                        facingX[i] = 1;
                        facingY[i] = 1;
                        // Advanced for every ship on every tick.
                        ammo[i]++;
                        updateShipCollisions(i);
                        // At 69 or above the counter never wraps and attackReady is never set from
                        // here.
                        if (fireInterval[i] < 69) {
                            if (ammo[i] > fireInterval[i]) {
                                ammo[i] = 0;
                            }
                            if (fireInterval[i] == ammo[i]) {
                                attackReady[i] = 1;
                            }
                        }
                    }

                    // Spent bombs give their owner a ready shot
                    for (int i = 0; i < 80; i++) {
                        // A spent bomb is LIGHT_GRAY, has no icon and sits at positive
                        // coordinates, which excludes bombs parked at (-200, -200).
                        if (asteroids[i].getBackground() == Color.LIGHT_GRAY & asteroids[i].getIcon() == null & asteroids[i].getX() > 0 & asteroids[i].getY() > 0) {
                            try {
                                // The text holds the owning ship's index. Empty or non-numeric
                                // text throws before the bomb is moved, so it stays in place; an
                                // index past the array moves it but grants nothing.
                                int index = Integer.parseInt(asteroids[i].getText());
                                asteroids[i].setLocation(-200, -200);
                                attackReady[index] = 1;
                            } catch (Exception e) {
                                // Fail-safe: ignore invalid parse
                            }
                        }
                    }
                    moveLasers();
                    // Only balls whose background is the Color.orange object move.
                    for (int i = 0; i < 20; i++) {
                        if (balls[i].getBackground() == Color.orange) {
                            balls[i].setLocation(balls[i].getX() + ballDx[i], balls[i].getY() + ballDy[i]);
                            int ball = i;

                            // Wall checks sit inside the planet loop, so they run once per planet
                            // and only when planetCount is at least 1; repeats give the same
                            // result.
                            for (int j = 0; j < planetCount; j++) {
                                // Wall collisions
                                if (balls[ball].getY() < -1) {
                                    // Negating, then negating again if still negative, leaves dy =
                                    // |dy|, pushing the ball down from the top.
                                    ballDy[ball] = -ballDy[ball];
                                    if (ballDy[ball] < 0) {
                                        ballDy[ball] = -ballDy[ball];
                                    }
                                }
                                if (balls[ball].getX() < -1) {
                                    ballDx[ball] = -ballDx[ball];
                                    if (ballDx[ball] < 0) {
                                        ballDx[ball] = -ballDx[ball];
                                    }
                                }
                                // Limits 700 and 1400 are the frame's design size, not screenWidth
                                // and screenHeight; here dy becomes -|dy|.
                                if (balls[ball].getY() > 700) {
                                    ballDy[ball] = -ballDy[ball];
                                    if (ballDy[ball] > 0) {
                                        ballDy[ball] = -ballDy[ball];
                                    }
                                }
                                if (balls[ball].getX() > 1400) {
                                    ballDx[ball] = -ballDx[ball];
                                    if (ballDx[ball] > 0) {
                                        ballDx[ball] = -ballDx[ball];
                                    }
                                }

                                // Planets
                                if ((balls[ball].getY() <= planetLabels[j].getY() + planetLabels[j].getHeight())
                                        & (balls[ball].getY() > planetLabels[j].getY())
                                        & (balls[ball].getX() + balls[ball].getWidth() > planetLabels[j].getX())
                                        & (balls[ball].getX() < planetLabels[j].getX() + planetLabels[j].getWidth())) {
                                    // Planet bounces flip the sign rather than forcing it; a ball
                                    // small enough to satisfy both the top and bottom tests flips
                                    // twice and keeps its direction.
                                    ballDy[ball] = -ballDy[ball];
                                }
                                if ((balls[ball].getY() + balls[ball].getHeight() >= planetLabels[j].getY())
                                        & (balls[ball].getY() + balls[ball].getHeight() < planetLabels[j].getY() + planetLabels[j].getHeight())
                                        & (balls[ball].getX() + balls[ball].getWidth() > planetLabels[j].getX())
                                        & (balls[ball].getX() < planetLabels[j].getX() + planetLabels[j].getWidth())) {
                                    ballDy[ball] = -ballDy[ball];
                                }
                                if ((balls[ball].getX() <= planetLabels[j].getX() + planetLabels[j].getWidth())
                                        & (balls[ball].getX() > planetLabels[j].getX())
                                        & (balls[ball].getY() + balls[ball].getHeight() > planetLabels[j].getY())
                                        & (balls[ball].getY() < planetLabels[j].getY() + planetLabels[j].getHeight())) {
                                    ballDx[ball] = -ballDx[ball];
                                }
                                if ((balls[ball].getX() + balls[ball].getWidth() >= planetLabels[j].getX())
                                        & (balls[ball].getX() + balls[ball].getWidth() < planetLabels[j].getX() + planetLabels[j].getWidth())
                                        & (balls[ball].getY() + balls[ball].getHeight() > planetLabels[j].getY())
                                        & (balls[ball].getY() < planetLabels[j].getY() + planetLabels[j].getHeight())) {
                                    ballDx[ball] = -ballDx[ball];
                                }
                            }

                            // Bases
                            if ((balls[ball].getY() <= centerGoal.getY() + centerGoal.getHeight())
                                    & (balls[ball].getY() > centerGoal.getY())
                                    & (balls[ball].getX() + balls[ball].getWidth() > centerGoal.getX())
                                    & (balls[ball].getX() < centerGoal.getX() + centerGoal.getWidth())) {
                                // The grey blocks reflect balls with the same four tests as the
                                // planets.
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getY() + balls[ball].getHeight() >= centerGoal.getY())
                                    & (balls[ball].getY() + balls[ball].getHeight() < centerGoal.getY() + centerGoal.getHeight())
                                    & (balls[ball].getX() + balls[ball].getWidth() > centerGoal.getX())
                                    & (balls[ball].getX() < centerGoal.getX() + centerGoal.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getX() <= centerGoal.getX() + centerGoal.getWidth())
                                    & (balls[ball].getX() > centerGoal.getX())
                                    & (balls[ball].getY() + balls[ball].getHeight() > centerGoal.getY())
                                    & (balls[ball].getY() < centerGoal.getY() + centerGoal.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }
                            if ((balls[ball].getX() + balls[ball].getWidth() >= centerGoal.getX())
                                    & (balls[ball].getX() + balls[ball].getWidth() < centerGoal.getX() + centerGoal.getWidth())
                                    & (balls[ball].getY() + balls[ball].getHeight() > centerGoal.getY())
                                    & (balls[ball].getY() < centerGoal.getY() + centerGoal.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }

                            if ((balls[ball].getY() <= infoLabel.getY() + infoLabel.getHeight())
                                    & (balls[ball].getY() > infoLabel.getY())
                                    & (balls[ball].getX() + balls[ball].getWidth() > infoLabel.getX())
                                    & (balls[ball].getX() < infoLabel.getX() + infoLabel.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getY() + balls[ball].getHeight() >= infoLabel.getY())
                                    & (balls[ball].getY() + balls[ball].getHeight() < infoLabel.getY() + infoLabel.getHeight())
                                    & (balls[ball].getX() + balls[ball].getWidth() > infoLabel.getX())
                                    & (balls[ball].getX() < infoLabel.getX() + infoLabel.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getX() <= infoLabel.getX() + infoLabel.getWidth())
                                    & (balls[ball].getX() > infoLabel.getX())
                                    & (balls[ball].getY() + balls[ball].getHeight() > infoLabel.getY())
                                    & (balls[ball].getY() < infoLabel.getY() + infoLabel.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }
                            if ((balls[ball].getX() + balls[ball].getWidth() >= infoLabel.getX())
                                    & (balls[ball].getX() + balls[ball].getWidth() < infoLabel.getX() + infoLabel.getWidth())
                                    & (balls[ball].getY() + balls[ball].getHeight() > infoLabel.getY())
                                    & (balls[ball].getY() < infoLabel.getY() + infoLabel.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }

                            if ((balls[ball].getY() <= leftPanel.getY() + leftPanel.getHeight())
                                    & (balls[ball].getY() > leftPanel.getY())
                                    & (balls[ball].getX() + balls[ball].getWidth() > leftPanel.getX())
                                    & (balls[ball].getX() < leftPanel.getX() + leftPanel.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getY() + balls[ball].getHeight() >= leftPanel.getY())
                                    & (balls[ball].getY() + balls[ball].getHeight() < leftPanel.getY() + leftPanel.getHeight())
                                    & (balls[ball].getX() + balls[ball].getWidth() > leftPanel.getX())
                                    & (balls[ball].getX() < leftPanel.getX() + leftPanel.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getX() <= leftPanel.getX() + leftPanel.getWidth())
                                    & (balls[ball].getX() > leftPanel.getX())
                                    & (balls[ball].getY() + balls[ball].getHeight() > leftPanel.getY())
                                    & (balls[ball].getY() < leftPanel.getY() + leftPanel.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }
                            if ((balls[ball].getX() + balls[ball].getWidth() >= leftPanel.getX())
                                    & (balls[ball].getX() + balls[ball].getWidth() < leftPanel.getX() + leftPanel.getWidth())
                                    & (balls[ball].getY() + balls[ball].getHeight() > leftPanel.getY())
                                    & (balls[ball].getY() < leftPanel.getY() + leftPanel.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }

                            if ((balls[ball].getY() <= eastGoal.getY() + eastGoal.getHeight())
                                    & (balls[ball].getY() > eastGoal.getY())
                                    & (balls[ball].getX() + balls[ball].getWidth() > eastGoal.getX())
                                    & (balls[ball].getX() < eastGoal.getX() + eastGoal.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getY() + balls[ball].getHeight() >= eastGoal.getY())
                                    & (balls[ball].getY() + balls[ball].getHeight() < eastGoal.getY() + eastGoal.getHeight())
                                    & (balls[ball].getX() + balls[ball].getWidth() > eastGoal.getX())
                                    & (balls[ball].getX() < eastGoal.getX() + eastGoal.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getX() <= eastGoal.getX() + eastGoal.getWidth())
                                    & (balls[ball].getX() > eastGoal.getX())
                                    & (balls[ball].getY() + balls[ball].getHeight() > eastGoal.getY())
                                    & (balls[ball].getY() < eastGoal.getY() + eastGoal.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }
                            if ((balls[ball].getX() + balls[ball].getWidth() >= eastGoal.getX())
                                    & (balls[ball].getX() + balls[ball].getWidth() < eastGoal.getX() + eastGoal.getWidth())
                                    & (balls[ball].getY() + balls[ball].getHeight() > eastGoal.getY())
                                    & (balls[ball].getY() < eastGoal.getY() + eastGoal.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }
                        }
                    }
                    // The label shows the raw double, so binary rounding can show long decimals.
                    gameTime=gameTime-.01;
                    boardInfoLabel.setText("Game Time:"+gameTime);
                    // Strict bounds: values exactly on a multiple of 10 keep the previous colour.
                    if (gameTime>90.0&gameTime<100.0) {
                        boardInfoLabel.setForeground(Color.white);
                    }
                    if (gameTime>80.0&gameTime<90.0) {
                        boardInfoLabel.setForeground(Color.green);
                    }
                    if (gameTime>70.0&gameTime<80.0) {
                        boardInfoLabel.setForeground(Color.blue);
                    }
                    if (gameTime>60.0&gameTime<70.0) {
                        boardInfoLabel.setForeground(Color.cyan);
                    }
                    if (gameTime>50.0&gameTime<60.0) {
                        boardInfoLabel.setForeground(Color.magenta);
                    }
                    if (gameTime>40.0&gameTime<50.0) {
                        boardInfoLabel.setForeground(Color.pink);
                    }
                    if (gameTime>30.0&gameTime<40.0) {
                        boardInfoLabel.setForeground(Color.blue);
                    }
                    if (gameTime>20.0&gameTime<30.0) {
                        boardInfoLabel.setForeground(Color.orange);
                    }
                    if (gameTime>10.0&gameTime<20.0) {
                        boardInfoLabel.setForeground(Color.red);
                    }
                    if (gameTime>0.0&gameTime<10.0) {
                        // The last ten units use helpLabel's foreground, (171, 0, 0).
                        boardInfoLabel.setForeground(helpLabel.getForeground());
                    }
                    // checkEndCondition runs every tick after the clock update.
                    checkEndCondition();
                }
            }
        }, 0, 10);

        // Once a second: ship icons, bombs and the Strike planet counters
        Timer secondTimer;
        // Every 1000 ms: icons, idle counters, bomb ageing and the Strike counters.
        secondTimer = new Timer();
        secondTimer.schedule(new TimerTask() {
            @Override
            public void run() {
  
                if (gameOver2==1) {
                    secondTimer.cancel();
                    secondTimer.purge();
                }
                if (gameOver == 0) {
                    for (int i = 0; i < playerCount; i++) {
                        // Every ship icon is hidden each second, which ends the 50 ms
                        // updateShipIcon calls until it is shown again.
                        shipIcons[i].setVisible(false);
                        planetSpeed[i] = 10;
                        // Only an already started counter of an inactive ship advances.
                        if (idleTicks[i] > 0 && active[i] == 0) {
                            updateShip(i);
                            idleTicks[i]++;
                        }
                    }

                    // Bombs turn pink after a second and are cleared the second after
                    for (int i = 0; i < 80; i++) {
                        // Ageing: a LIGHT_GRAY bomb turns pink; a pink bomb with empty text is
                        // reset to a parked 5 by 5 LIGHT_GRAY square, which the next second turns
                        // pink again. Pink bombs with text stay pink.
                        if (asteroids[i].getBackground() == Color.LIGHT_GRAY) {
                            asteroids[i].setBackground(Color.pink);
                        } else if (asteroids[i].getBackground() == Color.pink & asteroids[i].getText().equals("")) {
                            asteroids[i].setLocation(-200, -200);
                            asteroids[i].setText("");
                            asteroids[i].setBackground(Color.LIGHT_GRAY);
                            asteroids[i].setSize(5, 5);
                            asteroids[i].setOpaque(true);
                            asteroids[i].setIcon(null);
                        }
                    }
                }

                // If Strike mode and game still active
                if (("Strike".equals(gameMode)) & gameOver == 0) {
                    // Decrease each planet counter by one
                    for (int i = 0; i < planetCount; i++) {
                        // Counters stop at 0, and the label shows the value after three spaces.
                        if(handValues[i]>0) handValues[i]--;
                        planetLabels[i].setText("   " + handValues[i]);
                    }

                    for (int i = 0; i < planetCount; i++) {

                        // An exhausted planet turns LIGHT_GRAY; because the background was just
                        // set, the last test always clears its text.
                        if (handValues[i] <= 0) {
                            planetLabels[i].setBackground(Color.LIGHT_GRAY);

                            if (planetLabels[i].getBackground() != Color.LIGHT_GRAY && gameMode.equals("Strike")) {
                                planetLabels[i].setText("   " + handValues[i]);
                            }

                            if (planetLabels[i].getBackground() == Color.LIGHT_GRAY && gameMode.equals("Strike")) {
                                planetLabels[i].setText("");
                            }
                        }
                    }
                }
            }
        }, 0, 1000);

        // Start countdown and story goals, every 500 ms
        Timer countdownTimer;
        // Every 500 ms from time 0, also while paused.
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
  
                if (gameOver2==1) {
                    countdownTimer.cancel();
                    countdownTimer.purge();
                }   
                // The count keeps falling below 0 for the rest of the game. The first run makes it
                // 9; the tenth run, 4.5 s after start, reaches 0 and unpauses play.
                countdownTicks--;
                if (countdownTicks == 10) {
                    countdownLabel.setForeground(Color.green);
                    countdownLabel.setFont(new Font("Tahoma", Font.PLAIN, 50));
                } else if (countdownTicks == 8) {
                    countdownLabel.setFont(new Font("Tahoma", Font.PLAIN, 50));
                } else if (countdownTicks == 6) {
                    countdownLabel.setFont(new Font("Tahoma", Font.PLAIN, 50));
                } else if (countdownTicks == 4) {
                    countdownLabel.setFont(new Font("Tahoma", Font.PLAIN, 50));
                } else if (countdownTicks == 2) {
                    countdownLabel.setFont(new Font("Tahoma", Font.PLAIN, 50));
                } else if (countdownTicks == 0) {
                    countdownLabel.setFont(new Font("Tahoma", Font.PLAIN, 50));
                    gameOver=0;
                } else if (countdownTicks == -1) {
                    countdownLabel.setVisible(false);
                } else {
                    // Odd counts use a 36-point font and even counts 50-point, so each digit shows
                    // twice, small then large.
                    countdownLabel.setFont(new Font("Tahoma", Font.PLAIN, 36));
                }
                // Integer division: 9 and 8 show 4, and -1 shows 0 as the label is hidden.
                countdownLabel.setText((countdownTicks/2)+"");

                // Story goals are checked every half second, regardless of pause or countdown.
                if(GameState.storyStarted ==1){//If story mode
                    // Level 1: once ship 1 is inactive, the score slot of ship 0's team is set to
                    // 100.
                    if(level==1&&active[1]==0){
                        if("Blue".equals(teamColor[0])) teamScores[1]=100;
                        if("Yellow".equals(teamColor[0])) teamScores[2]=100;
                        if("Green".equals(teamColor[0])) teamScores[3]=100;
                    }
                    if(level==4){
                        // Level 4: ship 0 inactive sets slot 0 to 1000; with its team above 17
                        // points, ship 0 entering any force field sets its team slot to 1000.
                        if(active[0]==0) teamScores[0]=1000;
                        if(("Blue".equals(teamColor[0])&teamScores[1]>17)|("Yellow".equals(teamColor[0])&teamScores[2]>17)|("Green".equals(teamColor[0])&teamScores[3]>17)){
                            if (((shipLabels[0].getX() > fieldNorthWest.getX() + fieldNorthWest.getWidth()) | (shipLabels[0].getX() + shipLabels[0].getWidth() < fieldNorthWest.getX()) | (shipLabels[0].getY() + shipLabels[0].getHeight() < fieldNorthWest.getY()) | (shipLabels[0].getY() > fieldNorthWest.getY() + fieldNorthWest.getHeight())) == false) {
                                if("Blue".equals(teamColor[0])) teamScores[1]=1000;
                                if("Yellow".equals(teamColor[0])) teamScores[2]=1000;
                                if("Green".equals(teamColor[0])) teamScores[3]=1000;
                            }
                            if (((shipLabels[0].getX() > fieldNorthEast.getX() + fieldNorthEast.getWidth()) | (shipLabels[0].getX() + shipLabels[0].getWidth() < fieldNorthEast.getX()) | (shipLabels[0].getY() + shipLabels[0].getHeight() < fieldNorthEast.getY()) | (shipLabels[0].getY() > fieldNorthEast.getY() + fieldNorthEast.getHeight())) == false) {
                                if("Blue".equals(teamColor[0])) teamScores[1]=1000;
                                if("Yellow".equals(teamColor[0])) teamScores[2]=1000;
                                if("Green".equals(teamColor[0])) teamScores[3]=1000;
                            }
                            if (((shipLabels[0].getX() > bottomAura.getX() + bottomAura.getWidth()) | (shipLabels[0].getX() + shipLabels[0].getWidth() < bottomAura.getX()) | (shipLabels[0].getY() + shipLabels[0].getHeight() < bottomAura.getY()) | (shipLabels[0].getY() > bottomAura.getY() + bottomAura.getHeight())) == false) {
                                if("Blue".equals(teamColor[0])) teamScores[1]=1000;
                                if("Yellow".equals(teamColor[0])) teamScores[2]=1000;
                                if("Green".equals(teamColor[0])) teamScores[3]=1000;
                            }
                            if (((shipLabels[0].getX() > bottomGhost.getX() + bottomGhost.getWidth()) | (shipLabels[0].getX() + shipLabels[0].getWidth() < bottomGhost.getX()) | (shipLabels[0].getY() + shipLabels[0].getHeight() < bottomGhost.getY()) | (shipLabels[0].getY() > bottomGhost.getY() + bottomGhost.getHeight())) == false) {
                                if("Blue".equals(teamColor[0])) teamScores[1]=1000;
                                if("Yellow".equals(teamColor[0])) teamScores[2]=1000;
                                if("Green".equals(teamColor[0])) teamScores[3]=1000;
                            }
                        }
                    }
                }
            }
        }, 0, 500);

        // A second hover listener; both it and the earlier one run on each hover.
        endTurnButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                endTurnButton.setForeground(Color.LIGHT_GRAY);
            }
        
            @Override
            public void mouseExited(MouseEvent evt) {
                endTurnButton.setForeground(Color.white);
            }
        });

this.getContentPane().setBackground(Color.black);
// This final size replaces the 1400 by 700 set above.
this.setSize(screenWidth, screenHeight);
// Centres the frame on screen.
this.setLocationRelativeTo(null);
// Keys are read on the frame itself, so they only arrive while it has focus.
this.addKeyListener(new KeyListener() {
    @Override
    public void keyPressed(KeyEvent evt) {
        // Handle key presses for player controls
        char keyCode = evt.getKeyChar();
        // keyCode holds the typed character and key the virtual key code.
        int key = evt.getKeyCode();
        switch (key) {
            // Enter fires for ship 1 in free play and for ship 0 in story mode; gameOver must be
            // 0, so it does nothing while paused.
            case KeyEvent.VK_ENTER:
                // Fire laser for the arrow-key player
                if ((active[1] == 1) & (!"None".equals(teamColor[1])) & (gameOver == 0) & (GameState.storyStarted == 0)) {
                    fireLaser(1);
                }
                if ((active[0] == 1) & (!"None".equals(teamColor[0])) & (gameOver == 0) & (GameState.storyStarted == 1)) {
                    fireLaser(0);
                }
                break;
            // Shift deploys the item with the same ship choice and pause rule.
            case KeyEvent.VK_SHIFT:
                // Deploy item for the arrow-key player
                if ((active[1] == 1) & (!"None".equals(teamColor[1])) & (gameOver == 0) & (GameState.storyStarted == 0)) {
                    deployItem(1);
                }
                if ((active[0] == 1) & (!"None".equals(teamColor[0])) & (gameOver == 0) & (GameState.storyStarted == 1)) {
                    deployItem(0);
                }
                break;
            case KeyEvent.VK_ESCAPE:
                // Exit game and revert to menu
                gameOver2 = 1;
                // gameOver2 is set first so every timer cancels on its next run; the frame
                // reference in GameState is cleared before the board is cleared and the home
                // button is clicked.
                GameState.gameFrame = null;
                clearBoard();

                // doClick runs that button's action listeners at once on this thread.
                GameState.levelsHomeButton.doClick();
                break;
            // Arrow keys set facing for ship 1 in free play and ship 0 in story mode; unlike Enter
            // they are not blocked while paused.
            case KeyEvent.VK_LEFT:
                if (active[1] == 1 & !"None".equals(teamColor[1]) & GameState.storyStarted == 0) {
                    facing[1] = "Left";
                }
                if (active[0] == 1 & !"None".equals(teamColor[0]) & GameState.storyStarted == 1) {
                    facing[0] = "Left";
                }
                break;
            case KeyEvent.VK_RIGHT:
                if (active[1] == 1 & !"None".equals(teamColor[1]) & GameState.storyStarted == 0) {
                    facing[1] = "Right";
                }
                if (active[0] == 1 & !"None".equals(teamColor[0]) & GameState.storyStarted == 1) {
                    facing[0] = "Right";
                }

                break;
            // P pauses or resumes, but only after the countdown has reached 0, so it cannot start
            // play early.
            case KeyEvent.VK_P:
                // Toggle pause
                if ((gameOver == 0) & (countdownTicks <= 0)) {
                    gameOver = 1;
                    break;
                }
                if (countdownTicks <= 0) {
                    gameOver = 0;
                }
                break;
            default:
                break;
        }

        // First player keys
        if ((evt.getKeyChar() == 'a' | evt.getKeyChar() == 'A') & active[0] == 1 && !"None".equals(teamColor[0])) {
            deployItem(0);
        }
        if ((evt.getKeyChar() == 'q' | evt.getKeyChar() == 'Q') & active[0] == 1 && !"None".equals(teamColor[0])) {
            fireLaser(0);
        }
        if ((evt.getKeyChar() == 'f' | evt.getKeyChar() == 'F') & active[0] == 1 && !"None".equals(teamColor[0])) {
            facing[0] = "Right";
        }
        if ((evt.getKeyChar() == 's' | evt.getKeyChar() == 'S') & active[0] == 1 && !"None".equals(teamColor[0])) {
            facing[0] = "Left";
        }

        // Controls for the third and fourth players
        if(playerCount>2) {

            // Only lowercase h and y reach these cases, so the uppercase tests inside never hold.
            switch (keyCode) {
                case 'h':
                    // Deploy item for third player
                    if (active[2] == 1 & (!"None".equals(teamColor[2]) | (keyCode == 'H') & (active[2] == 1))
                            & (!"None".equals(teamColor[2]))) {
                        deployItem(2);
                    }
                    break;

                case 'y':
                    // Fire laser for third player
                    if (playerCount > 2 & (active[2] == 1) & (!"None".equals(teamColor[2]) | (keyCode == 'Y') & (active[2] == 1))
                            & (!"None".equals(teamColor[2]))) {
                        fireLaser(2);
                    }
                    break;
                default:
                    break;
            }

            switch (keyCode) {
                // Ship 2's facing is set without checking its active flag or team.
                case 'l':
                case 'L':
                    // Set facing for third player (right)
                    facing[2] = "Right";
                    break;
                case 'j':
                case 'J':
                    // Set facing for third player (left)
                    facing[2] = "Left";
                    break;
                default:
                    break;
            }
            switch (key) {

                // Ship 3 uses the numeric keypad to turn and F11 and F12 to fire and deploy.
                case KeyEvent.VK_NUMPAD4:
                    // Set facing for fourth player (left)
                    if (playerCount > 3 & active[3] == 1 & !"None".equals(teamColor[3])) {
                        facing[3] = "Left";
                    }
                    break;
                case KeyEvent.VK_NUMPAD6:
                    // Set facing for fourth player (right)
                    if (playerCount > 3 & active[3] == 1 & !"None".equals(teamColor[3])) {
                        facing[3] = "Right";
                    }
                    break;
                case KeyEvent.VK_F11:
                    // Fire laser for fourth player
                    if ((active[3] == 1) & (!"None".equals(teamColor[3])) & (gameOver == 0) & (playerCount > 3)) {
                        fireLaser(3);
                    }
                    break;
                case KeyEvent.VK_F12:
                    // Deploy item for fourth player
                    if ((active[3] == 1) & (!"None".equals(teamColor[3])) & (gameOver == 0)) {
                        deployItem(3);
                    }
                    break;
                default:
                    break;
            }
        }
        
        // Cheat code input
        if ((evt.getKeyChar() == 'c') & aiMode == 0) {
            // Typing c, h, e, a, t in order reaches state 5; a wrong key does not reset the state,
            // so other keys typed in between are ignored. The letters still act as game keys, so a
            // also deploys ship 0's item.
            aiMode++;
        }
        if ((evt.getKeyChar() == 'h') & aiMode == 1) {
            aiMode++;
        }
        if ((evt.getKeyChar() == 'e') & aiMode == 2) {
            aiMode++;
        }
        if ((evt.getKeyChar() == 'a') & aiMode == 3) {
            aiMode++;
        }
        if ((evt.getKeyChar() == 't') & aiMode == 4) {
            aiMode++;
        }
        if ((evt.getKeyChar() == 'b') & aiMode == 5) {
            // From state 5 one letter picks an effect and most return to 0; x leaves the state at
            // 5 so more choices can follow. q and f also fire and turn ship 0 through the letter
            // controls above.
            cardNames[0] = "Bouncer 2";
            aiMode = 0;
        }
        if ((evt.getKeyChar() == 'g') & aiMode == 5) {
            cardNames[0] = "Fule 20";
            aiMode = 0;
        }
        if ((evt.getKeyChar() == 'i') & aiMode == 5) {
            boostCharge[0] = 100;
            aiMode = 0;
        }
        if ((evt.getKeyChar() == 'f') & aiMode == 5) {
            for (int i = 0; i < playerCount; i++) {
                // With an interval of 0 the counter wraps to 0 every tick, so a shot is flagged on
                // every 10 ms tick.
                fireInterval[i] = 0;
            }
            aiMode = 0;
        }
        if ((evt.getKeyChar() == 'p') & aiMode == 5) {
            for (int i = 0; i < planetCount; i++) {
                // Each planet label shows its own index.
                planetLabels[i].setText("   " + i);
            }
            aiMode = 0;
        }
        if ((evt.getKeyChar() == 'x') & aiMode == 5) {
            offsetX[0] = 0;
            offsetY[0] = 0;
        }
        if ((evt.getKeyChar() == 'n') & aiMode == 5) {
            bouncerRequested = 1;
            aiMode = 0;
        }
        if ((evt.getKeyChar() == 'm') & aiMode == 5) {
            bombRequested = 1;
            aiMode = 0;
        }
        if ((evt.getKeyChar() == 'e') & aiMode == 5) {
            cheatFlagC = 1;
            aiMode = 0;
        }
        if ((evt.getKeyChar() == 'l') & aiMode == 5) {
            for (int i = 0; i < playerCount; i++) {
                // Makes the target markers paint their background, so they show on screen.
                overlayLabels[i].setOpaque(true);
            }
            aiMode = 0;
        }
        if ((evt.getKeyChar() == 'q') & aiMode == 5) {
            for (int i = 0; i < playerCount; i++) {
                overlayLabels[i].setOpaque(true);
            }
            aiMode = 0;
        }
        if ((evt.getKeyChar() == 'a') & aiMode == 5) {
            // a and z both lead to state 6: from there l continues toward the n ending, while a
            // digit picks a difficulty.
            aiMode = 6;
        }
        if ((evt.getKeyChar() == 'l') & aiMode == 6) {
            aiMode = 7;
        }
        if ((evt.getKeyChar() == 'i') & aiMode == 7) {
            aiMode = 8;
        }
        if ((evt.getKeyChar() == 'e') & aiMode == 8) {
            aiMode = 9;
        }
        if ((evt.getKeyChar() == 'n') & aiMode == 9) {
            aiMode = 0;
            // Completing the sequence sets cheatFlagD; a later a typed at state 0 turns it into
            // cheatFlagE.
            cheatFlagD = 1;
        }
        if ((evt.getKeyChar() == 'a') & aiMode == 0 & cheatFlagD == 1) {
            aiMode = 0;
            cheatFlagD = 0;
            cheatFlagE = 1;
        }
        if ((evt.getKeyChar() == 'z') & aiMode == 5) {
            aiMode++;
        } else {
            evt.getKeyChar();
        }
        if ((evt.getKeyChar() == '1') & aiMode == 6) {
            // Digits 1 to 9 set attackDistance from 100 to 480 and difficulty 1 to 4; 0 sets 480
            // and keeps the current difficulty. State -10 is then applied below in the same key
            // press.
            attackDistance = 100;
            aiMode = -10;
            difficulty = 1;
        }
        if ((evt.getKeyChar() == '2') & (aiMode == 6)) {
            attackDistance = 150;
            aiMode = -10;
            difficulty = 1;
        }
        if ((evt.getKeyChar() == '3') & (aiMode == 6)) {
            attackDistance = 200;
            aiMode = -10;
            difficulty = 1;
        }
        if ((evt.getKeyChar() == '4') & (aiMode == 6)) {
            attackDistance = 250;
            aiMode = -10;
            difficulty = 2;
        }
        if ((evt.getKeyChar() == '5') & (aiMode == 6)) {
            attackDistance = 300;
            aiMode = -10;
            difficulty = 2;
        }
        if ((evt.getKeyChar() == '6') & (aiMode == 6)) {
            attackDistance = 350;
            aiMode = -10;
            difficulty = 3;
        }
        if ((evt.getKeyChar() == '7') & (aiMode == 6)) {
            attackDistance = 400;
            aiMode = -10;
            difficulty = 3;
        }
        if ((evt.getKeyChar() == '8') & (aiMode == 6)) {
            attackDistance = 450;
            aiMode = -10;
            difficulty = 3;
        }
        if ((evt.getKeyChar() == '9') & (aiMode == 6)) {
            attackDistance = 480;
            aiMode = -10;
            difficulty = 4;
        }
        if ((evt.getKeyChar() == '0') & (aiMode == 6)) {
            attackDistance = 480;
            aiMode = -10;
        }
        if (aiMode == -10) {
            // Apply the chosen difficulty to the computer ships
            for (int i = 0; i < playerCount; i++) {
                // Resets the sequence; fire intervals change only for steered ships. With 70,
                // neither the 10 ms counter, which needs under 69, nor the hunting block, which
                // needs under 70, runs for that ship.
                aiMode = 0;
                if (difficulty == 1 & active2[i]==1) {
                    fireInterval[i] = 70;
                }
                if (difficulty == 2 & active2[i]==1) {
                    fireInterval[i] = 55;
                }
                if (difficulty == 3 & active2[i]==1) {
                    fireInterval[i] = 45;
                }
                if (difficulty == 4 & active2[i]==1) {
                    fireInterval[i] = 20;
                }
                if (difficulty == 5 & active2[i]==1) {
                    fireInterval[i] = 1;
                }
            }
        }
    }

    @Override
    public void keyTyped(KeyEvent evt) {
    }

    @Override
    public void keyReleased(KeyEvent evt) {
        // Reset player facing on key release
        if ((evt.getKeyCode() == KeyEvent.VK_RIGHT) & playerCount > 0 & GameState.storyStarted==0) {
            // A release clears facing only if it still holds that direction, so letting go of
            // Right after pressing Left keeps Left.
            if("Right".equals(facing[1]))facing[1] = "";
        } else if ((evt.getKeyCode() == KeyEvent.VK_LEFT) & playerCount > 0 & GameState.storyStarted==0) {
            if("Left".equals(facing[1]))facing[1] = "";
        }
        if ((evt.getKeyCode() == KeyEvent.VK_RIGHT) & playerCount > 0 & GameState.storyStarted==1) {
            if("Right".equals(facing[0]))facing[0] = "";
        } else if ((evt.getKeyCode() == KeyEvent.VK_LEFT) & playerCount > 0 & GameState.storyStarted==1) {
            if("Left".equals(facing[0]))facing[0] = "";
        }
        // Only lowercase f, s, l and j are tested on release, while the press handlers also accept
        // their uppercase forms.
        if ((evt.getKeyChar() == 'f')&playerCount>1) {
            if("Right".equals(facing[0]))facing[0] = "";
        } else if ((evt.getKeyChar() == 's')&playerCount>1) {
            if("Left".equals(facing[0]))facing[0] = "";
        }
        if ((evt.getKeyChar() == 'l')&playerCount>2) {
            if("Right".equals(facing[2]))facing[2] = "";
        } else if ((evt.getKeyChar() == 'j')&playerCount>2) {
            if("Left".equals(facing[2]))facing[2] = "";
        }
        if ((evt.getKeyCode() == KeyEvent.VK_NUMPAD6)&playerCount>3) {
            if("Right".equals(facing[3]))facing[3] = "";
        } else if ((evt.getKeyCode() == KeyEvent.VK_NUMPAD4)&playerCount>3) {
            if("Left".equals(facing[3]))facing[3] = "";
        }
    }
});
    }
}
