/*
 * Runs a battle board on which coloured ships capture planets, team scores rise or fall, and the
 * game ends by score, time or planet count. initGame builds the planet, image and hand labels,
 * then calls positionPlanets and loadPlanetIcons, which both need those labels to exist.
 * onPlanetPressed and claimPlanet recolour planets and change the shared teamScores array.
 * checkEndCondition reads those scores and calls endGame once the current mode's end rule holds.
 * endGame picks a strict winner or a tie, animates the banner and may advance level progress in
 * GameState.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Game state lives in public arrays indexed by ship or planet number, and every ship-indexed array
 * has length playerCount.
 */
public class BattleFrame extends JFrame {

	/**
	 * A ship takes part in onPlanetPressed only while its entry here is nonzero, and applyThrust
	 * moves it only when the entry is exactly 1.
	 */
	public int[] active = new int[playerCount];
	public int[] offsetX = new int[playerCount];
	public int[] offsetY = new int[playerCount];

	/**
	 * Frame number that showBurst puts into the burst image path for each ship.
	 */
	public int[] burstFrame = new int[playerCount];

	/**
	 * Scores per team, indexed 0 red, 1 blue, 2 yellow and 3 green; every score branch and both
	 * end-of-game methods rely on this order.
	 */
	public int[] teamScores = new int[4];

	public int[] planetSpeed = new int[playerCount];
	public int[] facingX = new int[playerCount];
	public int[] attackReady = new int[playerCount];
	public int[] fireInterval = new int[playerCount];
	public int[] ammo = new int[playerCount];
	public String[] teamColor = new String[playerCount];
	public int[] active2 = new int[playerCount];

	public JLabel[] shipLabels = new JLabel[playerCount];
	public JLabel[] shipIcons = new JLabel[playerCount];

	public JLabel[] asteroids = new JLabel[80];

	/**
	 * The arrays below are sized from this value when the field initializers run, so it must hold
	 * its final value by then; positionPlanets lays out only counts of 4, 6, 8, 10 or 12.
	 */
	public int planetCount = 8;
	public JLabel[] planetLabels = new JLabel[planetCount];

	public JLabel[] asteroidLabels = new JLabel[planetCount];

	/**
	 * In Strike mode a planet can be claimed only while its value is zero or less, and a claim
	 * sets it to 5.
	 */
	public int[] handValues = new int[planetCount];
	/**
	 * Filled from GameState.baseTimer by initGame; in Take_Over a planet whose entry has dropped
	 * to zero or below no longer counts toward the planets a team must hold.
	 */
	public int[] baseTimers = new int[planetCount];

	public JLabel[] handIcons = new JLabel[planetCount];
	/**
	 * Compared with equals against "Strike", "Take_Over", "Steal" and "Attack"; any other value
	 * makes onPlanetPressed and checkEndCondition do nothing.
	 */
	public String gameMode = "Take_Over";

	/**
	 * Time ends a game only once this value drops below zero and timeLimit is not negative.
	 */
	public double gameTime = 100;
	public int gameOver = 1;

	/**
	 * Used by checkEndCondition as the score a team must reach in Strike and Steal; -1 turns that
	 * rule off.
	 */
	private int boardWidth = 400;
	/**
	 * A negative value turns off the time-based end in every mode.
	 */
	private int timeLimit = 400;

	/**
	 * When 1, each successful planet action also calls placeSpectilaty for that planet.
	 */
	public int autoRespawn = 0;

	/**
	 * Set to 1 the first time endGame credits a victory, so later calls neither credit progress
	 * nor relabel the banner again.
	 */
	private int animationTimer = 0;

	/**
	 * Copied from GameState.level once, at construction; a value of -1 skips level progress in
	 * endGame.
	 */
	public int level = GameState.level;

	/**
	 * Set to 1 for a ship whenever it captures or strikes a planet in onPlanetPressed.
	 */
	public int[] attacking = new int[playerCount];

