/*
 * Sets up one round of a team space battle inside a Swing frame. When GameState.phase is 1,
 * initGame first applies a preset for the current level. It then replaces every per-player and
 * per-planet array at the new sizes, and builds the attack-area, ship and score labels and each
 * slot's starting stats. Player state lives in parallel arrays indexed by slot: slots 0 and 2 sit
 * on the left edge, 1 and 3 on the right, and any slot above 3 joins a row along the top. The
 * colors in GameState.PlayerColors decide which score banners, force-field icons and ship sprites
 * appear, and an empty slot borrows the look of its same-side partner. Every array is replaced
 * rather than cleared, so code that keeps a reference to an old array across a call keeps reading
 * the previous round's data.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * The public arrays and counters in this frame make up the round state. initGame places every
 * label it creates with explicit setLocation and setSize calls.
 */
@SuppressWarnings("serial")
public class BattleFrame extends JFrame {


    /**
     * The field initializers below read PlayerCount when the frame is constructed, so those first
     * arrays have two slots each. initGame reallocates all of them once it has settled on the real
     * count.
     */
    public int PlayerCount = 2;
    /**
     * These arrays run in parallel: index i in each one refers to the same player slot. A change
     * to PlayerCount therefore needs all of them resized together, which initGame does in one
     * block.
     */
    public int[] InvulnreableTimer = new int[PlayerCount];
    private int[] dead = new int[PlayerCount];
    public int[] PlSpecialEnabled = new int[PlayerCount];
    public int[] Speed = new int[PlayerCount];
    public int[] Power = new int[PlayerCount];
    public int[] PlSpecial = new int[PlayerCount];
    /**
     * TeamScore always has four entries, whatever PlayerCount is. With eight players, slots 4 to 7
     * have no entry of their own.
     */
    public int[] TeamScore = new int[4];
    public int[] Energy = new int[PlayerCount];
    public int[] Lives = new int[PlayerCount];
    public int[] OldAttackDx = new int[PlayerCount];
    public int[] OldAttackDy = new int[PlayerCount];
    public String[] FacingDirection = new String[PlayerCount];
    public int[] sequenceValue = new int[PlayerCount];
    public int[] fireTimer = new int[PlayerCount];
    public int[] PowerUps = new int[PlayerCount];
    public String[] specialCard = new String[PlayerCount];
    private String[] specialCardText = new String[PlayerCount];
    public String[] PlayerColor = new String[PlayerCount];
    public int[] UIVaribale = new int[PlayerCount];

    public JLabel[] BattleShip = new JLabel[PlayerCount];
    public JLabel[] PlayerScore = new JLabel[PlayerCount];

    /**
     * The 20 Ball slots and their BallDx, BallDy and BallType entries have a fixed length and do
     * not depend on PlayerCount.
     */
    public JLabel[] Ball = new JLabel[20];
    public int[] BallDx = new int[20];
    public int[] BallDy = new int[20];
    private int[] BallType = new int[20];
    private JLabel[] Asteroid = new JLabel[20];
    /**
     * strips shares its 80 indexes with coord, coordOwner, CoordType and boolValue, and initGame
     * reallocates all five together.
     */
    public JLabel[] strips = new JLabel[80];
    private int[] coord = new int[80];
    private int[] coordOwner = new int[80];
    private int[] CoordType = new int[80];
    private int[] boolValue = new int[80];
    /**
     * planetCount sets the length of planet, meteorWarning, planetType, planetDisabledTimer and
     * asteroid. Like PlayerCount, it is read once here at construction and again in initGame,
     * after a level preset may have changed it.
     */
    public int planetCount = 8;
    public JLabel[] planet = new JLabel[planetCount];
    public JLabel[] meteorWarning = new JLabel[planetCount];
    public int[] planetType = new int[planetCount];
    public int[] planetDisabledTimer = new int[planetCount];
    public JLabel[] asteroid = new JLabel[planetCount];
    private JLabel mainPLANET = new JLabel();
    /**
     * initGame compares GameMode by string. The level presets assign Strike, Steal or Take_Over,
     * and the value "Attack" triggers the planet claims at the very end of setup.
     */
    public String GameMode = "Take_Over";
    /**
     * A negative GameTimerTime hides GameTimer at setup, and this check runs after the Take_Over
     * rule. The 0 used by levels 1 to 4 does not hide the timer by itself.
     */
    public double GameTimerTime = 100;
    public int GameOver = 1;
    /**
     * A BoardTime of -1 starts GameTimer hidden. Levels 1 to 4 set -1, and level 5 sets 80.
     */
    private int BoardSize = 400;
    private int BoardTime = 400;
    private int PowerUpSeed = 5;
    private int RateOfFire = 65;
    public int AutoRespawn = 0;
    public int startTimer = 10;
    public int DontChangeBallType = 0;
    public int Cooldown = 0;
    private int BonusTimer = 1;
    /**
     * level is copied from GameState.startLevel when the frame is constructed. initGame never
     * reassigns it and reads it only when GameState.phase is 1.
     */
    public int level = GameState.startLevel;
    public JLabel[] AttackAreaImageLabel = new JLabel[PlayerCount];
    public int[] AttackAreaY = new int[PlayerCount];
    public int[] attackingTimer = new int[PlayerCount];
    public int[] cpuAttackStartAngle = new int[PlayerCount];
    public int[] attackingPlayer = new int[PlayerCount];
    public int[] cpuAttackWarmUpTimer = new int[PlayerCount];   
    /**
     * initGame does not reset specialPlayerColorID. It ends up as the highest slot index above 3,
     * for example 7 with eight players. With four or fewer players it keeps whatever value it
     * already had.
     */
    public int specialPlayerColorID = 0;
    public int cpuAttackMaxDistance = 200;
    /**
     * For CPU-controlled slots, CPUDifficultyLevel chooses the starting fireTimer: 1 gives 68, 2
     * gives 55, 3 gives 45, 4 gives 20 and 5 gives 1. Any other level leaves the RateOfFire value
     * in place.
     */
    public int CPUDifficultyLevel = 2;
    JLabel CTFRedGoal;
    JLabel GoalLabel;
    JLabel GoalSwitcher;
    JLabel GoalRed;
    private JLabel ScoreTotalBLue;
    JLabel ForceFieldTopLeft;
    JLabel ForceFieldTopRight;
    JLabel ForceFieldBottomLeft;
    JLabel ForceFieldBottomRight;
    private JLabel ScoreHighlightGreen;
    private JLabel ScoreGoal;
    private JButton ContinueButton;
    private JLabel ScoreTotalRed;
    private JLabel BottomRed;
    private JLabel BottomBLue;
    private JLabel TopRed;
    private JLabel TopBLue;
    private JLabel ScoreHighlightView;
    private JButton EndGameButton;
    JLabel GameTimer;
    private JLabel SuperOverlay;

