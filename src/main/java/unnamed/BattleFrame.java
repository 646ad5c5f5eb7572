package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

import library.NullGravity;

/**
 * Holds the whole state of a two-player game window as fields of a Swing frame, with no behaviour
 * of its own. Most per-player values sit in parallel arrays that share one index. Labels come from
 * fixed pools of twenty and eighty slots. Per-planet values use planetCount-sized arrays. Several
 * settings are read from MainMenu when the frame is built.
 * Builds the battle window with absolute positioning, copies match settings from NullGravity's
 * static fields, then drives play from five java.util.Timer tasks: steering every 20 ms, ship
 * movement and pickups every 50 ms, shot counters, shots and the clock every 10 ms, per-second
 * upkeep, and a 500 ms start countdown. The tasks run on their own timer threads and share the
 * public per-ship arrays, all indexed by ship number. Each task skips its work while paused is
 * nonzero; the countdown clears it, P toggles it, and Escape sets stopped so each timer cancels
 * itself. A key listener maps keys to each ship's facing, shots and items.
 * The battle window: its labels, buttons and images, the settings read from NullGravity,
 * the timer tasks that move ships, shots and the clock, and the keyboard handling.
 * Runs a space battle board as a Swing frame, keeping each player's ship state in parallel arrays
 * indexed by player number beside the labels that draw ships, planets and markers.
 * applyLevelSettings and setupLevelLayout read the selected level to set numeric limits and team
 * colors and to place and skin labels, choosing some icons by player 0's color. The targeting
 * methods act only on the ship at activeIndex, so a caller sets that index before each call.
 * checkTargetHit and findEnemyInRange both fall back to findNearestPlanet, which moves that ship's
 * overlay marker; findEnemyInRange also calls computeHeading. playSound plays a clip on a new
 * thread, and clearBoard strips every label and disposes the frame.
 * Sets up one round of a team space battle inside a Swing frame. When MainMenu.storyStarted is 1,
 * initGame first applies a preset for the current level. It then replaces every per-player and
 * per-planet array at the new sizes, and builds the attack-area, ship and score labels and each
 * slot's starting stats. Player state lives in parallel arrays indexed by slot: slots 0 and 2 sit
 * on the left edge, 1 and 3 on the right, and any slot above 3 joins a row along the top. The
 * colors in MainMenu.playerColors decide which score banners, force-field icons and ship sprites
 * appear, and an empty slot borrows the look of its same-side partner. Every array is replaced
 * rather than cleared, so code that keeps a reference to an old array across a call keeps reading
 * the previous round's data.
 * The public arrays and counters in this frame make up the round state. initGame places every
 * label it creates with explicit setLocation and setSize calls.
 * Runs a battle board on which coloured ships capture planets, team scores rise or fall, and the
 * game ends by score, time or planet count. buildPlanetLabels builds the planet, image and pickup labels,
 * then calls positionPlanets and loadPlanetIcons, which both need those labels to exist.
 * onPlanetReached and claimPlanet recolour planets and change the shared teamScores array.
 * checkEndCondition reads those scores and calls endGame once the current mode's end rule holds.
 * endGame picks a strict winner or a tie, animates the banner and may advance level progress in
 * MainMenu.
 * Game state lives in public arrays indexed by ship or planet number, and every ship-indexed array
 * has length playerCount.
 * Runs the combat logic of a Swing game frame: ship sprites, movement, hits and team scoring.
 * Per-ship state lives in parallel arrays indexed by ship number, so index i in active,
 * shipLife, heading, teamColor and shipLabels all describe the same ship.
 * updateShipCollisions is the central path. It tests one ship against barriers, bullets, the
 * play-area margin and every asteroid shot, drains shipLife, and calls destroyShip, which
 * scores the kill and marks the ship inactive. resetShip brings a ship back with fresh life,
 * position and heading, and updateShipIcon turns heading into one of 16 rotation images.
 * This class includes the functions and variables used by the game to make the program function
 * Runs one battle window: it keeps each ship's lives, heading, velocity and held item in parallel
 * arrays indexed by ship number, and pools of on-screen labels for mines, bouncers and laser
 * shots. Ships move through a respawn cycle driven by idleTicks, and are placed by
 * resetShip2 or placeShip. deployItem and fireLaser take the next slot from the right pool, place
 * it beside the ship by its heading, and can push the ship back through applyThrust. The create
 * methods must fill the pools before any deploy, fire or move call. moveLasers then advances every
 * live shot each tick.
 * Match window: places the ships and handles their mines, bouncers, lasers and turning.
 */
@SuppressWarnings("serial")
public class BattleFrame extends JFrame
{
  /**
   * Every per-player array below takes its length from this value when the frame is constructed,
   * so the declaration must stay above them: field initializers run in textual order. Assigning a
   * new count later does not resize arrays that already exist.
   * Number of ships; every per-ship array below is sized from it when the fields are
   * initialised, so with 2 only indexes 0 and 1 exist and the third- and fourth-player key
   * paths, guarded by playerCount > 2 and > 3, are not reached.
   * number of ships on the board
   * The field initializers below read playerCount when the frame is constructed, so those first
   * arrays have two slots each. initGame reallocates all of them once it has settled on the real
   * count.
   * Every array below with playerCount slots is sized from the value 2 when the frame is built,
   * so changing playerCount afterwards does not resize them.
   */
  public int playerCount = 2;

  /**
   * These arrays are parallel, so index i in each one describes the same player. With playerCount
   * at 2, valid indices are 0 and 1, even though currentPlayer starts at 1.
   * Counted up once a second by the per-second task, but only for a ship whose count is already
   * above 0 and whose active flag is 0; each step also calls updateShip for that ship.
   * These arrays run in parallel: index i in each one refers to the same player slot. A change
   * to playerCount therefore needs all of them resized together, which initGame does in one
   * block.
   * destroyShip and the off-screen check both set this to 1 together with active 0, and
   * resetShip clears it back to 0.
   * Set to 1 when the ship is destroyed, 0 when it respawns
   * Drives updateShip: 1 shows the explosion, 3 respawns or parks the ship, and anything above 3
   * costs a life.
   */
  public int[] idleTicks = new int[playerCount];
  /**
   * Respawn countdown per ship, shown on its label while it waits
   */
  private int[] respawnCountdown = new int[playerCount];
  /**
   * 1 lets a ship act: key handlers, the pickup test and the steering routines all check it
   * before firing, deploying or turning.
   * A value of 0 marks the player as inactive: checkTargetHit then clears its target, and
   * findEnemyInRange drops an enemy whose entry is 0.
   * A ship takes part in onPlanetReached only while its entry here is nonzero, and applyThrust
   * moves it only when the entry is exactly 1.
   * Only ships with active 1 move in computeVelocity, take damage or can be destroyed;
   * destroyShip and the off-screen check set it to 0 and resetShip sets it back to 1.
   * Used to count if the ship has been destroyed
   */
  public int[] active = new int[playerCount];
  /**
   * Per-ship movement step in pixels, added to the ship label's position on every 50 ms tick
   * after the edge and obstacle checks; the x cheat sets player 0's pair to 0.
   * Determines the ship movement on the X axis
   */
  public int[] offsetX = new int[playerCount];
  /**
   * Determines the ship movement on the Y axis
   */
  public int[] offsetY = new int[playerCount];
  /**
   * Current heading of a ship as a sector number, compared against aimSector (1 to 16) when
   * turning and firing; during a blocked attack it also picks the quadrant of the retreat point:
   * under 6, 6 to 9, 10 to 13, or above 13.
   * Frame number that showBurst puts into the burst image path for each ship.
   * updateShipIcon keeps this in the range 1 to 16, and computeVelocity reads frame n as a
   * heading of (n - 1) * 22.5 degrees, so frame 1 is 0, frame 5 is 90 and frame 9 is 180
   * degrees.
   * Changes the rotation frames for the ship
   * Heading in 22.5 degree steps, read through (frame - 1) * 22.5 in the velocity formulas: 1
   * points right, 5 up, 9 left and 13 down on screen.
   */
  public int[] heading = new int[playerCount];
  /**
   * Sized at a fixed 4 rather than by playerCount, so its length does not follow a change to the
   * player count.
   * The story checks write index 1 for Blue, 2 for Yellow and 3 for Green, and index 0 when ship
   * 0 is inactive on level 4.
   * teamScores always has four entries, whatever playerCount is. With eight players, slots 4 to 7
   * have no entry of their own.
   * Scores per team, indexed 0 red, 1 blue, 2 yellow and 3 green; every score branch and both
   * end-of-game methods rely on this order.
   * Index 0 is red, 1 blue, 2 yellow and 3 green, matching the score label each update writes.
   * This counts the score of the four teams, increased when you destroy another ship, and decreased when another team destroys your planet
   */
  public int[] teamScores = new int[4];
  /**
   * Reset to 10 for every ship once a second by the per-second task.
   * Changes the ships speed
   */
  public int[] shipSpeed = new int[playerCount];
  /**
   * The i cheat sets player 0's value to 100.
   * Barriers and balls take 4 per hit and asteroid shots take 1; at 0 or below the ship is
   * destroyed. resetShip refills it from MainMenu.playerLife.
   * How many hits the ship can take
   */
  public int[] shipLife = new int[playerCount];
  /**
   * Both set back to 1 for every ship on each 10 ms tick.
   * Scales the ship movement on the Y axis
   */
  public int[] facingX = new int[playerCount];
  /**
   * Scales the ship movement on the X axis
   */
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
   * Ticks of the 10 ms task between shots. Values under 69 make shotCounter cycle: with 45
   * it counts 1 to 45, flags a shot at 45 and wraps to 0 on the next tick, so one shot every 46
   * ticks, about 460 ms. The yellow pickup lowers it by 25 and the difficulty code sets it.
   */
  public int[] fireInterval = new int[playerCount];
  /**
   * Shot counter advanced every 10 ms; it only wraps back to 0 when fireInterval is under 69.
   * Determines how many bursts the ship has
   */
  public int[] shotCounter = new int[playerCount];
  /**
   * Item held by each ship, such as "Bouncer 2", "Bomb 2" or "Fule 14"; pickups overwrite it and
   * the computer deploy checks compare it by value.
   * resetShip copies the matching spawnItems entry into this array each time a ship spawns.
   * Needed to track item info
   * Held item as a name plus a remaining count, such as "Bomb 2" or "Fule 7"; deployItem counts
   * it down by one per use.
   */
  public String[] heldItems = new String[playerCount];
  /**
   * Needed to track item info
   */
  private String[] spawnItems = new String[playerCount];
  /**
   * Team name per ship; "None" excludes the ship from keys and steering, and the story checks
   * map "Blue", "Yellow" and "Green" to score slots.
   * team color of each player
   * Needed to track team color
   */
  public String[] teamColor = new String[playerCount];
  /**
   * 1 marks a ship steered by the 20 ms task, which calls moveShip for it; ships with 0 get
   * moveShip from the 50 ms task instead. The difficulty code only changes fire intervals of
   * ships with 1.
   * checkTargetHit parks an inactive player's overlay at its fixed spot only when this entry is
   * nonzero; setupLevelLayout sets it per level.
   * Together with the cheat flags, picks ships that use the alien craft icons
   */
  public int[] aiControlled = new int[playerCount];

  /**
   * Their bounds are the positions used by every overlap and edge test.
   * Their bounds are the hit box for every overlap test, and their background color is compared
   * with the team colors when a kill has no asteroid.
   * Ship labels, also used as borders for the ships to collide with
   */
  public JLabel[] shipLabels = new JLabel[playerCount];
  /**
   * Hidden once a second by the per-second task; while one is visible the 50 ms task calls
   * updateShipIcon for its ship.
   * Creates the fuel burst labels
   */
  public JLabel[] burstLabels = new JLabel[playerCount];
  /**
   * ballDx, ballDy and bouncerDirections share this pool's fixed length of 20, so a slot index is
   * valid in all four arrays.
   * Shot labels: a ball moves only while its background is the Color.orange object, stepping by
   * ballDx and ballDy pixels per 10 ms tick.
   * clearBoard removes entries in order and stops at the first one whose removal throws.
   * The 20 balls slots and their ballDx, ballDy and bouncerDirections entries have a fixed length and do
   * not depend on playerCount.
   * Shares its loop index with mineLabels in updateShipCollisions, so both arrays must hold
   * at least 20 entries. A ball that hits a ship is parked at (-200, -200), stopped and turned
   * light gray.
   * Label for individual bullet shot
   * Pool of 20 bouncer labels reused in turn through nextBouncer, with ballDx and ballDy holding
   * each one's velocity per tick.
   */
  public JLabel[] balls = new JLabel[20];
  /**
   * set burst movement across the X axis per tick
   */
  public int[] ballDx = new int[20];
  /**
   * set burst movement across the Y axis per tick
   */
  public int[] ballDy = new int[20];
  /**
   * Heading of each bouncer at launch, copied from the launching ship's heading.
   */
  private int[] bouncerDirections = new int[20];
  /**
   * Creates the barrier location and bounds info
   * Pool of 20 mine labels reused in turn through nextMine; unused ones wait off screen at
   * -100,-100.
   */
  private JLabel[] mineLabels = new JLabel[20];

  /**
   * The four laser arrays that follow share this fixed length of 80 and are indexed in step with
   * these labels.
   * Bomb labels. The 10 ms and per-second tasks read their background (LIGHT_GRAY, then pink),
   * icon and position, and take the owning ship's index from their text.
   * clearBoard walks these 80 slots and stops at the first failed removal.
   * laserLabels shares its 80 indexes with laserDx, laserDy, laserHeadings and laserSpeeds, and initGame
   * reallocates all five together.
   * Scanned with a fixed bound of 80. A live shot has a background that is neither light gray
   * nor pink and has no icon, and its text holds the index of the ship that fired it; a light
   * gray background marks it spent.
   * Creates JLabels for laser shots
   * Pool of 80 laser shots. A slot counts as live only while its background is neither
   * Color.LIGHT_GRAY nor Color.pink.
   */
  public JLabel[] laserLabels = new JLabel[80];
  /**
   * Per-shot movement in pixels per tick on x, with laserDy as the y partner, both set once
   * by fireLaser.
   */
  private int[] laserDx = new int[80];
  private int[] laserDy = new int[80];
  private int[] laserHeadings = new int[80];
  private int[] laserSpeeds = new int[80];

  /**
   * Same ordering rule as playerCount: the planet and pickup arrays below read this value once, at
   * construction, to set their lengths.
   * The planet arrays are sized from this initial 8 at field initialisation; the constructor
   * later replaces the count itself with NullGravity.planetCount, and every planet loop uses the
   * count as its bound.
   * number of planets on the board
   * planetCount sets the length of planetLabels, planetImages, strikeCounters, planetLife and
   * pickupLabels. Like playerCount, it is read once here at construction and again in initGame,
   * after a level preset may have changed it.
   * The arrays below are sized from this value when the field initializers run, so it must hold
   * its final value by then; positionPlanets lays out only counts of 4, 6, 8, 10 or 12.
   * Must stay above the arrays below, because field initializers run in order and these arrays
   * take their length from it; changing it later does not resize them.
   * Sets the number of planets
   */
  public int planetCount = 8;
  /**
   * A planet's background Color is compared with a ship's background Color to decide whether the
   * ship's side holds that planet.
   * Creates the planet labels with the same length as planetCount
   */
  public JLabel[] planetLabels = new JLabel[planetCount];
  /**
   * In level 1 these are centred on the matching planet as a 108-pixel square.
   * Holds the planet images, same length as planetCount
   */
  public JLabel[] planetImages = new JLabel[planetCount];
  /**
   * Strike-mode counters, one per planet, lowered by one each second down to 0 and shown in the
   * planet label.
   * In Strike mode a planet can be claimed only while its value is zero or less, and a claim
   * sets it to 5.
   */
  public int[] strikeCounters = new int[planetCount];
  /**
   * A planet only blocks ships while its value here is above 0.
   * findNearestPlanet only weighs planet k against others when this entry is above 0.
   * Filled from MainMenu.planetLife by buildPlanetLabels; in Take_Over a planet whose entry has dropped
   * to zero or below no longer counts toward the planets a team must hold.
   * Drops by one per asteroid hit when destroyable planets are on. At 0 the explosion starts,
   * and the timer task then sets it to -100, which marks a destroyed planet.
   * Hits each planet can still take before it explodes
   */
  public int[] planetLife = new int[planetCount];

  /**
   * Pickup labels, one per planet slot; the kind of pickup is read from the background colour
   * object.
   */
  public JLabel[] pickupLabels = new JLabel[planetCount];
  private JLabel backgroundLabel = new JLabel();
  private int turnCounter = 0;

  /**
   * Play area size used by the screen-edge checks and the off-screen test for retreat points;
   * the frame is resized to it at the end of the constructor.
   * Together with screenHeight this defines the play area; ships more than 200 px and laser shots
   * more than 100 px beyond it are removed.
   * Define screen resolution
   */
  public int screenWidth = 1366;
  /**
   * Define the screen resolution
   */
  public int screenHeight = 768;

  private int titleCodes[] = {74, 111, 104, 110, 82, 97, 105, 115};

  /**
   * Replaced by NullGravity.gameMode in the constructor; the code checks for "Strike" and "Attack".
   * checkTargetHit compares this with "Take_Over", "Strike" and "Steal" to decide when to arm a
   * bomb.
   * initGame compares gameMode by string. The level presets assign Strike, Steal or Take_Over,
   * and the value "Attack" triggers the planet claims at the very end of setup.
   * Compared with equals against "Strike", "Take_Over", "Steal" and "Attack"; any other value
   * makes onPlanetReached and checkEndCondition do nothing.
   * In "Take_Over" and "Attack", kills score nothing and a team loses a point when its planet is
   * destroyed; in any other mode each kill gives 6 points.
   * Defines the Game Mode/Game Type
   */
  public String gameMode = "Take_Over";
  private String statusText = "";
  private int currentPlayer = 1;
  /**
   * Frame number of the ship icon being loaded
   */
  private int iconFrame = 1;
  /**
   * Remaining time shown in the clock label; the 10 ms task subtracts 0.01 per tick, so 100
   * ticks lower it by 1. The constructor starts it from timeLimit.
   * A negative gameTime hides clockLabel at setup, and this check runs after the Take_Over
   * rule. The 0 used by levels 1 to 4 does not hide the timer by itself.
   * Time ends a game only once this value drops below zero and timeLimit is not negative.
   */
  public double gameTime = 100;
  private int selectedCard = 0;

  /**
   * 1 pauses all timer tasks; it starts at 1 so nothing moves until the countdown reaches 0, and
   * P toggles it afterwards.
   */
  public int paused = 1;

  /**
   * These four are overwritten from NullGravity in the constructor before any timer starts.
   * A timeLimit of -1 starts clockLabel hidden. Levels 1 to 4 set -1, and level 5 sets 80.
   * Used by checkEndCondition as the score a team must reach in Strike and Steal; -1 turns that
   * rule off.
   */
  private int pointsToWin = 400;
  /**
   * A negative value turns off the time-based end in every mode.
   */
  private int timeLimit = 400;
  /**
   * Changes the respawn countdown of any new ships joining the game
   * Countdown restored by every respawn in resetShip2.
   */
  private int respawnTime = 5;

  /**
   * Next laser slot to use, wrapped back to 0 once past 79.
   */
  private int nextLaser = 0;
  /**
   * Last mine slot used; it is incremented before use, so the first mine goes in slot 1 and slot
   * 0 is reached only after a wrap.
   */
  private int nextMine = 0;
  private int nextBouncer = 0;
  /**
   * Bouncer speed in pixels per tick before it is split into x and y parts.
   */
  private int bouncerSpeed = 6;
  private int weapons = 65;
  /**
   * When 1 the steered ships may deploy their items; set from NullGravity.advancedWeapons.
   * When 1, each successful planet action also calls placePickup for that planet.
   */
  public int advancedWeapons = 0;
  /**
   * Half-second steps left before play starts; the label shows this value halved, so 9 and 8
   * both show 4.
   */
  public int countdownTicks = 10;
  /**
   * Position in the typed cheat sequence: 0 idle, 1 to 5 after c, h, e, a, t, 6 to 9 along the
   * longer sequences, and -10 to apply a chosen difficulty.
   */
  public int cheatStep = 0;
  private int selectedIndex = 0;
  /**
   * Set to 1 by the n and m cheats respectively.
   * When 1, deployItem launches a bouncer even if the held item is not a bouncer, and consumes
   * nothing; bombRequested does the same for mines.
   */
  public int bouncerRequested = 0;
  public int bombRequested = 0;
  /**
   * When 1 the 50 ms task calls runCheatEffect for every ship; set by the e choice after the
   * five-letter sequence.
   */
  public int cheatBursts = 0;
  /**
   * Set when the a, l, i, e, n sequence after the cheat prefix completes; a later a typed while
   * cheatStep is 0 clears it and sets alienComputerShips.
   * Checked after the team colors in updateShipIcon, so a set flag overrides whatever team icon
   * was picked.
   * When 1, ships with aiControlled set to 0 use the alien craft icons
   */
  public int alienHumanShips = 0;
  /**
   * When 1, ships with aiControlled set to 1 use the alien craft icons
   */
  public int alienComputerShips = 0;

  /**
   * When 1, laying, launching and firing also push the launching ship through applyThrust.
   */
  private int recoil = 1;
  /**
   * Set to 1 the first time endGame credits a victory, so later calls neither credit progress
   * nor relabel the banner again.
   */
  private int victoryCredited = 0;
  /**
   * Once 1, each timer task cancels its own timer on its next run; only Escape sets it here.
   */
  public int stopped = 0;

  /**
   * Copied from MainMenu when the frame is constructed, so a later change to
   * MainMenu.storyLevel does not reach a frame that already exists; destroyablePlanets below works the
   * same way.
   * Read once from MainMenu when the frame is built; the story goals compare it with 1 and 4.
   * what level of play selected
   * level is copied from MainMenu.storyLevel when the frame is constructed. initGame never
   * reassigns it and reads it only when MainMenu.storyStarted is 1.
   * Copied from MainMenu.storyLevel once, at construction; a value of -1 skips level progress in
   * endGame.
   * Read once from MainMenu.storyLevel when the frame is built, so later changes to storyLevel
   * do not reach this frame.
   * Story level; any value other than -1 gives red ships the alien craft icons
   */
  public int level = MainMenu.storyLevel;
  /**
   * Chooses between respawning a ship at cooldown 3 (0) and parking it off screen (1).
   */
  private int parkShips = 0;
  private int destroyablePlanets = MainMenu.destroyablePlanets;

  /**
   * Target marker per ship. The steering code aims at its position, snaps it to the chosen
   * planet's edges and parks it at fixed points when the ship enters a force field.
   * Per-player target marker; findNearestPlanet puts it 34 pixels right of and below the chosen
   * planet's corner.
   */
  public JLabel[] targetMarkers = new JLabel[playerCount];
  /**
   * Index of the planet a ship is going for, or -1 for none; -2 while a blocked attack is
   * backing off. It indexes planetLabels directly.
   * index of the planet each player is targeting, -1 for none
   */
  public int[] targetPlanet = new int[playerCount];
  /**
   * Attack progress per ship: counts up while above 0 and a planet is targeted, set to -1 when
   * the attack is abandoned or ended by the 2 s timer.
   * Attacking
   * Set to 1 for a ship whenever it captures or strikes a planet in onPlanetReached.
   */
  public int[] attacking = new int[playerCount];
  /**
   * Direction from a ship to its marker, as a sector from 1 to 16.
   * Holds a direction sector from 1 to 16, as computed by computeHeading.
   */
  public int[] aimSector = new int[playerCount];
  /**
   * Ship index of the current enemy, or -1; force fields and leaving the attack box reset it to
   * -1.
   * Player index of the current enemy, or -1 when findEnemyInRange drops it.
   */
  public int[] enemyIndex = new int[playerCount];
  /**
   * When 1 the steered ship deploys its held non-bomb, non-bouncer item once aligned, and the
   * flag is cleared.
   */
  public int[] deployReady = new int[playerCount];