	private JLabel blueScoreLabel;
	JLabel fieldNorthWest;
	JLabel fieldNorthEast;
	JLabel bottomAura;
	JLabel bottomGhost;
	private JLabel greenScoreLabel;
	private JLabel hiddenLabel;
	private JButton continueButton;
	private JLabel redScoreLabel;
	private JLabel yellowScoreLabel;
	private JButton endTurnButton;
	JLabel boardInfoLabel;
	private JLabel bannerLabel;

	/**
	 * Applies the current game mode's effect when a ship reaches a planet.
	 *
	 * @param p      planet index
	 * @param shipId ship index
	 */
	public final void onPlanetPressed(int p, int shipId) {

		// An inactive ship (entry 0) changes nothing in any mode.
		if (active[shipId] != 0) {

			if ("Strike".equals(gameMode)) {

				// Strike: a planet can be taken only after its value has run down to zero or
				// below. Setting it to 5 at once stops a second ship from taking it on the next
				// press.
				if (handValues[p] <= 0) {

					planetLabels[p].setText("   5");

					// The colour tests below use ==, so a team is recognised only when its ship's
					// background was set to that exact Color constant. A ship with any other
					// colour still recolours the planet but updates no score label.
					planetLabels[p].setBackground(shipLabels[shipId].getBackground());
					planetLabels[p].setForeground(shipLabels[shipId].getBackground());
					handValues[p] = 5;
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

					if (autoRespawn == 1) {

						placeSpectilaty(p);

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

					if (autoRespawn == 1) {

						placeSpectilaty(p);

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

					if (autoRespawn == 1) {
						placeSpectilaty(p);

					}

				}

			}

			// Attack changes no planet or score here; only the respawn hook runs.
			if ("Attack".equals(gameMode)) {

				if (autoRespawn == 1) {
					placeSpectilaty(p);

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

		// Unlike Take_Over in onPlanetPressed, this adds a point without checking the current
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
	private void initGame() {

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
			asteroidLabels[i] = new JLabel("");
			asteroidLabels[i].setForeground(Color.LIGHT_GRAY);
			asteroidLabels[i].setSize(108, 108);
			asteroidLabels[i].setOpaque(false);
			asteroidLabels[i].setFont(new Font("Toledo Light", Font.BOLD, 30));
			asteroidLabels[i].setLocation(-1, -1);
			asteroidLabels[i].setVisible(true);
			asteroidLabels[i].setBackground(Color.LIGHT_GRAY);
			asteroidLabels[i].setIconTextGap(-100);
			add(asteroidLabels[i]);

			handIcons[i] = new JLabel("");
			handIcons[i].setSize(30, 30);
			handIcons[i].setOpaque(false);
			handIcons[i].setFont(new Font("Toledo Light", Font.BOLD, 30));
			handIcons[i].setLocation(-1, -1);
			handIcons[i].setVisible(true);

			handIcons[i].setIconTextGap(-10);
			add(handIcons[i]);

			// Every planet starts claimable for Strike (value 0) and with a full base timer from
			// GameState.
			baseTimers[i] = GameState.baseTimer;
			handValues[i] = 0;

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
			asteroidLabels[i].setIcon(new ImageIcon(getClass().getResource("/Resources/Planets 00/planet" + which + ".jpg")));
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
			asteroidLabels[i].setLocation(planetLabels[i].getX() - (108 - planetLabels[i].getWidth()) / 2, planetLabels[i].getY() - (108 - planetLabels[i].getHeight()) / 2);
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
				if (boardWidth != -1 && boardWidth <= teamScores[i]) {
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
				if (boardWidth != -1 && boardWidth <= teamScores[i]) {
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
						if (baseTimers[j] > 0) {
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

		gameOver = 1;

		boardInfoLabel.setText("");

		endTurnButton.setVisible(true);

		hiddenLabel.setVisible(true);
		hiddenLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Pat Sample spin small.gif")));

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
		new Timer().schedule(new TimerTask() {

			@Override
			public final void run() {

				// Each 40 ms tick grows the banner by 30 pixels in width and height, lifts it 10
				// pixels and enlarges its font by 2 points. Once the width reaches 1730, ticks
				// change nothing.
				if (bannerLabel.getWidth() < 1730) {

					bannerLabel.setSize(bannerLabel.getWidth() + 30, bannerLabel.getHeight() + 30);
					bannerLabel.setLocation(bannerLabel.getX(), bannerLabel.getY() - 10);
					bannerLabel.setFont(new Font("Tahoma", Font.PLAIN, bannerLabel.getFont().getSize() + 2));
				}
			}
		}, 0, 40);

		// This reads the banner text set just above. Progress is credited for any strict winner
		// except red, and only once, guarded by animationTimer.
		if (!bannerLabel.getText().equals("Red Team is Victorious") & level != -1
				& animationTimer == 0 & !"The Game is a Tie".equals(bannerLabel.getText())) {

			// levelsCompleted rises only when this level is the next one to complete. Example:
			// level 3 with levelsCompleted at 2 gives 3, while replaying level 2 changes nothing.
			if (GameState.levelsCompleted == level - 1) {

				GameState.levelsCompleted++;

			}

			animationTimer = 1;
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
		if ((fieldNorthWest.getX() < asteroids[i].getX())
				& (fieldNorthWest.getX() + fieldNorthWest.getWidth() > asteroids[i].getX() + asteroids[i].getWidth())
				& (fieldNorthWest.getY() < asteroids[i].getY())
				& (fieldNorthWest.getY() + fieldNorthWest.getHeight() > asteroids[i].getY() + asteroids[i].getHeight())
				) {

					asteroids[i].setBackground(Color.LIGHT_GRAY);
					asteroids[i].setLocation(-200, -200);

		}

		if ((bottomGhost.getX() < asteroids[i].getX())
				& (bottomGhost.getX() + bottomGhost.getWidth() > asteroids[i].getX() + asteroids[i].getWidth())
				& (bottomGhost.getY() < asteroids[i].getY())
				& (bottomGhost.getY() + bottomGhost.getHeight() > asteroids[i].getY() + asteroids[i].getHeight())
				) {

			asteroids[i].setBackground(Color.LIGHT_GRAY);
			asteroids[i].setLocation(-200, -200);
		}

		if ((bottomAura.getX() < asteroids[i].getX())
				& (bottomAura.getX() + bottomAura.getWidth() > asteroids[i].getX() + asteroids[i].getWidth())
				& (bottomAura.getY() < asteroids[i].getY())
				& (bottomAura.getY() + bottomAura.getHeight() > asteroids[i].getY() + asteroids[i].getHeight())
				) {

					asteroids[i].setBackground(Color.LIGHT_GRAY);
					asteroids[i].setLocation(-200, -200);
		}

		if ((fieldNorthEast.getX() < asteroids[i].getX())
				& (fieldNorthEast.getX() + fieldNorthEast.getWidth() > asteroids[i].getX() + asteroids[i].getWidth())
				& (fieldNorthEast.getY() < asteroids[i].getY())
				& (fieldNorthEast.getY() + fieldNorthEast.getHeight() > asteroids[i].getY() + asteroids[i].getHeight())
				) {

					asteroids[i].setBackground(Color.LIGHT_GRAY);
					asteroids[i].setLocation(-200, -200);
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

		shipIcons[i].setVisible(true);
		// The burst image sits 21 pixels up and to the left of the ship label's corner. Which
		// frame shows depends on the caller having set burstFrame[i] first.
		shipIcons[i].setLocation(shipLabels[i].getX() - 21, shipLabels[i].getY() - 21);

		shipIcons[i].setIcon(
				new ImageIcon(getClass().getResource("/Resources/Spectilatys/Fule_Burst/berst " + burstFrame[i] + ".png")));

	}

}