    /**
     * Setup runs in a fixed order: level preset, array reallocation, attack labels, createLasers,
     * createMines and createBouncers, score banners, per-slot stats, color-driven sprites, ship
     * placement, planets, background, and then the Attack-mode claims. Each call adds freshly
     * created labels to the frame. Apart from the four force-field labels, it does not remove the
     * labels that earlier calls added.
     */
    public final void initGame() {
        // In phase 1, the campaign presets run before any array is sized: the force field is
        // switched on, and levels 1 to 5 overwrite the counts, mode and timers. Any other level
        // number keeps the field values already present.
        if (GameState.phase == 1) {
            GameState.fieldActive = 1;
            // Level 1 does not touch GameState.startLives, unlike levels 2 to 5. Its ships
            // therefore start with whatever lives value GameState already holds.
            if (level == 1) {
                PlayerCount = 4;
                planetCount = 1;
                RateOfFire = 65;
                CPUDifficultyLevel = 2;
                GameMode = "Strike";
                PowerUpSeed = 4;
                AutoRespawn = 0;
                GameTimerTime = 0;
                BoardTime = -1;
                BoardSize = 6;

            }
            if (level == 2) {
                PlayerCount = 4;
                planetCount = 12;
                RateOfFire = 65;
                CPUDifficultyLevel = 2;
                GameState.startLives = 1;
                GameMode = "Strike";
                PowerUpSeed = 0;
                AutoRespawn = 0;
                GameTimerTime = 0;
                BoardTime = -1;
                BoardSize = 36;

            }
            if (level == 3) {
                PlayerCount = 4;
                planetCount = 6;
                RateOfFire = 65;
                CPUDifficultyLevel = 2;
                GameState.startLives = 2;
                GameMode = "Steal";
                PowerUpSeed = 6;
                AutoRespawn = 0;
                GameTimerTime = 0;
                BoardTime = -1;
                BoardSize = 150;

            }
            if (level == 4) {
                // Level 4 is the only preset with eight players. Slots 4 to 7 become the extra
                // top-row slots that the loop near the end configures.
                PlayerCount = 8;
                planetCount = 12;
                RateOfFire = 65;
                CPUDifficultyLevel = 2;
                GameState.startLives = 1;
                GameMode = "Strike";
                PowerUpSeed = 0;
                AutoRespawn = 0;
                GameTimerTime = 0;
                BoardTime = -1;
                BoardSize = 1000;

            }
            // Level 5 is the only preset with a running timer and with AutoRespawn set. BoardTime
            // 80 makes GameTimer visible, and the Take_Over mode keeps it visible at the later
            // check.
            if (level == 5) {
                PlayerCount = 4;
                planetCount = 8;
                RateOfFire = 65;
                CPUDifficultyLevel = 2;
                GameState.startLives = 2;
                GameMode = "Take_Over";
                PowerUpSeed = 2;
                AutoRespawn = 1;
                GameTimerTime = 80;
                BoardTime = 80;
                BoardSize = -1;

            }
        }

        // Each call copies cpuAttackMaxDistance from GameState.startAttackDistance, which replaces
        // the field default of 200.
        cpuAttackMaxDistance = GameState.startAttackDistance;
        // Every array here is replaced by a fresh one at the new length, with ints at zero and
        // references at null. This is what wipes the previous round's state. It must come after
        // the presets so the lengths match: level 4, for example, gives 8 per-player slots and 12
        // planet slots.
        Speed = new int[PlayerCount];
        Lives = new int[PlayerCount];
        PlSpecialEnabled = new int[PlayerCount];
        dead = new int[PlayerCount];
        InvulnreableTimer = new int[PlayerCount];
        Power = new int[PlayerCount];
        PlSpecial = new int[PlayerCount];
        TeamScore = new int[4];
        Energy = new int[PlayerCount];
        OldAttackDx = new int[PlayerCount];
        OldAttackDy = new int[PlayerCount];
        FacingDirection = new String[PlayerCount];
        planetType = new int[planetCount];
        sequenceValue = new int[PlayerCount];
        fireTimer = new int[PlayerCount];
        PowerUps = new int[PlayerCount];
        specialCard = new String[PlayerCount];
        specialCardText = new String[PlayerCount];
        PlayerColor = new String[PlayerCount];
        BattleShip = new JLabel[PlayerCount];
        PlayerScore = new JLabel[PlayerCount];
        planet = new JLabel[planetCount];
        meteorWarning = new JLabel[planetCount];
        asteroid = new JLabel[planetCount];
        planetDisabledTimer = new int[planetCount];
        Ball = new JLabel[20];
        BallDx = new int[20];
        BallDy = new int[20];
        BallType = new int[20];
        Asteroid = new JLabel[20];
        strips = new JLabel[80];
        coord = new int[80];
        coordOwner = new int[80];
        CoordType = new int[80];
        boolValue = new int[80];
        startTimer = 10;
        // BonusTimer is taken from GameState.startStep on every call, not from its field default
        // of 1.
        BonusTimer = GameState.startStep;
        DontChangeBallType = 0;
        Cooldown = 0;
        AttackAreaImageLabel = new JLabel[PlayerCount];
        cpuAttackWarmUpTimer = new int[PlayerCount];
        UIVaribale = new int[PlayerCount];
        attackingTimer = new int[PlayerCount];
        AttackAreaY = new int[PlayerCount];
        cpuAttackStartAngle = new int[PlayerCount];
        attackingPlayer = new int[PlayerCount];
        // The first four slots take their colors from GameState.PlayerColors, and any later slot
        // is always Red. With PlayerCount 8, slots 4 to 7 are therefore Red and get the red ship
        // background further down.
        for (int playerCountCycle = 0; playerCountCycle < PlayerCount; playerCountCycle += 1) {
            if (playerCountCycle < 4) {
                PlayerColor[playerCountCycle] = GameState.PlayerColors[playerCountCycle];
                System.out.println("Good Do Color");
            } else {
                PlayerColor[playerCountCycle] = "Red";
            }
        }
        // All attack-area labels start as 10 by 10 labels at (300, 300). The loop after this one
        // moves only slots 0 to 3, to top-left, top-right, bottom-left and bottom-right spots, so
        // slots 4 and above stay at (300, 300).
        for (int i = 0; i < PlayerCount; i++) {
            AttackAreaImageLabel[i] = new JLabel("");
            AttackAreaImageLabel[i].setForeground(Color.LIGHT_GRAY);
            AttackAreaImageLabel[i].setSize(10, 10);
            AttackAreaImageLabel[i].setOpaque(false);
            AttackAreaImageLabel[i].setVisible(true);
            AttackAreaImageLabel[i].setBackground(Color.yellow);
            AttackAreaImageLabel[i].setLocation(300, 300);
            AttackAreaImageLabel[i].setIconTextGap(0);
            add(AttackAreaImageLabel[i]);
        }
                    for (int i = 0; i < PlayerCount; i++) {
                        if (i == 0) {
                            AttackAreaImageLabel[0].setLocation(148, 173);
                        }
            if (i == 1) {
                AttackAreaImageLabel[1].setLocation(1240, 210);
            }         
            if (i == 2) {
                AttackAreaImageLabel[2].setLocation(250, 620);
            }
            if (i == 3) {
                AttackAreaImageLabel[3].setLocation(1100, 620);
            }
        }
        // These three helpers run after every array has been rebuilt, so any of these arrays they
        // use already has this round's length.
        createLasers();
        createMines();
        createBouncers();

        // applyLevelSettings runs only in phase 1, after the level preset and the three create
        // calls above.
        if (GameState.phase == 1) {
            applyLevelSettings();
        }
        ScoreGoal.setVisible(false);
        // GameTimer visibility is set here from BoardTime, then revisited by the Take_Over check
        // and the negative GameTimerTime check. The last of these that applies decides the result.
        if (BoardTime != -1) {
            GameTimer.setVisible(true);
        } else {
            GameTimer.setVisible(false);
        }
        TeamScore[0] = 0;
        TeamScore[1] = 0;
        TeamScore[2] = 0;
        TeamScore[3] = 0;
        GameState.copyrightLabel.setText("Copyright 2018 Alex Marlow");
        // All four score banners are hidden first. Then slots 3, 2, 1 and 0, in that order, each
        // show the banner for their color at their own corner. There is only one label per color,
        // so when two slots share a color the banner ends at the slot checked last. For example,
        // slots 0 and 2 both Red leave ScoreTotalRed at (30, 10), not (10, 650).
        ScoreTotalRed.setVisible(false);
        ScoreTotalBLue.setVisible(false);
        ScoreHighlightView.setVisible(false);
        ScoreHighlightGreen.setVisible(false);


        // The banner corners are: slot 3 at (1040, 650), slot 2 at (10, 650), slot 1 at (1040, 10)
        // and slot 0 at (30, 10).
        if ("Yellow".equals(PlayerColor[3])) {
            ScoreHighlightView.setLocation(1040, 650);
            ScoreHighlightView.setVisible(true);
        } else if ("Green".equals(PlayerColor[3])) {
            ScoreHighlightGreen.setLocation(1040, 650);
            ScoreHighlightGreen.setVisible(true);
        } else if ("Blue".equals(PlayerColor[3])) {
            ScoreTotalBLue.setLocation(1040, 650);
            ScoreTotalBLue.setVisible(true);
        } else if ("Red".equals(PlayerColor[3])) {
            ScoreTotalRed.setLocation(1040, 650);
            ScoreTotalRed.setVisible(true);
        }
        if ("Yellow".equals(PlayerColor[2])) {
            ScoreHighlightView.setLocation(10, 650);
            ScoreHighlightView.setVisible(true);
        } else if ("Green".equals(PlayerColor[2])) {
            ScoreHighlightGreen.setLocation(10, 650);
            ScoreHighlightGreen.setVisible(true);
        } else if ("Blue".equals(PlayerColor[2])) {
            ScoreTotalBLue.setLocation(10, 650);
            ScoreTotalBLue.setVisible(true);
        } else if ("Red".equals(PlayerColor[2])) {
            ScoreTotalRed.setLocation(10, 650);
            ScoreTotalRed.setVisible(true);
        }
        if ("Yellow".equals(PlayerColor[1])) {
            ScoreHighlightView.setLocation(1040, 10);
            ScoreHighlightView.setVisible(true);
        } else if ("Green".equals(PlayerColor[1])) {
            ScoreHighlightGreen.setLocation(1040, 10);
            ScoreHighlightGreen.setVisible(true);
        } else if ("Blue".equals(PlayerColor[1])) {
            ScoreTotalBLue.setLocation(1040, 10);
            ScoreTotalBLue.setVisible(true);
        } else if ("Red".equals(PlayerColor[1])) {
            ScoreTotalRed.setLocation(1040, 10);
            ScoreTotalRed.setVisible(true);
        }
        if ("Yellow".equals(PlayerColor[0])) {
            ScoreHighlightView.setLocation(30, 10);
            ScoreHighlightView.setVisible(true);
        } else if ("Green".equals(PlayerColor[0])) {
            ScoreHighlightGreen.setLocation(30, 10);
            ScoreHighlightGreen.setVisible(true);
        } else if ("Blue".equals(PlayerColor[0])) {
            ScoreTotalBLue.setLocation(30, 10);
            ScoreTotalBLue.setVisible(true);
        } else if ("Red".equals(PlayerColor[0])) {
            ScoreTotalRed.setLocation(30, 10);
            ScoreTotalRed.setVisible(true);
        }
        // Each slot gets a 42 by 42 ship label and a hidden 84 by 84 score label, both first
        // placed at x = i * 200, y = 30. Slot 3, for example, starts at (600, 30). The placement
        // blocks near the end then move the ships of slots 0 to 3 and of slots above 3.
        for (int i = 0; i < PlayerCount; i++) {
            BattleShip[i] = new JLabel("");
            BattleShip[i].setForeground(Color.LIGHT_GRAY);
            BattleShip[i].setSize(42, 42);
            BattleShip[i].setOpaque(false);
            BattleShip[i].setVisible(true);
            BattleShip[i].setBackground(Color.LIGHT_GRAY);
            BattleShip[i].setLocation((i * 200), 30);
            BattleShip[i].setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 16));
            BattleShip[i].setIconTextGap(-40);
            BattleShip[i].setForeground(Color.black);