  /**
   * Ship being processed by the 20 ms task, set before the no-argument calls there; the 2 s
   * attack timer reads this field when it fires, not the value it had when scheduled.
   * The player that checkTargetHit, findNearestPlanet, computeHeading and findEnemyInRange read
   * and write.
   * initGame does not reset activeIndex. It ends up as the highest slot index above 3,
   * for example 7 with eight players. With four or fewer players it keeps whatever value it
   * already had.
   * Set by resetShip2 to the ship being reset before checkTargetHit runs, and used as its index
   * for the rest of that call.
   */
  public int activeIndex = 0;
  /**
   * Shared scratch for the angle calculations in the 20 ms task.
   */
  public int deltaX = 0;
  /**
   * Set by computeHeading with the sign flipped, so a target higher on screen gives a positive
   * value.
   */
  public int deltaY = 0;
  private int sourceRow = 0;
  private int sourceColumn = 0;
  private int targetRow = 0;
  private int targetColumn = 0;
  /**
   * Half-side of the square around the enemy inside which a steered ship keeps its target; the
   * digit cheats set it from 100 to 480.
   * findEnemyInRange scales this by 1.55 for the half-width of its square search box; 400 gives
   * 620 pixels each way.
   */
  public int attackDistance = 200;
  /**
   * 1 to 5, mapped to steered-ship fire intervals of 70, 55, 45, 20 and 1; below 3 it also lets
   * those ships deploy Bouncer 2 when aligned.
   * For CPU-controlled slots, difficulty chooses the starting fireInterval: 1 gives 68, 2
   * gives 55, 3 gives 45, 4 gives 20 and 5 gives 1. Any other level leaves the weapons value
   * in place.
   */
  public int difficulty = 2;

  /**
   * The four opaque grey blocks leftGoalPost, leftGoalBar, rightGoalPost and rightGoalBar are obstacles that
   * ships and shots bounce off.
   * Any asteroid that ends up wholly inside one of these four labels explodes in
   * updateShipCollisions.
   * Creates the center bombing field along the score details ect in a Story level
   */
  JLabel leftGoalPost;
  JLabel leftGoalBar;
  JLabel rightGoalPost;
  JLabel rightGoalBar;
  /**
   * Creates the score label
   */
  private JLabel blueScoreLabel;
  /**
   * Two of the four force-field labels; a ship overlapping any of them loses its target, and on
   * story level 4 they are the goal areas.
   */
  JLabel fieldNorthWest;
  JLabel fieldNorthEast;
  JLabel fieldSouthWest;
  JLabel fieldSouthEast;
  private JLabel greenScoreLabel;
  private JLabel endImageLabel;
  private JButton continueButton;
  private JLabel redScoreLabel;
  /**
   * Placed directly under blueTopShip in level 4, so the two stack into one column.
   */
  private JLabel blueBottomShip;
  /**
   * Its y position splits the board into upper and lower halves in findEnemyInRange.
   */
  private JLabel redBottomShip;
  /**
   * Its right edge is one end of the x band that findEnemyInRange checks.
   */
  private JLabel blueTopShip;
  /**
   * Its right edge is the other end of that x band.
   */
  private JLabel redTopShip;
  private JLabel yellowScoreLabel;
  /**
   * Zero-sized label; only its foreground is used, as the clock colour for the last ten seconds.
   */
  JLabel clockColorLabel;
  private JButton playAgainButton;
  /**
   * Start countdown digits, hidden once the countdown passes zero.
   */
  JLabel countdownLabel;
  /**
   * Shows the game clock; its colour changes every ten units of game time.
   */
  JLabel clockLabel;
  private JLabel bannerLabel;

