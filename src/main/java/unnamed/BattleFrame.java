/*
 * Holds the whole state of a two-player game window as fields of a Swing frame, with no behaviour
 * of its own. Most per-player values sit in parallel arrays that share one index. Labels come from
 * fixed pools of twenty and eighty slots. Per-planet values use planetCount-sized arrays. Several
 * settings are read from GameSettings when the frame is built.
 */
package unnamed;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class BattleFrame extends JFrame
{
  /**
   * Every per-player array below takes its length from this value when the frame is constructed,
   * so the declaration must stay above them: field initializers run in textual order. Assigning a
   * new count later does not resize arrays that already exist.
   */
  public int playerCount = 2;

  /**
   * These arrays are parallel, so index i in each one describes the same player. With playerCount
   * at 2, valid indices are 0 and 1, even though currentPlayer starts at 1.
   */
  public int[] idleTicks = new int[playerCount];
  private int[] shipLevel = new int[playerCount];
  public int[] active = new int[playerCount];
  public int[] offsetX = new int[playerCount];
  public int[] offsetY = new int[playerCount];
  public int[] burstFrame = new int[playerCount];
  /**
   * Sized at a fixed 4 rather than by playerCount, so its length does not follow a change to the
   * player count.
   */
  public int[] teamScores = new int[4];
  public int[] planetSpeed = new int[playerCount];
  public int[] boostCharge = new int[playerCount];
  public int[] facingX = new int[playerCount];
  public int[] facingY = new int[playerCount];
  public String[] facing = new String[playerCount];
  public int[] attackReady = new int[playerCount];
  public int[] fireInterval = new int[playerCount];
  public int[] ammo = new int[playerCount];
  public String[] cardNames = new String[playerCount];
  private String[] cardTexts = new String[playerCount];
  public String[] teamColor = new String[playerCount];
  public int[] active2 = new int[playerCount];

  public JLabel[] shipLabels = new JLabel[playerCount];
  public JLabel[] shipIcons = new JLabel[playerCount];
  /**
   * ballDx, ballDy and bouncerDirections share this pool's fixed length of 20, so a slot index is
   * valid in all four arrays.
   */
  public JLabel[] balls = new JLabel[20];
  public int[] ballDx = new int[20];
  public int[] ballDy = new int[20];
  private int[] bouncerDirections = new int[20];
  private JLabel[] barrierLabels = new JLabel[20];

  /**
   * The four board arrays that follow share this fixed length of 80 and are indexed in step with
   * these labels.
   */
  public JLabel[] asteroids = new JLabel[80];
  private int[] boardOwners = new int[80];
  private int[] boardValues = new int[80];
  private int[] boardTypes = new int[80];
  private int[] boardFlags = new int[80];

  /**
   * Same ordering rule as playerCount: the planet and hand arrays below read this value once, at
   * construction, to set their lengths.
   */
  public int planetCount = 8;
  public JLabel[] planetLabels = new JLabel[planetCount];
  public JLabel[] asteroidLabels = new JLabel[planetCount];
  public int[] handValues = new int[planetCount];
  public int[] baseTimers = new int[planetCount];

  public JLabel[] handIcons = new JLabel[planetCount];
  private JLabel backgroundLabel = new JLabel();
  private int turnCounter = 0;

  public int screenWidth = 1366;
  public int screenHeight = 768;

  private int titleCodes[] = {74, 111, 104, 110, 82, 97, 105, 115};

  public String gameMode = "Take_Over";
  private String statusText = "";
  private int currentPlayer = 1;
  private int roundNumber = 1;
  public double gameTime = 100;
  private int selectedCard = 0;

  public int gameOver = 1;

  private int boardWidth = 400;
  private int timeLimit = 400;
  private int bonusShipLevel = 5;

  private int nextLaser = 0;
  private int nextMine = 0;
  private int nextBouncer = 0;
  private int bouncerSpeed = 6;
  private int attackRange = 65;
  public int autoRespawn = 0;
  public int countdownTicks = 10;
  public int aiMode = 0;
  private int selectedIndex = 0;
  public int bouncerRequested = 0;
  public int bombRequested = 0;
  public int cheatFlagC = 0;
  public int cheatFlagD = 0;
  public int cheatFlagE = 0;

  private int animationStep = 1;
  private int animationTimer = 0;
  public int gameOver2 = 0;

  /**
   * Copied from GameSettings when the frame is constructed, so a later change to
   * GameSettings.level does not reach a frame that already exists; highlightColor below works the
   * same way.
   */
  public int level = GameSettings.level;
  private int lastRoll = 0;
  private int highlightColor = GameSettings.highlightColor;

  public JLabel[] overlayLabels = new JLabel[playerCount];
  public int[] overlayX = new int[playerCount];
  public int[] attacking = new int[playerCount];
  public int[] aimSector = new int[playerCount];
  public int[] enemyIndex = new int[playerCount];
  public int[] bombArmed = new int[playerCount];

  public int activeIndex = 0;
  public int deltaX = 0;
  public int deltaY = 0;
  private int sourceRow = 0;
  private int sourceColumn = 0;
  private int targetRow = 0;
  private int targetColumn = 0;
  public int attackDistance = 200;
  public int difficulty = 2;

  /**
   * Starts as null and is never assigned anywhere in this class.
   */
  Clip soundClip = null;
  AudioInputStream audioStream;
  AudioFormat      audioFormat;
  DataLine.Info    audioLineInfo;
  JLabel centerGoal;
  JLabel infoLabel;
  JLabel leftPanel;
  JLabel eastGoal;
  private JLabel blueScoreLabel;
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
  JLabel helpLabel;
  private JButton endTurnButton;
  JLabel countdownLabel;
  JLabel boardInfoLabel;
  private JLabel bannerLabel;

}