            add(BattleShip[i]);
                    PlayerScore[i] = new JLabel("");
                    PlayerScore[i].setForeground(Color.LIGHT_GRAY);
                    PlayerScore[i].setSize(84, 84);
                    PlayerScore[i].setOpaque(false);
                    PlayerScore[i].setVisible(false);
                    PlayerScore[i].setBackground(Color.LIGHT_GRAY);
                    PlayerScore[i].setLocation((i * 200), 30);
                    PlayerScore[i].setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 16));
                    PlayerScore[i].setIconTextGap(-40);
                    PlayerScore[i].setForeground(Color.black);
                    add(PlayerScore[i]);
            // Slots above 3 get a control flag and an overlay of 1 here. Both are overwritten
            // later in this same iteration, through PlSpecial and GameState.startAi, and again by
            // the loop after this one, so only those later values remain.
            if (i > 3) {
                UIVaribale[i] = 1;
                PlSpecial[i] = 1;
                setOverlaySprite(i);
            }
            // These are the starting stats for every slot. fireTimer begins at RateOfFire and may
            // be replaced just below by the CPU difficulty value.
            Energy[i] = 10;
            OldAttackDx[i] = 1;
            OldAttackDy[i] = 1;
            PowerUps[i] = 0;
            Speed[i] = 10;
            Power[i] = 0;
            fireTimer[i] = RateOfFire;
            sequenceValue[i] = 0;
            Power[i] = 0;
            PlSpecial[i] = 1;
            PlSpecialEnabled[i] = 1;
            dead[i] = 1;
            specialCardText[i] = "";
            InvulnreableTimer[i] = 0;
            specialCard[i] = specialCardText[i];
            Lives[i] = GameState.startLives;
            // AttackAreaY and attackingPlayer start at -1 and attackingTimer at -10 for every
            // slot. The top-row slots above 3 get attackingTimer 1 instead in the later loop.
            AttackAreaY[i] = -1;
            attackingTimer[i] = -10;
            cpuAttackStartAngle[i] = 16;
            attackingPlayer[i] = -1;

            // GameState.startAi supplies the control flag for each slot. If reading it throws, for
            // example because startAi is shorter than PlayerCount, the slot falls back to 1, which
            // is the value that selects the difficulty-based fire timer below.
            try {
                UIVaribale[i] = GameState.startAi[i];
            } catch (Exception ex) {
                UIVaribale[i] = 1;
            }
            // Worked case: a CPU slot at difficulty 2 starts with fireTimer 55 instead of the
            // RateOfFire value of 65 that every preset uses.
            if (UIVaribale[i] == 1) {
                if (CPUDifficultyLevel == 1) {
                    fireTimer[i] = 68;
                }
                if (CPUDifficultyLevel == 2) {
                    fireTimer[i] = 55;
                }
                if (CPUDifficultyLevel == 3) {
                    fireTimer[i] = 45;
                }
                if (CPUDifficultyLevel == 4) {
                    fireTimer[i] = 20;
                }
                if (CPUDifficultyLevel == 5) {
                    fireTimer[i] = 1;
                }
            }
            // A RateOfFire of exactly 71 overrides the difficulty choice, so every slot, CPU or
            // not, then starts at 71.
            if (RateOfFire == 71) {
                fireTimer[i] = RateOfFire;
            }
            // TeamScore has only four slots; later players have none
            try {
                TeamScore[i] = 0;
            } catch (Exception ex) {
            }
            // The ship background is chosen by color name. Any other name, such as "None", keeps
            // the LIGHT_GRAY set when the label was created.
            if ("Red".equals(PlayerColor[i])) {
                BattleShip[i].setBackground(Color.red);
            }

            if ("Blue".equals(PlayerColor[i])) {
                BattleShip[i].setBackground(Color.blue);
            }
            if ("Yellow".equals(PlayerColor[i])) {
                BattleShip[i].setBackground(Color.yellow);
            }
            if ("Green".equals(PlayerColor[i])) {
                BattleShip[i].setBackground(Color.green);
            }
        }
        // Slots above 3 form a row at y = 20 with x = 200 + (i - 4) * 60, so slot 4 sits at x 200
        // and slot 7 at x 380. They get attackingTimer 1, control flag 1, overlay 13, Speed 0 and
        // Power 10, replacing the values set for them in the first loop.
        for (int i = 0; i < PlayerCount; i++) {
            if (i > 3) {
                BattleShip[i].setLocation(200 + (i - 4) * 60, 20);

                specialPlayerColorID = i;
                attackingTimer[i] = 1;
                UIVaribale[i] = 1;
                PlSpecial[i] = 13;
                setOverlaySprite(i);
                Speed[i] = 0;
                Power[i] = 10;
            }
        }

        SuperOverlay.setVisible(false);
        EndGameButton.setVisible(false);
        ContinueButton.setVisible(false);
        // TeamScore was reset just above, so both banners read 0 points at the start of a round.
        ScoreTotalRed.setText("Red Teams Points: " + TeamScore[0]);
        ScoreTotalBLue.setText("Blue Teams Points: " + TeamScore[1]);

        // Take_Over forces the timer visible even when BoardTime is -1. A negative GameTimerTime,
        // checked next, hides it again because it comes last.
        if ("Take_Over".equals(GameMode)) {
            GameTimer.setVisible(true);
        }
        if ((GameTimerTime) < 0) {
            GameTimer.setVisible(false);

        }
        // The left goal column sits at x 110, with its label spanning x 0 to 270 at y 330. The
        // right goal mirrors it, with the column at x 1180 and the label from x 1070 to 1340.
        CTFRedGoal.setLocation(110, 270);
        CTFRedGoal.setSize(60, 170);
        GoalLabel.setLocation(0, 330);
        GoalLabel.setSize(270, 50);

        GoalSwitcher.setLocation(1180, 270);
        GoalSwitcher.setSize(60, 170);
        GoalRed.setLocation(1070, 330);
        GoalRed.setSize(270, 50);

        TopRed.setLocation(0, 270);
        // Each bottom ship label is stacked directly under its top label using the top label's
        // current height. Their alignment therefore depends on the sizes these labels already have
        // when this line runs.
        BottomRed.setLocation(TopRed.getX(), TopRed.getY() + TopRed.getHeight());

        TopBLue.setLocation(1070, 270);
        BottomBLue.setLocation(TopBLue.getX(), TopBLue.getY() + TopBLue.getHeight());


        // In the first pass, each slot's color picks the force-field icon and the ship sprite for
        // its quadrant: slot 0 top-left, 1 top-right, 2 bottom-left and 3 bottom-right. The
        // right-side slots use the left-facing sprite set.
        if ("Red".equals(PlayerColor[0])) {
            ForceFieldTopLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
            TopRed.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Star Ship top r r.gif")));
        }
        if ("Blue".equals(PlayerColor[0])) {
            ForceFieldTopLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                    TopRed.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/star ship Blue top r.gif")));
        }
        if ("Green".equals(PlayerColor[0])) {
            ForceFieldTopLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                    TopRed.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/Space craft green top r.gif")));
        }
        if ("Yellow".equals(PlayerColor[0])) {
            ForceFieldTopLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                    TopRed.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/Space craft yellow top r.gif")));
        }
        // A "None" slot copies the icon of the force-field label on its own side. For slot 0 this
        // reads the bottom-left label before slot 2 has been handled in this pass, so it gets
        // whatever icon that label held before the call.
        if ("None".equals(PlayerColor[0])) {
            ForceFieldTopLeft.setIcon(ForceFieldBottomLeft.getIcon());
        }
        if ("Red".equals(PlayerColor[1])) {
            ForceFieldTopRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
            TopBLue.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Star Ship top r l.gif")));
        }
        if ("Blue".equals(PlayerColor[1])) {
            ForceFieldTopRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                    TopBLue.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/star ship Blue top l.gif")));
        }
        if ("Green".equals(PlayerColor[1])) {
            ForceFieldTopRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                    TopBLue.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/Space craft green top l.gif")));
        }
        if ("Yellow".equals(PlayerColor[1])) {
            ForceFieldTopRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                    TopBLue.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/Space craft yellow top l.gif")));
        }
        if ("None".equals(PlayerColor[1])) {
            ForceFieldTopRight.setIcon(ForceFieldBottomRight.getIcon());
        }
        if ("Red".equals(PlayerColor[2])) {
            ForceFieldBottomLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                    BottomRed.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/Star Ship bottom r r.gif")));
        }
        if ("Blue".equals(PlayerColor[2])) {
            ForceFieldBottomLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                    BottomRed.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/star ship Blue bottom r.gif")));
        }
        if ("Green".equals(PlayerColor[2])) {
            ForceFieldBottomLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                    BottomRed.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/Space craft green bottom r.gif")));
        }
        if ("Yellow".equals(PlayerColor[2])) {
            ForceFieldBottomLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                    BottomRed.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/Space craft yellow bottom r.gif")));
        }
        // By the time slot 2 is handled, the top-left icon has already been set in this pass, so a
        // "None" slot 2 matches slot 0 at once.
        if ("None".equals(PlayerColor[2])) {
            ForceFieldBottomLeft.setIcon(ForceFieldTopLeft.getIcon());
        }
        if ("Red".equals(PlayerColor[3])) {
            ForceFieldBottomRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                    BottomBLue.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/Star Ship bottom r l.gif")));
        }
        if ("Blue".equals(PlayerColor[3])) {
            ForceFieldBottomRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                    BottomBLue.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/star ship Blue bottom l.gif")));
        }
        if ("Green".equals(PlayerColor[3])) {
            ForceFieldBottomRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                    BottomBLue.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/Space craft green bottom l.gif")));
        }
        if ("Yellow".equals(PlayerColor[3])) {
            ForceFieldBottomRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                    BottomBLue.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/Space craft yellow bottom l.gif")));
        }
        if ("None".equals(PlayerColor[3])) {
            ForceFieldBottomRight.setIcon(ForceFieldTopRight.getIcon());
        }
        // an empty slot takes the icons of the teammate on the same side
        if ("None".equals(PlayerColor[0])) {
            if ("Red".equals(PlayerColor[2])) {
                ForceFieldTopLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                TopRed.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Star Ship top r r.gif"))); 
            }
            if ("Blue".equals(PlayerColor[2])) {
                ForceFieldTopLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                TopRed.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/star ship Blue top r.gif"))); 
            }
            if ("Green".equals(PlayerColor[2])) {
                ForceFieldTopLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                TopRed.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Space craft green top r.gif")));
            }
            if ("Yellow".equals(PlayerColor[2])) {
                ForceFieldTopLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                TopRed.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Space craft yellow top r.gif")));
            }
        }
         if ("None".equals(PlayerColor[1])) {
            if ("Red".equals(PlayerColor[3])) {
                ForceFieldTopRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                TopBLue.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Star Ship top r l.gif")));
            }
            if ("Blue".equals(PlayerColor[3])) {
                ForceFieldTopRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                TopBLue.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/star ship Blue top l.gif")));
            }
            if ("Green".equals(PlayerColor[3])) {
                ForceFieldTopRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                TopBLue.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Space craft green top l.gif")));
            }
            if ("Yellow".equals(PlayerColor[3])) {
                ForceFieldTopRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                TopBLue.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Space craft yellow top l.gif")));
            }
        }
          if ("None".equals(PlayerColor[2])) {
            if ("Red".equals(PlayerColor[0])) {
                ForceFieldBottomLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                BottomRed.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Star Ship bottom r r.gif"))); 
            }
            if ("Blue".equals(PlayerColor[0])) {
                ForceFieldBottomLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                BottomRed.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/star ship Blue bottom r.gif"))); 
            }
            if ("Green".equals(PlayerColor[0])) {
                ForceFieldBottomLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                BottomRed.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Space craft green bottom r.gif")));
            }
            if ("Yellow".equals(PlayerColor[0])) {
                ForceFieldBottomLeft.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                BottomRed.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Space craft yellow bottom r.gif")));
            }
        }
        if ("None".equals(PlayerColor[3])) {
            if ("Red".equals(PlayerColor[1])) {
                ForceFieldBottomRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                BottomBLue.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Star Ship bottom r l.gif")));
            }
            if ("Blue".equals(PlayerColor[1])) {
                ForceFieldBottomRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                BottomBLue.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/star ship Blue bottom l.gif"))); 
            }
            if ("Green".equals(PlayerColor[1])) {
                ForceFieldBottomRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                BottomBLue.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Space craft green bottom l.gif")));
            }
            if ("Yellow".equals(PlayerColor[1])) {
                ForceFieldBottomRight.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                BottomBLue.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Space craft yellow bottom l.gif"))); 
            }
        }

        // GameState.fieldActive is always 1 in phase 1. When it is 1, the left fields are placed
        // at x 0 and the right fields at x 1220, starting at y 270. Otherwise both top fields go
        // to (-1000, -1000), with the bottom fields stacked below them, all off-screen.
        if (GameState.fieldActive == 1) {
            ForceFieldTopLeft.setLocation(0, 270);
            ForceFieldBottomLeft.setLocation(ForceFieldTopLeft.getX(), ForceFieldTopLeft.getY() + ForceFieldTopLeft.getHeight());
            ForceFieldTopRight.setLocation(1220, 270);
            ForceFieldBottomRight.setLocation(ForceFieldTopRight.getX(), ForceFieldTopRight.getY() + ForceFieldTopRight.getHeight());
        } else {
            ForceFieldTopLeft.setLocation(-1000, -1000);
            ForceFieldBottomLeft.setLocation(ForceFieldTopLeft.getX(), ForceFieldTopLeft.getY() + ForceFieldTopLeft.getHeight());
            ForceFieldTopRight.setLocation(-1000, -1000);
            ForceFieldBottomRight.setLocation(ForceFieldTopRight.getX(), ForceFieldTopRight.getY() + ForceFieldTopRight.getHeight());
        }
        CTFRedGoal.setOpaque(false);
        GoalLabel.setOpaque(false);
        GoalSwitcher.setOpaque(false);
        GoalRed.setOpaque(false);

        SuperOverlay.setSize(5, 5);

        // With two or fewer players, the two ships sit midway down the left and right edges, with
        // Speed -10 on the left and +10 on the right and overlays 1 and 9. With three or more
        // players, slots 2 and 3 are added below them at y 384, and lives for slots 0 to 3 are set
        // again from GameState.startLives.
        if (PlayerCount <= 2) {
            BattleShip[0].setLocation(30, 275);
            BattleShip[1].setLocation(1250, 275);
            PlSpecial[0] = 1;
            PlSpecial[1] = 9;
            setOverlaySprite(0);
            setOverlaySprite(1);
            TeamScore[0] = 0;
            TeamScore[1] = 0;
            Speed[0] = -10;
            Speed[1] = 10;
        }
        if (PlayerCount >= 3) {
            BattleShip[0].setLocation(30, 275);
            BattleShip[1].setLocation(1250, 275);
            BattleShip[2].setLocation(30, 384);
            BattleShip[3].setLocation(1250, 384);
            PlSpecial[0] = 1;
            PlSpecial[1] = 9;
            PlSpecial[2] = 1;
            PlSpecial[3] = 9;
            setOverlaySprite(0);
            setOverlaySprite(1);
            setOverlaySprite(2);
            setOverlaySprite(3);
            Lives[0] = GameState.startLives;
            Lives[1] = GameState.startLives;
            Lives[2] = GameState.startLives;
            Lives[3] = GameState.startLives;
            Speed[0] = -10;
            Speed[1] = 10;
            Speed[2] = -10;
            Speed[3] = 10;
        }




        // The four force-field labels are removed on every call and re-added only when the field
        // is active. With the field off, they are not in the frame at all. Re-adding also changes
        // their position in the frame's component order relative to the labels added earlier in
        // this call.
        remove(ForceFieldBottomRight);
        remove(ForceFieldBottomLeft);
        remove(ForceFieldTopRight);
        remove(ForceFieldTopLeft);
        if (GameState.fieldActive == 1) {
            add(ForceFieldTopLeft);
            add(ForceFieldTopRight);
            add(ForceFieldBottomLeft);
            add(ForceFieldBottomRight);
        }
        // buildPlanetLabels runs after the planet arrays have been reallocated at planetCount.
        // setupLevelLayout runs only in phase 1, after it.
        buildPlanetLabels();
        if (GameState.phase == 1) {
            setupLevelLayout();
        }
        // A new full-size 1400 by 800 label is placed at (-1, -1), covering the whole frame. It is
        // the last component this call adds.
        mainPLANET = new JLabel("");
        mainPLANET.setForeground(Color.LIGHT_GRAY);
        mainPLANET.setSize(1400, 800);
        mainPLANET.setOpaque(false);
        mainPLANET.setFont(new Font("Toledo Light", Font.BOLD, 22));
        mainPLANET.setLocation(-1, -1);

        mainPLANET.setVisible(true);
        add(mainPLANET);
        mainPLANET.setIcon(new ImageIcon(getClass().getResource("/Resources/Planets 00/Copyright Alex Marlow.png")));
        GameOver = 1;
        // Planets are claimed only when GameMode already holds "Attack", which none of the five
        // level presets assign. Planet counts other than 4, 6, 8, 10 and 12 claim nothing. The
        // second argument only ever takes the values 0 to 3.
        if ("Attack".equals(GameMode)) {
            if (planetCount == 4) {

                claimPlanet(0, 0);
                claimPlanet(1, 2);
                claimPlanet(2, 3);
                claimPlanet(3, 1);
            }
            // With six planets, only indices 2 to 5 are passed to claimPlanet.
            if (planetCount == 6) {
                claimPlanet(2, 0);
                claimPlanet(3, 2);
                claimPlanet(4, 1);
                claimPlanet(5, 3);
            }
            if (planetCount == 8) {
                claimPlanet(0, 0);
                claimPlanet(1, 2);
                claimPlanet(2, 3);
                claimPlanet(3, 1);
                claimPlanet(4, 0);
                claimPlanet(5, 2);
                claimPlanet(6, 1);
                claimPlanet(7, 3);
            }
            // With ten planets, indices 6 and 9 are not passed to claimPlanet, so eight of the ten
            // are claimed.
            if (planetCount == 10) {
                claimPlanet(0, 0);
                claimPlanet(1, 1);
                claimPlanet(2, 0);
                claimPlanet(3, 2);
                claimPlanet(4, 1);
                claimPlanet(5, 3);
                claimPlanet(7, 2);
                claimPlanet(8, 3);
            }
            if (planetCount == 12) {
                claimPlanet(0, 0);
                claimPlanet(1, 2);
                claimPlanet(2, 1);
                claimPlanet(3, 3);
                claimPlanet(4, 0);
                claimPlanet(5, 2);
                claimPlanet(6, 1);
                claimPlanet(7, 3);
                claimPlanet(8, 0);
                claimPlanet(9, 2);
                claimPlanet(10, 3);
                claimPlanet(11, 1);
            }
        }


    }

}