    /**
     * Builds and places every component, copies the NullGravity settings, starts the five timers
     * and installs the key listener, in that order, so the settings are in place before the first
     * timer run.
     */
    public BattleFrame() {

        continueButton = new JButton();
        playAgainButton = new JButton();
        bannerLabel = new JLabel();
        redScoreLabel = new JLabel();
        blueScoreLabel = new JLabel();
        leftGoalPost = new JLabel();
        leftGoalBar = new JLabel();
        rightGoalPost = new JLabel();
        rightGoalBar = new JLabel();
        clockLabel = new JLabel();
        clockColorLabel = new JLabel();
        redTopShip = new JLabel();
        blueTopShip = new JLabel();
        countdownLabel = new JLabel();
        fieldSouthEast = new JLabel();
        fieldNorthWest = new JLabel();
        yellowScoreLabel = new JLabel();
        greenScoreLabel = new JLabel();
        blueBottomShip = new JLabel();
        redBottomShip = new JLabel();
        fieldNorthEast = new JLabel();
        fieldSouthWest = new JLabel();
        endImageLabel = new JLabel();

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
                        BattleFrame.highlightContinueButton(BattleFrame.this);
                    }
                });
                continueButton.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(final ActionEvent evt) {
                        BattleFrame.returnToMenu(BattleFrame.this);
                    }
                });
        getContentPane().add(continueButton);
        // Both buttons and the clock label share the top-centre area; the two buttons have
        // identical bounds.
        continueButton.setBounds(580, 10, 180, 50);

        playAgainButton.setBackground(new Color(51, 51, 51));
        playAgainButton.setFont(new Font("Showcard Gothic", 1, 18)); // NOI18N
        playAgainButton.setForeground(new Color(204, 204, 204));
        playAgainButton.setText("Play Again");
        playAgainButton.setBorder(new SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 102), new java.awt.Color(102, 102, 102), new java.awt.Color(0, 0, 0), new java.awt.Color(51, 51, 51)));
                playAgainButton.setFocusable(false);
                playAgainButton.addMouseListener(new java.awt.event.MouseAdapter() {
                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        BattleFrame.dimContinueButton(BattleFrame.this);
                    }
                });
                playAgainButton.addActionListener(new java.awt.event.ActionListener() {
                    @Override
                    public void actionPerformed(final ActionEvent evt) {
                        BattleFrame.restartMatch(BattleFrame.this);
                    }
                });
        getContentPane().add(playAgainButton);
        playAgainButton.setBounds(580, 10, 180, 50);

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
        leftGoalPost.setBackground(new Color(102, 102, 102));
        leftGoalPost.setFont(new Font("Arial", 1, 24)); // NOI18N
        leftGoalPost.setOpaque(true);
        getContentPane().add(leftGoalPost);
        leftGoalPost.setBounds(830, 100, 60, 110);

        leftGoalBar.setBackground(new Color(102, 102, 102));
        leftGoalBar.setOpaque(true);
        getContentPane().add(leftGoalBar);
        leftGoalBar.setBounds(620, 160, 130, 50);

        rightGoalPost.setBackground(new Color(102, 102, 102));
        rightGoalPost.setOpaque(true);
        getContentPane().add(rightGoalPost);
        rightGoalPost.setBounds(620, 100, 130, 50);

        rightGoalBar.setBackground(new Color(102, 102, 102));
        rightGoalBar.setOpaque(true);
        getContentPane().add(rightGoalBar);
        rightGoalBar.setBounds(760, 100, 60, 110);

        clockLabel.setFont(new Font("Simplified Arabic Fixed", 0, 24)); // NOI18N
        clockLabel.setForeground(new Color(153, 0, 0));
        clockLabel.setText("Game Time");
        getContentPane().add(clockLabel);
        clockLabel.setBounds(540, 10, 230, 50);

        clockColorLabel.setForeground(new java.awt.Color(171, 0, 0));
        getContentPane().add(clockColorLabel);
        clockColorLabel.setBounds(540, 10, 0, 0);

        // Images load from classpath resources at these paths when the frame is built.
        redTopShip.setIcon(new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face Left/Star Ship top r l.gif")));
        redTopShip.setVerticalAlignment(SwingConstants.TOP);
        getContentPane().add(redTopShip);
        redTopShip.setBounds(890, 460, 270, 85);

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
        fieldSouthEast.setBackground(new java.awt.Color(0, 0, 255));
        fieldSouthEast.setFont(new Font("Tahoma", Font.PLAIN, 24));
        fieldSouthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
        getContentPane().add(fieldSouthEast);
        fieldSouthEast.setBounds(470, 360, 140, 85);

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

        redBottomShip.setIcon(new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face Left/Star Ship bottom r l.gif")));
        redBottomShip.setVerticalAlignment(SwingConstants.TOP);
        getContentPane().add(redBottomShip);
        redBottomShip.setBounds(890, 370, 270, 85);

        fieldNorthEast.setBackground(new java.awt.Color(240, 0, 0));
        fieldNorthEast.setFont(new Font("Tahoma", Font.PLAIN, 24));
        fieldNorthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
        getContentPane().add(fieldNorthEast);
        fieldNorthEast.setBounds(470, 250, 140, 85);

        fieldSouthWest.setBackground(new java.awt.Color(0, 0, 255));
        fieldSouthWest.setFont(new Font("Tahoma", Font.PLAIN, 24));
        fieldSouthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
        getContentPane().add(fieldSouthWest);
        fieldSouthWest.setBounds(320, 360, 120, 85);

        endImageLabel.setFont(new Font("Arial", 0, 24)); // NOI18N
        endImageLabel.setForeground(new java.awt.Color(204, 0, 0));
        endImageLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/John Rais spin small.gif"))); // NOI18N
        getContentPane().add(endImageLabel);
        endImageLabel.setBounds(460, 470, 580, 240);

        getAccessibleContext().setAccessibleDescription("");

        // pack sizes the frame from the 1400 by 700 preferred size, since the null layout gives no
        // other hint; the later setSize replaces it with screenWidth by screenHeight.
        pack();
        
        // Game settings
        this.respawnTime = NullGravity.respawnTime;
        // NullGravity's static fields must already hold the chosen settings, because they are read
        // only once, here.
        this.advancedWeapons = NullGravity.advancedWeapons;
        this.pointsToWin = NullGravity.pointsToWin;
        this.timeLimit = NullGravity.timeLimit;
        // The clock starts from the time limit; its colour bands cover values up to 100.
        gameTime= timeLimit;
        // From here on every planet loop uses this count as its bound.
        planetCount = NullGravity.planetCount;
        gameMode = NullGravity.gameMode;
        this.weapons = NullGravity.weapons;
        // Strike always keeps weapons at 65 whatever NullGravity.weapons holds.
        if ("Strike".equals(gameMode)) {
            weapons = 65;
        }
        // Computer ship steering, every 20 ms
        Timer t;
        // Runs every 20 ms from time 0 on the timer's own thread.
        t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                // cancel stops later runs; the rest of this run still executes.
                if (stopped==1) {
                    t.cancel();
                    t.purge();
                }
                if (paused == 0) {
                    for (int i = 0; i < playerCount; i++) {
                        // Only ships marked for steering and in a team are processed.
                        if (aiControlled[i] == 1 && !"None".equals(teamColor[i])) {
                            // Published for the no-argument calls that follow.
                            activeIndex = i;
                            if ((aiControlled[i] == 1)) {
                                moveShip(i);
                            }
                            // Clearing the turn request each tick means a steered ship turns only
                            // when the comparison below sets a new one.
                            facing[activeIndex] = "";
                            checkTargetHit();
//Ai Find Target
if (enemyIndex[activeIndex] == -1 & active[activeIndex]==1 & (!"None".equals(teamColor[activeIndex]) & aiControlled[activeIndex]!=0)) {
    // Runs only without an enemy. Single & evaluates every operand rather than stopping at the
    // first false one.
    int ship = activeIndex;
    // Vector to the marker; y is negated because screen y grows downward, so up becomes positive.
    deltaX=targetMarkers[ship].getX()-shipLabels[ship].getX();
    deltaY=-1*(targetMarkers[ship].getY()-shipLabels[ship].getY());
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
if ((aimSector[activeIndex]<heading[activeIndex])&(aiControlled[activeIndex]!=0)) {
    // Target sector below the heading: more than 8 below chooses "Left", otherwise "Right".
    // Example: heading 14, aim 3 gives 6 > 3, Left; heading 5, aim 3 gives Right. Equal sectors
    // leave facing empty.
    if (heading[activeIndex]-8>aimSector[activeIndex]) {
        facing[activeIndex]="Left";
    } else {
        facing[activeIndex]="Right";
    }
} else if ((aimSector[activeIndex]>heading[activeIndex])&(aiControlled[activeIndex]!=0)) {
    // Target above the heading: within 8 sectors choose "Left", farther choose "Right". Example:
    // heading 3, aim 5 gives Left; heading 3, aim 14 gives 11 < 14, Right. Together the branches
    // choose "Left" whenever the shorter way runs through increasing sector numbers.
    if ((heading[activeIndex]+8)>=aimSector[activeIndex]) {
        facing[activeIndex]="Left";
    } else {
        facing[activeIndex]="Right";
    }
}
//FOLLOW AI CARRAIGE
if (targetPlanet[activeIndex]>=0) {
    // With a target planet, the marker is snapped to the planet's edge nearer the ship on each
    // axis.
    int ship = activeIndex;
    // Any exception, such as a planet index past the end of planetLabels, is dropped and the tick
    // carries on.
    try {
        // Aim at the nearer side of the target planet
        if (shipLabels[ship].getX() < planetLabels[targetPlanet[ship]].getX()+30) {
            // A ship left of the planet's x plus 30 takes its left edge, otherwise its right edge.
            // Example: planet at (300, 200), 60 by 60, ship at (100, 500): 100 < 330 gives x 300;
            // 500 is not below 230, so y becomes 260.
            targetMarkers[ship].setLocation(planetLabels[targetPlanet[ship]].getX(), targetMarkers[ship].getY());
        } else {
            targetMarkers[ship].setLocation(
                planetLabels[targetPlanet[ship]].getX() + planetLabels[targetPlanet[ship]].getWidth(),
                targetMarkers[ship].getY()
            );
        }

        if (shipLabels[ship].getY() < planetLabels[targetPlanet[ship]].getY()+30) {
            targetMarkers[ship].setLocation(targetMarkers[ship].getX(), planetLabels[targetPlanet[ship]].getY());
        } else {
            targetMarkers[ship].setLocation(targetMarkers[ship].getX(),planetLabels[targetPlanet[ship]].getY() + planetLabels[targetPlanet[ship]].getHeight());
        }
    } catch (Exception e) {}
}
//perform attack
if (attacking[activeIndex]>0&targetPlanet[activeIndex]>=0) {
    // Each tick of an ongoing attack calls showBurst and counts the attack one step further.
    showBurst(activeIndex);
    attacking[activeIndex]++;
}
// Abort check: every planet's sector from the ship is worked out with the same formula as above
// and its distance compared with the marker's.
if ((targetPlanet[activeIndex]!=-1)&(attacking[activeIndex]>0)) {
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
        int shipDist = ((targetMarkers[activeIndex].getX() - shipLabels[activeIndex].getX()) * (targetMarkers[activeIndex].getX() - shipLabels[activeIndex].getX())) + ((targetMarkers[activeIndex].getY() - shipLabels[activeIndex].getY()) * (targetMarkers[activeIndex].getY() - shipLabels[activeIndex].getY()));
        int planetDist = ((planetLabels[j].getX() - shipLabels[activeIndex].getX()) * (planetLabels[j].getX() - shipLabels[activeIndex].getX())) + ((planetLabels[j].getY() - shipLabels[activeIndex].getY()) * (planetLabels[j].getY() - shipLabels[activeIndex].getY()));
        // A planet within one sector of the aim and nearer than the marker lies in the way, and
        // only then is the attack dropped. The comparison does not wrap, so sectors 16 and 1 are
        // not treated as neighbours.
        if (((sector==aimSector[activeIndex])|((sector-1)==aimSector[activeIndex])|((sector+1)==aimSector[activeIndex])) && planetDist<shipDist) {
            // -2 marks a backing-off ship; the marker moves 200 pixels on each axis to a diagonal
            // chosen by the heading quadrant.
            attacking[activeIndex]=-1;
            targetPlanet[activeIndex]=-2;
            if (heading[activeIndex]<6) {
                targetMarkers[activeIndex].setLocation(shipLabels[activeIndex].getX()+200, shipLabels[activeIndex].getY()+200);
            }
            if ((heading[activeIndex]<10)&(heading[activeIndex]>5)) {
                targetMarkers[activeIndex].setLocation(shipLabels[activeIndex].getX()-200, shipLabels[activeIndex].getY()+200);
            }
            if ((heading[activeIndex]<14)&(heading[activeIndex]>9)) {
                targetMarkers[activeIndex].setLocation(shipLabels[activeIndex].getX()-200, shipLabels[activeIndex].getY()-200);
            }
            if (heading[activeIndex]>13) {
                targetMarkers[activeIndex].setLocation(shipLabels[activeIndex].getX()+200, shipLabels[activeIndex].getY()-200);
            }
            // If that retreat point falls off the play area, the attack restarts at once against
            // planet index 1 instead.
            if ((targetMarkers[activeIndex].getX()<0)|(targetMarkers[activeIndex].getX()>screenWidth)|(targetMarkers[activeIndex].getY()<0)|(targetMarkers[activeIndex].getY()>screenHeight)) {
                attacking[activeIndex]=1;
                targetPlanet[activeIndex]=1;
                showBurst(activeIndex);
            }
            // A new one-shot timer for each blocking planet ends the back-off after 2000 ms.
            final int ship = activeIndex;
            Timer t2;
            t2 = new Timer();
            t2.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Writes to the ship that was backing off when it was scheduled, then stops its
                    // own thread.
                    attacking[ship]=-1;
                    targetPlanet[ship]=-1;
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
    targetPlanet[activeIndex]=-1;
    targetMarkers[activeIndex].setLocation(150, 171);
}
// Same overlap test for the next field, each with its own parking point.
if ((shipLabels[activeIndex].getX()>fieldNorthEast.getX()+fieldNorthEast.getWidth()|shipLabels[activeIndex].getX()+shipLabels[activeIndex].getWidth()<fieldNorthEast.getX()|shipLabels[activeIndex].getY()+shipLabels[activeIndex].getHeight()<fieldNorthEast.getY()|shipLabels[activeIndex].getY()>fieldNorthEast.getY()+fieldNorthEast.getHeight()) == false) {
    enemyIndex[activeIndex]=-1;
    targetPlanet[activeIndex]=-1;
    targetMarkers[activeIndex].setLocation(1240, 210);
}
if((shipLabels[activeIndex].getX()>fieldSouthWest.getX()+fieldSouthWest.getWidth()|shipLabels[activeIndex].getX()+shipLabels[activeIndex].getWidth()<fieldSouthWest.getX()|shipLabels[activeIndex].getY()+shipLabels[activeIndex].getHeight()<fieldSouthWest.getY()|shipLabels[activeIndex].getY()>fieldSouthWest.getY()+fieldSouthWest.getHeight()) == false) {
    enemyIndex[activeIndex]=-1;
    targetPlanet[activeIndex]=-1;
    targetMarkers[activeIndex].setLocation(250, 620);
}
if((shipLabels[activeIndex].getX()>fieldSouthEast.getX()+fieldSouthEast.getWidth()|shipLabels[activeIndex].getX()+shipLabels[activeIndex].getWidth()<fieldSouthEast.getX()|shipLabels[activeIndex].getY()+shipLabels[activeIndex].getHeight()<fieldSouthEast.getY()|shipLabels[activeIndex].getY()>fieldSouthEast.getY()+fieldSouthEast.getHeight()) == false) {
    enemyIndex[activeIndex]=-1;
    targetPlanet[activeIndex]=-1;
    targetMarkers[activeIndex].setLocation(1100, 620);
}
//AI Firing Angle
if("Attack".equals(gameMode)&targetPlanet[i]!=-1&&((heading[activeIndex] == aimSector[activeIndex])|(heading[activeIndex] == (aimSector[activeIndex]-1))|(heading[activeIndex] == (aimSector[activeIndex]+1))&attackReady[activeIndex]==1)) {
    // Only in Attack mode with a target planet. Because & binds tighter than |, attackReady joins
    // only the last alternative: the ship fires when its heading equals aimSector or aimSector -
    // 1, or aimSector + 1 with attackReady 1.
    fireLaser(activeIndex);
}
//Deploy items
if (advancedWeapons == 1) {
    // Bouncer when aligned with a target
    if (heldItems[activeIndex].equals("Bouncer 2") & difficulty<3&&((heading[activeIndex] == aimSector[activeIndex])&(enemyIndex[activeIndex]!=-1))) {
        // Bouncer 2 is used only below difficulty 3, only with an enemy, and only on an exact
        // sector match.
        deployItem(activeIndex);
    }
    // Bomb deployment when aligned
    if ((!heldItems[activeIndex].equals("Bouncer 2") & !heldItems[activeIndex].equals("Bouncer 1") &
            !heldItems[activeIndex].equals("Bomb 2") & !heldItems[activeIndex].equals("Bomb 1") &
            !heldItems[activeIndex].equals("") &
            deployReady[activeIndex] == 1) &&
            (heading[activeIndex] == aimSector[activeIndex])) {
        // The flag is one-shot, cleared right after deploying.
        deployItem(activeIndex);
        deployReady[activeIndex] = 0;
    }
}
//Fire Rate based
if (fireInterval[i]<70&&active[i]==1&&!"None".equals(teamColor[i])&&targetPlanet[i]!=-1) {
    // Hunting runs only for fire intervals under 70, so ships set to 70 by difficulty 1 never pick
    // an enemy here.
    findEnemyInRange();
    if (enemyIndex[activeIndex]!=-1) {
        // Heading toward the enemy is computed before the firing test, which has the same operator
        // precedence as the Attack-mode test above.
        computeHeading();
        if((heading[activeIndex] == aimSector[activeIndex])|(heading[activeIndex] == (aimSector[activeIndex]-1))|(heading[activeIndex] == (aimSector[activeIndex]+1))&attackReady[activeIndex]==1) {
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
                if (stopped==1) {
                    shipTimer.cancel();
                    shipTimer.purge();
                }
                if (paused == 0) {
                    // Called once per tick here, in addition to the 10 ms task's call.
                    moveLasers();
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
                        if ((shipLabels[i].getY() <= leftGoalPost.getY() + leftGoalPost.getHeight())
                                & (shipLabels[i].getY() > leftGoalPost.getY())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > leftGoalPost.getX())
                                & (shipLabels[i].getX() < leftGoalPost.getX() + leftGoalPost.getWidth())) {
                            // Ship top inside the block's vertical span while overlapping it
                            // horizontally. The four tests per block are independent, so a corner
                            // overlap can fire two of them in one tick.
                            updateFacingLeft(i);
                        }
                        // Ship bottom inside the block's span, meaning contact from above.
                        if ((shipLabels[i].getY() + shipLabels[i].getHeight() >= leftGoalPost.getY())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() < leftGoalPost.getY() + leftGoalPost.getHeight())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > leftGoalPost.getX())
                                & (shipLabels[i].getX() < leftGoalPost.getX() + leftGoalPost.getWidth())) {
                            updateFacingRight(i);
                        }
                        // Ship left side inside the block's horizontal span, meaning contact from
                        // the right.
                        if ((shipLabels[i].getX() <= leftGoalPost.getX() + leftGoalPost.getWidth())
                                & (shipLabels[i].getX() > leftGoalPost.getX())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > leftGoalPost.getY())
                                & (shipLabels[i].getY() < leftGoalPost.getY() + leftGoalPost.getHeight())) {
                            updateFacingUp(i);
                        }
                        // Ship right side inside the span, meaning contact from the left.
                        if ((shipLabels[i].getX() + shipLabels[i].getWidth() >= leftGoalPost.getX())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() < leftGoalPost.getX() + leftGoalPost.getWidth())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > leftGoalPost.getY())
                                & (shipLabels[i].getY() < leftGoalPost.getY() + leftGoalPost.getHeight())) {
                            updateFacingDown(i);
                        }

                        // The same four tests repeat for leftGoalBar, rightGoalPost and rightGoalBar.
                        if ((shipLabels[i].getY() <= leftGoalBar.getY() + leftGoalBar.getHeight())
                                & (shipLabels[i].getY() > leftGoalBar.getY())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > leftGoalBar.getX())
                                & (shipLabels[i].getX() < leftGoalBar.getX() + leftGoalBar.getWidth())) {
                            updateFacingLeft(i);
                        }
                        if ((shipLabels[i].getY() + shipLabels[i].getHeight() >= leftGoalBar.getY())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() < leftGoalBar.getY() + leftGoalBar.getHeight())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > leftGoalBar.getX())
                                & (shipLabels[i].getX() < leftGoalBar.getX() + leftGoalBar.getWidth())) {
                            updateFacingRight(i);
                        }
                        if ((shipLabels[i].getX() <= leftGoalBar.getX() + leftGoalBar.getWidth())
                                & (shipLabels[i].getX() > leftGoalBar.getX())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > leftGoalBar.getY())
                                & (shipLabels[i].getY() < leftGoalBar.getY() + leftGoalBar.getHeight())) {
                            updateFacingUp(i);
                        }
                        if ((shipLabels[i].getX() + shipLabels[i].getWidth() >= leftGoalBar.getX())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() < leftGoalBar.getX() + leftGoalBar.getWidth())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > leftGoalBar.getY())
                                & (shipLabels[i].getY() < leftGoalBar.getY() + leftGoalBar.getHeight())) {
                            updateFacingDown(i);
                        }

                        if ((shipLabels[i].getY() <= rightGoalPost.getY() + rightGoalPost.getHeight())
                                & (shipLabels[i].getY() > rightGoalPost.getY())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > rightGoalPost.getX())
                                & (shipLabels[i].getX() < rightGoalPost.getX() + rightGoalPost.getWidth())) {
                            updateFacingLeft(i);
                        }
                        if ((shipLabels[i].getY() + shipLabels[i].getHeight() >= rightGoalPost.getY())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() < rightGoalPost.getY() + rightGoalPost.getHeight())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > rightGoalPost.getX())
                                & (shipLabels[i].getX() < rightGoalPost.getX() + rightGoalPost.getWidth())) {
                            updateFacingRight(i);
                        }
                        if ((shipLabels[i].getX() <= rightGoalPost.getX() + rightGoalPost.getWidth())
                                & (shipLabels[i].getX() > rightGoalPost.getX())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > rightGoalPost.getY())
                                & (shipLabels[i].getY() < rightGoalPost.getY() + rightGoalPost.getHeight())) {
                            updateFacingUp(i);
                        }
                        if ((shipLabels[i].getX() + shipLabels[i].getWidth() >= rightGoalPost.getX())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() < rightGoalPost.getX() + rightGoalPost.getWidth())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > rightGoalPost.getY())
                                & (shipLabels[i].getY() < rightGoalPost.getY() + rightGoalPost.getHeight())) {
                            updateFacingDown(i);
                        }

                        if ((shipLabels[i].getY() <= rightGoalBar.getY() + rightGoalBar.getHeight())
                                & (shipLabels[i].getY() > rightGoalBar.getY())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > rightGoalBar.getX())
                                & (shipLabels[i].getX() < rightGoalBar.getX() + rightGoalBar.getWidth())) {
                            updateFacingLeft(i);
                        }
                        if ((shipLabels[i].getY() + shipLabels[i].getHeight() >= rightGoalBar.getY())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() < rightGoalBar.getY() + rightGoalBar.getHeight())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() > rightGoalBar.getX())
                                & (shipLabels[i].getX() < rightGoalBar.getX() + rightGoalBar.getWidth())) {
                            updateFacingRight(i);
                        }
                        if ((shipLabels[i].getX() <= rightGoalBar.getX() + rightGoalBar.getWidth())
                                & (shipLabels[i].getX() > rightGoalBar.getX())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > rightGoalBar.getY())
                                & (shipLabels[i].getY() < rightGoalBar.getY() + rightGoalBar.getHeight())) {
                            updateFacingUp(i);
                        }
                        if ((shipLabels[i].getX() + shipLabels[i].getWidth() >= rightGoalBar.getX())
                                & (shipLabels[i].getX() + shipLabels[i].getWidth() < rightGoalBar.getX() + rightGoalBar.getWidth())
                                & (shipLabels[i].getY() + shipLabels[i].getHeight() > rightGoalBar.getY())
                                & (shipLabels[i].getY() < rightGoalBar.getY() + rightGoalBar.getHeight())) {
                            updateFacingDown(i);
                        }

                        // Movement is applied after all reactions of this tick, using the offsets
                        // as they stand now.
                        shipLabels[i].setLocation(shipLabels[i].getX() + offsetX[i], shipLabels[i].getY() + offsetY[i]);
                        // Ships not steered by the 20 ms task are moved here.
                        if (aiControlled[i] == 0) {
                            moveShip(i);
                        }
                        updateShipCollisions(i);
                        if (burstLabels[i].isVisible()) {
                            updateShipIcon(i);
                        }
                        if (cheatBursts == 1) {
                            runCheatEffect(i);
                        }
                        // Planets block like the grey blocks but only while planetLife is above 0,
                        // and each contact also calls onPlanetReached, so several contacts in one
                        // tick call it several times.
                        for (int j = 0; j < planetCount; j++) {
                            // Planets
                            if ((shipLabels[i].getY() <= planetLabels[j].getY() + planetLabels[j].getHeight())
                                    & (shipLabels[i].getY() > planetLabels[j].getY())
                                    & (shipLabels[i].getX() + shipLabels[i].getWidth() > planetLabels[j].getX())
                                    & (shipLabels[i].getX() < planetLabels[j].getX() + planetLabels[j].getWidth())
                                    & (planetLife[j] > 0)) {
                                updateFacingLeft(i);
                                onPlanetReached(j, i);
                            }
                            if ((shipLabels[i].getY() + shipLabels[i].getHeight() >= planetLabels[j].getY())
                                    & (shipLabels[i].getY() + shipLabels[i].getHeight() < planetLabels[j].getY() + planetLabels[j].getHeight())
                                    & (shipLabels[i].getX() + shipLabels[i].getWidth() > planetLabels[j].getX())
                                    & (shipLabels[i].getX() < planetLabels[j].getX() + planetLabels[j].getWidth())
                                    & (planetLife[j] > 0)) {
                                updateFacingRight(i);
                                onPlanetReached(j, i);
                            }
                            if ((shipLabels[i].getX() <= planetLabels[j].getX() + planetLabels[j].getWidth())
                                    & (shipLabels[i].getX() > planetLabels[j].getX())
                                    & (shipLabels[i].getY() + shipLabels[i].getHeight() > planetLabels[j].getY())
                                    & (shipLabels[i].getY() < planetLabels[j].getY() + planetLabels[j].getHeight())
                                    & (planetLife[j] > 0)) {
                                updateFacingUp(i);
                                onPlanetReached(j, i);
                            }
                            if ((shipLabels[i].getX() + shipLabels[i].getWidth() >= planetLabels[j].getX())
                                    & (shipLabels[i].getX() + shipLabels[i].getWidth() < planetLabels[j].getX() + planetLabels[j].getWidth())
                                    & (shipLabels[i].getY() + shipLabels[i].getHeight() > planetLabels[j].getY())
                                    & (shipLabels[i].getY() < planetLabels[j].getY() + planetLabels[j].getHeight())
                                    & (planetLife[j] > 0)) {
                                updateFacingDown(i);
                                onPlanetReached(j, i);
                            }
                            // Pickups
                            if (((shipLabels[i].getX() > pickupLabels[j].getX() + pickupLabels[j].getWidth())
                                    | (shipLabels[i].getX() + shipLabels[i].getWidth() < pickupLabels[j].getX())
                                    | (shipLabels[i].getY() + shipLabels[i].getHeight() < pickupLabels[j].getY())
                                    | (shipLabels[i].getY() > pickupLabels[j].getY() + pickupLabels[j].getHeight())) == false
                                    && active[i] != 0) {
                                // Pickup kind is matched by reference with the Color constants, so
                                // only labels whose background was set to those constant objects
                                // match.
                                if (pickupLabels[j].getBackground()==Color.yellow) {
                                    // Moving the pickup to (-100, -100) stops it overlapping
                                    // anything.
                                    pickupLabels[j].setLocation(-100, -100);
                                    // Example: 70 drops to 45, then 20, and stops there since 20
                                    // is not above 25.
                                    if (fireInterval[i]>25) {
                                        fireInterval[i]-=25;
                                    }
                                }
                                if (pickupLabels[j].getBackground()==Color.DARK_GRAY) {
                                    pickupLabels[j].setLocation(-100, -100);
                                    // Taking a pickup replaces whatever item the ship held.
                                    heldItems[i]="Bomb 2";
                                }
                                if (pickupLabels[j].getBackground()==Color.BLUE) {
                                    pickupLabels[j].setLocation(-100, -100);
                                    heldItems[i]="Fule 14";
                                }
                                if (pickupLabels[j].getBackground()==Color.LIGHT_GRAY) {
                                    pickupLabels[j].setLocation(-100, -100);
                                    heldItems[i]="Bouncer 2";
                                }
                                // A black background with no text matches none of the kinds, so
                                // later overlaps change nothing.
                                pickupLabels[j].setText("");
                                pickupLabels[j].setBackground(Color.black);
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
  
                if (stopped==1) {
                    tt.cancel();
                    tt.purge();
                }
                if (paused == 0) {
                    for (int i = 0; i < playerCount; i++) {
                        facingX[i] = 1;
                        facingY[i] = 1;
                        // Advanced for every ship on every tick.
                        shotCounter[i]++;
                        updateShipCollisions(i);
                        // At 69 or above the counter never wraps and attackReady is never set from
                        // here.
                        if (fireInterval[i] < 69) {
                            if (shotCounter[i] > fireInterval[i]) {
                                shotCounter[i] = 0;
                            }
                            if (fireInterval[i] == shotCounter[i]) {
                                attackReady[i] = 1;
                            }
                        }
                    }

                    // Spent bombs give their owner a ready shot
                    for (int i = 0; i < 80; i++) {
                        // A spent bomb is LIGHT_GRAY, has no icon and sits at positive
                        // coordinates, which excludes bombs parked at (-200, -200).
                        if (laserLabels[i].getBackground() == Color.LIGHT_GRAY & laserLabels[i].getIcon() == null & laserLabels[i].getX() > 0 & laserLabels[i].getY() > 0) {
                            try {
                                // The text holds the owning ship's index. Empty or non-numeric
                                // text throws before the bomb is moved, so it stays in place; an
                                // index past the array moves it but grants nothing.
                                int index = Integer.parseInt(laserLabels[i].getText());
                                laserLabels[i].setLocation(-200, -200);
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
                            if ((balls[ball].getY() <= leftGoalPost.getY() + leftGoalPost.getHeight())
                                    & (balls[ball].getY() > leftGoalPost.getY())
                                    & (balls[ball].getX() + balls[ball].getWidth() > leftGoalPost.getX())
                                    & (balls[ball].getX() < leftGoalPost.getX() + leftGoalPost.getWidth())) {
                                // The grey blocks reflect balls with the same four tests as the
                                // planets.
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getY() + balls[ball].getHeight() >= leftGoalPost.getY())
                                    & (balls[ball].getY() + balls[ball].getHeight() < leftGoalPost.getY() + leftGoalPost.getHeight())
                                    & (balls[ball].getX() + balls[ball].getWidth() > leftGoalPost.getX())
                                    & (balls[ball].getX() < leftGoalPost.getX() + leftGoalPost.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getX() <= leftGoalPost.getX() + leftGoalPost.getWidth())
                                    & (balls[ball].getX() > leftGoalPost.getX())
                                    & (balls[ball].getY() + balls[ball].getHeight() > leftGoalPost.getY())
                                    & (balls[ball].getY() < leftGoalPost.getY() + leftGoalPost.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }
                            if ((balls[ball].getX() + balls[ball].getWidth() >= leftGoalPost.getX())
                                    & (balls[ball].getX() + balls[ball].getWidth() < leftGoalPost.getX() + leftGoalPost.getWidth())
                                    & (balls[ball].getY() + balls[ball].getHeight() > leftGoalPost.getY())
                                    & (balls[ball].getY() < leftGoalPost.getY() + leftGoalPost.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }

                            if ((balls[ball].getY() <= leftGoalBar.getY() + leftGoalBar.getHeight())
                                    & (balls[ball].getY() > leftGoalBar.getY())
                                    & (balls[ball].getX() + balls[ball].getWidth() > leftGoalBar.getX())
                                    & (balls[ball].getX() < leftGoalBar.getX() + leftGoalBar.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getY() + balls[ball].getHeight() >= leftGoalBar.getY())
                                    & (balls[ball].getY() + balls[ball].getHeight() < leftGoalBar.getY() + leftGoalBar.getHeight())
                                    & (balls[ball].getX() + balls[ball].getWidth() > leftGoalBar.getX())
                                    & (balls[ball].getX() < leftGoalBar.getX() + leftGoalBar.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getX() <= leftGoalBar.getX() + leftGoalBar.getWidth())
                                    & (balls[ball].getX() > leftGoalBar.getX())
                                    & (balls[ball].getY() + balls[ball].getHeight() > leftGoalBar.getY())
                                    & (balls[ball].getY() < leftGoalBar.getY() + leftGoalBar.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }
                            if ((balls[ball].getX() + balls[ball].getWidth() >= leftGoalBar.getX())
                                    & (balls[ball].getX() + balls[ball].getWidth() < leftGoalBar.getX() + leftGoalBar.getWidth())
                                    & (balls[ball].getY() + balls[ball].getHeight() > leftGoalBar.getY())
                                    & (balls[ball].getY() < leftGoalBar.getY() + leftGoalBar.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }

                            if ((balls[ball].getY() <= rightGoalPost.getY() + rightGoalPost.getHeight())
                                    & (balls[ball].getY() > rightGoalPost.getY())
                                    & (balls[ball].getX() + balls[ball].getWidth() > rightGoalPost.getX())
                                    & (balls[ball].getX() < rightGoalPost.getX() + rightGoalPost.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getY() + balls[ball].getHeight() >= rightGoalPost.getY())
                                    & (balls[ball].getY() + balls[ball].getHeight() < rightGoalPost.getY() + rightGoalPost.getHeight())
                                    & (balls[ball].getX() + balls[ball].getWidth() > rightGoalPost.getX())
                                    & (balls[ball].getX() < rightGoalPost.getX() + rightGoalPost.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getX() <= rightGoalPost.getX() + rightGoalPost.getWidth())
                                    & (balls[ball].getX() > rightGoalPost.getX())
                                    & (balls[ball].getY() + balls[ball].getHeight() > rightGoalPost.getY())
                                    & (balls[ball].getY() < rightGoalPost.getY() + rightGoalPost.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }
                            if ((balls[ball].getX() + balls[ball].getWidth() >= rightGoalPost.getX())
                                    & (balls[ball].getX() + balls[ball].getWidth() < rightGoalPost.getX() + rightGoalPost.getWidth())
                                    & (balls[ball].getY() + balls[ball].getHeight() > rightGoalPost.getY())
                                    & (balls[ball].getY() < rightGoalPost.getY() + rightGoalPost.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }

                            if ((balls[ball].getY() <= rightGoalBar.getY() + rightGoalBar.getHeight())
                                    & (balls[ball].getY() > rightGoalBar.getY())
                                    & (balls[ball].getX() + balls[ball].getWidth() > rightGoalBar.getX())
                                    & (balls[ball].getX() < rightGoalBar.getX() + rightGoalBar.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getY() + balls[ball].getHeight() >= rightGoalBar.getY())
                                    & (balls[ball].getY() + balls[ball].getHeight() < rightGoalBar.getY() + rightGoalBar.getHeight())
                                    & (balls[ball].getX() + balls[ball].getWidth() > rightGoalBar.getX())
                                    & (balls[ball].getX() < rightGoalBar.getX() + rightGoalBar.getWidth())) {
                                ballDy[ball] = -ballDy[ball];
                            }
                            if ((balls[ball].getX() <= rightGoalBar.getX() + rightGoalBar.getWidth())
                                    & (balls[ball].getX() > rightGoalBar.getX())
                                    & (balls[ball].getY() + balls[ball].getHeight() > rightGoalBar.getY())
                                    & (balls[ball].getY() < rightGoalBar.getY() + rightGoalBar.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }
                            if ((balls[ball].getX() + balls[ball].getWidth() >= rightGoalBar.getX())
                                    & (balls[ball].getX() + balls[ball].getWidth() < rightGoalBar.getX() + rightGoalBar.getWidth())
                                    & (balls[ball].getY() + balls[ball].getHeight() > rightGoalBar.getY())
                                    & (balls[ball].getY() < rightGoalBar.getY() + rightGoalBar.getHeight())) {
                                ballDx[ball] = -ballDx[ball];
                            }
                        }
                    }
                    // Rounded to hundredths, so repeated subtraction leaves no long decimals in
                    // the label.
                    gameTime=Math.round((gameTime-.01)*100)/100.0;
                    clockLabel.setText("Game Time:"+gameTime);
                    // Strict bounds: values exactly on a multiple of 10 keep the previous colour.
                    if (gameTime>90.0&gameTime<100.0) {
                        clockLabel.setForeground(Color.white);
                    }
                    if (gameTime>80.0&gameTime<90.0) {
                        clockLabel.setForeground(Color.green);
                    }
                    if (gameTime>70.0&gameTime<80.0) {
                        clockLabel.setForeground(Color.blue);
                    }
                    if (gameTime>60.0&gameTime<70.0) {
                        clockLabel.setForeground(Color.cyan);
                    }
                    if (gameTime>50.0&gameTime<60.0) {
                        clockLabel.setForeground(Color.magenta);
                    }
                    if (gameTime>40.0&gameTime<50.0) {
                        clockLabel.setForeground(Color.pink);
                    }
                    if (gameTime>30.0&gameTime<40.0) {
                        clockLabel.setForeground(Color.blue);
                    }
                    if (gameTime>20.0&gameTime<30.0) {
                        clockLabel.setForeground(Color.orange);
                    }
                    if (gameTime>10.0&gameTime<20.0) {
                        clockLabel.setForeground(Color.red);
                    }
                    if (gameTime>0.0&gameTime<10.0) {
                        // The last ten units use clockColorLabel's foreground, (171, 0, 0).
                        clockLabel.setForeground(clockColorLabel.getForeground());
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
  
                if (stopped==1) {
                    secondTimer.cancel();
                    secondTimer.purge();
                }
                if (paused == 0) {
                    for (int i = 0; i < playerCount; i++) {
                        // Every ship icon is hidden each second, which ends the 50 ms
                        // updateShipIcon calls until it is shown again.
                        burstLabels[i].setVisible(false);
                        shipSpeed[i] = 10;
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
                        if (laserLabels[i].getBackground() == Color.LIGHT_GRAY) {
                            laserLabels[i].setBackground(Color.pink);
                        } else if (laserLabels[i].getBackground() == Color.pink & laserLabels[i].getText().equals("")) {
                            laserLabels[i].setLocation(-200, -200);
                            laserLabels[i].setText("");
                            laserLabels[i].setBackground(Color.LIGHT_GRAY);
                            laserLabels[i].setSize(5, 5);
                            laserLabels[i].setOpaque(true);
                            laserLabels[i].setIcon(null);
                        }
                    }
                }

                // If Strike mode and game still active
                if (("Strike".equals(gameMode)) & paused == 0) {
                    // Decrease each planet counter by one
                    for (int i = 0; i < planetCount; i++) {
                        // Counters stop at 0, and the label shows the value after three spaces.
                        if(strikeCounters[i]>0) strikeCounters[i]--;
                        planetLabels[i].setText("   " + strikeCounters[i]);
                    }

                    for (int i = 0; i < planetCount; i++) {

                        // An exhausted planet turns LIGHT_GRAY; because the background was just
                        // set, the last test always clears its text.
                        if (strikeCounters[i] <= 0) {
                            planetLabels[i].setBackground(Color.LIGHT_GRAY);

                            if (planetLabels[i].getBackground() != Color.LIGHT_GRAY && gameMode.equals("Strike")) {
                                planetLabels[i].setText("   " + strikeCounters[i]);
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
  
                if (stopped==1) {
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
                    paused=0;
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
                if(MainMenu.storyStarted ==1){//If story mode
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
                            if (((shipLabels[0].getX() > fieldSouthWest.getX() + fieldSouthWest.getWidth()) | (shipLabels[0].getX() + shipLabels[0].getWidth() < fieldSouthWest.getX()) | (shipLabels[0].getY() + shipLabels[0].getHeight() < fieldSouthWest.getY()) | (shipLabels[0].getY() > fieldSouthWest.getY() + fieldSouthWest.getHeight())) == false) {
                                if("Blue".equals(teamColor[0])) teamScores[1]=1000;
                                if("Yellow".equals(teamColor[0])) teamScores[2]=1000;
                                if("Green".equals(teamColor[0])) teamScores[3]=1000;
                            }
                            if (((shipLabels[0].getX() > fieldSouthEast.getX() + fieldSouthEast.getWidth()) | (shipLabels[0].getX() + shipLabels[0].getWidth() < fieldSouthEast.getX()) | (shipLabels[0].getY() + shipLabels[0].getHeight() < fieldSouthEast.getY()) | (shipLabels[0].getY() > fieldSouthEast.getY() + fieldSouthEast.getHeight())) == false) {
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
        playAgainButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseEntered(MouseEvent evt) {
                playAgainButton.setForeground(Color.LIGHT_GRAY);
            }
        
            @Override
            public void mouseExited(MouseEvent evt) {
                playAgainButton.setForeground(Color.white);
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
            // Enter fires for ship 1 in free play and for ship 0 in story mode; paused must be
            // 0, so it does nothing while paused.
            case KeyEvent.VK_ENTER:
                // Fire laser for the arrow-key player
                if ((active[1] == 1) & (!"None".equals(teamColor[1])) & (paused == 0) & (MainMenu.storyStarted == 0)) {
                    fireLaser(1);
                }
                if ((active[0] == 1) & (!"None".equals(teamColor[0])) & (paused == 0) & (MainMenu.storyStarted == 1)) {
                    fireLaser(0);
                }
                break;
            // Shift deploys the item with the same ship choice and pause rule.
            case KeyEvent.VK_SHIFT:
                // Deploy item for the arrow-key player
                if ((active[1] == 1) & (!"None".equals(teamColor[1])) & (paused == 0) & (MainMenu.storyStarted == 0)) {
                    deployItem(1);
                }
                if ((active[0] == 1) & (!"None".equals(teamColor[0])) & (paused == 0) & (MainMenu.storyStarted == 1)) {
                    deployItem(0);
                }
                break;
            case KeyEvent.VK_ESCAPE:
                // Exit game and revert to menu
                stopped = 1;
                // stopped is set first so every timer cancels on its next run; the frame
                // reference in MainMenu is cleared before the board is cleared and the home
                // button is clicked.
                MainMenu.gameFrame = null;
                clearBoard();

                // doClick runs that button's action listeners at once on this thread.
                MainMenu.levelsHomeButton.doClick();
                break;
            // Arrow keys set facing for ship 1 in free play and ship 0 in story mode; unlike Enter
            // they are not blocked while paused.
            case KeyEvent.VK_LEFT:
                if (active[1] == 1 & !"None".equals(teamColor[1]) & MainMenu.storyStarted == 0) {
                    facing[1] = "Left";
                }
                if (active[0] == 1 & !"None".equals(teamColor[0]) & MainMenu.storyStarted == 1) {
                    facing[0] = "Left";
                }
                break;
            case KeyEvent.VK_RIGHT:
                if (active[1] == 1 & !"None".equals(teamColor[1]) & MainMenu.storyStarted == 0) {
                    facing[1] = "Right";
                }
                if (active[0] == 1 & !"None".equals(teamColor[0]) & MainMenu.storyStarted == 1) {
                    facing[0] = "Right";
                }

                break;
            // P pauses or resumes, but only after the countdown has reached 0, so it cannot start
            // play early.
            case KeyEvent.VK_P:
                // Toggle pause
                if ((paused == 0) & (countdownTicks <= 0)) {
                    paused = 1;
                    break;
                }
                if (countdownTicks <= 0) {
                    paused = 0;
                }
                break;
            default:
                break;
        }

        // First player keys
        if ((evt.getKeyChar() == 'a' | evt.getKeyChar() == 'A') & active[0] == 1 & paused == 0 && !"None".equals(teamColor[0])) {
            deployItem(0);
        }
        if ((evt.getKeyChar() == 'q' | evt.getKeyChar() == 'Q') & active[0] == 1 & paused == 0 && !"None".equals(teamColor[0])) {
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
                            & (!"None".equals(teamColor[2])) & (paused == 0)) {
                        deployItem(2);
                    }
                    break;

                case 'y':
                    // Fire laser for third player
                    if (playerCount > 2 & (active[2] == 1) & (!"None".equals(teamColor[2]) | (keyCode == 'Y') & (active[2] == 1))
                            & (!"None".equals(teamColor[2])) & (paused == 0)) {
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
                    if ((active[3] == 1) & (!"None".equals(teamColor[3])) & (paused == 0) & (playerCount > 3)) {
                        fireLaser(3);
                    }
                    break;
                case KeyEvent.VK_F12:
                    // Deploy item for fourth player
                    if ((active[3] == 1) & (!"None".equals(teamColor[3])) & (paused == 0)) {
                        deployItem(3);
                    }
                    break;
                default:
                    break;
            }
        }
        
        // Cheat code input
        if ((evt.getKeyChar() == 'c') & cheatStep == 0) {
            // Typing c, h, e, a, t in order reaches state 5; a wrong key does not reset the state,
            // so other keys typed in between are ignored. The letters still act as game keys, so a
            // also deploys ship 0's item.
            cheatStep++;
        }
        if ((evt.getKeyChar() == 'h') & cheatStep == 1) {
            cheatStep++;
        }
        if ((evt.getKeyChar() == 'e') & cheatStep == 2) {
            cheatStep++;
        }
        if ((evt.getKeyChar() == 'a') & cheatStep == 3) {
            cheatStep++;
        }
        if ((evt.getKeyChar() == 't') & cheatStep == 4) {
            cheatStep++;
        }
        if ((evt.getKeyChar() == 'b') & cheatStep == 5) {
            // From state 5 one letter picks an effect and most return to 0; x leaves the state at
            // 5 so more choices can follow. q and f also fire and turn ship 0 through the letter
            // controls above.
            heldItems[0] = "Bouncer 2";
            cheatStep = 0;
        }
        if ((evt.getKeyChar() == 'g') & cheatStep == 5) {
            heldItems[0] = "Fule 20";
            cheatStep = 0;
        }
        if ((evt.getKeyChar() == 'i') & cheatStep == 5) {
            shipLife[0] = 100;
            cheatStep = 0;
        }
        if ((evt.getKeyChar() == 'f') & cheatStep == 5) {
            for (int i = 0; i < playerCount; i++) {
                // With an interval of 0 the counter wraps to 0 every tick, so a shot is flagged on
                // every 10 ms tick.
                fireInterval[i] = 0;
            }
            cheatStep = 0;
        }
        if ((evt.getKeyChar() == 'p') & cheatStep == 5) {
            for (int i = 0; i < planetCount; i++) {
                // Each planet label shows its own index.
                planetLabels[i].setText("   " + i);
            }
            cheatStep = 0;
        }
        if ((evt.getKeyChar() == 'x') & cheatStep == 5) {
            offsetX[0] = 0;
            offsetY[0] = 0;
        }
        if ((evt.getKeyChar() == 'n') & cheatStep == 5) {
            bouncerRequested = 1;
            cheatStep = 0;
        }
        if ((evt.getKeyChar() == 'm') & cheatStep == 5) {
            bombRequested = 1;
            cheatStep = 0;
        }
        if ((evt.getKeyChar() == 'e') & cheatStep == 5) {
            cheatBursts = 1;
            cheatStep = 0;
        }
        if ((evt.getKeyChar() == 'l') & cheatStep == 5) {
            for (int i = 0; i < playerCount; i++) {
                // Makes the target markers paint their background, so they show on screen.
                targetMarkers[i].setOpaque(true);
            }
            cheatStep = 0;
        }
        if ((evt.getKeyChar() == 'q') & cheatStep == 5) {
            for (int i = 0; i < playerCount; i++) {
                targetMarkers[i].setOpaque(true);
            }
            cheatStep = 0;
        }
        if ((evt.getKeyChar() == 'a') & cheatStep == 5) {
            // a and z both lead to state 6: from there l continues toward the n ending, while a
            // digit picks a difficulty.
            cheatStep = 6;
        }
        if ((evt.getKeyChar() == 'l') & cheatStep == 6) {
            cheatStep = 7;
        }
        if ((evt.getKeyChar() == 'i') & cheatStep == 7) {
            cheatStep = 8;
        }
        if ((evt.getKeyChar() == 'e') & cheatStep == 8) {
            cheatStep = 9;
        }
        if ((evt.getKeyChar() == 'n') & cheatStep == 9) {
            cheatStep = 0;
            // Completing the sequence sets alienHumanShips; a later a typed at state 0 turns it into
            // alienComputerShips.
            alienHumanShips = 1;
        }
        if ((evt.getKeyChar() == 'a') & cheatStep == 0 & alienHumanShips == 1) {
            cheatStep = 0;
            alienHumanShips = 0;
            alienComputerShips = 1;
        }
        if ((evt.getKeyChar() == 'z') & cheatStep == 5) {
            cheatStep++;
        } else {
            evt.getKeyChar();
        }
        if ((evt.getKeyChar() == '1') & cheatStep == 6) {
            // Digits 1 to 9 set attackDistance from 100 to 480 and difficulty 1 to 4; 0 sets 480
            // and keeps the current difficulty. State -10 is then applied below in the same key
            // press.
            attackDistance = 100;
            cheatStep = -10;
            difficulty = 1;
        }
        if ((evt.getKeyChar() == '2') & (cheatStep == 6)) {
            attackDistance = 150;
            cheatStep = -10;
            difficulty = 1;
        }
        if ((evt.getKeyChar() == '3') & (cheatStep == 6)) {
            attackDistance = 200;
            cheatStep = -10;
            difficulty = 1;
        }
        if ((evt.getKeyChar() == '4') & (cheatStep == 6)) {
            attackDistance = 250;
            cheatStep = -10;
            difficulty = 2;
        }
        if ((evt.getKeyChar() == '5') & (cheatStep == 6)) {
            attackDistance = 300;
            cheatStep = -10;
            difficulty = 2;
        }
        if ((evt.getKeyChar() == '6') & (cheatStep == 6)) {
            attackDistance = 350;
            cheatStep = -10;
            difficulty = 3;
        }
        if ((evt.getKeyChar() == '7') & (cheatStep == 6)) {
            attackDistance = 400;
            cheatStep = -10;
            difficulty = 3;
        }
        if ((evt.getKeyChar() == '8') & (cheatStep == 6)) {
            attackDistance = 450;
            cheatStep = -10;
            difficulty = 3;
        }
        if ((evt.getKeyChar() == '9') & (cheatStep == 6)) {
            attackDistance = 480;
            cheatStep = -10;
            difficulty = 4;
        }
        if ((evt.getKeyChar() == '0') & (cheatStep == 6)) {
            attackDistance = 480;
            cheatStep = -10;
        }
        if (cheatStep == -10) {
            // Apply the chosen difficulty to the computer ships
            for (int i = 0; i < playerCount; i++) {
                // Resets the sequence; fire intervals change only for steered ships. With 70,
                // neither the 10 ms counter, which needs under 69, nor the hunting block, which
                // needs under 70, runs for that ship.
                cheatStep = 0;
                if (difficulty == 1 & aiControlled[i]==1) {
                    fireInterval[i] = 70;
                }
                if (difficulty == 2 & aiControlled[i]==1) {
                    fireInterval[i] = 55;
                }
                if (difficulty == 3 & aiControlled[i]==1) {
                    fireInterval[i] = 45;
                }
                if (difficulty == 4 & aiControlled[i]==1) {
                    fireInterval[i] = 20;
                }
                if (difficulty == 5 & aiControlled[i]==1) {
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
        if ((evt.getKeyCode() == KeyEvent.VK_RIGHT) & playerCount > 0 & MainMenu.storyStarted==0) {
            // A release clears facing only if it still holds that direction, so letting go of
            // Right after pressing Left keeps Left.
            if("Right".equals(facing[1]))facing[1] = "";
        } else if ((evt.getKeyCode() == KeyEvent.VK_LEFT) & playerCount > 0 & MainMenu.storyStarted==0) {
            if("Left".equals(facing[1]))facing[1] = "";
        }
        if ((evt.getKeyCode() == KeyEvent.VK_RIGHT) & playerCount > 0 & MainMenu.storyStarted==1) {
            if("Right".equals(facing[0]))facing[0] = "";
        } else if ((evt.getKeyCode() == KeyEvent.VK_LEFT) & playerCount > 0 & MainMenu.storyStarted==1) {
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
                    recoil = 1;
                    weapons = 65;
                    difficulty = 2;
                    attackDistance = 500;
                    parkShips = 0;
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
                    recoil = 1;
                    weapons = 65;
                    difficulty = 2;
                    attackDistance = 500;
                    parkShips = 0;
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
                    recoil = 1;
                    weapons = 65;
                    difficulty = 2;
                    attackDistance = 400;
                    parkShips = 0;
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
                    recoil = 1;
                    weapons = 65;
                    difficulty = 2;
                    attackDistance = 400;
                    // Level 4 is the only level that sets this to 1.
                    parkShips = 1;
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
                    recoil = 1;
                    weapons = 65;
                    difficulty = 2;
                    attackDistance = 400;
                    parkShips = 0;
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
     * 0's color should run first. MainMenu.planetLife is static, so the value written here is
     * seen by everything that reads it.
     */
    private void setupLevelLayout() {
        // ***** Level 1 *****************************************************
        if (level == 1) {
            shipLife[0] = 4;
            shipLife[1] = 4;
            aiControlled[0] = 0;
            aiControlled[1] = 1;
            destroyablePlanets = 1;
            MainMenu.planetLife = 5;
            // Puts planet 0's right edge on the frame's horizontal centre: a 1400-pixel frame and
            // a 60-pixel planet give x = 700 - 60 = 640.
            planetLabels[0].setLocation(getWidth() / 2 - planetLabels[0].getWidth(), 320);
            // Centres a 108-pixel box on the planet with integer division: x = 640 - (108 - 60) /
            // 2 = 616, and y works out the same way.
            planetImages[0].setLocation(planetLabels[0].getX() - (108 - planetLabels[0].getWidth()) / 2,
                    planetLabels[0].getY() - (108 - planetLabels[0].getHeight()) / 2);
        }
        // ***** Level 2 *****************************************************
        if (level == 2) {

            aiControlled[0] = 0;
            aiControlled[1] = 1;
            aiControlled[2] = 1;
            aiControlled[3] = 1;
            destroyablePlanets = 0;
            MainMenu.planetLife = 40;
        }
        // ***** Level 3 *****************************************************
        if (level == 3) {

            aiControlled[0] = 0;
            aiControlled[1] = 1;
            aiControlled[2] = 0;
            aiControlled[3] = 1;
            destroyablePlanets = 0;
            MainMenu.planetLife = 40;
        }
        // ***** Level 4 *****************************************************
        if (level == 4) {
            aiControlled[0] = 0;
            aiControlled[1] = 1;
            aiControlled[2] = 1;
            aiControlled[3] = 1;
            destroyablePlanets = 0;
            MainMenu.planetLife = 40;

            shipLife[0] = 2;
            // Level 4 sets fixed start positions for ships 0 to 7 and gives each a heading
            // value, 9 for ship 0, 5 for the lower row and 13 for the top row.
            shipLabels[0].setLocation(1240, 500);
            heading[0] = 9;
            shipLabels[1].setLocation(200, 600);
            heading[1] = 5;
            shipLabels[2].setLocation(600, 600);
            heading[2] = 5;
            shipLabels[3].setLocation(900, 600);
            heading[3] = 5;

            shipLabels[4].setLocation(200, 30);
            heading[4] = 13;
            shipLabels[5].setLocation(600, 30);
            heading[5] = 13;
            shipLabels[6].setLocation(900, 30);
            heading[6] = 13;
            shipLabels[7].setLocation(1100, 30);
            heading[7] = 13;
            for (int i = 0; i < playerCount; i++) {
                updateShipIcon(i);

                // Every ship starts aimed at planet 0.
                targetPlanet[i] = 0;
            }
            // Moving labels to -1000 puts them outside the visible frame.
            rightGoalPost.setLocation(-1000, -1000);
            rightGoalPost.setSize(-1000, -1000);   // force to hide
            rightGoalBar.setLocation(-1000, -1000);
            rightGoalBar.setSize(-1000, -1000);   // force to hide

            blueTopShip.setLocation(0, 270);
            blueBottomShip.setLocation(blueTopShip.getX(),
                    blueTopShip.getY() + blueTopShip.getHeight());

            redTopShip.setLocation(-1000, -1000);

            redBottomShip.setLocation(-1000, -1000);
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
                fieldSouthWest.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                blueBottomShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/Star Ship bottom r r.gif")));
            }
            if ("Blue".equals(teamColor[0])) {
                fieldSouthWest.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                blueBottomShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/star ship Blue bottom r.gif")));
            }
            if ("Green".equals(teamColor[0])) {
                fieldSouthWest.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                blueBottomShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/Space craft green bottom r.gif")));
            }
            if ("Yellow".equals(teamColor[0])) {
                fieldSouthWest.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                blueBottomShip.setIcon
                    (new ImageIcon(getClass().getResource("/Resources/Star Ships/Star ship Face right/Space craft yellow bottom r.gif")));
            }
            // The force field sits at the same spot as the ship column, and its lower half is
            // stacked beneath it the same way.
            fieldNorthWest.setLocation(0, 270);
            fieldSouthWest.setLocation(fieldNorthWest.getX(),
                    fieldNorthWest.getY() + fieldNorthWest.getHeight());

            fieldNorthEast.setLocation(-1000, -1000);

            fieldSouthEast.setLocation(-1000, -1000);
        }
        // ***** Level 5 *****************************************************
        if (level == 5) {

            aiControlled[0] = 0;
            aiControlled[1] = 1;
            aiControlled[2] = 1;
            aiControlled[3] = 1;
            destroyablePlanets = 1;
            MainMenu.planetLife = 10;
            // Planets 0 to 3 get the first asteroid picture and planets 4 to 7 the second.
            for (int i = 0; i < planetCount; i++) {
                if (i < 4) {
                    planetImages[i].setIcon
                        (new ImageIcon(getClass().getResource("/Resources/Planets 00/asteroid1.png")));
                } else {
                    planetImages[i].setIcon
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
        if (!((shipLabels[activeIndex].getX() > targetMarkers[activeIndex].getX()
                        + targetMarkers[activeIndex].getWidth())
                | (shipLabels[activeIndex].getX() + shipLabels[activeIndex].getWidth()
                        < targetMarkers[activeIndex].getX())
                | (shipLabels[activeIndex].getY() + shipLabels[activeIndex].getHeight()
                        < targetMarkers[activeIndex].getY())
                | (shipLabels[activeIndex].getY()
                        > targetMarkers[activeIndex].getY() + targetMarkers[activeIndex].getHeight()))) {
            attacking[activeIndex] = 1;

            findNearestPlanet();
        }

        // If targetPlanet holds -1, indexing planetLabels throws; the catch then retargets only an
        // inactive ship.
        try {
            // Colors are compared with ==, so this holds only when both labels use the same Color
            // object.
            if (planetLabels[targetPlanet[activeIndex]].getBackground()
                    == shipLabels[activeIndex].getBackground()
                    & "Strike".equals(gameMode)) {
                findNearestPlanet();
                attacking[activeIndex] = 1;
                deployReady[activeIndex] = 1;
            }
            // Because & binds tighter than |, this reads as (not light gray and Take_Over) or
            // (same color and Steal).
            if ((planetLabels[targetPlanet[activeIndex]].getBackground()
                    != Color.LIGHT_GRAY & "Take_Over".equals(gameMode))
                    | planetLabels[targetPlanet[activeIndex]].getBackground() == shipLabels[activeIndex].getBackground() & "Steal".equals(gameMode)) {
                findNearestPlanet();
                attacking[activeIndex] = 1;
                deployReady[activeIndex] = 1;

            }

        } catch (Exception e) {
            if (active[activeIndex] == 0) {
                findNearestPlanet();
            }
        }
        // An inactive ship loses its target; for players 0 to 3 the marker moves to a fixed spot
        // when aiControlled is nonzero.
        if (active[activeIndex] == 0) {
            targetPlanet[activeIndex] = -1;
            attacking[activeIndex] = 0;
            if ((activeIndex == 0) & (aiControlled[activeIndex] != 0)) {
                targetMarkers[0].setLocation(150, 171);
            }
            if ((activeIndex == 1) & (aiControlled[activeIndex] != 0)) {
                targetMarkers[1].setLocation(1240, 210);
            }
            if ((activeIndex == 2) & (aiControlled[activeIndex] != 0)) {
                targetMarkers[2].setLocation(250, 620);
            }
            if ((activeIndex == 3) & (aiControlled[activeIndex] != 0)) {
                targetMarkers[3].setLocation(1100, 620);
            }
        }

        // ship fully covers the target overlay
        if ((shipLabels[activeIndex].getX() < targetMarkers[activeIndex].getX())
                & (shipLabels[activeIndex].getX() + shipLabels[activeIndex].getWidth() > targetMarkers[activeIndex].getX() + targetMarkers[activeIndex].getWidth())
                & (shipLabels[activeIndex].getY() < targetMarkers[activeIndex].getY())
                & (shipLabels[activeIndex].getY() + shipLabels[activeIndex].getHeight() > targetMarkers[activeIndex].getY() + targetMarkers[activeIndex].getHeight())) {
            // Reached only when the ship strictly encloses the overlay on all four sides; this
            // arms the bomb without setting attacking.
            findNearestPlanet();
            deployReady[activeIndex] = 1;

        }

    }

    /**
     * Picks a planet for the active ship by comparing squared distances from the ship's top-left
     * corner to each planet's corner, so no square root is needed. When planet i is strictly
     * nearer than planet k, i's color differs from the ship's and planetLife[k] > 0, i becomes the
     * target. Otherwise any k of another color with a live timer becomes both target and new i, so
     * later comparisons use it. If no planet qualifies, targetPlanet keeps its old value. Example:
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
                        & (i != k) & (planetLife[k] > 0)) {

                    targetPlanet[activeIndex] = i;

                    // Moving the marker is wrapped so that a failure here leaves the new targetPlanet
                    // in place.
                    try {
                        targetMarkers[activeIndex].setLocation(
                                planetLabels[targetPlanet[activeIndex]].getX() + 34,
                                planetLabels[targetPlanet[activeIndex]].getY() + 34);
                    } catch (Exception e) {
                    }

                } else if ((planetLabels[k].getBackground()
                        != shipLabels[activeIndex].getBackground()) & (planetLife[k] > 0)) {
                    // Setting i here changes both the planet later k values are measured against
                    // and where the outer loop resumes.
                    i = k;
                    targetPlanet[activeIndex] = k;
                    try {
                        targetMarkers[activeIndex].setLocation(planetLabels[targetPlanet[activeIndex]].getX() + 34,
                                planetLabels[targetPlanet[activeIndex]].getY() + 34);
                    } catch (Exception e) {
                    }

                }
            }

            // Once the inner pass has left the target on the current i, the search stops.
            if (targetPlanet[activeIndex] == i) {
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
        deltaX = shipLabels[enemyIndex[activeIndex]].getX() - (shipLabels[activeIndex].getX());
        deltaY = -1 * (shipLabels[enemyIndex[activeIndex]].getY() - (shipLabels[activeIndex].getY()));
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
                            shipLabels[activeIndex].getX() > redTopShip.getX() + (redTopShip.getWidth())))) {
                        // Ships on opposite sides of redBottomShip's y line, in either order,
                        // lose the enemy.
                        if (((shipLabels[enemyIndex[activeIndex]].getY()
                                < redBottomShip.getY())
                                & (shipLabels[activeIndex].getY() > redBottomShip.getY()))) {
                            enemyIndex[activeIndex] = -1;
                        } else if (((shipLabels[enemyIndex[activeIndex]].getY()
                                > redBottomShip.getY())
                                & (shipLabels[activeIndex].getY()
                                < redBottomShip.getY()))) {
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
            if (active[enemyIndex[activeIndex]] == 0 && targetPlanet[activeIndex] != -1) {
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
            /**
             * Audio, kept by each sound's own thread, so two sounds started together do not take
             * each other's stream or clip.
             */
            Clip soundClip = null;
            AudioInputStream audioStream;
            AudioFormat      audioFormat;
            DataLine.Info    audioLineInfo;

            @Override
            public final void run() {
                try {

                    // Paths containing "/Resources" are read from the classpath; any other path is
                    // opened as a file.
                    if (!url.contains("/Resources")) {
                        audioStream = AudioSystem.getAudioInputStream(this.file);
                    } else {
                        // Buffering the classpath stream gives AudioSystem the mark and reset
                        // support it uses to detect the audio format.
                        BufferedInputStream in = new BufferedInputStream(getClass().getResourceAsStream(url));
                        audioStream = AudioSystem.getAudioInputStream(in);

                    }
                    audioFormat = audioStream.getFormat();
                    audioLineInfo = new DataLine.Info(Clip.class, audioFormat);
                    soundClip = (Clip) AudioSystem.getLine(audioLineInfo);

                    // A clip that has played to its end is closed, which frees its line.
                    soundClip.addLineListener(event -> {
                        if (event.getType() == LineEvent.Type.STOP) {
                            event.getLine().close();
                        }
                    });
                    soundClip.open(audioStream);
                    // The open clip holds the whole sound, so the stream is no longer needed.
                    audioStream.close();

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
            remove(burstLabels[i]);
        }
        for (int i = 0; i < 80; i++) {
            try {
                remove(laserLabels[i]);
            } catch (Exception e) {
                // Setting i to 80 ends the loop at the first removal that throws.
                i = 80;
            }
        }
        for (int i = 0; i < 20; i++) {
            try {
                remove(mineLabels[i]);
                remove(balls[i]);
            } catch (Exception e) {
                // A failure on either barriers or balls ends the loop, so later entries of both
                // stay in place.
                i = 20;
            }
        }
        for (int i = 0; i < planetCount; i++) {
            remove(planetLabels[i]);
            remove(planetImages[i]);
            remove(pickupLabels[i]);
        }
        repaint();
        // dispose releases the frame's native window resources; removing labels first leaves
        // nothing of the board attached.
        dispose();

    }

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
        if (MainMenu.storyStarted == 1) {
            MainMenu.forceField = 1;
            // Level 1 does not touch MainMenu.playerLife, unlike levels 2 to 5. Its ships
            // therefore start with whatever lives value MainMenu already holds.
            if (level == 1) {
                playerCount = 4;
                planetCount = 1;
                weapons = 65;
                difficulty = 2;
                gameMode = "Strike";
                respawnTime = 4;
                advancedWeapons = 0;
                gameTime = 0;
                timeLimit = -1;
                pointsToWin = 6;

            }
            if (level == 2) {
                playerCount = 4;
                planetCount = 12;
                weapons = 65;
                difficulty = 2;
                MainMenu.playerLife = 1;
                gameMode = "Strike";
                respawnTime = 0;
                advancedWeapons = 0;
                gameTime = 0;
                timeLimit = -1;
                pointsToWin = 36;

            }
            if (level == 3) {
                playerCount = 4;
                planetCount = 6;
                weapons = 65;
                difficulty = 2;
                MainMenu.playerLife = 2;
                gameMode = "Steal";
                respawnTime = 6;
                advancedWeapons = 0;
                gameTime = 0;
                timeLimit = -1;
                pointsToWin = 150;

            }
            if (level == 4) {
                // Level 4 is the only preset with eight players. Slots 4 to 7 become the extra
                // top-row slots that the loop near the end configures.
                playerCount = 8;
                planetCount = 12;
                weapons = 65;
                difficulty = 2;
                MainMenu.playerLife = 1;
                gameMode = "Strike";
                respawnTime = 0;
                advancedWeapons = 0;
                gameTime = 0;
                timeLimit = -1;
                pointsToWin = 1000;

            }
            // Level 5 is the only preset with a running timer and with advancedWeapons set. timeLimit
            // 80 makes clockLabel visible, and the Take_Over mode keeps it visible at the later
            // check.
            if (level == 5) {
                playerCount = 4;
                planetCount = 8;
                weapons = 65;
                difficulty = 2;
                MainMenu.playerLife = 2;
                gameMode = "Take_Over";
                respawnTime = 2;
                advancedWeapons = 1;
                gameTime = 80;
                timeLimit = 80;
                pointsToWin = -1;

            }
        }

        // Each call copies attackDistance from MainMenu.aiAggression, which replaces
        // the field default of 200.
        attackDistance = MainMenu.aiAggression;
        // Every array here is replaced by a fresh one at the new length, with ints at zero and
        // references at null. This is what wipes the previous round's state. It must come after
        // the presets so the lengths match: level 4, for example, gives 8 per-player slots and 12
        // planet slots.
        offsetX = new int[playerCount];
        shipLife = new int[playerCount];
        active = new int[playerCount];
        respawnCountdown = new int[playerCount];
        idleTicks = new int[playerCount];
        offsetY = new int[playerCount];
        heading = new int[playerCount];
        teamScores = new int[4];
        shipSpeed = new int[playerCount];
        facingX = new int[playerCount];
        facingY = new int[playerCount];
        facing = new String[playerCount];
        strikeCounters = new int[planetCount];
        attackReady = new int[playerCount];
        fireInterval = new int[playerCount];
        shotCounter = new int[playerCount];
        heldItems = new String[playerCount];
        spawnItems = new String[playerCount];
        teamColor = new String[playerCount];
        shipLabels = new JLabel[playerCount];
        burstLabels = new JLabel[playerCount];
        planetLabels = new JLabel[planetCount];
        planetImages = new JLabel[planetCount];
        pickupLabels = new JLabel[planetCount];
        planetLife = new int[planetCount];
        balls = new JLabel[20];
        ballDx = new int[20];
        ballDy = new int[20];
        bouncerDirections = new int[20];
        mineLabels = new JLabel[20];
        laserLabels = new JLabel[80];
        laserDx = new int[80];
        laserDy = new int[80];
        laserHeadings = new int[80];
        laserSpeeds = new int[80];
        countdownTicks = 10;
        // recoil is taken from MainMenu.recoil on every call, not from its field default
        // of 1.
        recoil = MainMenu.recoil;
        bouncerRequested = 0;
        bombRequested = 0;
        targetMarkers = new JLabel[playerCount];
        deployReady = new int[playerCount];
        aiControlled = new int[playerCount];
        attacking = new int[playerCount];
        targetPlanet = new int[playerCount];
        aimSector = new int[playerCount];
        enemyIndex = new int[playerCount];
        // The first four slots take their colors from MainMenu.playerColors, and any later slot
        // is always Red. With playerCount 8, slots 4 to 7 are therefore Red and get the red ship
        // background further down.
        for (int playerCountCycle = 0; playerCountCycle < playerCount; playerCountCycle += 1) {
            if (playerCountCycle < 4) {
                teamColor[playerCountCycle] = MainMenu.playerColors[playerCountCycle];
                System.out.println("Good Do Color");
            } else {
                teamColor[playerCountCycle] = "Red";
            }
        }
        // All attack-area labels start as 10 by 10 labels at (300, 300). The loop after this one
        // moves only slots 0 to 3, to top-left, top-right, bottom-left and bottom-right spots, so
        // slots 4 and above stay at (300, 300).
        for (int i = 0; i < playerCount; i++) {
            targetMarkers[i] = new JLabel("");
            targetMarkers[i].setForeground(Color.LIGHT_GRAY);
            targetMarkers[i].setSize(10, 10);
            targetMarkers[i].setOpaque(false);
            targetMarkers[i].setVisible(true);
            targetMarkers[i].setBackground(Color.yellow);
            targetMarkers[i].setLocation(300, 300);
            targetMarkers[i].setIconTextGap(0);
            add(targetMarkers[i]);
        }
                    for (int i = 0; i < playerCount; i++) {
                        if (i == 0) {
                            targetMarkers[0].setLocation(148, 173);
                        }
            if (i == 1) {
                targetMarkers[1].setLocation(1240, 210);
            }         
            if (i == 2) {
                targetMarkers[2].setLocation(250, 620);
            }
            if (i == 3) {
                targetMarkers[3].setLocation(1100, 620);
            }
        }
        // These three helpers run after every array has been rebuilt, so any of these arrays they
        // use already has this round's length.
        createLasers();
        createMines();
        createBouncers();

        // applyLevelSettings runs only in phase 1, after the level preset and the three create
        // calls above.
        if (MainMenu.storyStarted == 1) {
            applyLevelSettings();
        }
        endImageLabel.setVisible(false);
        // clockLabel visibility is set here from timeLimit, then revisited by the Take_Over check
        // and the negative gameTime check. The last of these that applies decides the result.
        if (timeLimit != -1) {
            clockLabel.setVisible(true);
        } else {
            clockLabel.setVisible(false);
        }
        teamScores[0] = 0;
        teamScores[1] = 0;
        teamScores[2] = 0;
        teamScores[3] = 0;
        MainMenu.copyright2018Label.setText("Copyright 2018 Alex Marlow");
        // All four score banners are hidden first. Then slots 3, 2, 1 and 0, in that order, each
        // show the banner for their color at their own corner. There is only one label per color,
        // so when two slots share a color the banner ends at the slot checked last. For example,
        // slots 0 and 2 both Red leave redScoreLabel at (30, 10), not (10, 650).
        redScoreLabel.setVisible(false);
        blueScoreLabel.setVisible(false);
        yellowScoreLabel.setVisible(false);
        greenScoreLabel.setVisible(false);


        // The banner corners are: slot 3 at (1040, 650), slot 2 at (10, 650), slot 1 at (1040, 10)
        // and slot 0 at (30, 10).
        if ("Yellow".equals(teamColor[3])) {
            yellowScoreLabel.setLocation(1040, 650);
            yellowScoreLabel.setVisible(true);
        } else if ("Green".equals(teamColor[3])) {
            greenScoreLabel.setLocation(1040, 650);
            greenScoreLabel.setVisible(true);
        } else if ("Blue".equals(teamColor[3])) {
            blueScoreLabel.setLocation(1040, 650);
            blueScoreLabel.setVisible(true);
        } else if ("Red".equals(teamColor[3])) {
            redScoreLabel.setLocation(1040, 650);
            redScoreLabel.setVisible(true);
        }
        if ("Yellow".equals(teamColor[2])) {
            yellowScoreLabel.setLocation(10, 650);
            yellowScoreLabel.setVisible(true);
        } else if ("Green".equals(teamColor[2])) {
            greenScoreLabel.setLocation(10, 650);
            greenScoreLabel.setVisible(true);
        } else if ("Blue".equals(teamColor[2])) {
            blueScoreLabel.setLocation(10, 650);
            blueScoreLabel.setVisible(true);
        } else if ("Red".equals(teamColor[2])) {
            redScoreLabel.setLocation(10, 650);
            redScoreLabel.setVisible(true);
        }
        if ("Yellow".equals(teamColor[1])) {
            yellowScoreLabel.setLocation(1040, 10);
            yellowScoreLabel.setVisible(true);
        } else if ("Green".equals(teamColor[1])) {
            greenScoreLabel.setLocation(1040, 10);
            greenScoreLabel.setVisible(true);
        } else if ("Blue".equals(teamColor[1])) {
            blueScoreLabel.setLocation(1040, 10);
            blueScoreLabel.setVisible(true);
        } else if ("Red".equals(teamColor[1])) {
            redScoreLabel.setLocation(1040, 10);
            redScoreLabel.setVisible(true);
        }
        if ("Yellow".equals(teamColor[0])) {
            yellowScoreLabel.setLocation(30, 10);
            yellowScoreLabel.setVisible(true);
        } else if ("Green".equals(teamColor[0])) {
            greenScoreLabel.setLocation(30, 10);
            greenScoreLabel.setVisible(true);
        } else if ("Blue".equals(teamColor[0])) {
            blueScoreLabel.setLocation(30, 10);
            blueScoreLabel.setVisible(true);
        } else if ("Red".equals(teamColor[0])) {
            redScoreLabel.setLocation(30, 10);
            redScoreLabel.setVisible(true);
        }
        // Each slot gets a 42 by 42 ship label and a hidden 84 by 84 score label, both first
        // placed at x = i * 200, y = 30. Slot 3, for example, starts at (600, 30). The placement
        // blocks near the end then move the ships of slots 0 to 3 and of slots above 3.
        for (int i = 0; i < playerCount; i++) {
            shipLabels[i] = new JLabel("");
            shipLabels[i].setForeground(Color.LIGHT_GRAY);
            shipLabels[i].setSize(42, 42);
            shipLabels[i].setOpaque(false);
            shipLabels[i].setVisible(true);
            shipLabels[i].setBackground(Color.LIGHT_GRAY);
            shipLabels[i].setLocation((i * 200), 30);
            shipLabels[i].setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 16));
            shipLabels[i].setIconTextGap(-40);
            shipLabels[i].setForeground(Color.black);


            add(shipLabels[i]);
                    burstLabels[i] = new JLabel("");
                    burstLabels[i].setForeground(Color.LIGHT_GRAY);
                    burstLabels[i].setSize(84, 84);
                    burstLabels[i].setOpaque(false);
                    burstLabels[i].setVisible(false);
                    burstLabels[i].setBackground(Color.LIGHT_GRAY);
                    burstLabels[i].setLocation((i * 200), 30);
                    burstLabels[i].setFont(new Font("Simplified Arabic Fixed", Font.BOLD, 16));
                    burstLabels[i].setIconTextGap(-40);
                    burstLabels[i].setForeground(Color.black);
                    add(burstLabels[i]);
            // Slots above 3 get a control flag and a heading of 1 here. Both are overwritten
            // later in this same iteration, through heading and MainMenu.playerAi, and again by
            // the loop after this one, so only those later values remain.
            if (i > 3) {
                aiControlled[i] = 1;
                heading[i] = 1;
                updateShipIcon(i);
            }
            // These are the starting stats for every slot. fireInterval begins at weapons and may
            // be replaced just below by the CPU difficulty value.
            shipSpeed[i] = 10;
            facingX[i] = 1;
            facingY[i] = 1;
            shotCounter[i] = 0;
            offsetX[i] = 10;
            offsetY[i] = 0;
            fireInterval[i] = weapons;
            attackReady[i] = 0;
            offsetY[i] = 0;
            heading[i] = 1;
            active[i] = 1;
            respawnCountdown[i] = 1;
            spawnItems[i] = "";
            idleTicks[i] = 0;
            heldItems[i] = spawnItems[i];
            shipLife[i] = MainMenu.playerLife;
            // targetPlanet and enemyIndex start at -1 and attacking at -10 for every
            // slot. The top-row slots above 3 get attacking 1 instead in the later loop.
            targetPlanet[i] = -1;
            attacking[i] = -10;
            aimSector[i] = 16;
            enemyIndex[i] = -1;

            // MainMenu.playerAi supplies the control flag for each slot. If reading it throws, for
            // example because startAi is shorter than playerCount, the slot falls back to 1, which
            // is the value that selects the difficulty-based fire timer below.
            try {
                aiControlled[i] = MainMenu.playerAi[i];
            } catch (Exception ex) {
                aiControlled[i] = 1;
            }
            // Worked case: a CPU slot at difficulty 2 starts with fireInterval 55 instead of the
            // weapons value of 65 that every preset uses.
            if (aiControlled[i] == 1) {
                if (difficulty == 1) {
                    fireInterval[i] = 68;
                }
                if (difficulty == 2) {
                    fireInterval[i] = 55;
                }
                if (difficulty == 3) {
                    fireInterval[i] = 45;
                }
                if (difficulty == 4) {
                    fireInterval[i] = 20;
                }
                if (difficulty == 5) {
                    fireInterval[i] = 1;
                }
            }
            // A weapons value of exactly 71 overrides the difficulty choice, so every slot, CPU or
            // not, then starts at 71.
            if (weapons == 71) {
                fireInterval[i] = weapons;
            }
            // teamScores has only four slots; later players have none
            try {
                teamScores[i] = 0;
            } catch (Exception ex) {
            }
            // The ship background is chosen by color name. Any other name, such as "None", keeps
            // the LIGHT_GRAY set when the label was created.
            if ("Red".equals(teamColor[i])) {
                shipLabels[i].setBackground(Color.red);
            }

            if ("Blue".equals(teamColor[i])) {
                shipLabels[i].setBackground(Color.blue);
            }
            if ("Yellow".equals(teamColor[i])) {
                shipLabels[i].setBackground(Color.yellow);
            }
            if ("Green".equals(teamColor[i])) {
                shipLabels[i].setBackground(Color.green);
            }
        }
        // Slots above 3 form a row at y = 20 with x = 200 + (i - 4) * 60, so slot 4 sits at x 200
        // and slot 7 at x 380. They get attacking 1, control flag 1, heading 13, offsetX 0 and
        // offsetY 10, replacing the values set for them in the first loop.
        for (int i = 0; i < playerCount; i++) {
            if (i > 3) {
                shipLabels[i].setLocation(200 + (i - 4) * 60, 20);

                activeIndex = i;
                attacking[i] = 1;
                aiControlled[i] = 1;
                heading[i] = 13;
                updateShipIcon(i);
                offsetX[i] = 0;
                offsetY[i] = 10;
            }
        }

        bannerLabel.setVisible(false);
        playAgainButton.setVisible(false);
        continueButton.setVisible(false);
        // teamScores was reset just above, so both banners read 0 points at the start of a round.
        redScoreLabel.setText("Red Teams Points: " + teamScores[0]);
        blueScoreLabel.setText("Blue Teams Points: " + teamScores[1]);

        // Take_Over forces the timer visible even when timeLimit is -1. A negative gameTime,
        // checked next, hides it again because it comes last.
        if ("Take_Over".equals(gameMode)) {
            clockLabel.setVisible(true);
        }
        if ((gameTime) < 0) {
            clockLabel.setVisible(false);

        }
        // The left goal column sits at x 110, with its label spanning x 0 to 270 at y 330. The
        // right goal mirrors it, with the column at x 1180 and the label from x 1070 to 1340.
        leftGoalPost.setLocation(110, 270);
        leftGoalPost.setSize(60, 170);
        leftGoalBar.setLocation(0, 330);
        leftGoalBar.setSize(270, 50);

        rightGoalPost.setLocation(1180, 270);
        rightGoalPost.setSize(60, 170);
        rightGoalBar.setLocation(1070, 330);
        rightGoalBar.setSize(270, 50);

        blueTopShip.setLocation(0, 270);
        // Each bottom ship label is stacked directly under its top label using the top label's
        // current height. Their alignment therefore depends on the sizes these labels already have
        // when this line runs.
        blueBottomShip.setLocation(blueTopShip.getX(), blueTopShip.getY() + blueTopShip.getHeight());

        redTopShip.setLocation(1070, 270);
        redBottomShip.setLocation(redTopShip.getX(), redTopShip.getY() + redTopShip.getHeight());


        // In the first pass, each slot's color picks the force-field icon and the ship sprite for
        // its quadrant: slot 0 top-left, 1 top-right, 2 bottom-left and 3 bottom-right. The
        // right-side slots use the left-facing sprite set.
        if ("Red".equals(teamColor[0])) {
            fieldNorthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
            blueTopShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Star Ship top r r.gif")));
        }
        if ("Blue".equals(teamColor[0])) {
            fieldNorthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                    blueTopShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/star ship Blue top r.gif")));
        }
        if ("Green".equals(teamColor[0])) {
            fieldNorthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                    blueTopShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/Space craft green top r.gif")));
        }
        if ("Yellow".equals(teamColor[0])) {
            fieldNorthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                    blueTopShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/Space craft yellow top r.gif")));
        }
        // A "None" slot copies the icon of the force-field label on its own side. For slot 0 this
        // reads the bottom-left label before slot 2 has been handled in this pass, so it gets
        // whatever icon that label held before the call.
        if ("None".equals(teamColor[0])) {
            fieldNorthWest.setIcon(fieldSouthWest.getIcon());
        }
        if ("Red".equals(teamColor[1])) {
            fieldNorthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
            redTopShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Star Ship top r l.gif")));
        }
        if ("Blue".equals(teamColor[1])) {
            fieldNorthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                    redTopShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/star ship Blue top l.gif")));
        }
        if ("Green".equals(teamColor[1])) {
            fieldNorthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                    redTopShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/Space craft green top l.gif")));
        }
        if ("Yellow".equals(teamColor[1])) {
            fieldNorthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                    redTopShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/Space craft yellow top l.gif")));
        }
        if ("None".equals(teamColor[1])) {
            fieldNorthEast.setIcon(fieldSouthEast.getIcon());
        }
        if ("Red".equals(teamColor[2])) {
            fieldSouthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                    blueBottomShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/Star Ship bottom r r.gif")));
        }
        if ("Blue".equals(teamColor[2])) {
            fieldSouthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                    blueBottomShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/star ship Blue bottom r.gif")));
        }
        if ("Green".equals(teamColor[2])) {
            fieldSouthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                    blueBottomShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/Space craft green bottom r.gif")));
        }
        if ("Yellow".equals(teamColor[2])) {
            fieldSouthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                    blueBottomShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face right/Space craft yellow bottom r.gif")));
        }
        // By the time slot 2 is handled, the top-left icon has already been set in this pass, so a
        // "None" slot 2 matches slot 0 at once.
        if ("None".equals(teamColor[2])) {
            fieldSouthWest.setIcon(fieldNorthWest.getIcon());
        }
        if ("Red".equals(teamColor[3])) {
            fieldSouthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                    redBottomShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/Star Ship bottom r l.gif")));
        }
        if ("Blue".equals(teamColor[3])) {
            fieldSouthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                    redBottomShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/star ship Blue bottom l.gif")));
        }
        if ("Green".equals(teamColor[3])) {
            fieldSouthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                    redBottomShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/Space craft green bottom l.gif")));
        }
        if ("Yellow".equals(teamColor[3])) {
            fieldSouthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                    redBottomShip.setIcon(new ImageIcon(getClass().getResource(
                            "/Resources/Star Ships/Star ship Face Left/Space craft yellow bottom l.gif")));
        }
        if ("None".equals(teamColor[3])) {
            fieldSouthEast.setIcon(fieldNorthEast.getIcon());
        }
        // an empty slot takes the icons of the teammate on the same side
        if ("None".equals(teamColor[0])) {
            if ("Red".equals(teamColor[2])) {
                fieldNorthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                blueTopShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Star Ship top r r.gif"))); 
            }
            if ("Blue".equals(teamColor[2])) {
                fieldNorthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                blueTopShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/star ship Blue top r.gif"))); 
            }
            if ("Green".equals(teamColor[2])) {
                fieldNorthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                blueTopShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Space craft green top r.gif")));
            }
            if ("Yellow".equals(teamColor[2])) {
                fieldNorthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                blueTopShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Space craft yellow top r.gif")));
            }
        }
         if ("None".equals(teamColor[1])) {
            if ("Red".equals(teamColor[3])) {
                fieldNorthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                redTopShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Star Ship top r l.gif")));
            }
            if ("Blue".equals(teamColor[3])) {
                fieldNorthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                redTopShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/star ship Blue top l.gif")));
            }
            if ("Green".equals(teamColor[3])) {
                fieldNorthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                redTopShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Space craft green top l.gif")));
            }
            if ("Yellow".equals(teamColor[3])) {
                fieldNorthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                redTopShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Space craft yellow top l.gif")));
            }
        }
          if ("None".equals(teamColor[2])) {
            if ("Red".equals(teamColor[0])) {
                fieldSouthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                blueBottomShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Star Ship bottom r r.gif"))); 
            }
            if ("Blue".equals(teamColor[0])) {
                fieldSouthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                blueBottomShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/star ship Blue bottom r.gif"))); 
            }
            if ("Green".equals(teamColor[0])) {
                fieldSouthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                blueBottomShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Space craft green bottom r.gif")));
            }
            if ("Yellow".equals(teamColor[0])) {
                fieldSouthWest.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                blueBottomShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face right/Space craft yellow bottom r.gif")));
            }
        }
        if ("None".equals(teamColor[3])) {
            if ("Red".equals(teamColor[1])) {
                fieldSouthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald.gif")));
                redBottomShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Star Ship bottom r l.gif")));
            }
            if ("Blue".equals(teamColor[1])) {
                fieldSouthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald blue.gif")));
                redBottomShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/star ship Blue bottom l.gif"))); 
            }
            if ("Green".equals(teamColor[1])) {
                fieldSouthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Green.gif")));
                redBottomShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Space craft green bottom l.gif")));
            }
            if ("Yellow".equals(teamColor[1])) {
                fieldSouthEast.setIcon(new ImageIcon(getClass().getResource("/Resources/Spectilatys/Force Feald Yellow.gif")));
                redBottomShip.setIcon(new ImageIcon(getClass().getResource(
                    "/Resources/Star Ships/Star ship Face Left/Space craft yellow bottom l.gif"))); 
            }
        }

        // MainMenu.forceField is always 1 in phase 1. When it is 1, the left fields are placed
        // at x 0 and the right fields at x 1220, starting at y 270. Otherwise both top fields go
        // to (-1000, -1000), with the bottom fields stacked below them, all off-screen.
        if (MainMenu.forceField == 1) {
            fieldNorthWest.setLocation(0, 270);
            fieldSouthWest.setLocation(fieldNorthWest.getX(), fieldNorthWest.getY() + fieldNorthWest.getHeight());
            fieldNorthEast.setLocation(1220, 270);
            fieldSouthEast.setLocation(fieldNorthEast.getX(), fieldNorthEast.getY() + fieldNorthEast.getHeight());
        } else {
            fieldNorthWest.setLocation(-1000, -1000);
            fieldSouthWest.setLocation(fieldNorthWest.getX(), fieldNorthWest.getY() + fieldNorthWest.getHeight());
            fieldNorthEast.setLocation(-1000, -1000);
            fieldSouthEast.setLocation(fieldNorthEast.getX(), fieldNorthEast.getY() + fieldNorthEast.getHeight());
        }
        leftGoalPost.setOpaque(false);
        leftGoalBar.setOpaque(false);
        rightGoalPost.setOpaque(false);
        rightGoalBar.setOpaque(false);

        bannerLabel.setSize(5, 5);

        // With two or fewer players, the two ships sit midway down the left and right edges, with
        // offsetX -10 on the left and +10 on the right and headings 1 and 9. With three or more
        // players, slots 2 and 3 are added below them at y 384, and lives for slots 0 to 3 are set
        // again from MainMenu.playerLife.
        if (playerCount <= 2) {
            shipLabels[0].setLocation(30, 275);
            shipLabels[1].setLocation(1250, 275);
            heading[0] = 1;
            heading[1] = 9;
            updateShipIcon(0);
            updateShipIcon(1);
            teamScores[0] = 0;
            teamScores[1] = 0;
            offsetX[0] = -10;
            offsetX[1] = 10;
        }
        if (playerCount >= 3) {
            shipLabels[0].setLocation(30, 275);
            shipLabels[1].setLocation(1250, 275);
            shipLabels[2].setLocation(30, 384);
            shipLabels[3].setLocation(1250, 384);
            heading[0] = 1;
            heading[1] = 9;
            heading[2] = 1;
            heading[3] = 9;
            updateShipIcon(0);
            updateShipIcon(1);
            updateShipIcon(2);
            updateShipIcon(3);
            shipLife[0] = MainMenu.playerLife;
            shipLife[1] = MainMenu.playerLife;
            shipLife[2] = MainMenu.playerLife;
            shipLife[3] = MainMenu.playerLife;
            offsetX[0] = -10;
            offsetX[1] = 10;
            offsetX[2] = -10;
            offsetX[3] = 10;
        }




        // The four force-field labels are removed on every call and re-added only when the field
        // is active. With the field off, they are not in the frame at all. Re-adding also changes
        // their position in the frame's component order relative to the labels added earlier in
        // this call.
        remove(fieldSouthEast);
        remove(fieldSouthWest);
        remove(fieldNorthEast);
        remove(fieldNorthWest);
        if (MainMenu.forceField == 1) {
            add(fieldNorthWest);
            add(fieldNorthEast);
            add(fieldSouthWest);
            add(fieldSouthEast);
        }
        // buildPlanetLabels runs after the planet arrays have been reallocated at planetCount.
        // setupLevelLayout runs only in phase 1, after it.
        buildPlanetLabels();
        if (MainMenu.storyStarted == 1) {
            setupLevelLayout();
        }
        // A new full-size 1400 by 800 label is placed at (-1, -1), covering the whole frame. It is
        // the last component this call adds.
        backgroundLabel = new JLabel("");
        backgroundLabel.setForeground(Color.LIGHT_GRAY);
        backgroundLabel.setSize(1400, 800);
        backgroundLabel.setOpaque(false);
        backgroundLabel.setFont(new Font("Toledo Light", Font.BOLD, 22));
        backgroundLabel.setLocation(-1, -1);

        backgroundLabel.setVisible(true);
        add(backgroundLabel);
        backgroundLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Planets 00/Copyright Alex Marlow.png")));
        paused = 1;
        // Planets are claimed only when gameMode already holds "Attack", which none of the five
        // level presets assign. Planet counts other than 4, 6, 8, 10 and 12 claim nothing. The
        // second argument only ever takes the values 0 to 3.
        if ("Attack".equals(gameMode)) {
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

	/**
	 * Applies the current game mode's effect when a ship reaches a planet.
	 *
	 * @param p      planet index
	 * @param shipId ship index
	 */
	public final void onPlanetReached(int p, int shipId) {

		// An inactive ship (entry 0) changes nothing in any mode.
		if (active[shipId] != 0) {

			if ("Strike".equals(gameMode)) {

				// Strike: a planet can be taken only after its value has run down to zero or
				// below. Setting it to 5 at once stops a second ship from taking it on the next
				// press.
				if (strikeCounters[p] <= 0) {

					planetLabels[p].setText("   5");

					// The colour tests below use ==, so a team is recognised only when its ship's
					// background was set to that exact Color constant. A ship with any other
					// colour still recolours the planet but updates no score label.
					planetLabels[p].setBackground(shipLabels[shipId].getBackground());
					planetLabels[p].setForeground(shipLabels[shipId].getBackground());
					strikeCounters[p] = 5;
					attacking[shipId] = 1;

					// In Strike the score labels are rebuilt from the ship's teamColor entry
					// rather than from a fixed team name.
					if (shipLabels[shipId].getBackground() == Color.red) {

						teamScores[0] = teamScores[0] +0;
						redScoreLabel.setText(teamColor[shipId] + " Teams Points: " + teamScores[0]);

					}

					if (shipLabels[shipId].getBackground() == Color.blue) {

						teamScores[1] = teamScores[1] +0;
						blueScoreLabel.setText(teamColor[shipId] + " Teams Points: " + teamScores[1]);
					}

					if (shipLabels[shipId].getBackground() == Color.yellow) {

						teamScores[2] = teamScores[2] +0;
						yellowScoreLabel.setText(teamColor[shipId] + " Teams Points: " + teamScores[2]);

					}

					if (shipLabels[shipId].getBackground() == Color.green) {

						teamScores[3] = teamScores[3] +0;
						// This runs after the foreground was set to the team colour at the top of
						// this branch, so the text on a green planet ends up darker than its green
						// background.
						planetLabels[p].setForeground(Color.green.darker());
						greenScoreLabel.setText(teamColor[shipId] + " Teams Points: " + teamScores[3]);

					}

					if (advancedWeapons == 1) {

						placePickup(p);

					}

				}
			}

			if ("Take_Over".equals(gameMode)) {

				// Take_Over: pressing a planet that the ship's team already owns does nothing.
				if (planetLabels[p].getBackground() != shipLabels[shipId].getBackground()) {

					// The old owner loses its point before the planet is recoloured, so these
					// tests must read the background before the recolouring below replaces it. An
					// unowned light gray planet costs nobody a point. Example: blue takes a red
					// planet with red at 3 and blue at 4, leaving red at 2 and blue at 5.
					if (planetLabels[p].getBackground() == Color.red) {

						teamScores[0] = teamScores[0] -1;
						redScoreLabel.setText("Red Teams Points: " + teamScores[0]);

					}
					if (planetLabels[p].getBackground() == Color.blue) {

						teamScores[1] = teamScores[1] -1;
						blueScoreLabel.setText("Blue Teams Points: " + teamScores[1]);

					}

					if (planetLabels[p].getBackground() == Color.yellow) {

						teamScores[2] = teamScores[2] -1;
						yellowScoreLabel.setText("Yellow Teams Points: " + teamScores[2]);

					}
					if (planetLabels[p].getBackground() == Color.green) {

						teamScores[3] = teamScores[3] -1;
						planetLabels[p].setForeground(Color.green.darker());
						greenScoreLabel.setText("Green Teams Points: " + teamScores[3]);

					}

					planetLabels[p].setBackground(shipLabels[shipId].getBackground());
					planetLabels[p].setForeground(shipLabels[shipId].getBackground());
					planetLabels[p].setText("  :[]:");
					attacking[shipId] = 1;

					if (shipLabels[shipId].getBackground() == Color.red) {

						teamScores[0] = teamScores[0] +1;
						redScoreLabel.setText("Red Teams Points: " + teamScores[0]);

					}

					if (shipLabels[shipId].getBackground() == Color.blue) {

						teamScores[1] = teamScores[1] +1;
						blueScoreLabel.setText("Blue Teams Points: " + teamScores[1]);
					}

					if (shipLabels[shipId].getBackground() == Color.yellow) {

						teamScores[2] = teamScores[2] +1;
						yellowScoreLabel.setText("Yellow Teams Points: " + teamScores[2]);

					}

					if (shipLabels[shipId].getBackground() == Color.green) {

						teamScores[3] = teamScores[3] +1;
						planetLabels[p].setForeground(Color.green.darker());
						greenScoreLabel.setText("Green Teams Points: " + teamScores[3]);

					}

					if (advancedWeapons == 1) {

						placePickup(p);

					}

				}

			}

			if ("Steal".equals(gameMode)) {

				// Steal: the capturing team gains 10 points, and unlike Take_Over the previous
				// owner keeps its score.
				if (planetLabels[p].getBackground() != shipLabels[shipId].getBackground()) {

					planetLabels[p].setBackground(shipLabels[shipId].getBackground());
					planetLabels[p].setForeground(shipLabels[shipId].getBackground());
					planetLabels[p].setText("  :[]:");
					attacking[shipId] = 1;

					if (shipLabels[shipId].getBackground() == Color.red) {

						teamScores[0] = teamScores[0] +10;
						redScoreLabel.setText("Red Teams Points: " + teamScores[0]);

					}

					if (shipLabels[shipId].getBackground() == Color.blue) {

						teamScores[1] = teamScores[1] +10;
						blueScoreLabel.setText("Blue Teams Points: " + teamScores[1]);
					}

					if (shipLabels[shipId].getBackground() == Color.yellow) {

						teamScores[2] = teamScores[2] +10;
						yellowScoreLabel.setText("Yellow Teams Points: " + teamScores[2]);

					}

					if (shipLabels[shipId].getBackground() == Color.green) {

						teamScores[3] = teamScores[3] +10;
						planetLabels[p].setForeground(Color.green.darker());
						greenScoreLabel.setText("Green Teams Points: " + teamScores[3]);

					}

					if (advancedWeapons == 1) {
						placePickup(p);

					}

				}

			}

			// Attack changes no planet or score here; only the respawn hook runs.
			if ("Attack".equals(gameMode)) {

				if (advancedWeapons == 1) {
					placePickup(p);

				}

			}

		}

	}

	/**
	 * Gives a planet to the ship's team and adds a point to that team.
	 *
	 * @param p      planet index
	 * @param shipId ship index
	 */
	private void claimPlanet(int p, int shipId) {

		// Unlike Take_Over in onPlanetReached, this adds a point without checking the current
		// owner and takes none away from it. Calling it on a planet the team already holds
		// therefore still raises that team's score.
		if (shipLabels[shipId].getBackground() == Color.red) {

			teamScores[0] = teamScores[0] + 1;
			redScoreLabel.setText("Red Teams Points: " + teamScores[0]);

		}
		if (shipLabels[shipId].getBackground() == Color.blue) {

			teamScores[1] = teamScores[1] + 1;
			blueScoreLabel.setText("Blue Teams Points: " + teamScores[1]);

		}

		if (shipLabels[shipId].getBackground() == Color.yellow) {

			teamScores[2] = teamScores[2] + 1;
			yellowScoreLabel.setText("Yellow Teams Points: " + teamScores[2]);

		}

		if (shipLabels[shipId].getBackground() == Color.green) {

			teamScores[3] = teamScores[3] + 1;
			planetLabels[p].setForeground(Color.green.darker());
			greenScoreLabel.setText("Green Teams Points: " + teamScores[3]);

		}

		planetLabels[p].setBackground(shipLabels[shipId].getBackground());
		planetLabels[p].setForeground(shipLabels[shipId].getBackground());

		planetLabels[p].setText("  :[]:");

	}

	/**
	 * Creates the planet labels, places them and gives them icons.
	 */
	private void buildPlanetLabels() {

		// Each planet index gets three labels parked at (-1, -1) until positionPlanets moves the
		// planet labels and centres the image labels on them.
		for (int i = 0; i < planetCount; i++) {

			planetLabels[i] = new JLabel("");

			planetLabels[i].setForeground(Color.LIGHT_GRAY);
			planetLabels[i].setSize(80, 80);

			planetLabels[i].setOpaque(false);
			planetLabels[i].setFont(new Font("Toledo Light", Font.BOLD, 30));
			planetLabels[i].setLocation(-1, -1);
			planetLabels[i].setVisible(true);

			planetLabels[i].setBackground(Color.LIGHT_GRAY);
			planetLabels[i].setIconTextGap(-100);

			add(planetLabels[i]);

			// The image label is 108 pixels square against the planet label's 80, and
			// positionPlanets relies on these sizes when centring it.
			planetImages[i] = new JLabel("");
			planetImages[i].setForeground(Color.LIGHT_GRAY);
			planetImages[i].setSize(108, 108);
			planetImages[i].setOpaque(false);
			planetImages[i].setFont(new Font("Toledo Light", Font.BOLD, 30));
			planetImages[i].setLocation(-1, -1);
			planetImages[i].setVisible(true);
			planetImages[i].setBackground(Color.LIGHT_GRAY);
			planetImages[i].setIconTextGap(-100);
			add(planetImages[i]);

			pickupLabels[i] = new JLabel("");
			pickupLabels[i].setSize(30, 30);
			pickupLabels[i].setOpaque(false);
			pickupLabels[i].setFont(new Font("Toledo Light", Font.BOLD, 30));
			pickupLabels[i].setLocation(-1, -1);
			pickupLabels[i].setVisible(true);

			pickupLabels[i].setIconTextGap(-10);
			add(pickupLabels[i]);

			// Every planet starts claimable for Strike (value 0) and with a full base timer from
			// MainMenu.
			planetLife[i] = MainMenu.planetLife;
			strikeCounters[i] = 0;

		}

		// Must run after the loop, because both calls dereference every label the loop created.
		positionPlanets();
		loadPlanetIcons();

	}

	/**
	 * Gives each planet a random planet image.
	 */
	private void loadPlanetIcons() {
		for (int i = 0; i < planetCount; i++) {
			// nextInt(18) returns 0 to 17, so images 1 to 18 are chosen, and two planets may get
			// the same image.
			int which = new Random().nextInt(18) + 1;
			planetImages[i].setIcon(new ImageIcon(getClass().getResource("/Resources/Planets 00/planet" + which + ".jpg")));
		}
	}

	/**
	 * Lays out the planets on the board for 4, 6, 8, 10 or 12 planets.
	 */
	private void positionPlanets() {

		// 4 Planets
		if (planetCount == 4) {

			// Planet slots sit on a grid with columns at x 321, 521, 721 and 921 and rows at y
			// 120, 320 and 520, 200 pixels apart. Each supported count fills a different set of
			// these slots.
			planetLabels[0].setLocation(321, 320);

			planetLabels[1].setLocation(521, 320);

			planetLabels[2].setLocation(721, 320);
			planetLabels[3].setLocation(921, 320);

		}

		// 6 Planets
		if (planetCount == 6) {
			planetLabels[0].setLocation(321, 320);
			planetLabels[1].setLocation(921, 320);
			planetLabels[2].setLocation(521, 120);
			planetLabels[3].setLocation(521, 520);
			planetLabels[4].setLocation(721, 120);
			planetLabels[5].setLocation(721, 520);

		}

		// 8 Planets
		if (planetCount == 8) {
			planetLabels[0].setLocation(321, 320);
			planetLabels[1].setLocation(521, 320);

			planetLabels[2].setLocation(721, 320);
			planetLabels[3].setLocation(921, 320);

			planetLabels[4].setLocation(521, 120);
			planetLabels[5].setLocation(521, 520);

			planetLabels[6].setLocation(721, 120);
			planetLabels[7].setLocation(721, 520);

		}

		// 10 Planets
		if (planetCount == 10) {
			planetLabels[0].setLocation(321, 320);
			planetLabels[1].setLocation(921, 320);
			planetLabels[2].setLocation(521, 120);
			planetLabels[3].setLocation(521, 520);
			planetLabels[4].setLocation(721, 120);
			planetLabels[5].setLocation(721, 520);
			planetLabels[6].setLocation(321, 120);
			planetLabels[7].setLocation(321, 520);
			planetLabels[8].setLocation(921, 520);
			planetLabels[9].setLocation(921, 120);

		}
		// 12 Planets
		if (planetCount == 12) {
			planetLabels[0].setLocation(321, 320);

			planetLabels[1].setLocation(521, 320);

			planetLabels[2].setLocation(721, 320);
			planetLabels[3].setLocation(921, 320);

			planetLabels[4].setLocation(521, 120);
			planetLabels[5].setLocation(521, 520);

			planetLabels[6].setLocation(721, 120);
			planetLabels[7].setLocation(721, 520);

			planetLabels[8].setLocation(321, 120);
			planetLabels[9].setLocation(321, 520);

			planetLabels[10].setLocation(921, 520);
			planetLabels[11].setLocation(921, 120);

		}

		// Center each planet image on its planet label.
		for (int i = 0; i < planetCount; i++) {

			// (108 - 80) / 2 = 14, so the planet at (321, 320) gets its image at (307, 306), and
			// both share a centre. For a count not handled above, the planet labels stay at (-1,
			// -1) and their images go to (-15, -15).
			planetImages[i].setLocation(planetLabels[i].getX() - (108 - planetLabels[i].getWidth()) / 2, planetLabels[i].getY() - (108 - planetLabels[i].getHeight()) / 2);
		}

	}

	/**
	 * Checks end conditions to see if the game is over.
	 */
	public final void checkEndCondition() {

		// The loop runs over the four teams, but only the Strike and Steal score tests use i. The
		// time, planet and Attack tests give the same answer on every pass, and each end path
		// returns after a single endGame call.
		for (int i = 0; i < 4; i++) {
			// If Strike mode, check Strike mode specific end conditions.
			if ("Strike".equals(gameMode)) {
				// If a winning score is set (not -1) and a team has reached it, end the game.
				if (pointsToWin != -1 && pointsToWin <= teamScores[i]) {
					endGame();
					return;
				}

				// If the game can end by time limit and the game time has run out, end the game.
				else if (timeLimit >= 0 && gameTime < 0) {
					endGame();
					return;
				}
			}

			// If Steal mode, check Steal mode specific end conditions.
			if ("Steal".equals(gameMode)) {
				// If a winning score is set (not -1) and a team has reached it, end the game.
				if (pointsToWin != -1 && pointsToWin <= teamScores[i]) {
					endGame();
					return;
				}

				// If the game can end by time limit and the game time has run out, end the game.
				else if (timeLimit >= 0 && gameTime < 0) {
					endGame();
					return;
				}
			}

			// If Take Over mode, check Take Over mode specific end conditions.
			if ("Take_Over".equals(gameMode)) {
				// If the game can end by time limit and the game time has run out, end the game.
				if (timeLimit >= 0 && gameTime < 0) {
					endGame();
					return;
				}

				else {
					// Starts with the integer the same as the amount of planets.
					int planetsLeft = planetCount;

					// Subtract destroyed planets from the "planets left" integer.
					for (int j = 0; j < planetCount; j++) {
						// Example: with 8 planets and two bases at 0, planetsLeft is 6, and the
						// game ends once some team holds exactly 6 points; more than that does not
						// match.
						if (planetLife[j] > 0) {
							// The planet's base is still alive, so it stays counted.
						} else {
							// The planet's base is destroyed, so it is no longer counted.
							planetsLeft--;
						}
					}

					// The game ends once one team's points equal the number of planets left.
					if (teamScores[0] == planetsLeft | teamScores[1] == planetsLeft | teamScores[2] == planetsLeft
							| teamScores[3] == planetsLeft) {
						endGame();
						return;
					}

				}
			}

			// If Attack mode, check Attack specific end conditions.
			if ("Attack".equals(gameMode)) {
				// If the game can end by time limit and the game time has run out, end the game.
				if (timeLimit >= 0 && gameTime < 0) {
					endGame();
					return;
				}

				// Checks if at most one team still has points left.
				else if ((teamScores[0] == 0) & (teamScores[2] == 0) & (teamScores[3] == 0)
						| (teamScores[1] == 0) & (teamScores[2] == 0) & (teamScores[3] == 0)
						| (teamScores[0] == 0) & (teamScores[1] == 0) & (teamScores[3] == 0)
						| (teamScores[0] == 0) & (teamScores[1] == 0) & (teamScores[2] == 0)
						| (teamScores[0] == 0) & (teamScores[1] == 0) & (teamScores[2] == 0) & (teamScores[3] == 0)) {
					// Reached when at least three of the four scores are exactly zero. For
					// example, scores 0, 4, 0, 0 end the game, while 0, 4, 1, 0 do not; the
					// all-zero term is already covered by the three-zero terms.
					endGame();
					return;

				}
			}

		}

	}

	/**
	 * Ends the game and announces the winner.
	 */
	private void endGame() {

		paused = 1;

		clockLabel.setText("");

		playAgainButton.setVisible(true);

		endImageLabel.setVisible(true);
		endImageLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Pat Sample spin small.gif")));

		int gameTie = 0;

		bannerLabel.setVisible(true);
		for (int i = 0; i < 4; i++) {
			// A team wins only when its score is strictly greater than every other team's; the i
			// == n terms skip comparing a team with itself. Example: scores 3, 5, 5, 1 give no
			// winner because blue and yellow tie, so the banner announces a tie.
			if ((teamScores[i] > teamScores[0] | i == 0) & (teamScores[i] > teamScores[1] | i == 1)
					& (teamScores[i] > teamScores[2] | i == 2) & (teamScores[i] > teamScores[3] | i == 3)) {
				gameTie = 1;

				if (i == 0) {
					bannerLabel.setForeground(Color.red);
					bannerLabel.setText("Red Team is Victorious");
				}
				if (i == 1) {
					bannerLabel.setForeground(Color.blue);
					bannerLabel.setText("Blue Team is Victorious");
				}
				if (i == 2) {
					bannerLabel.setForeground(Color.yellow);
					bannerLabel.setText("Yellow Team is Victorious");
				}
				if (i == 3) {
					bannerLabel.setForeground(Color.green);
					bannerLabel.setText("Green Team is Victorious");
				}
				bannerLabel.setVisible(true);
			}
		}

		if (gameTie == 0) {
			bannerLabel.setForeground(Color.orange);
			bannerLabel.setText("The Game is a Tie");
			bannerLabel.setVisible(true);
		}

		// Grows the banner until it reaches its full width.
		Timer bannerTimer = new Timer();
		bannerTimer.schedule(new TimerTask() {

			@Override
			public final void run() {

				// Each 40 ms tick grows the banner by 30 pixels in width and height, lifts it 10
				// pixels and enlarges its font by 2 points. Once the width reaches 1730, the timer
				// stops.
				if (bannerLabel.getWidth() < 1730) {

					bannerLabel.setSize(bannerLabel.getWidth() + 30, bannerLabel.getHeight() + 30);
					bannerLabel.setLocation(bannerLabel.getX(), bannerLabel.getY() - 10);
					bannerLabel.setFont(new Font("Tahoma", Font.PLAIN, bannerLabel.getFont().getSize() + 2));
				} else {
					bannerTimer.cancel();
				}
			}
		}, 0, 40);

		// This reads the banner text set just above. Progress is credited for any strict winner
		// except red, and only once, guarded by victoryCredited.
		if (!bannerLabel.getText().equals("Red Team is Victorious") & level != -1
				& victoryCredited == 0 & !"The Game is a Tie".equals(bannerLabel.getText())) {

			// levelsCompleted rises only when this level is the next one to complete. Example:
			// level 3 with levelsCompleted at 2 gives 3, while replaying level 2 changes nothing.
			if (MainMenu.levelsCompleted == level - 1) {

				MainMenu.levelsCompleted++;

			}

			victoryCredited = 1;
			// Replaces the team banner text only after the checks above have read it.
			bannerLabel.setText("----VICTORY IS OURS----");
			continueButton.setVisible(true);

		}

	}

	/**
	 * Moves a piece of debris off the board if it lies fully inside one of the fields.
	 *
	 * @param i debris index
	 */
	private void removeOverlappingDebris(int i) {

		// Containment is strict on every edge, so debris that touches or crosses a field's border
		// stays where it is. The four fields are tested in turn, and debris already moved to
		// (-200, -200) can match a later test only if that field extends there.
		if ((fieldNorthWest.getX() < laserLabels[i].getX())
				& (fieldNorthWest.getX() + fieldNorthWest.getWidth() > laserLabels[i].getX() + laserLabels[i].getWidth())
				& (fieldNorthWest.getY() < laserLabels[i].getY())
				& (fieldNorthWest.getY() + fieldNorthWest.getHeight() > laserLabels[i].getY() + laserLabels[i].getHeight())
				) {

					laserLabels[i].setBackground(Color.LIGHT_GRAY);
					laserLabels[i].setLocation(-200, -200);

		}

		if ((fieldSouthEast.getX() < laserLabels[i].getX())
				& (fieldSouthEast.getX() + fieldSouthEast.getWidth() > laserLabels[i].getX() + laserLabels[i].getWidth())
				& (fieldSouthEast.getY() < laserLabels[i].getY())
				& (fieldSouthEast.getY() + fieldSouthEast.getHeight() > laserLabels[i].getY() + laserLabels[i].getHeight())
				) {

			laserLabels[i].setBackground(Color.LIGHT_GRAY);
			laserLabels[i].setLocation(-200, -200);
		}

		if ((fieldSouthWest.getX() < laserLabels[i].getX())
				& (fieldSouthWest.getX() + fieldSouthWest.getWidth() > laserLabels[i].getX() + laserLabels[i].getWidth())
				& (fieldSouthWest.getY() < laserLabels[i].getY())
				& (fieldSouthWest.getY() + fieldSouthWest.getHeight() > laserLabels[i].getY() + laserLabels[i].getHeight())
				) {

					laserLabels[i].setBackground(Color.LIGHT_GRAY);
					laserLabels[i].setLocation(-200, -200);
		}

		if ((fieldNorthEast.getX() < laserLabels[i].getX())
				& (fieldNorthEast.getX() + fieldNorthEast.getWidth() > laserLabels[i].getX() + laserLabels[i].getWidth())
				& (fieldNorthEast.getY() < laserLabels[i].getY())
				& (fieldNorthEast.getY() + fieldNorthEast.getHeight() > laserLabels[i].getY() + laserLabels[i].getHeight())
				) {

					laserLabels[i].setBackground(Color.LIGHT_GRAY);
					laserLabels[i].setLocation(-200, -200);
		}


	}
	/**
	 * Pushes an active ship in one of 16 directions (22.5 degrees apart).
	 *
	 * @param thrust
	 * @param shipId
	 * @param angle
	 */
	private void applyThrust(int thrust, int shipId, int angle) {
		if (active[shipId] == 1) {
			// An angle of 1 to 16 maps to 0 to 337.5 degrees. Example: thrust 10 at angle 1 gives
			// cos 0 = 1, so offsetX drops by 5 and offsetY is unchanged; angle 5 (90 degrees) adds
			// 5 to offsetY. The cast truncates toward zero, so thrust 1 moves nothing and thrust 3
			// at angle 1 moves by -1.
			offsetX[shipId] = offsetX[shipId] + (int) (Math.cos(Math.toRadians((angle - 1) * 22.5)) * -thrust / 2);
			offsetY[shipId] = offsetY[shipId] + (int) (Math.sin(Math.toRadians((angle - 1) * 22.5)) *  thrust / 2);
		}
	}

	/**
	 * Shows the fuel burst image around a ship.
	 *
	 * @param i ship index
	 */
	public final void showBurst(int i) {

		burstLabels[i].setVisible(true);
		// The burst image sits 21 pixels up and to the left of the ship label's corner. Which
		// frame shows depends on the caller having set heading[i] first.
		burstLabels[i].setLocation(shipLabels[i].getX() - 21, shipLabels[i].getY() - 21);

		burstLabels[i].setIcon(
				new ImageIcon(getClass().getResource("/Resources/Spectilatys/Fule_Burst/berst " + heading[i] + ".png")));

	}

    /**
     * This tells the program what to use to update the ship icon
     */
    private void updateShipIcon(int shipIndex) {

        // wrap the frame number around the 16 rotation frames
        if (heading[shipIndex] <= 0) {
            // A frame of 0 or below wraps to 16, so turning one step back from frame 1 gives the
            // last rotation image; any frame above 16 restarts at 1.
            heading[shipIndex] = 16;
        } else if (heading[shipIndex] > 16) {
            heading[shipIndex] = 1;
        }
        //noinspection SpellCheckingInspection
        if ("Red".equals(teamColor[shipIndex]) & level == -1) {
            // set the icon to match the current frame and team color
            iconFrame = heading[shipIndex];
            // The image name is built from the frame number; for example, frame 3 loads "sc r
            // 3.png" from the red fighter folder.
            shipLabels[shipIndex].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Red/sc r " + iconFrame + ".png")));
        } else if ("Red".equals(teamColor[shipIndex]) & level != -1) {
            // set the icon to match the current frame and team color
            iconFrame = heading[shipIndex];
            shipLabels[shipIndex].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Alien/Alien Craft" + iconFrame + ".png")));
        }
        //noinspection SpellCheckingInspection
        if ("Blue".equals(teamColor[shipIndex])) {
            // set the icon to match the current frame and team color
            iconFrame = heading[shipIndex];
            // The blue and yellow file names have two spaces before the color word, and the path
            // must match the resource name exactly or the image lookup fails.
            shipLabels[shipIndex].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Blue/strike fighter  blue " + iconFrame + ".png")));
        }
        //noinspection SpellCheckingInspection
        if ("Green".equals(teamColor[shipIndex])) {
            // set the icon to match the current frame and team color
            iconFrame = heading[shipIndex];
            shipLabels[shipIndex].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Green/sc r " + iconFrame + ".png")));
        }
        //noinspection SpellCheckingInspection
        if ("Yellow".equals(teamColor[shipIndex])) {
            iconFrame = heading[shipIndex];
            shipLabels[shipIndex].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Yellow/strike fighter  Yellow " + iconFrame + ".png")));
        }

        // These checks run last, so when a cheat flag applies it replaces the team icon set above;
        // aiControlled decides which of the two flags a ship answers to.
        if (aiControlled[shipIndex] == 0 & alienHumanShips == 1) {
            iconFrame = heading[shipIndex];
            shipLabels[shipIndex].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Alien/Alien Craft" + iconFrame + ".png")));
        }
        if (aiControlled[shipIndex] == 1 & alienComputerShips == 1) {
            iconFrame = heading[shipIndex];
            shipLabels[shipIndex].setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter Alien/Alien Craft" + iconFrame + ".png")));
        }
    }

    /**
     * This sets the ship movement
     * x axis = cos(toRadians) * movement on y * the planet speed
     * y axis = sin(toRadians) * movement on x * - the planet speed
     */
    public final void computeVelocity(int shipIndex) {

        // Inactive ships keep whatever offsets they had before.
        if (active[shipIndex] == 1) {
            // Example: frame 2 is 22.5 degrees and its cosine is about 0.924, so with facingY 1
            // and speed 10, offsetX is 9 after the cast truncates toward zero. At frame 5 the
            // cosine is a tiny nonzero value that also truncates to 0.
            offsetX[shipIndex] = (int) (Math.cos(Math.toRadians((heading[shipIndex] - 1) * 22.5)) * facingY[shipIndex] * shipSpeed[shipIndex]);
            // The negated speed makes a positive sine move the ship up the screen, since Swing's y
            // grows downward: frame 5 with facingX 1 and speed 10 gives offsetY -10.
            offsetY[shipIndex] = (int) (Math.sin(Math.toRadians((heading[shipIndex] - 1) * 22.5)) * facingX[shipIndex] * -(shipSpeed[shipIndex]));
        }
        // The icon label is hidden on every call, whether or not the ship is active.
        burstLabels[shipIndex].setVisible(false);
    }

    /**
     * This decides if you get points when a ship is destroyed
     * @noinspection SpellCheckingInspection
     */
    private void destroyShip(int shipIndex, int laserIndex) {
        // laserIndex is -100 when the ship was not destroyed by an asteroid
        if (!"Take_Over".equals(gameMode) & !"Attack".equals(gameMode)) {
            // With an asteroid, only the team whose color is the asteroid's background scores; for
            // example, a red shot that kills a blue ship adds 6 to teamScores[0].
            if (laserIndex != -100) {
                // Colors are compared by reference with ==, so a match needs the background to
                // have been set with the same Color constant.
                if (laserLabels[laserIndex].getBackground() == Color.red) {
                    // A ship whose team is "Null" never gives points, and a team gets nothing for
                    // killing a ship of its own color.
                    if (!"Null".equals(teamColor[shipIndex])) {
                        if (!"Red".equals(teamColor[shipIndex])) {
                            teamScores[0] += 6;
                            redScoreLabel.setText("Red Teams Points: " + teamScores[0]);
                        }
                    }
                }
                if (laserLabels[laserIndex].getBackground() == Color.blue) {
                    if (!"Null".equals(teamColor[shipIndex])) {
                        if (!"Blue".equals(teamColor[shipIndex])) {
                            teamScores[1] += 6;
                            blueScoreLabel.setText("Blue Teams Points: " + teamScores[1]);

                        }
                    }

                }
                if (laserLabels[laserIndex].getBackground() == Color.yellow) {
                    if (!"Null".equals(teamColor[shipIndex])) {
                        if (!"Yellow".equals(teamColor[shipIndex])) {
                            teamScores[2] += 6;
                            yellowScoreLabel.setText("Yellow Teams Points: " + teamScores[2]);
                        }
                    }

                }
                if (laserLabels[laserIndex].getBackground() == Color.green) {
                    if (!"Null".equals(teamColor[shipIndex])) {
                        if (!"Green".equals(teamColor[shipIndex])) {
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
                if (shipLabels[shipIndex].getBackground() != Color.red & teamColor[0] != null) {
                    teamScores[0] += 6;
                    redScoreLabel.setText("Red Teams Points: " + teamScores[0]);
                }
                if (shipLabels[shipIndex].getBackground() != Color.blue & teamColor[1] != null) {
                    teamScores[1] += 6;
                    blueScoreLabel.setText("Blue Teams Points: " + teamScores[1]);
                }
                if (shipLabels[shipIndex].getBackground() != Color.yellow & teamColor[2] != null) {
                    teamScores[2] += 6;
                    yellowScoreLabel.setText("Yellow Teams Points: " + teamScores[2]);
                }
                if (shipLabels[shipIndex].getBackground() != Color.green & teamColor[3] != null) {
                    teamScores[3] += 6;
                    greenScoreLabel.setText("Green Teams Points: " + teamScores[3]);
                }
            }
        }
        // These run in every mode and for every cause, so a destroyed ship always stops being
        // active and starts its idle count before updateShip is called.
        active[shipIndex] = 0;
        idleTicks[shipIndex] = 1;
        updateShip(shipIndex);
        playSound("/Resources/sound/Ship Exploshion.wav");
    }

    /**
     * This checks collisions from shield barrier and from bullets and outside of the game boundries as well as collisions with laser shots
     * based on teams and location of the pixles
     * @noinspection SpellCheckingInspection, AssignmentUsedAsCondition
     */

    public final void updateShipCollisions(int shipIndex) {
        // get how much damage the shild takes when you get hit at shipLife
        for (int c = 0; c < 20; c++) {
            // The boxes are apart only if one lies fully left, right, above or below the other,
            // and the negation of that is a hit; edges that just touch count as a hit.
            if (!(shipLabels[shipIndex].getX() > mineLabels[c].getX() + mineLabels[c].getWidth()
                    | shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth() < mineLabels[c].getX()
                    | shipLabels[shipIndex].getY() + shipLabels[shipIndex].getHeight() < mineLabels[c].getY()
                    | shipLabels[shipIndex].getY() > mineLabels[c].getY() + mineLabels[c].getHeight())) {
                // Once destroyShip sets active to 0, later barriers and balls in this same loop no
                // longer hurt the ship.
                if (active[shipIndex] == 1 & !"None".equals(teamColor[shipIndex])) {
                    // Parking the barrier at (-200, -200) takes it out of play, so each barrier
                    // can hit only once.
                    mineLabels[c].setLocation(-200, -200);
                    shipLife[shipIndex] = shipLife[shipIndex] - 4;
                    if (shipLife[shipIndex] <= 0) {
                        destroyShip(shipIndex, -100);
                    }
                }
            }
            if (!(shipLabels[shipIndex].getX() > (balls[c].getX() + balls[c].getWidth())
                    | shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth() < balls[c].getX()
                    | shipLabels[shipIndex].getY() + shipLabels[shipIndex].getHeight() < (balls[c].getY())
                    | shipLabels[shipIndex].getY() > (balls[c].getY() + balls[c].getHeight()))) {
                if (active[shipIndex] == 1 & !"None".equals(teamColor[shipIndex])) {
                    // Stopping the ball and turning it light gray frees the slot. With a life of
                    // 10, a ship survives two such hits and dies on the third (10, 6, 2, -2).
                    balls[c].setLocation(-200, -200);
                    ballDx[c] = 0;
                    ballDy[c] = 0;
                    balls[c].setBackground(Color.LIGHT_GRAY);
                    shipLife[shipIndex] = shipLife[shipIndex] - 4;
                    if (shipLife[shipIndex] <= 0) {
                        destroyShip(shipIndex, -100);
                    }
                }
            }
        }
        // Leaving the screen by more than 200 px disables the ship without calling destroyShip, so
        // no points are given and no sound plays.
        if ((shipLabels[shipIndex].getX() < -200 | shipLabels[shipIndex].getX() > (screenWidth + 200))
                | (shipLabels[shipIndex].getY() < -200 | shipLabels[shipIndex].getY() > (screenHeight + 200))) {
            if (active[shipIndex] == 1 & !"None".equals(teamColor[shipIndex])) {
                idleTicks[shipIndex] = 1;
                active[shipIndex] = 0;
                updateShip(shipIndex);
            }
        }
        for (int b = 0; b < 80; b++) {
            // Unlike the ship overlap tests, these need the asteroid to lie strictly inside the
            // target label, not just touch it.
            if ((leftGoalPost.getX() < laserLabels[b].getX()) & (leftGoalPost.getX() + leftGoalPost.getWidth()) > laserLabels[b].getX() + laserLabels[b].getWidth() & (leftGoalPost.getY() < laserLabels[b].getY()) & (leftGoalPost.getY() + leftGoalPost.getHeight()) > laserLabels[b].getY() + laserLabels[b].getHeight()) {
                playSound("/Resources/sound/Planet Explosion.wav");
                laserLabels[b].setText("");
                // Moving up and left by 25 and resizing to 50 by 50 makes room for the explosion
                // image, and the light gray background marks the shot as spent so it can no longer
                // hurt ships.
                laserLabels[b].setLocation(laserLabels[b].getX() - 25, laserLabels[b].getY() - 25);
                laserLabels[b].setOpaque(false);
                laserLabels[b].setBackground(Color.LIGHT_GRAY);
                laserLabels[b].setSize(50, 50);
                laserLabels[b].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/Resources/EXPLOSION_Balt_Explosion.gif"))));
            }
            if ((leftGoalBar.getX() < laserLabels[b].getX()) & (leftGoalBar.getX() + leftGoalBar.getWidth()) > laserLabels[b].getX() + laserLabels[b].getWidth() & (leftGoalBar.getY() < laserLabels[b].getY()) & (leftGoalBar.getY() + leftGoalBar.getHeight()) > laserLabels[b].getY() + laserLabels[b].getHeight()) {
                playSound("/Resources/sound/Planet Explosion.wav");
                laserLabels[b].setText("");
                laserLabels[b].setLocation(laserLabels[b].getX() - 25, laserLabels[b].getY() - 25);
                laserLabels[b].setOpaque(false);
                laserLabels[b].setBackground(Color.LIGHT_GRAY);
                laserLabels[b].setSize(50, 50);
                laserLabels[b].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/Resources/EXPLOSION_Balt_Explosion.gif"))));
            }
            if ((rightGoalPost.getX() < laserLabels[b].getX()) & (rightGoalPost.getX() + rightGoalPost.getWidth()) > laserLabels[b].getX() + laserLabels[b].getWidth() & (rightGoalPost.getY() < laserLabels[b].getY()) & (rightGoalPost.getY() + rightGoalPost.getHeight()) > laserLabels[b].getY() + laserLabels[b].getHeight()) {
                playSound("/Resources/sound/Planet Explosion.wav");
                laserLabels[b].setText("");
                laserLabels[b].setLocation(laserLabels[b].getX() - 25, laserLabels[b].getY() - 25);
                laserLabels[b].setOpaque(false);
                laserLabels[b].setBackground(Color.LIGHT_GRAY);
                laserLabels[b].setSize(50, 50);
                laserLabels[b].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/Resources/EXPLOSION_Balt_Explosion.gif"))));
            }
            if ((rightGoalBar.getX() < laserLabels[b].getX()) & (rightGoalBar.getX() + rightGoalBar.getWidth()) > laserLabels[b].getX() + laserLabels[b].getWidth() & (rightGoalBar.getY() < laserLabels[b].getY()) & (rightGoalBar.getY() + rightGoalBar.getHeight()) > laserLabels[b].getY() + laserLabels[b].getHeight()) {
                playSound("/Resources/sound/Planet Explosion.wav");
                laserLabels[b].setText("");
                laserLabels[b].setLocation(laserLabels[b].getX() - 25, laserLabels[b].getY() - 25);
                laserLabels[b].setOpaque(false);
                laserLabels[b].setBackground(Color.LIGHT_GRAY);
                laserLabels[b].setSize(50, 50);
                laserLabels[b].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getResource("/Resources/EXPLOSION_Balt_Explosion.gif"))));
            }

            // Planets use the same inside test, but their explosion image is loaded through the
            // class loader, which is why that path has no leading slash.
            for (int a = 0; a < planetCount; a++) {
                if ((planetLabels[a].getX() < laserLabels[b].getX()) &
                        (planetLabels[a].getX() + planetLabels[a].getWidth()) > laserLabels[b].getX() + laserLabels[b].getWidth() & (planetLabels[a].getY() < laserLabels[b].getY()) & (planetLabels[a].getY() + planetLabels[a].getHeight()) > laserLabels[b].getY() + laserLabels[b].getHeight()) {
                    playSound("/Resources/sound/Planet Explosion.wav");
                    laserLabels[b].setText("");
                    laserLabels[b].setLocation(laserLabels[b].getX() - 25, laserLabels[b].getY() - 25);
                    laserLabels[b].setOpaque(false);
                    laserLabels[b].setBackground(Color.LIGHT_GRAY);
                    laserLabels[b].setSize(50, 50);
                    ImageIcon ii = new ImageIcon(Toolkit.getDefaultToolkit().createImage(getClass().getClassLoader().getResource("Resources/EXPLOSION_PLANET.gif")));
                    laserLabels[b].setIcon(ii);
                    // A hit takes one from the planet's count only while it is above 0, so a
                    // planet at 0 or -100 is never counted down again.
                    if (destroyablePlanets == 1 & planetLife[a] > 0) {
                        planetLife[a] = planetLife[a] - 1;
                        final int c = a;
                        // Reaching exactly 0 starts the explosion once; for example, a planet with
                        // 3 left explodes on its third hit.
                        if (planetLife[c] == 0) {
                            planetImages[c].setIcon(new ImageIcon(getClass().getResource("/Resources/Exploding planet.gif")));
                            playSound("/Resources/sound/Planet Explosion.wav");
                            playSound("/Resources/sound/Ship Exploshion.wav");
                            // The task runs at once and again 2000 ms later. Its first run greys
                            // the label and sets the count to -100, and the run 2 seconds later
                            // finds -100, moves the planet off-screen to (-10000, -10000) and stops
                            // the timer.
                            Timer m_Timer = new Timer();
                            TimerTask m_Task = new TimerTask() {
                                @Override
                                public final void run() {
                                    if (planetLife[c] == -100) {
                                        planetImages[c].setIcon(null);
                                        planetImages[c].setLocation(-10000, -10000);
                                        planetLabels[c].setLocation(-10000, -10000);
                                        m_Timer.cancel();
                                    }
                                    planetLabels[c].setBackground(Color.LIGHT_GRAY);
                                    planetLabels[c].setForeground(Color.LIGHT_GRAY);
                                    planetLabels[c].setText("");
                                    planetLife[c] = -100;
                                }
                            };

                            long m_PeriodicInterval = 2000;
                            long m_timeToStart = 0;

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
                            m_Timer.schedule(m_Task, m_timeToStart, m_PeriodicInterval);
                        }
                    }
                }
            }
            removeOverlappingDebris(b);
            int sourceShipid;
            // A ship hit also needs the shot wholly inside the ship's box, and only an active ship
            // can be hit.
            if ((shipLabels[shipIndex].getX() < laserLabels[b].getX()
                    & shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth() > laserLabels[b].getX() + laserLabels[b].getWidth()
                    & shipLabels[shipIndex].getY() < laserLabels[b].getY()
                    & shipLabels[shipIndex].getY() + shipLabels[shipIndex].getHeight() > laserLabels[b].getY() + laserLabels[b].getHeight()
                    & active[shipIndex] == 1)) {
                // A light gray or pink background, or any icon, marks a shot that cannot hurt, so
                // spent or exploding shots pass through ships.
                if (!"None".equals(teamColor[shipIndex]) & laserLabels[b].getBackground() != Color.LIGHT_GRAY
                        & laserLabels[b].getBackground() != Color.pink & laserLabels[b].getIcon() == null) {
                    sourceShipid = shipIndex;

                    // the asteroid's text holds the index of the ship that shot it
                    try {
                        // If the text is not a number, the id stays at shipIndex and the shot does
                        // no damage; text "2" hitting ship 0 costs ship 0 one point of
                        // shipLife.
                        sourceShipid = Integer.parseInt(laserLabels[b].getText());
                    } catch (Exception rr) {
                    }

                    // a ship is not hurt by its own shots
                    if (!(sourceShipid == shipIndex)) {
                        // An asteroid shot costs 1 charge, a quarter of a barrier or ball hit.
                        shipLife[shipIndex] = shipLife[shipIndex] - 1;

                        if (shipLife[shipIndex] <= 0) {
                            // The asteroid index goes to destroyShip so its color picks the
                            // scoring team; after that the shot is greyed and parked.
                            destroyShip(shipIndex, b);
                            laserLabels[b].setBackground(Color.LIGHT_GRAY);
                            laserLabels[b].setLocation(-200, -200);
                        } else {
                            playSound("/Resources/sound/Ship Exploshion.wav");
                            laserLabels[b].setText("");
                            laserLabels[b].setLocation(laserLabels[b].getX() - 25, laserLabels[b].getY() - 25);
                            laserLabels[b].setOpaque(false);
                            laserLabels[b].setBackground(Color.LIGHT_GRAY);
                            laserLabels[b].setSize(50, 50);
                            laserLabels[b].setIcon(new ImageIcon(getClass().getResource("/Resources/EXPLOSION_Balt_Explosion.gif")));
                        }
                    }
                }
            }
            // Shots more than 100 px off the screen are retired. The park spot (-200, -200) lies
            // outside this margin too, so a parked shot is greyed again on every later pass.
            if (laserLabels[b].getX() < -100 | laserLabels[b].getX() > screenWidth + 100
                    | laserLabels[b].getY() < -100 | laserLabels[b].getY() > screenHeight + 100) {
                laserLabels[b].setBackground(Color.LIGHT_GRAY);
                laserLabels[b].setLocation(-200, -200);
            }
        }
    }

    /**
     * Sets the Ship Icon, direction, and position for new fighters and old fighters that respawn
     */
    private void resetShip(int shipnum) {
        // Used for new ships and for respawns: it clears the destroyed state (active 1, idleTicks
        // 0), restores speed 10 and copies spawnItems into heldItems.
        shipLabels[shipnum].setText("");
        shipLabels[shipnum].setVisible(true);
        shipSpeed[shipnum] = 10;
        heldItems[shipnum] = spawnItems[shipnum];
        active[shipnum] = 1;
        idleTicks[shipnum] = 0;

        // A countdown of 1 is the default; ships above index 3 are raised to respawnTime further down.
        respawnCountdown[shipnum] = 1;

        // Ships 0 and 2 start on the left at x 30 with frame 1, and ships 1 and 3 start on the
        // right at x 1250 with frame 9, which is 180 degrees from frame 1. The y values 275 and
        // 384 separate the pairs.
        switch (shipnum) {
            case 0:
                shipLabels[shipnum].setLocation(30, 275);
                offsetX[shipnum] = -10;
                offsetY[shipnum] = 0;
                heading[shipnum] = 1;
                shipLife[shipnum] = MainMenu.playerLife;
                break;
            case 1:
                shipLabels[shipnum].setLocation(1250, 275);
                offsetX[shipnum] = 10;
                offsetY[shipnum] = 0;
                heading[shipnum] = 9;
                shipLife[shipnum] = MainMenu.playerLife;
                break;
            case 2:
                shipLabels[shipnum].setLocation(30, 384);
                offsetX[shipnum] = -10;
                offsetY[shipnum] = 0;
                heading[shipnum] = 1;
                shipLife[shipnum] = MainMenu.playerLife;
                break;
            case 3:
                shipLabels[shipnum].setLocation(1250, 384);
                offsetX[shipnum] = 10;
                offsetY[shipnum] = 0;
                heading[shipnum] = 9;
                shipLife[shipnum] = MainMenu.playerLife;
                break;
            default:
                break;
        }
        updateShipIcon(shipnum);
        // Extra ships spawn in a row along the top, 180 px apart: ship 4 at x 200, ship 5 at 380
        // and ship 6 at 560, all at y 20.
        if (shipnum > 3) {
            respawnCountdown[shipnum] = respawnTime;
            shipLabels[shipnum].setLocation(200 + ((shipnum - 4) * 180), 20);
            // Frame 13 is a heading of 270 degrees. The icon is drawn again here because the
            // earlier updateShipIcon call ran before this frame was set.
            heading[shipnum] = 13;
            updateShipIcon(shipnum);
            shipLabels[shipnum].setVisible(true);
            shipLife[shipnum] = MainMenu.playerLife;
            offsetX[shipnum] = 0;
            // These ships start with offsetY 10, while the first four ships start with their
            // offset on x instead.
            offsetY[shipnum] = 10;
        }
    }

    /**
     * Brings a ship back to its start: countdown reset to respawnTime, a spawn point and heading by
     * index, a 42 by 42 icon with no countdown text, and cleared targeting. Ships 0 and 2 start on the
     * left facing right (heading 1), ships 1 and 3 on the right facing left (heading 9), and ships
     * above 3 along the top facing down (heading 13).
     */
    private void resetShip2(int shipIndex) {

        // Assigned before checkTargetHit so that call and the lines below refer to this ship.
        activeIndex = shipIndex;
        checkTargetHit();

        // Ship 1,3 place in left side of gamec

        if(shipIndex == 0) {
            respawnCountdown[shipIndex]  = respawnTime;
            shipLabels[shipIndex].setLocation(30,275);
            heading[shipIndex] = 1;
            shipLabels[shipIndex].setVisible(true);
        }

        if(shipIndex == 1) {
            respawnCountdown[shipIndex]  = respawnTime;
            shipLabels[shipIndex].setLocation(1250,275);
            heading[shipIndex] = 9;
            shipLabels[shipIndex].setVisible(true);
        }

        if(shipIndex == 2) {
            respawnCountdown[shipIndex]  = respawnTime;
            shipLabels[shipIndex].setLocation(30,384);
            heading[shipIndex] = 1;
            shipLabels[shipIndex].setVisible(true);
        }

        if(shipIndex == 3) {
            respawnCountdown[shipIndex]  = respawnTime;
            shipLabels[shipIndex].setLocation(1250,384);
            heading[shipIndex] = 9;
            shipLabels[shipIndex].setVisible(true);
        }

        // Undoes the 125 by 140 explosion size set by updateShip at cooldown 1.
        shipLabels[shipIndex].setSize(42,42);
        updateShipIcon(shipIndex);
        shipLabels[shipIndex].setText("");
        // Minus one marks no target planet and no enemy for the respawned ship.
        targetPlanet[shipIndex] = -1;
        enemyIndex[shipIndex] = -1;

        attacking[activeIndex] = 0;


        // The single & still evaluates both sides. The overlay is moved only for ships whose
        // aiControlled is not 0.
        if (shipIndex == 0 & aiControlled[activeIndex] != 0){

            targetMarkers[0].setLocation(110,180);
        }

        if (shipIndex == 1 & aiControlled[activeIndex] != 0){

            targetMarkers[1].setLocation(1240,210);
        }

        if (shipIndex == 2 & aiControlled[activeIndex] != 0){
            targetMarkers[2].setLocation(250, 620);

        }

        if (shipIndex == 3 & aiControlled[activeIndex] != 0){
            targetMarkers[3].setLocation(1100,620);

        }

        // Ship 5-8  place in top middle of gamec

        if(shipIndex > 3) {
            // Top ships are spaced 180 pixels apart from x = 200, so ship 4 is at 200 and ship 5
            // at 380. Only this branch sets shipLife, and only for ships above 3.
            respawnCountdown[shipIndex]  = respawnTime;
            shipLabels[shipIndex].setLocation(200+((shipIndex-4)*180), 20);
            heading[shipIndex] = 13;
            shipLabels[shipIndex].setVisible(true);
            shipLife[shipIndex] = MainMenu.playerLife;
        }

    }

    /**
     * Puts ships 0 to 3 back on their spawn point and heading without touching lives, size, icon
     * or targeting. Any index above 3 is left unchanged.
     */
    @SuppressWarnings("static-access")
    private void placeShip(int shipIndex) {
        if(shipIndex == 0) {

            shipLabels[shipIndex].setLocation(30,275);
            heading[shipIndex] = 1;
            shipLabels[shipIndex].setVisible(true);

        }

        if(shipIndex == 1) {

            shipLabels[shipIndex].setLocation(1250,275);
            heading[shipIndex] = 9;
            shipLabels[shipIndex].setVisible(true);
        }

        if(shipIndex == 2) {

            shipLabels[shipIndex].setLocation(30,384);
            heading[shipIndex] = 1;
            shipLabels[shipIndex].setVisible(true);

        }

        if(shipIndex == 3) {

            shipLabels[shipIndex].setLocation(1250,384);
            heading[shipIndex] = 9;
            shipLabels[shipIndex].setVisible(true);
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
        if(idleTicks[shipIndex] == 1) {
            shipLabels[shipIndex].setIcon(
                    new javax.swing.ImageIcon(
                            getClass().getResource("/Resources/EXPLOSION_MEDIUM.gif")));
            shipLabels[shipIndex].setSize(125,140);
            shipSpeed[shipIndex] = 0;
            offsetX[shipIndex] = 0;
            offsetY[shipIndex] = 0;

        }
        // With parkShips 0, a cooldown of 3 runs a full respawn, which restores the countdown to respawnTime.
        if ( idleTicks[shipIndex] == 3 & parkShips == 0) {
            resetShip2(shipIndex);
        }
        // park the ship off screen instead of respawning it
        else if( parkShips == 1  & idleTicks[shipIndex] == 3) {
            // The ship goes far outside the window, and the cooldown is set to 2 so this branch
            // does not fire again next tick.
            shipLabels[shipIndex].setLocation(-1000,-1000);
            idleTicks[shipIndex] = 2;
        }

        // This runs on every call while the cooldown stays above 3. For example, lives 1 and
        // cooldown 4 give 0 lives, show "  0", replace the ship, and then the check below fires.
        if(idleTicks[shipIndex] > 3) {
            respawnCountdown[shipIndex]--;
            shipLabels[shipIndex].setText("  " + respawnCountdown[shipIndex]);
            placeShip(shipIndex);
        }

        // This is only reached at exactly 0, so a count already below 0 does not trigger it.
        if (respawnCountdown[shipIndex] == 0){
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
        if (heldItems[shipIndex].equals("Bomb 1") | heldItems[shipIndex].equals("Bomb 2") | bombRequested == 1) {

            // "Bomb 1" is checked before "Bomb 2", so "Bomb 2" drops only to "Bomb 1" on this
            // call; in the reverse order one use would empty both.
            if (heldItems[shipIndex].equals("Bomb 1")){
                heldItems[shipIndex] = "";
            }
            if (heldItems[shipIndex].equals("Bomb 2")){
                heldItems[shipIndex] = "Bomb 1";
            }
            // Ring of 20: slot 19 wraps to 0, and the oldest mine is moved rather than a new label
            // made.
            nextMine++;
            if(nextMine > 19) {
                nextMine = 0;
            }

            playSound("/Resources/sound/bomb deploying.wav");
            // Each heading puts the mine on the side opposite the ship's nose. For example,
            // heading 9 (left) puts it 40 pixels past the right edge, and heading 1 (right) puts
            // it 50 pixels left of the icon.
            if(heading[shipIndex] ==  9) {
                mineLabels[nextMine].setLocation(
                        shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth() + 40,
                        (shipLabels[shipIndex].getY() + (shipLabels[shipIndex].getHeight() /2)));
            }
            if(heading[shipIndex] ==  13) {
                mineLabels[nextMine].setLocation(shipLabels[shipIndex].getX() + (shipLabels[shipIndex].getWidth() /2),
                        shipLabels[shipIndex].getY() - 40 );
            }
            if(heading[shipIndex] ==  1) {
                mineLabels[nextMine].setLocation(shipLabels[shipIndex].getX() - 50,
                        shipLabels[shipIndex].getY() + (shipLabels[shipIndex].getHeight() /2));
            }
            if(heading[shipIndex] ==  5) {
                mineLabels[nextMine].setLocation(shipLabels[shipIndex].getX() + (shipLabels[shipIndex].getWidth () /2),
                        (shipLabels[shipIndex].getY() + (shipLabels[shipIndex].getHeight ()) + 20));
            }
            if(heading[shipIndex] > 9 & heading[shipIndex] < 13) {
                mineLabels[nextMine].setLocation(shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth () + 20,
                        (shipLabels[shipIndex].getY()  - 20));
            }
            if(heading[shipIndex] > 13 & heading[shipIndex] < 17) {
                mineLabels[nextMine].setLocation(shipLabels[shipIndex].getX() - 50,
                        shipLabels[shipIndex].getY() - 50);
            }
            if(heading[shipIndex] > 1 & heading[shipIndex] < 5) {
                mineLabels[nextMine].setLocation(shipLabels[shipIndex].getX() + 20,
                        shipLabels[shipIndex].getY() + shipLabels[shipIndex].getHeight () + 20);
            }
            if(heading[shipIndex] > 5 & heading[shipIndex] < 9) {
                mineLabels[nextMine].setLocation(shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth () + 20,
                        shipLabels[shipIndex].getY() + shipLabels[shipIndex].getHeight () + 20);
            }
            // Adding or subtracting 8 steps turns the heading by 180 degrees. For example, heading
            // 3 gives 11 and heading 12 gives 4.
            if (recoil == 1){
                if(heading[shipIndex] < 8)
                    applyThrust(25, shipIndex, heading[shipIndex]+8);
                else
                    applyThrust(25, shipIndex, heading[shipIndex]-8);
            }
        }

        // Bouncer speccaity bomb
        if (heldItems[shipIndex].equals("Bouncer 1") | heldItems[shipIndex].equals("Bouncer 2") | bouncerRequested == 1) {

            if (heldItems[shipIndex].equals("Bouncer 1")){
                heldItems[shipIndex] = "";
            }
            if (heldItems[shipIndex].equals("Bouncer 2")){
                heldItems[shipIndex] = "Bouncer 1";
            }
            // Same 20-slot ring as the mines, incremented before use.
            nextBouncer++;
            if(nextBouncer > 19) {
                nextBouncer = 0;
            }
            // The heading is stored per ball so the velocity below and later movement do not
            // depend on the ship turning afterwards.
            bouncerDirections[nextBouncer] = heading[shipIndex] ;

            balls[nextBouncer].setBackground(Color.orange);
            playSound("/Resources/sound/bomb deploying.wav");
            if(heading[shipIndex] ==  1) {
                balls[nextBouncer].setLocation(
                        shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth() + 40,
                        (shipLabels[shipIndex].getY() +(shipLabels[shipIndex].getHeight() /20)));
            }
            else if(heading[shipIndex] ==  5) {
                balls[nextBouncer].setLocation(shipLabels[shipIndex].getX() + (shipLabels[shipIndex].getWidth() /20),
                        shipLabels[shipIndex].getY() - 41 );
            }
            else if(heading[shipIndex] ==  9) {
                balls[nextBouncer].setLocation(shipLabels[shipIndex].getX() - 50,
                        shipLabels[shipIndex].getY() + (shipLabels[shipIndex].getHeight() /20));
            }
            else if(heading[shipIndex] ==  13) {
                balls[nextBouncer].setLocation(shipLabels[shipIndex].getX() + (shipLabels[shipIndex].getWidth () /20),
                        (shipLabels[shipIndex].getY() + (shipLabels[shipIndex].getHeight ()) + 30));
            }


            else if(heading[shipIndex] > 1 & heading[shipIndex] < 5) {
                balls[nextBouncer].setLocation(shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth () + 41,
                        (shipLabels[shipIndex].getY()  - 41));
            }
            else if(heading[shipIndex] > 5 & heading[shipIndex] < 9) {
                balls[nextBouncer].setLocation(shipLabels[shipIndex].getX() - 50,
                        shipLabels[shipIndex].getY() - 50);
            }
            else if(heading[shipIndex] > 9 & heading[shipIndex] < 13) {
                balls[nextBouncer].setLocation(shipLabels[shipIndex].getX() + 4,
                        shipLabels[shipIndex].getY() + shipLabels[shipIndex].getHeight () + 4);
            }
            else if(heading[shipIndex] > 13 & heading[shipIndex] < 17) {
                balls[nextBouncer].setLocation(shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth () + 4,
                        shipLabels[shipIndex].getY() + shipLabels[shipIndex].getHeight () + 4);
            }
            // Casting to int truncates toward zero. At heading 3 (45 degrees), 6 * 0.707 gives dx
            // 4 and dy -4. At heading 1, dx is 6 and dy is 0. The y part is negated because screen
            // y grows downward.
            ballDx[nextBouncer] = (int) (Math.cos(Math.toRadians((bouncerDirections[nextBouncer]-1) * 22.5)) * bouncerSpeed);
            ballDy[nextBouncer] = (int) -(Math.sin(Math.toRadians((bouncerDirections[nextBouncer]-1) * 22.5)) * bouncerSpeed);

            if (recoil == 1){
                // Unlike the mine, the push uses the ball's own heading, not the reversed one.
                applyThrust(25, shipIndex, bouncerDirections[nextBouncer]);
            }

        }

        // fule
        if (heldItems[shipIndex].equals("Fule 1")
                | heldItems[shipIndex].equals("Fule 2")
                | heldItems[shipIndex].equals("Fule 3")
                | heldItems[shipIndex].equals("Fule 4")
                | heldItems[shipIndex].equals("Fule 5")
                | heldItems[shipIndex].equals("Fule 6")
                | heldItems[shipIndex].equals("Fule 7")
                | heldItems[shipIndex].equals("Fule 8")
                | heldItems[shipIndex].equals("Fule 9")
                | heldItems[shipIndex].equals("Fule 10")
                | heldItems[shipIndex].equals("Fule 11")
                | heldItems[shipIndex].equals("Fule 12")
                | heldItems[shipIndex].equals("Fule 13")
                | heldItems[shipIndex].equals("Fule 14")
                | heldItems[shipIndex].equals("Fule 15")
                | heldItems[shipIndex].equals("Fule 16")
                | heldItems[shipIndex].equals("Fule 17")
                | heldItems[shipIndex].equals("Fule 18")
                | heldItems[shipIndex].equals("Fule 19")
                | heldItems[shipIndex].equals("Fule 20")){
            // Fuel pushes twice as hard as a mine (50 against 25) and always opposite the heading.
            if(heading[shipIndex] < 8)
                applyThrust(50, shipIndex, heading[shipIndex]+8);
            else
                applyThrust(50, shipIndex, heading[shipIndex]-8);

            showBurst(shipIndex);
            // The checks run in ascending order, so a downgraded value never matches a later check
            // and each call removes exactly one unit.
            if (heldItems[shipIndex].equals("Fule 1")){
                heldItems[shipIndex] = "";
            }
            if (heldItems[shipIndex].equals("Fule 2")){
                heldItems[shipIndex] = "Fule 1";
            }
            if (heldItems[shipIndex].equals("Fule 3")){
                heldItems[shipIndex] = "Fule 2";
            }
            if (heldItems[shipIndex].equals("Fule 4")){
                heldItems[shipIndex] = "Fule 3";
            }
            if (heldItems[shipIndex].equals("Fule 5")){
                heldItems[shipIndex] = "Fule 4";
            }
            if (heldItems[shipIndex].equals("Fule 6")){
                heldItems[shipIndex] = "Fule 5";
            }
            if (heldItems[shipIndex].equals("Fule 7")){
                heldItems[shipIndex] = "Fule 6";
            }
            if (heldItems[shipIndex].equals("Fule 8")){
                heldItems[shipIndex] = "Fule 7";
            }
            if (heldItems[shipIndex].equals("Fule 9")){
                heldItems[shipIndex] = "Fule 8";
            }
            if (heldItems[shipIndex].equals("Fule 10")){
                heldItems[shipIndex] = "Fule 9";
            }
            if (heldItems[shipIndex].equals("Fule 11")){
                heldItems[shipIndex] = "Fule 10";
            }
            if (heldItems[shipIndex].equals("Fule 12")){
                heldItems[shipIndex] = "Fule 11";
            }
            if (heldItems[shipIndex].equals("Fule 13")){
                heldItems[shipIndex] = "Fule 12";
            }
            if (heldItems[shipIndex].equals("Fule 14")){
                heldItems[shipIndex] = "Fule 13";
            }
            if (heldItems[shipIndex].equals("Fule 15")){
                heldItems[shipIndex] = "Fule 14";
            }
            if (heldItems[shipIndex].equals("Fule 16")){
                heldItems[shipIndex] = "Fule 15";
            }
            if (heldItems[shipIndex].equals("Fule 17")){
                heldItems[shipIndex] = "Fule 16";
            }
            if (heldItems[shipIndex].equals("Fule 18")){
                heldItems[shipIndex] = "Fule 17";
            }
            if (heldItems[shipIndex].equals("Fule 19")){
                heldItems[shipIndex] = "Fule 18";
            }
            if (heldItems[shipIndex].equals("Fule 20")){
                heldItems[shipIndex] = "Fule 19";
            }
        }
    }
    /**
     * Gives the planet slot a random pickup. One draw from 1 to 4 picks its icon, text marker and
     * background; a second draw picks which side of the planet label it sits on.
     */
    private void placePickup(int planetIndex) {
        // Pick a random special item and place it next to the planet
        int RandomHand = 0;
        Random random = new Random();
        // nextInt(4) returns 0 to 3, so adding 1 makes the four branches cover every outcome.
        RandomHand = random.nextInt(4) + 1;

        if (RandomHand == 1) {
            pickupLabels[planetIndex].setText("-");
            pickupLabels[planetIndex].setBackground(Color.yellow);
            pickupLabels[planetIndex].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Spectilatys/Fast Shooting spectilaty.png")));
        }
        if (RandomHand == 2) {
            pickupLabels[planetIndex].setText("{}");
            pickupLabels[planetIndex].setBackground(Color.DARK_GRAY);
            pickupLabels[planetIndex].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Spectilatys/Bomb spectilaty.png")));
        }
        if (RandomHand == 3) {
            pickupLabels[planetIndex].setText("[]");
            pickupLabels[planetIndex].setBackground(Color.LIGHT_GRAY);
            pickupLabels[planetIndex].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Spectilatys/Bouncey bomb spectilaty.png")));
        }
        if (RandomHand == 4) {
            pickupLabels[planetIndex].setText("");
            pickupLabels[planetIndex].setBackground(Color.BLUE);
            pickupLabels[planetIndex].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Spectilatys/Speed spectilaty.png")));
        }


        int RandomTYPE = 0;
        random = new Random();
        // Positions are to the right (+110, +40), above (+40, -40), left (-40, +40) or below (+40,
        // +110) relative to the planet label's corner.
        RandomTYPE =  random.nextInt(4)+1;
        if (RandomTYPE == 1) {
            pickupLabels[planetIndex].setLocation(planetLabels[planetIndex].getX() + 110 , planetLabels[planetIndex].getY() + 40);
        }
        if (RandomTYPE == 2) {
            pickupLabels[planetIndex].setLocation(planetLabels[planetIndex].getX() + 40 , planetLabels[planetIndex].getY() - 40);
        }
        if (RandomTYPE == 3) {
            pickupLabels[planetIndex].setLocation(planetLabels[planetIndex].getX() - 40 , planetLabels[planetIndex].getY() + 40);
        }
        if (RandomTYPE == 4) {
            pickupLabels[planetIndex].setLocation(planetLabels[planetIndex].getX() + 40, planetLabels[planetIndex].getY() + 110);
        }
    }

    /**
     * Must run before deployItem, which moves these labels. Each mine starts visible but off
     * screen at -100,-100, so laying one only moves it.
     */
    @SuppressWarnings("static-access")
    private void createMines() {
        for (int i = 0; i < 20; i++) {
            mineLabels[i] = new JLabel("");

            mineLabels[i].setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Space_Mine.gif")));
            mineLabels[i].setSize(40, 40);
            mineLabels[i].setOpaque(false);
            mineLabels[i].setVisible(true);
            mineLabels[i].setLocation(-100, -100);
            mineLabels[i].setIconTextGap (-8);
            add(mineLabels[i]);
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
            laserLabels[j] = new JLabel("");
            laserLabels[j].setForeground(Color.LIGHT_GRAY);
            laserLabels[j].setSize(5, 5);
            laserLabels[j].setOpaque(true);
            laserLabels[j].setVisible(true);
            laserLabels[j].setBackground(Color.LIGHT_GRAY);
            laserLabels[j].setLocation(-100, -100);
            laserLabels[j].setIconTextGap (40);
            add(laserLabels[j]);
        }
    }

    /**
     * Fires one shot per request. It clears the request, takes the next ring slot, colours the
     * shot with the shooter's icon background, places it in front of the nose, and gives it a
     * velocity from the ship's current speed.
     */
    @SuppressWarnings("static-access")
    public final void fireLaser(int shipIndex) {

        // Clearing the flag first means a held request fires only once until something sets it
        // back to 1.
        if (attackReady[shipIndex] == 1) {
            attackReady[shipIndex] = 0;

            // The wrap is checked before use, so k2 stays between 0 and 79 even if k was left at
            // 80 by the previous shot.
            if(nextLaser > 79) {
                nextLaser = 0;
            }
            int k2 = nextLaser;
            nextLaser++;

            laserLabels[k2].setText("");
            laserLabels[k2].setBackground(Color.LIGHT_GRAY);
            laserLabels[k2].setSize(5, 5);
            laserLabels[k2].setOpaque(true);
            laserLabels[k2].setIcon(null);
            playSound("/Resources/sound/Laser.wav");
            // Records the shooter's index in the shot's text.
            laserLabels[k2].setText(String.valueOf(shipIndex));
            laserHeadings[k2] = heading[shipIndex];
            // This colour makes the slot live for moveLasers; if the ship's background is
            // LIGHT_GRAY or pink, the shot never moves.
            laserLabels[k2].setBackground(shipLabels[shipIndex].getBackground());
            laserLabels[k2].setSize(5, 5);
            laserLabels[k2].setOpaque(true);
            laserLabels[k2].setIcon(null);



            // Placement mirrors the mine layout turned around: the shot appears just past the
            // nose, for example 2 pixels right of the icon at heading 1. A heading outside 1 to 16
            // matches no branch and leaves the slot where it was.
            if(heading[shipIndex] ==  1) {
                laserLabels[k2].setLocation(shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth() + 2,
                        (shipLabels[shipIndex].getY() + (shipLabels[shipIndex].getHeight() /2)));
            }
            if(heading[shipIndex] ==  5) {
                laserLabels[k2].setLocation(shipLabels[shipIndex].getX() + (shipLabels[shipIndex].getWidth() /2),
                        shipLabels[shipIndex].getY() - 10 );
            }
            if(heading[shipIndex] ==  9) {
                laserLabels[k2].setLocation(shipLabels[shipIndex].getX() - 10,
                        shipLabels[shipIndex].getY() + (shipLabels[shipIndex].getHeight() /2));
            }
            if(heading[shipIndex] ==  13) {
                laserLabels[k2].setLocation(shipLabels[shipIndex].getX() + (shipLabels[shipIndex].getWidth () /2),
                        (shipLabels[shipIndex].getY() + (shipLabels[shipIndex].getHeight ()) + 2));
            }
            if(heading[shipIndex] > 1 & heading[shipIndex] < 5) {
                laserLabels[k2].setLocation(shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth () + 2,
                        (shipLabels[shipIndex].getY()  - 2));
            }
            if(heading[shipIndex] > 5 & heading[shipIndex] < 9) {
                laserLabels[k2].setLocation(shipLabels[shipIndex].getX() - 2,
                        shipLabels[shipIndex].getY() - 2);
            }
            if(heading[shipIndex] > 9 & heading[shipIndex] < 13) {
                laserLabels[k2].setLocation(shipLabels[shipIndex].getX() + 2,
                        shipLabels[shipIndex].getY() + shipLabels[shipIndex].getHeight () + 2);
            }


            if(heading[shipIndex] > 13 & heading[shipIndex] < 17) {
                laserLabels[k2].setLocation(shipLabels[shipIndex].getX() + shipLabels[shipIndex].getWidth () + 2,
                        shipLabels[shipIndex].getY() + shipLabels[shipIndex].getHeight () + 2);
            }

            // Shots travel at 60 percent of ship speed, truncated. For example, speed 10 gives 6,
            // while speed 1 gives 0, which moveLasers parks on its first step.
            laserSpeeds[k2] = (int) (shipSpeed[shipIndex] * 0.6);

            // Same heading formula as the bouncers. At speed 2 the laser speed is 1, and at
            // heading 3 both parts truncate from 0.707 to 0, so such a shot is retired
            // immediately.
            laserDx[k2] = (int) ( Math.cos(Math.toRadians((laserHeadings[k2]-1) * 22.5)) * laserSpeeds[k2]);
            laserDy[k2] = (int) -(Math.sin(Math.toRadians((laserHeadings[k2]-1) * 22.5)) * laserSpeeds[k2]);

            if (recoil == 1){
                // Firing also gives the ship a small push of 4 along the shot's own heading.
                applyThrust(4, shipIndex, laserHeadings[k2]);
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
            if (laserLabels[i].getBackground() != Color.LIGHT_GRAY & laserLabels[i].getBackground() != Color.pink)
            {
                laserLabels[i].setLocation(laserLabels[i].getX() + laserDx[i], laserLabels[i].getY() + laserDy[i]);

                // The overlap check runs after the move, so it sees the shot's new position.
                removeOverlappingDebris(i);

                // A zero velocity in both parts means the shot would never leave its spot. It is
                // reset to the idle look fireLaser expects and parked at -200,-200.
                if (laserDx[i] == 0 &  laserDy[i] == 0){
                    laserLabels[i].setLocation(-200,-200);
                    laserLabels[i].setText("");
                    laserLabels[i].setBackground(Color.LIGHT_GRAY);
                    laserLabels[i].setSize(5, 5);
                    laserLabels[i].setOpaque(true);
                    laserLabels[i].setIcon(null);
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

        if(heading[shipIndex] > 8 & heading[shipIndex] < 17 ){
            facingX[shipIndex] =  1;
            computeVelocity(shipIndex);

        }
        else{
            facingX[shipIndex] = -1;
            computeVelocity(shipIndex);
        }
    }



    /**
     * Sets the x sign to 1 for headings 1 to 9 and to -1 otherwise. Heading 9 gives 1 here and in
     * updateFacingLeft.
     */
    @SuppressWarnings("static-access")
    public final void updateFacingRight(int shipIndex) {
        if(heading[shipIndex] < 10 & heading[shipIndex] > 0){
            facingX[shipIndex] =  1;
            computeVelocity(shipIndex);
        }
        else{
            facingX[shipIndex] = -1;
            computeVelocity(shipIndex);
        }
    }

    /**
     * Sets the y sign to 1 for headings 1 to 5 and 13 to 16 (or any value below 6 or above 12),
     * and to -1 for 6 to 12.
     */
    @SuppressWarnings("static-access")
    public final void updateFacingUp(int shipIndex) {
        if(heading[shipIndex] < 6 | heading[shipIndex] > 12){
            facingY[shipIndex] =  1;
            computeVelocity(shipIndex);
        }
        else{
            facingY[shipIndex] = -1;
            computeVelocity(shipIndex);
        }
    }

    /**
     * Sets the y sign to 1 for headings 5 to 13 and to -1 for everything else.
     */
    @SuppressWarnings("static-access")
    public final void updateFacingDown(int shipIndex) {

        if(heading[shipIndex] > 4 & heading[shipIndex] < 14){
            facingY[shipIndex] =  1;
            computeVelocity(shipIndex);
        }
        else{
            facingY[shipIndex] = -1;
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
        if ("Left".equals(facing[playerIndex]) & active[playerIndex] == 1 & !"None".equals(teamColor[playerIndex])) {
            // Raising the heading turns it counter-clockwise on screen; for example, heading 1
            // (right) becomes 2, which points up and to the right.
            heading[playerIndex]++;
            updateShipIcon(playerIndex);
        }
        else if("Right".equals(facing[playerIndex]) & active[playerIndex] == 1){
            heading[playerIndex]--;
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
     * Leaves the match for the main menu. It marks the exit, stops the game, closes this window
     * and shows the existing menu frame.
     */
    static void returnToMenu(BattleFrame frame) {
        // The flag is set before stopGame runs, so code reacting to the stop can see that the
        // player chose the menu.
        frame.stopped = 1;
        frame.stopGame();
        frame.dispose();
        MainMenu.mainMenuFrame.setVisible(true);
    }

    static void highlightContinueButton(BattleFrame frame) {
        frame.continueButton.setForeground(Color.red);
    }

    /**
     * Ends this match and starts a new one through MainMenu.launchGame after releasing the window.
     */
    static void restartMatch(BattleFrame frame) {
        frame.stopGame();
        frame.dispose();
        // Every int falls into exactly one of the two ranges, so launchGame runs once whatever the
        // player count.
        if (frame.playerCount <= 2) {
            MainMenu.launchGame();
            return;
        }
        if (frame.playerCount >= 3) {
            MainMenu.launchGame();
        }
    }

    /**
     * Ends the match the way Escape does: once stopped is 1, each of the five timer tasks
     * cancels its own timer on its next run.
     */
    public final void stopGame() {
        stopped = 1;
    }

    /**
     * Called by the 50 ms task for every ship while cheatBursts is set: shows that ship's fuel
     * burst.
     */
    private void runCheatEffect(int ship) {
        showBurst(ship);
    }
}
