/*
 * Runs the game's main menu window and the sub-screens it opens: the play menu, settings,
 * controls, quick-game setup, campaign levels, tutorial and story slides. Each sub-screen is a
 * separate JFrame built once in initComponents and later opened by showFrame, which hides this
 * window. The options live in a Properties store backed by saves.properties. The constructor loads
 * that store, or creates it, and loadSettings pushes the values into the widgets, the public
 * static fields and the NullGravity setters. Widget handlers then write changes straight back into
 * those fields, and saveGameSettings or savePlayerSettings copy them into the store before each
 * write. A quick game, or a campaign level once its story slides run out, ends in launchGame,
 * which opens a BattleFrame using the values gathered here.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

import library.NullGravity;

/**
 * The class is itself the main menu window. The other screens are JFrame fields it owns. Opening
 * one hides this window through showFrame, and the home handlers or the last tutorial page show it
 * again.
 */
public class MainMenu extends javax.swing.JFrame {
    
    /**
     * In-memory copy of saves.properties, and the only place settings are kept between writes.
     * Every value is held as text. loadSettings turns numbers back with Integer.parseInt, and the
     * save methods convert with + "" before saveSettingsFile writes the whole set. The key names
     * used for writing and reading must stay identical, because an existing save file is read back
     * by those same names.
     */
    private Properties settings = new Properties();
    /**
     * Also sizes playerColors and playerAi when the class loads, so both arrays hold four slots,
     * matching the indexes 0 to 3 that loadSettings and the handlers use. It is not stored in the
     * file. loadSettings sets it back to 4, and launchGame copies it onto the game frame.
     */
    private static int playerCount = 4;
    private int mapIndex = 1;
    /**
     * tutorialButtonActionPerformed resets this page number to 0, and nextTutorialPage increments
     * it before loading. So the first image shown is help_1, and reaching 11 closes the tutorial.
     */
    private int tutorialPage = 1;
    /**
     * Mirrors the music checkbox after loadSettings. The constructor reads it once to decide
     * whether to start the track, and later changes go through musicBoxActionPerformed instead.
     */
    private boolean musicOn = true;
    /**
     * Public static, so one value is shared and can be read without a MainMenu instance. It is set
     * from the PlayerLife key on load and from the player-life slider, whose range is 1 to 4.
     */
    public static int playerLife = 1;
    /**
     * A 0 or 1 flag, saved under ForceField. forceFieldBoxActionPerformed flips it, and
     * loadSettings ticks the box only when it is 1.
     */
    public static int forceField = 1;
    /**
     * The difficulty radios set this to 70, 200 or 500. It is saved under its own key, so a loaded
     * value is used as stored even when it differs from what the loaded hardness would choose.
     */
    public static int aiAggression = 200;
    /**
     * Difficulty 1, 2 or 3, chosen by the radios. loadSettings uses it only to tick the matching
     * radio. Any other number leaves the radios as initComponents set them, with Medium ticked.
     */
    private static int aiHardness = 2;
    /**
     * A 0 or 1 flag, flipped by recoilBoxActionPerformed and saved under Recoil.
     */
    public static int recoil = 1;
    /**
     * A 0 or 1 flag. Attack mode forces it to 1, both on the Attack button and when Attack is
     * loaded.
     */
    public static int destroyablePlanets = 1;
    /**
     * This starting value is replaced on load. After that, the planet-life slider keeps values
     * between 4 and 40.
     */
    public static int planetLife = 15;
    /**
     * Colour name for each player slot. The handlers here use Red, Blue, Green, Yellow and None,
     * and the name also forms the folder part of each ship image path. After a load, a slot can
     * hold null or other text. The colour switches leave null alone, and a ship click turns
     * unknown text into Red.
     */
    public static String[] playerColors = new String[playerCount];
    /**
     * 0 means human and any other value means AI, as both the player buttons and loadSettings read
     * it. The toggle handlers only ever write 0 or 1.
     */
    public static int[] playerAi = new int[playerCount];
    /**
     * Number of campaign levels finished. Level n+1 opens once this reaches n, both for the lock
     * icons in updateLevelIcons and for the checks in the level button handlers. For example, 3
     * opens levels 1 to 4.
     */
    public static int levelsCompleted = 0;
    /**
     * Slide counter for the open story. A level button sets its starting number. Each advance call
     * for levels 1 to 6 shows that slide and counts down, and a call made at zero ends the story.
     */
    private int storySlide = 1;
    /**
     * The level whose story is showing, from 1 to 10. storySlideLabelMouseClicked uses it to route
     * clicks. A quick game sets it to -1, which routes nowhere.
     */
    public static int storyLevel = 1;
    /**
     * Set to 1 when a game is launched from the story and to 0 for a quick game, just before
     * launchGame runs.
     */
    public static int storyStarted = 0;
    /**
     * Static, so one clip is shared by all instances. The worker thread in playMusic assigns it,
     * and the music checkbox handler closes it from the UI thread.
     */
    static Clip musicClip = null;
    /**
     * The game window made by launchGame. Each launch replaces this reference with a new
     * BattleFrame.
     */
    static BattleFrame gameFrame = null;
    /**
     * Writes every property to saves.properties in the working directory and closes the file. A
     * write error is logged.
     */
    private void saveSettingsFile() {
        try (FileOutputStream out = new FileOutputStream("saves.properties")) {
            settings.store(out, null);
        } catch (Exception ex) {
            Logger.getLogger(MainMenu.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * The order of steps matters. initComponents must build and pack the widgets first, because
     * setFrameBackground sizes the background to the packed window and loadSettings writes into
     * the widgets.
     */
    public MainMenu() {
        initComponents();
        // This replaces the content pane that initComponents laid out with an image label. That is
        // why the menu widgets are added again further down.
        setFrameBackground(this, "/Resources/menu/mainMenu.png", true);
        // loadSettings overwrites these defaults. They only matter when no save file exists,
        // because savePlayerSettings in the catch below then writes them out as the first player
        // settings.
        playerColors[0] = "Green";
        playerColors[1] = "Blue";
        playerColors[2] = "Green";
        playerColors[3] = "Blue";
        playerAi[0] = 0;
        playerAi[1] = 0;
        playerAi[2] = 0;
        playerAi[3] = 0;
        // Reads saves.properties from the working directory. Any failure, a missing file included,
        // falls into the catch.
        try (FileInputStream in = new FileInputStream("saves.properties")) {
            settings.load(in);
        } catch (Exception ex) {
            // no save file yet: write the defaults first, music on
            settings.setProperty("MusicVolume", 1 + "");
            // Writes the current field and NullGravity values as the first game settings.
            // savePlayerSettings then adds the player keys. Each call writes the whole store to
            // the file, so the file ends up with both groups.
            saveGameSettings();
            savePlayerSettings();
        }
        // The second read picks up the file just written. If it fails too, settings still holds
        // the values placed there by setProperty in the catch, so loadSettings finds its keys
        // either way.
        try (FileInputStream in = new FileInputStream("saves.properties")) {
            settings.load(in);
        } catch (Exception ex) {
        }
        // Fills the fields, NullGravity and the widgets from settings. It also sets musicOn, which
        // the next step reads.
        loadSettings();

        if (musicOn) {
            playMusic("/Resources/sound/quasispace-track.wav");
        }

        // The buttons and labels are added to the image label that is now the content pane. Adding
        // moves each one out of the discarded pane. Because the label has no layout manager, each
        // keeps the position and size that pack gave it.
        this.add(settingsButton);
        this.add(playButton);
        this.add(titleLabel);
        this.add(exitButton);
        this.add(controlsButton);
        this.add(starShipIcon);
        this.add(copyright2018Label);
        this.add(versionLabel);

        // The list also covers buttons on the play sub-menu and the shared homeButton, so they all
        // get the same transparent look and cyan hover.
        styleButton(settingsButton);
        styleButton(playButton);
        styleButton(exitButton);
        styleButton(controlsButton);
        styleButton(campaignButton);
        styleButton(quickGameButton);
        styleButton(homeButton);
        styleButton(tutorialButton);

        // Closing one of these sub-screens ends the whole program, except the quick-game frame.
        // That frame is only disposed, so the play menu behind it stays open. The tutorial frame
        // gets no handler here and keeps JFrame's default close operation.
        setCloseBehavior(mainMenuFrame, true);
        setCloseBehavior(settingsFrame, true);
        setCloseBehavior(controlsFrame, true);
        setCloseBehavior(multiplayerFrame, false);
        setCloseBehavior(levelsFrame, true);
        setCloseBehavior(storyFrame, true);

    }
    /**
     * Copies the stored values from settings into the fields, NullGravity and the widgets. Each
     * numeric key must be present and hold an integer. Integer.parseInt throws
     * NumberFormatException on null or non-numeric text, and nothing here catches it. Setting a
     * checkbox or slider can fire its listener when the state really changes, so labels and linked
     * values follow the loaded ones. levelsHomeButtonActionPerformed also calls this, which puts
     * back any value changed in memory but not yet stored.
     */
    private void loadSettings() {
        playerColors[0] = settings.getProperty("Player1Color");
        playerColors[1] = settings.getProperty("Player2Color");
        playerColors[2] = settings.getProperty("Player3Color");
        playerColors[3] = settings.getProperty("Player4Color");
        playerAi[0] = Integer.parseInt(settings.getProperty("Player1AI"));
        playerAi[1] = Integer.parseInt(settings.getProperty("Player2AI"));
        playerAi[2] = Integer.parseInt(settings.getProperty("Player3AI"));
        playerAi[3] = Integer.parseInt(settings.getProperty("Player4AI"));
        // Only 0 shows Human. Any other stored number is shown as AI.
        if (playerAi[0] == 0) {
            player1Button.setText("Human");
        } else {
            player1Button.setText("AI");
        }
        if (playerAi[1] == 0) {
            player2Button.setText("Human");
        } else {
            player2Button.setText("AI");
        }
        if (playerAi[2] == 0) {
            player3Button.setText("Human");
        } else {
            player3Button.setText("AI");
        }
        if (playerAi[3] == 0) {
            player4Button.setText("Human");
        } else {
            player4Button.setText("AI");
        }
        // A null colour, such as a key missing from the store, leaves both icons unchanged. Player
        // 1's colour drives both the quick-game ship and chooseColorLabel on the levels screen.
        // Red and Green share a file name but load from different folders, because the colour name
        // is part of the path.
        if (null != playerColors[0]) {
            switch (playerColors[0]) {
                case "Red":
                    chooseColorLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[0]+ "/sc r 1.png")));
                    player1ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[0]+ "/sc r 1.png")));
                    break;
                case "Blue":
                    chooseColorLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[0]+ "/strike fighter  blue 1.png")));
                    player1ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[0]+ "/strike fighter  blue 1.png")));
                    break;
                case "Green":
                    chooseColorLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[0]+ "/sc r 1.png")));
                    player1ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[0]+ "/sc r 1.png")));
                    break;
                case "Yellow":
                    chooseColorLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[0]+ "/strike fighter  Yellow 1.png")));
                    player1ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[0]+ "/strike fighter  Yellow 1.png")));
                    break;
                case "None":
                    chooseColorLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/strike-fighter-none C.png")));
                    player1ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/strike-fighter-none C.png")));
                    break;
                default:
                    break;
            }
        }
        // Players 2 and 4 sit in the right column of the quick-game screen and use the 9 variant
        // of each image. Players 1 and 3 use the 1 variant. For None, the right column loads the
        // LC image instead of C.
        if (null != playerColors[1]) {
            switch (playerColors[1]) {
                case "Red":
                    player2ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[1]+ "/sc r 9.png")));
                    break;
                case "Blue":
                    player2ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[1]+ "/strike fighter  blue 9.png")));
                    break;
                case "Green":
                    player2ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[1]+ "/sc r 9.png")));
                    break;
                case "Yellow":
                    player2ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[1]+ "/strike fighter  Yellow 9.png")));
                    break;
                case "None":
                    player2ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/strike-fighter-none LC.png")));
                    break;
                default:
                    break;
            }
        }
        if (null != playerColors[2]) {
            switch (playerColors[2]) {
                case "Red":
                    player3ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[2]+ "/sc r 1.png")));
                    break;
                case "Blue":
                    player3ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[2]+ "/strike fighter  blue 1.png")));
                    break;
                case "Green":
                    player3ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[2]+ "/sc r 1.png")));
                    break;
                case "Yellow":
                    player3ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[2]+ "/strike fighter  Yellow 1.png")));
                    break;
                case "None":
                    player3ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/strike-fighter-none C.png")));
                    break;
                default:
                    break;
            }
        }
        if (null != playerColors[3]) {
            switch (playerColors[3]) {
                case "Red":
                    player4ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[3]+ "/sc r 9.png")));
                    break;
                case "Blue":
                    player4ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[3]+ "/strike fighter  blue 9.png")));
                    break;
                case "Green":
                    player4ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[3]+ "/sc r 9.png")));
                    break;
                case "Yellow":
                    player4ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter " +playerColors[3]+ "/strike fighter  Yellow 9.png")));
                    break;
                case "None":
                    player4ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/strike-fighter-none LC.png")));
                    break;
                default:
                    break;
            }
        }
        // This key string must stay identical to the one written by saveGameSettings and
        // levelsPanelMouseEntered, or the completed count will not be found on load.
        levelsCompleted = Integer.parseInt(settings.getProperty("LevelsCompeted"));
        System.out.println("LC:" + levelsCompleted);
        // The player count is not stored. It is fixed at 4 here, which matches the four-slot
        // arrays.
        playerCount = 4;
        // Aggression is read from its own key rather than worked out from AIHardness below.
        aiAggression = Integer.parseInt(settings.getProperty("AIAggression"));
        aiHardness = Integer.parseInt(settings.getProperty("AIHardness"));
        if (aiHardness == 1) {
            easyRadio.setSelected(true);
            mediumRadio.setSelected(false);
            hardRadio.setSelected(false);
        }
        if (aiHardness == 2) {
            easyRadio.setSelected(false);
            mediumRadio.setSelected(true);
            hardRadio.setSelected(false);
        }
        if (aiHardness == 3) {
            easyRadio.setSelected(false);
            mediumRadio.setSelected(false);
            hardRadio.setSelected(true);
        }
        // the music setting is saved as "1" or "0"
        musicBox.setSelected("1".equals(settings.getProperty("MusicVolume")));
        if (musicBox.isSelected()) {
            musicOn = true;
        } else {
            musicOn = false;
        }
        // If the value changes, setting the slider fires playerLifeSliderStateChanged, which
        // writes playerLife again and refreshes the label.
        playerLife = Integer.parseInt(settings.getProperty("PlayerLife"));
        playerLifeSlider.setValue(playerLife);
        // The respawn time is kept on NullGravity. If the slider value changes, the slider's
        // listener calls setRespawnTime again and updates the label. The slider runs from 0 to 10.
        NullGravity.respawnTime = Integer.parseInt(settings.getProperty("RespawnTime"));
        respawnSlider.setValue(NullGravity.respawnTime);
        forceField = Integer.parseInt(settings.getProperty("ForceField"));
        // The force-field and recoil flags are shown by the box only when they hold 1. Any other
        // stored number leaves the box unticked, and the first click then stores 1.
        if (forceField == 1) {
            forceFieldBox.setSelected(true);
        } else {
            forceFieldBox.setSelected(false);
        }
        recoil = Integer.parseInt(settings.getProperty("Recoil"));
        if (recoil == 1) {
            recoilBox.setSelected(true);
        } else {
            recoilBox.setSelected(false);
        }
        NullGravity.setAdvancedWeapons(Integer.parseInt(settings.getProperty("AdvancedWeapons")));
        // The box mirrors the value read back through NullGravity.advancedWeapons. Only 1 counts as ticked.
        if (NullGravity.advancedWeapons == 1) {
            advancedWeaponsBox.setSelected(true);
        } else {
            advancedWeaponsBox.setSelected(false);
        }
        NullGravity.setWeapons(Integer.parseInt(settings.getProperty("Weapons")));
        // Only a weapons value of 65 shows the weapons box as ticked. The handler below toggles
        // between 65 and 71.
        if (NullGravity.weapons == 65) {
            weaponsBox.setSelected(true);
        } else {
            weaponsBox.setSelected(false);
        }
        // If the value changes, planetNumberSliderStateChanged runs, calls setPlanetCount again
        // with the slider's value and updates the label. The slider keeps its value between 4 and
        // 12, so that range is what the listener passes on.
        NullGravity.setPlanetCount(Integer.parseInt(settings.getProperty("PlanetNumber")));
        planetNumberSlider.setValue(NullGravity.planetCount);
        // Attack mode further down can still force this flag to 1 after it is read here.
        destroyablePlanets = Integer.parseInt(settings.getProperty("DestroyablePlanets"));
        if (destroyablePlanets == 1) {
            destroyablePlanetsBox.setSelected(true);
        } else {
            destroyablePlanetsBox.setSelected(false);
        }
        // The slider holds values between 4 and 40. When its value changes, its listener copies
        // that value back into planetLife.
        planetLife = Integer.parseInt(settings.getProperty("PlanetLife"));
        planetLifeSlider.setValue(planetLife);
        // Mode strings are compared with the constant first, so a null mode matches no branch. In
        // that case the mode buttons keep their starting colours from initComponents, with Steal
        // shown in red.
        NullGravity.setGameMode (settings.getProperty("GameMode"));
        // Take_Over enables the time-limit box and disables the points box. applyGameModeSettings
        // here uses the boxes as they stand before ScoreToWin and TimeToWin are read below, and
        // those reads replace both limits.
        if ("Take_Over".equals(NullGravity.gameMode)) {
            strikeButton.setForeground(Color.black);
            takeButton.setForeground(Color.red);
            stealButton.setForeground(Color.black);
            attackButton.setForeground(Color.black);
            applyGameModeSettings();
            timeToWinBox.setEnabled(true);
            pointsToWinBox.setEnabled(false);
        }
        // Steal leaves both win checkboxes usable.
        if ("Steal".equals(NullGravity.gameMode)) {
            strikeButton.setForeground(Color.black);
            takeButton.setForeground(Color.black);
            stealButton.setForeground(Color.red);
            attackButton.setForeground(Color.black);
            applyGameModeSettings();
            timeToWinBox.setEnabled(true);
            pointsToWinBox.setEnabled(true);
        }
        // Attack forces weapons 65 and destroyable planets on, and disables both win
        // checkboxes. It does not call applyGameModeSettings, so the saved win values stay as they
        // were.
        if ("Attack".equals(NullGravity.gameMode)) {
            NullGravity.setWeapons(65);
            weaponsBox.setSelected(true);
            strikeButton.setForeground(Color.black);
            takeButton.setForeground(Color.black);
            stealButton.setForeground(Color.black);
            attackButton.setForeground(Color.red);
            destroyablePlanetsBox.setSelected(true);
            destroyablePlanets = 1;
            timeToWinBox.setEnabled(false);
            pointsToWinBox.setEnabled(false);
        }
        // Strike forces weapons 65 before the win settings are applied, the same as
        // strikeButtonActionPerformed.
        if ("Strike".equals(NullGravity.gameMode)) {
            NullGravity.setWeapons(65);
            weaponsBox.setSelected(true);
            strikeButton.setForeground(Color.red);
            takeButton.setForeground(Color.black);
            stealButton.setForeground(Color.black);
            attackButton.setForeground(Color.black);
            applyGameModeSettings();
            timeToWinBox.setEnabled(true);
            pointsToWinBox.setEnabled(true);
        }
        // A ScoreToWin of -1 means there is no points limit. Ticking or unticking the box fires
        // pointsToWinBoxItemStateChanged when the state really changes, and that runs
        // applyGameModeSettings with the slider's old value. Setting the slider right after brings
        // the points limit to the stored number through the slider's own listener.
        NullGravity.setPointsToWin(Integer.parseInt(settings.getProperty("ScoreToWin")));
        if (NullGravity.pointsToWin != -1) {
            pointsToWinBox.setSelected(true);
            pointsToWinSlider.setValue(NullGravity.pointsToWin);
        } else {
            pointsToWinBox.setSelected(false);
            // If the slider moves to 100, its listener sets the points limit to 100. The next step
            // puts -1 back so the unticked box and the limit agree. For example, a stored -1 with
            // the slider at 250 ends with pointsToWin at -1 and the slider at 100.
            pointsToWinSlider.setValue(100);
            NullGravity.setPointsToWin (-1);
        }
        // TimeToWin follows the same rule, with -1 for no limit. Changing the box's tick runs
        // applyGameModeSettings again, which by now reads the updated points box and points
        // slider.
        NullGravity.setTimeLimit (Integer.parseInt(settings.getProperty("TimeToWin")));
        if (NullGravity.timeLimit != -1) {
            timeToWinBox.setSelected(true);
            gameTimeSlider.setValue(NullGravity.timeLimit);
        } else {
            timeToWinBox.setSelected(false);
            // As with points, the slider's listener would leave a limit of 60, so -1 is set again
            // afterwards.
            gameTimeSlider.setValue(60);
            NullGravity.setTimeLimit (-1);
        }

    }
    /**
     * Makes a button draw only its text, in white, turning cyan while the pointer is over it. The
     * listener is added alongside any the button already has, so on homeButton its icon-swapping
     * hover handlers also run.
     */
    private void styleButton(JButton button) {
        button.setForeground(Color.white);
        button.setContentAreaFilled(false);
        button.setBorderPainted(false);
        button.setFocusPainted(false);
        button.setOpaque(false);
        button.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                button.setForeground(Color.cyan);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                button.setForeground(Color.white);
            }

        });
    }
    /**
     * Replaces the frame's content pane with a label showing the image, with no layout manager.
     * Whatever the old pane held is no longer shown, so callers add their components afterwards
     * and rely on explicit bounds. When scale is true, the image is stretched to the frame's
     * current size, so the frame must be sized first. Otherwise the image shows at its own size.
     */
    private void setFrameBackground(JFrame frame, String fileName, Boolean scale) {
        System.out.println("Paning");
        // The path is a classpath resource looked up through this class, so it starts with a
        // leading slash.
        Image img = new ImageIcon(this.getClass().getResource(fileName)).getImage();
        if (scale) {
            img = img.getScaledInstance(frame.getWidth(), frame.getHeight(), java.awt.Image.SCALE_SMOOTH);
        }
        JLabel background = new JLabel(new ImageIcon(img));
        background.setLayout(null);
        frame.setContentPane(background);
    }
    /**
     * Sets a label's icon from a classpath image. When graphicsSize is true, the image is
     * stretched to the label's current size. The level handlers size storySlideLabel to 700 by 480
     * before the first slide, so the stretch has a size to use.
     */
    private void setLabelBackground(JLabel label, String fileName, Boolean graphicsSize) {
        Image img = new ImageIcon(this.getClass().getResource(fileName)).getImage();
        if (graphicsSize) {
            img = img.getScaledInstance(label.getWidth(), label.getHeight(), java.awt.Image.SCALE_SMOOTH);
        }
        label.setIcon(new ImageIcon(img));
    }
    /**
     * Starts a new thread that opens the track as a Clip and loops it, so the UI thread is not
     * held while the audio loads. synchronized covers only the start of the thread, and the
     * loading runs on the worker. Each call starts its own worker and clip and stores the clip in
     * the shared musicClip.
     */
    private synchronized void playMusic(final String trackPath) {

        new Thread(new Runnable() {

            private File file = new File(trackPath);
            private AudioInputStream stream;
            private AudioFormat format;
            private DataLine.Info lineInfo;

            @Override
            public void run() {
                try {
                    // A path containing /Resources is read from the classpath. Any other path is
                    // read as a file, relative to the working directory.
                    if (!trackPath.contains("/Resources")) {
                        stream = AudioSystem.getAudioInputStream(file);
                    } else {
                        // The classpath stream is wrapped in a BufferedInputStream because
                        // AudioSystem.getAudioInputStream needs a stream that supports mark and
                        // reset in order to detect the audio format.
                        stream = AudioSystem.getAudioInputStream(new BufferedInputStream(getClass().getResourceAsStream(trackPath)));
                    }
                    format = stream.getFormat();
                    // The line info asks for a Clip in the track's own format.
                    lineInfo = new DataLine.Info(Clip.class, format);
                    // musicClip is assigned on the worker thread. Until it is set, a close() call
                    // from the UI meets null, which is why the callers wrap close() in a try, and
                    // why the loop starts only if the music box is still ticked once it is set.
                    musicClip = (Clip) AudioSystem.getLine(lineInfo);
                    musicClip.open(stream);
                    // LOOP_CONTINUOUSLY repeats the track until the clip is closed.
                    if (musicBox.isSelected()) {
                        musicClip.loop(Clip.LOOP_CONTINUOUSLY);
                        musicClip.start();
                    }
                } catch (IOException | UnsupportedAudioFileException | LineUnavailableException ex) {
                    
                    // Errors are logged under BattleFrame's logger name and the thread ends, so
                    // the menu carries on without music.
                    Logger.getLogger(BattleFrame.class.getName()).log(Level.SEVERE, null, ex);
                }

            }
        }).start();
    }
    /**
     * Replaces the window's close action. The close button then does only what the listener does:
     * end the whole program through System.exit(0), or dispose just this frame.
     */
    private void setCloseBehavior(JFrame frame, Boolean exit) {
        // DO_NOTHING_ON_CLOSE stops Swing from hiding or disposing the frame on its own, so the
        // listener alone decides what closing does.
        frame.setDefaultCloseOperation(
                javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                if (exit) {
                    System.exit(0);
                } else {
                    frame.dispose();
                }
            }

        });
    }
    /**
     * Creates the main window's widgets and every sub-screen frame with its panels. It sets fonts,
     * colours, sizes and icons, connects each listener to its handler method below, lays the
     * screens out with GroupLayout or fixed bounds, and packs the main window. Many values set
     * here are only starting states that loadSettings or the screen-opening handlers later
     * overwrite.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // homeButton is created once and shared. Each screen's holder panel adds it when that
        // screen opens, which moves it out of the previous one, since a component has only one
        // parent.
        homeButton = new javax.swing.JButton();
        mainMenuFrame = new javax.swing.JFrame();
        playMenuPanel = new javax.swing.JPanel();
        campaignButton = new javax.swing.JButton();
        quickGameButton = new javax.swing.JButton();
        playHolderPanel = new javax.swing.JPanel();
        tutorialButton = new javax.swing.JButton();
        settingsFrame = new javax.swing.JFrame();
        settingsPanel = new javax.swing.JPanel();
        planetLifeSlider = new javax.swing.JSlider();
        gameTimeLabel = new javax.swing.JLabel();
        takeButton = new javax.swing.JButton();
        stealButton = new javax.swing.JButton();
        planetNumberLabel = new javax.swing.JLabel();
        strikeButton = new javax.swing.JButton();
        weaponsBox = new javax.swing.JCheckBox();
        advancedWeaponsBox = new javax.swing.JCheckBox();
        gameTimeSlider = new javax.swing.JSlider();
        planetNumberSlider = new javax.swing.JSlider();
        settingsTitleLabel = new javax.swing.JLabel();
        gameModeLabel = new javax.swing.JLabel();
        timeToWinBox = new javax.swing.JCheckBox();
        pointsToWinLabel = new javax.swing.JLabel();
        pointsToWinBox = new javax.swing.JCheckBox();
        pointsToWinSlider = new javax.swing.JSlider();
        settingsHolderPanel = new javax.swing.JPanel();
        musicBox = new javax.swing.JCheckBox();
        respawnSlider = new javax.swing.JSlider();
        respawnLabel = new javax.swing.JLabel();
        playerLifeSlider = new javax.swing.JSlider();
        forceFieldBox = new javax.swing.JCheckBox();
        easyRadio = new javax.swing.JRadioButton();
        mediumRadio = new javax.swing.JRadioButton();
        hardRadio = new javax.swing.JRadioButton();
        copyright2017Label = new javax.swing.JLabel();
        playerLifeLabel = new javax.swing.JLabel();
        aiDifficultyLabel = new javax.swing.JLabel();
        recoilBox = new javax.swing.JCheckBox();
        attackButton = new javax.swing.JButton();
        destroyablePlanetsBox = new javax.swing.JCheckBox();
        planetLifeLabel = new javax.swing.JLabel();
        controlsFrame = new javax.swing.JFrame();
        controlsPanel = new javax.swing.JPanel();
        player2ControlsPanel = new javax.swing.JPanel();
        player2NameLabel = new javax.swing.JLabel();
        player2WeaponKey = new javax.swing.JButton();
        player2SpecialKey = new javax.swing.JButton();
        player2WeaponLabel = new javax.swing.JLabel();
        player2SpecialLabel = new javax.swing.JLabel();
        player2UpKey = new javax.swing.JButton();
        player2DownKey = new javax.swing.JButton();
        player2LeftKey = new javax.swing.JButton();
        player2RightKey = new javax.swing.JButton();
        player4ControlsPanel = new javax.swing.JPanel();
        player4NameLabel = new javax.swing.JLabel();
        player4UpKey = new javax.swing.JButton();
        player4DownKey = new javax.swing.JButton();
        player4LeftKey = new javax.swing.JButton();
        player4WeaponKey = new javax.swing.JButton();
        player4RightKey = new javax.swing.JButton();
        player4SpecialKey = new javax.swing.JButton();
        player4WeaponLabel = new javax.swing.JLabel();
        player4SpecialLabel = new javax.swing.JLabel();
        controllerSetupLabel = new javax.swing.JLabel();
        player1ControlsPanel = new javax.swing.JPanel();
        player1NameLabel = new javax.swing.JLabel();
        player1SpecialKey = new javax.swing.JButton();
        player1WeaponLabel = new javax.swing.JLabel();
        player1SpecialLabel = new javax.swing.JLabel();
        player1UpKey = new javax.swing.JButton();
        player1DownKey = new javax.swing.JButton();
        player1LeftKey = new javax.swing.JButton();
        player1RightKey = new javax.swing.JButton();
        player1WeaponKey = new javax.swing.JButton();
        player3ControlsPanel = new javax.swing.JPanel();
        player3NameLabel = new javax.swing.JLabel();
        player3SpecialKey = new javax.swing.JButton();
        player3WeaponLabel = new javax.swing.JLabel();
        player3SpecialLabel = new javax.swing.JLabel();
        player3UpKey = new javax.swing.JButton();
        player3DownKey = new javax.swing.JButton();
        player3LeftKey = new javax.swing.JButton();
        player3RightKey = new javax.swing.JButton();
        player3WeaponKey = new javax.swing.JButton();
        controlsHolderPanel = new javax.swing.JPanel();
        pauseKeysPanel = new javax.swing.JPanel();
        pauseKey = new javax.swing.JButton();
        escKey = new javax.swing.JButton();
        pauseLabel = new javax.swing.JLabel();
        exitLabel = new javax.swing.JLabel();
        multiplayerFrame = new javax.swing.JFrame();
        multiplayerTitleLabel = new javax.swing.JLabel();
        player1Button = new javax.swing.JButton();
        player2Button = new javax.swing.JButton();
        player3Button = new javax.swing.JButton();
        player4Button = new javax.swing.JButton();
        player2ShipLabel = new javax.swing.JLabel();
        player1ShipLabel = new javax.swing.JLabel();
        player3ShipLabel = new javax.swing.JLabel();
        player4ShipLabel = new javax.swing.JLabel();
        teamHintLabel1 = new javax.swing.JLabel();
        multiplayerPlayButton = new javax.swing.JButton();
        teamHintLabel2 = new javax.swing.JLabel();
        colorHintLabel = new javax.swing.JLabel();
        levelsFrame = new javax.swing.JFrame();
        levelsPanel = new javax.swing.JPanel();
        chooseColorLabel = new javax.swing.JLabel();
        levelButton9 = new javax.swing.JButton();
        levelButton10 = new javax.swing.JButton();
        levelButton1 = new javax.swing.JButton();
        levelButton2 = new javax.swing.JButton();
        levelButton3 = new javax.swing.JButton();
        levelButton4 = new javax.swing.JButton();
        levelButton5 = new javax.swing.JButton();
        levelButton6 = new javax.swing.JButton();
        levelButton7 = new javax.swing.JButton();
        levelButton8 = new javax.swing.JButton();
        levelsTitleLabel = new javax.swing.JLabel();
        levelsHomeButton = new javax.swing.JButton();
        tutorialFrame = new javax.swing.JFrame();
        tutorialPanel = new javax.swing.JPanel();
        tutorialCardPanel = new javax.swing.JPanel();
        tutorialTitleLabel = new javax.swing.JLabel();
        tutorialImageLabel = new javax.swing.JLabel();
        nextTutorialButton = new javax.swing.JButton();
        storyFrame = new javax.swing.JFrame();
        storySlideLabel = new javax.swing.JLabel();
        settingsButton = new javax.swing.JButton();
        playButton = new javax.swing.JButton();
        exitButton = new javax.swing.JButton();
        controlsButton = new javax.swing.JButton();
        starShipIcon = new javax.swing.JLabel();
        copyright2018Label = new javax.swing.JLabel();
        titleLabel = new javax.swing.JLabel();
        versionLabel = new javax.swing.JLabel();

        // The back-arrow icon swaps on hover through homeButtonMouseEntered and
        // homeButtonMouseExited, on top of the white and cyan text colours that styleButton adds.
        homeButton.setFont(new java.awt.Font("Tahoma", 1, 14));
        homeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/menu/backArrow.png")));
        homeButton.setText("Home");
        homeButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                homeButtonMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                homeButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                homeButtonMouseExited(evt);
            }
        });
        homeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                homeButtonActionPerformed(evt);
            }
        });

        campaignButton.setFont(new java.awt.Font("Showcard Gothic", 1, 18));
        campaignButton.setText("CAMPAIGN");
        campaignButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                campaignButtonActionPerformed(evt);
            }
        });

        quickGameButton.setFont(new java.awt.Font("Showcard Gothic", 1, 18));
        quickGameButton.setText("QUICK GAME");
        quickGameButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                quickGameButtonActionPerformed(evt);
            }
        });

        // The holder panels use CardLayout, so the single homeButton added to one shows as that
        // panel's only card.
        playHolderPanel.setOpaque(false);
        playHolderPanel.setLayout(new java.awt.CardLayout());

        tutorialButton.setFont(new java.awt.Font("Showcard Gothic", 1, 18));
        tutorialButton.setText("TUTORIAL");
        tutorialButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tutorialButtonActionPerformed(evt);
            }
        });

        // The play sub-menu stacks the holder panel on top, then Tutorial, Campaign and Quick
        // Game, each 60 pixels tall and stretching with the panel's width.
        javax.swing.GroupLayout playMenuPanelLayout = new javax.swing.GroupLayout(playMenuPanel);
        playMenuPanel.setLayout(playMenuPanelLayout);
        playMenuPanelLayout.setHorizontalGroup(
            playMenuPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(playMenuPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(playMenuPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(campaignButton, javax.swing.GroupLayout.DEFAULT_SIZE, 675, Short.MAX_VALUE)
                    .addComponent(quickGameButton, javax.swing.GroupLayout.DEFAULT_SIZE, 675, Short.MAX_VALUE)
                    .addGroup(playMenuPanelLayout.createSequentialGroup()
                        .addComponent(playHolderPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(tutorialButton, javax.swing.GroupLayout.DEFAULT_SIZE, 675, Short.MAX_VALUE))
                .addContainerGap())
        );
        playMenuPanelLayout.setVerticalGroup(
            playMenuPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(playMenuPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(playHolderPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(122, 122, 122)
                .addComponent(tutorialButton, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(campaignButton, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(quickGameButton, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(118, 118, 118))
        );

        javax.swing.GroupLayout mainMenuFrameLayout = new javax.swing.GroupLayout(mainMenuFrame.getContentPane());
        mainMenuFrame.getContentPane().setLayout(mainMenuFrameLayout);
        mainMenuFrameLayout.setHorizontalGroup(
            mainMenuFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainMenuFrameLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(playMenuPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        mainMenuFrameLayout.setVerticalGroup(
            mainMenuFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainMenuFrameLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(playMenuPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // The panel has a red background, but setOpaque(false) stops it from painting, so the
        // settings image behind shows through. With the null layout, each widget below carries
        // fixed bounds.
        settingsPanel.setBackground(new java.awt.Color(255, 0, 0));
        settingsPanel.setOpaque(false);
        settingsPanel.setLayout(null);

        // The planet-life slider runs from 4 to 40. Its value is set before its change listener is
        // attached, so setting it here fires nothing.
        planetLifeSlider.setMaximum(40);
        planetLifeSlider.setMinimum(4);
        planetLifeSlider.setPaintTicks(true);
        planetLifeSlider.setToolTipText("This sets how much life the planets have");
        planetLifeSlider.setValue(10);
        planetLifeSlider.setInheritsPopupMenu(true);
        planetLifeSlider.setOpaque(false);
        planetLifeSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                planetLifeSliderStateChanged(evt);
            }
        });
        settingsPanel.add(planetLifeSlider);
        planetLifeSlider.setBounds(20, 350, 120, 40);

        gameTimeLabel.setFont(new java.awt.Font("Tahoma", 3, 14));
        gameTimeLabel.setForeground(new java.awt.Color(204, 0, 0));
        // The starting label texts repeat the sliders' starting values (60, 8, 100, 4, 1 and 10)
        // by hand, because no slider listener has run yet to write them.
        gameTimeLabel.setText("Game Time: 60");
        settingsPanel.add(gameTimeLabel);
        gameTimeLabel.setBounds(90, 260, 130, 20);

        takeButton.setFont(new java.awt.Font("Tahoma", 1, 12));
        takeButton.setText("Take");
        takeButton.setToolTipText("Who ever has the most planets when the game ends, Wins!");
        takeButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        takeButton.setInheritsPopupMenu(true);
        takeButton.setOpaque(false);
        takeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                takeButtonActionPerformed(evt);
            }
        });
        settingsPanel.add(takeButton);
        takeButton.setBounds(20, 70, 100, 30);

        stealButton.setFont(new java.awt.Font("Tahoma", 1, 12));
        // Steal starts in red, marking it as the chosen mode until loadSettings or a mode button
        // recolours the four buttons.
        stealButton.setForeground(new java.awt.Color(255, 0, 0));
        stealButton.setText("Steal");
        stealButton.setToolTipText("Steal planets from opposing players");
        stealButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        stealButton.setInheritsPopupMenu(true);
        stealButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                stealButtonActionPerformed(evt);
            }
        });
        settingsPanel.add(stealButton);
        stealButton.setBounds(20, 100, 100, 30);

        planetNumberLabel.setFont(new java.awt.Font("Tahoma", 3, 14));
        planetNumberLabel.setForeground(new java.awt.Color(204, 0, 0));
        planetNumberLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        planetNumberLabel.setText("Planet Number: 8");
        settingsPanel.add(planetNumberLabel);
        planetNumberLabel.setBounds(200, 100, 200, 17);

        strikeButton.setFont(new java.awt.Font("Tahoma", 1, 12));
        strikeButton.setText("Strike");
        strikeButton.setToolTipText("The only way to win is the annihilation of your Enamies!");
        strikeButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        strikeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                strikeButtonActionPerformed(evt);
            }
        });
        settingsPanel.add(strikeButton);
        strikeButton.setBounds(20, 130, 100, 30);

        weaponsBox.setForeground(new java.awt.Color(204, 0, 0));
        weaponsBox.setSelected(true);
        weaponsBox.setText("Weapons");
        weaponsBox.setToolTipText("This makes it so you can fire");
        weaponsBox.setFocusable(false);
        weaponsBox.setInheritsPopupMenu(true);
        weaponsBox.setOpaque(false);
        // The weapons checkbox does not store its own tick. weaponsBoxActionPerformed resets it
        // from NullGravity.weapons after each click.
        weaponsBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                weaponsBoxActionPerformed(evt);
            }
        });
        settingsPanel.add(weaponsBox);
        weaponsBox.setBounds(440, 90, 150, 23);

        advancedWeaponsBox.setForeground(new java.awt.Color(204, 0, 0));
        advancedWeaponsBox.setText("Advanced Weapons");
        advancedWeaponsBox.setToolTipText("This allows you to pick up special wepons");
        advancedWeaponsBox.setFocusable(false);
        advancedWeaponsBox.setInheritsPopupMenu(true);
        advancedWeaponsBox.setOpaque(false);
        advancedWeaponsBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                advancedWeaponsBoxActionPerformed(evt);
            }
        });
        settingsPanel.add(advancedWeaponsBox);
        advancedWeaponsBox.setBounds(440, 110, 160, 23);

        // The game-time slider runs from 5 to 400 and starts at 60.
        gameTimeSlider.setMaximum(400);
        gameTimeSlider.setMinimum(5);
        gameTimeSlider.setValue(60);
        gameTimeSlider.setOpaque(false);
        gameTimeSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                gameTimeSliderStateChanged(evt);
            }
        });
        settingsPanel.add(gameTimeSlider);
        gameTimeSlider.setBounds(60, 280, 200, 40);

        // With snapToTicks on and minor ticks every 2 from a minimum of 4, the knob settles on 4,
        // 6, 8, 10 or 12 once it is released.
        planetNumberSlider.setMajorTickSpacing(4);
        planetNumberSlider.setMaximum(12);
        planetNumberSlider.setMinimum(4);
        planetNumberSlider.setMinorTickSpacing(2);
        planetNumberSlider.setPaintTicks(true);
        planetNumberSlider.setSnapToTicks(true);
        planetNumberSlider.setValue(8);
        planetNumberSlider.setOpaque(false);
        planetNumberSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                planetNumberSliderStateChanged(evt);
            }
        });
        settingsPanel.add(planetNumberSlider);
        planetNumberSlider.setBounds(190, 120, 220, 30);

        settingsTitleLabel.setFont(new java.awt.Font("Showcard Gothic", 0, 36));
        settingsTitleLabel.setForeground(new java.awt.Color(204, 0, 0));
        settingsTitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        settingsTitleLabel.setText("SETTINGS");
        settingsPanel.add(settingsTitleLabel);
        settingsTitleLabel.setBounds(0, 11, 630, 45);

        gameModeLabel.setFont(new java.awt.Font("Showcard Gothic", 2, 11));
        gameModeLabel.setForeground(new java.awt.Color(204, 0, 0));
        gameModeLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        gameModeLabel.setText("GAMEMODE");
        settingsPanel.add(gameModeLabel);
        gameModeLabel.setBounds(20, 50, 90, 14);

        // The box is ticked before its item listener is added, so ticking it here does not run
        // applyGameModeSettings while the window is being built. The points box below is set up
        // the same way.
        timeToWinBox.setSelected(true);
        timeToWinBox.setOpaque(false);
        timeToWinBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                timeToWinBoxItemStateChanged(evt);
            }
        });
        settingsPanel.add(timeToWinBox);
        timeToWinBox.setBounds(20, 290, 30, 23);

        pointsToWinLabel.setFont(new java.awt.Font("Tahoma", 3, 14));
        pointsToWinLabel.setForeground(new java.awt.Color(204, 0, 0));
        pointsToWinLabel.setText("Points to Win: 100");
        settingsPanel.add(pointsToWinLabel);
        pointsToWinLabel.setBounds(90, 200, 140, 20);

        pointsToWinBox.setSelected(true);
        pointsToWinBox.setOpaque(false);
        pointsToWinBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pointsToWinBoxItemStateChanged(evt);
            }
        });
        settingsPanel.add(pointsToWinBox);
        pointsToWinBox.setBounds(20, 230, 30, 23);

        // The points slider runs from 5 to 400 and starts at 100.
        pointsToWinSlider.setMaximum(400);
        pointsToWinSlider.setMinimum(5);
        pointsToWinSlider.setValue(100);
        pointsToWinSlider.setOpaque(false);
        pointsToWinSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                pointsToWinSliderStateChanged(evt);
            }
        });
        settingsPanel.add(pointsToWinSlider);
        pointsToWinSlider.setBounds(60, 220, 200, 40);

        // Sits at the top-left corner, 130 by 40, where the home button shows on the settings
        // screen.
        settingsHolderPanel.setOpaque(false);
        settingsHolderPanel.setLayout(new java.awt.CardLayout());
        settingsPanel.add(settingsHolderPanel);
        settingsHolderPanel.setBounds(0, 0, 130, 40);

        // Starts ticked. loadSettings then sets it from the MusicVolume key before playMusic's
        // worker checks it.
        musicBox.setForeground(new java.awt.Color(204, 0, 0));
        musicBox.setSelected(true);
        musicBox.setText("Play Music");
        musicBox.setToolTipText("Turn on or off music during the game");
        musicBox.setFocusable(false);
        musicBox.setInheritsPopupMenu(true);
        musicBox.setOpaque(false);
        musicBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                musicBoxActionPerformed(evt);
            }
        });
        settingsPanel.add(musicBox);
        musicBox.setBounds(440, 50, 160, 23);

        // The minimum is left at JSlider's default of 0, so the respawn time can be anything from
        // 0 to 10.
        respawnSlider.setMajorTickSpacing(4);
        respawnSlider.setMaximum(10);
        respawnSlider.setMinorTickSpacing(1);
        respawnSlider.setPaintTicks(true);
        respawnSlider.setValue(4);
        respawnSlider.setOpaque(false);
        respawnSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                respawnSliderStateChanged(evt);
            }
        });
        settingsPanel.add(respawnSlider);
        respawnSlider.setBounds(450, 200, 100, 30);

        respawnLabel.setFont(new java.awt.Font("Tahoma", 3, 12));
        respawnLabel.setForeground(new java.awt.Color(204, 0, 0));
        respawnLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        respawnLabel.setText("Respawn Time: 4");
        settingsPanel.add(respawnLabel);
        respawnLabel.setBounds(390, 180, 200, 15);

        // Player life runs from 1 to 4, with ticks every 1.
        playerLifeSlider.setMajorTickSpacing(2);
        playerLifeSlider.setMaximum(4);
        playerLifeSlider.setMinimum(1);
        playerLifeSlider.setMinorTickSpacing(1);
        playerLifeSlider.setPaintTicks(true);
        playerLifeSlider.setValue(1);
        playerLifeSlider.setOpaque(false);
        playerLifeSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                playerLifeSliderStateChanged(evt);
            }
        });
        settingsPanel.add(playerLifeSlider);
        playerLifeSlider.setBounds(460, 260, 80, 30);

        forceFieldBox.setForeground(new java.awt.Color(204, 0, 0));
        forceFieldBox.setSelected(true);
        forceFieldBox.setText("Force Field");
        forceFieldBox.setToolTipText("This makes it so there is a force\nfield around the spawn points");
        forceFieldBox.setFocusable(false);
        forceFieldBox.setInheritsPopupMenu(true);
        forceFieldBox.setOpaque(false);
        forceFieldBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                forceFieldBoxActionPerformed(evt);
            }
        });
        settingsPanel.add(forceFieldBox);
        forceFieldBox.setBounds(440, 130, 160, 23);

        // The three difficulty radios are not put in a ButtonGroup. Each of their handlers unticks
        // the other two by hand, which keeps a single choice.
        easyRadio.setForeground(new java.awt.Color(204, 204, 204));
        easyRadio.setText("Easy");
        easyRadio.setToolTipText("");
        easyRadio.setFocusable(false);
        easyRadio.setInheritsPopupMenu(true);
        easyRadio.setOpaque(false);
        easyRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                easyRadioActionPerformed(evt);
            }
        });
        settingsPanel.add(easyRadio);
        easyRadio.setBounds(460, 320, 140, 23);

        mediumRadio.setForeground(new java.awt.Color(204, 204, 204));
        mediumRadio.setSelected(true);
        mediumRadio.setText("Medium");
        mediumRadio.setToolTipText("");
        mediumRadio.setFocusable(false);
        mediumRadio.setOpaque(false);
        mediumRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mediumRadioActionPerformed(evt);
            }
        });
        settingsPanel.add(mediumRadio);
        mediumRadio.setBounds(460, 340, 110, 23);

        hardRadio.setForeground(new java.awt.Color(204, 204, 204));
        hardRadio.setText("Hard");
        hardRadio.setToolTipText("");
        hardRadio.setFocusable(false);
        hardRadio.setOpaque(false);
        hardRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                hardRadioActionPerformed(evt);
            }
        });
        settingsPanel.add(hardRadio);
        hardRadio.setBounds(460, 360, 110, 23);

        // Clicking this label opens a web page through openUrl, and hovering turns the text red.
        copyright2017Label.setFont(new java.awt.Font("Arial", 2, 11));
        copyright2017Label.setForeground(new java.awt.Color(255, 255, 255));
        copyright2017Label.setText("Copyright 2017 Sam Carter Creative Commons Attribution No Derivates 4.0 - Version 3");
        copyright2017Label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                copyright2017LabelMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                copyright2017LabelMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                copyright2017LabelMouseExited(evt);
            }
        });
        settingsPanel.add(copyright2017Label);
        copyright2017Label.setBounds(10, 390, 450, 14);

        playerLifeLabel.setFont(new java.awt.Font("Tahoma", 3, 12));
        playerLifeLabel.setForeground(new java.awt.Color(204, 0, 0));
        playerLifeLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        playerLifeLabel.setText("Player Life: 1");
        settingsPanel.add(playerLifeLabel);
        playerLifeLabel.setBounds(390, 240, 200, 15);

        aiDifficultyLabel.setFont(new java.awt.Font("Tahoma", 3, 12));
        aiDifficultyLabel.setForeground(new java.awt.Color(204, 0, 0));
        aiDifficultyLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiDifficultyLabel.setText("AI DIFFICULTY");
        aiDifficultyLabel.setToolTipText("Set the AI difficulty");
        settingsPanel.add(aiDifficultyLabel);
        aiDifficultyLabel.setBounds(390, 300, 200, 15);

        recoilBox.setForeground(new java.awt.Color(204, 0, 0));
        recoilBox.setSelected(true);
        recoilBox.setText("Recoil");
        recoilBox.setToolTipText("This makes it so when you fire you are blown back");
        recoilBox.setFocusable(false);
        recoilBox.setInheritsPopupMenu(true);
        recoilBox.setOpaque(false);
        recoilBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                recoilBoxActionPerformed(evt);
            }
        });
        settingsPanel.add(recoilBox);
        recoilBox.setBounds(440, 150, 130, 23);

        attackButton.setFont(new java.awt.Font("Tahoma", 1, 12));
        attackButton.setText("Attack");
        attackButton.setToolTipText("Destroy the enamy planets while gaurding your own!");
        attackButton.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        attackButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                attackButtonActionPerformed(evt);
            }
        });
        settingsPanel.add(attackButton);
        attackButton.setBounds(20, 160, 100, 30);

        // Starts ticked, matching the destroyablePlanets field's starting value of 1.
        destroyablePlanetsBox.setForeground(new java.awt.Color(204, 0, 0));
        destroyablePlanetsBox.setSelected(true);
        destroyablePlanetsBox.setText("Destroyable Planets");
        destroyablePlanetsBox.setToolTipText("This makes it so if a planet receaves a \ncertain amount of damage it will explode");
        destroyablePlanetsBox.setFocusable(false);
        destroyablePlanetsBox.setInheritsPopupMenu(true);
        destroyablePlanetsBox.setOpaque(false);
        destroyablePlanetsBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                destroyablePlanetsBoxActionPerformed(evt);
            }
        });
        settingsPanel.add(destroyablePlanetsBox);
        destroyablePlanetsBox.setBounds(20, 320, 170, 23);
        destroyablePlanetsBox.getAccessibleContext().setAccessibleDescription("");

        planetLifeLabel.setFont(new java.awt.Font("Tahoma", 1, 10));
        planetLifeLabel.setForeground(new java.awt.Color(204, 0, 0));
        planetLifeLabel.setText("Planet Life : 10");
        settingsPanel.add(planetLifeLabel);
        planetLifeLabel.setBounds(40, 330, 90, 30);

        // The frame's layout wraps settingsPanel, but showFrame later swaps the content pane and
        // adds the panel again with an explicit position and size.
        javax.swing.GroupLayout settingsFrameLayout = new javax.swing.GroupLayout(settingsFrame.getContentPane());
        settingsFrame.getContentPane().setLayout(settingsFrameLayout);
        settingsFrameLayout.setHorizontalGroup(
            settingsFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsFrameLayout.createSequentialGroup()
                .addComponent(settingsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 649, Short.MAX_VALUE)
                .addContainerGap())
        );
        settingsFrameLayout.setVerticalGroup(
            settingsFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsFrameLayout.createSequentialGroup()
                .addComponent(settingsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 411, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // The four player panels show key names on buttons that have no action listeners.
        // controlsButtonActionPerformed later replaces their mouse listeners with one that prints
        // the text.
        player2ControlsPanel.setBackground(new java.awt.Color(204, 204, 204));

        player2NameLabel.setFont(new java.awt.Font("Dotum", 1, 12));
        player2NameLabel.setForeground(new java.awt.Color(255, 255, 255));
        player2NameLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        player2NameLabel.setText("Player 2");

        player2WeaponKey.setText("Q");
        player2WeaponKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player2WeaponKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player2WeaponKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player2SpecialKey.setText("A");
        player2SpecialKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player2SpecialKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player2SpecialKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player2WeaponLabel.setForeground(new java.awt.Color(255, 255, 255));
        player2WeaponLabel.setText("weapon");

        player2SpecialLabel.setForeground(new java.awt.Color(255, 255, 255));
        player2SpecialLabel.setText("special");

        player2UpKey.setText("E");
        player2UpKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player2UpKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player2UpKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player2DownKey.setText("D");
        player2DownKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player2DownKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player2DownKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player2LeftKey.setText("S");
        player2LeftKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player2LeftKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player2LeftKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player2RightKey.setText("F");
        player2RightKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player2RightKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player2RightKey.setPreferredSize(new java.awt.Dimension(70, 25));

        // Each player panel is laid out with the name on top, then the direction keys as a cross
        // with Up above Down and Left and Right beside them, then the weapon and special keys with
        // their labels.
        javax.swing.GroupLayout player2ControlsPanelLayout = new javax.swing.GroupLayout(player2ControlsPanel);
        player2ControlsPanel.setLayout(player2ControlsPanelLayout);
        player2ControlsPanelLayout.setHorizontalGroup(
            player2ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(player2NameLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(player2ControlsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(player2ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(player2ControlsPanelLayout.createSequentialGroup()
                        .addGroup(player2ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(player2ControlsPanelLayout.createSequentialGroup()
                                .addComponent(player2SpecialKey, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(player2SpecialLabel))
                            .addGroup(player2ControlsPanelLayout.createSequentialGroup()
                                .addComponent(player2WeaponKey, javax.swing.GroupLayout.PREFERRED_SIZE, 63, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(player2WeaponLabel)))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, player2ControlsPanelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(player2LeftKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(player2ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(player2UpKey, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(player2DownKey, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(player2RightKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        player2ControlsPanelLayout.setVerticalGroup(
            player2ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(player2ControlsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(player2NameLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(player2UpKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addGroup(player2ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(player2LeftKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player2DownKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player2RightKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(35, 35, 35)
                .addGroup(player2ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(player2WeaponKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player2WeaponLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(player2ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(player2SpecialKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player2SpecialLabel))
                .addContainerGap(27, Short.MAX_VALUE))
        );

        player4ControlsPanel.setBackground(new java.awt.Color(204, 204, 204));

        player4NameLabel.setFont(new java.awt.Font("Dotum", 1, 12));
        player4NameLabel.setForeground(new java.awt.Color(255, 255, 255));
        player4NameLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        player4NameLabel.setText("Player 4");

        player4UpKey.setText("I");
        player4UpKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player4UpKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player4UpKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player4DownKey.setText("K");
        player4DownKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player4DownKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player4DownKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player4LeftKey.setText("J");
        player4LeftKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player4LeftKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player4LeftKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player4WeaponKey.setText("Y");
        player4WeaponKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player4WeaponKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player4WeaponKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player4RightKey.setText("L");
        player4RightKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player4RightKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player4RightKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player4SpecialKey.setText("H");
        player4SpecialKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player4SpecialKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player4SpecialKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player4WeaponLabel.setForeground(new java.awt.Color(255, 255, 255));
        player4WeaponLabel.setText("weapon");

        player4SpecialLabel.setForeground(new java.awt.Color(255, 255, 255));
        player4SpecialLabel.setText("special");

        javax.swing.GroupLayout player4ControlsPanelLayout = new javax.swing.GroupLayout(player4ControlsPanel);
        player4ControlsPanel.setLayout(player4ControlsPanelLayout);
        player4ControlsPanelLayout.setHorizontalGroup(
            player4ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(player4NameLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 242, Short.MAX_VALUE)
            .addGroup(player4ControlsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(player4SpecialKey, javax.swing.GroupLayout.PREFERRED_SIZE, 62, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(player4ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(player4ControlsPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(player4ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(player4ControlsPanelLayout.createSequentialGroup()
                            .addGroup(player4ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(player4ControlsPanelLayout.createSequentialGroup()
                                    .addGap(79, 79, 79)
                                    .addComponent(player4SpecialLabel))
                                .addGroup(player4ControlsPanelLayout.createSequentialGroup()
                                    .addComponent(player4WeaponKey, javax.swing.GroupLayout.PREFERRED_SIZE, 63, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(player4WeaponLabel)))
                            .addGap(0, 0, Short.MAX_VALUE))
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, player4ControlsPanelLayout.createSequentialGroup()
                            .addComponent(player4LeftKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(player4ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                .addComponent(player4UpKey, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(player4DownKey, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(player4RightKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap()))
        );
        player4ControlsPanelLayout.setVerticalGroup(
            player4ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(player4ControlsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(player4NameLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 119, Short.MAX_VALUE)
                .addComponent(player4SpecialKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(39, 39, 39))
            .addGroup(player4ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(player4ControlsPanelLayout.createSequentialGroup()
                    .addGap(29, 29, 29)
                    .addComponent(player4UpKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(4, 4, 4)
                    .addGroup(player4ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(player4LeftKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(player4DownKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(player4RightKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGap(35, 35, 35)
                    .addGroup(player4ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(player4WeaponKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(player4WeaponLabel))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(player4SpecialLabel)
                    .addContainerGap(30, Short.MAX_VALUE)))
        );

        controllerSetupLabel.setFont(new java.awt.Font("Showcard Gothic", 0, 14));
        controllerSetupLabel.setForeground(new java.awt.Color(255, 255, 255));
        controllerSetupLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        controllerSetupLabel.setText("Controller Setup");

        player1ControlsPanel.setBackground(new java.awt.Color(204, 204, 204));

        player1NameLabel.setFont(new java.awt.Font("Dotum", 1, 12));
        player1NameLabel.setForeground(new java.awt.Color(255, 255, 255));
        player1NameLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        player1NameLabel.setText("Player 1");

        player1SpecialKey.setText("SHIFT");
        player1SpecialKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player1SpecialKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player1SpecialKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player1WeaponLabel.setForeground(new java.awt.Color(255, 255, 255));
        player1WeaponLabel.setText("weapon");

        player1SpecialLabel.setForeground(new java.awt.Color(255, 255, 255));
        player1SpecialLabel.setText("special");

        player1UpKey.setText("UP");
        player1UpKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player1UpKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player1UpKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player1DownKey.setFont(new java.awt.Font("Tahoma", 0, 10));
        player1DownKey.setText("DOWN");
        player1DownKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player1DownKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player1DownKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player1LeftKey.setText("LEFT");
        player1LeftKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player1LeftKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player1LeftKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player1RightKey.setText("RIGHT");
        player1RightKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player1RightKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player1RightKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player1WeaponKey.setFont(new java.awt.Font("Tahoma", 0, 10));
        player1WeaponKey.setText("ENTER");
        player1WeaponKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player1WeaponKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player1WeaponKey.setPreferredSize(new java.awt.Dimension(70, 25));

        javax.swing.GroupLayout player1ControlsPanelLayout = new javax.swing.GroupLayout(player1ControlsPanel);
        player1ControlsPanel.setLayout(player1ControlsPanelLayout);
        player1ControlsPanelLayout.setHorizontalGroup(
            player1ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(player1ControlsPanelLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(player1ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(player1ControlsPanelLayout.createSequentialGroup()
                        .addComponent(player1SpecialKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(player1SpecialLabel))
                    .addGroup(player1ControlsPanelLayout.createSequentialGroup()
                        .addComponent(player1WeaponKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(player1WeaponLabel))
                    .addGroup(player1ControlsPanelLayout.createSequentialGroup()
                        .addComponent(player1LeftKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(player1ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(player1UpKey, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(player1DownKey, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(player1RightKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(23, Short.MAX_VALUE))
            .addComponent(player1NameLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        player1ControlsPanelLayout.setVerticalGroup(
            player1ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(player1ControlsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(player1NameLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(player1UpKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addGroup(player1ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(player1LeftKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player1DownKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player1RightKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 34, Short.MAX_VALUE)
                .addGroup(player1ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(player1WeaponLabel)
                    .addComponent(player1WeaponKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(player1ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(player1SpecialKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player1SpecialLabel))
                .addGap(37, 37, 37))
        );

        player3ControlsPanel.setBackground(new java.awt.Color(204, 204, 204));

        player3NameLabel.setFont(new java.awt.Font("Dotum", 1, 12));
        player3NameLabel.setForeground(new java.awt.Color(255, 255, 255));
        player3NameLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        player3NameLabel.setText("Player 3");

        player3SpecialKey.setText("F12");
        player3SpecialKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player3SpecialKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player3SpecialKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player3WeaponLabel.setForeground(new java.awt.Color(255, 255, 255));
        player3WeaponLabel.setText("weapon");

        player3SpecialLabel.setForeground(new java.awt.Color(255, 255, 255));
        player3SpecialLabel.setText("special");

        player3UpKey.setText("NUM 8");
        player3UpKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player3UpKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player3UpKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player3DownKey.setText("NUM 5");
        player3DownKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player3DownKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player3DownKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player3LeftKey.setText("NUM 4");
        player3LeftKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player3LeftKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player3LeftKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player3RightKey.setText("NUM 6");
        player3RightKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player3RightKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player3RightKey.setPreferredSize(new java.awt.Dimension(70, 25));

        player3WeaponKey.setText("F11");
        player3WeaponKey.setToolTipText("");
        player3WeaponKey.setMaximumSize(new java.awt.Dimension(70, 25));
        player3WeaponKey.setMinimumSize(new java.awt.Dimension(70, 25));
        player3WeaponKey.setPreferredSize(new java.awt.Dimension(70, 25));

        javax.swing.GroupLayout player3ControlsPanelLayout = new javax.swing.GroupLayout(player3ControlsPanel);
        player3ControlsPanel.setLayout(player3ControlsPanelLayout);
        player3ControlsPanelLayout.setHorizontalGroup(
            player3ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(player3ControlsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(player3ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(player3ControlsPanelLayout.createSequentialGroup()
                        .addComponent(player3LeftKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(player3ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(player3DownKey, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(player3UpKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(player3RightKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(player3ControlsPanelLayout.createSequentialGroup()
                        .addGroup(player3ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(player3WeaponKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(player3SpecialKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(player3ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(player3SpecialLabel)
                            .addComponent(player3WeaponLabel))))
                .addContainerGap(35, Short.MAX_VALUE))
            .addComponent(player3NameLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        player3ControlsPanelLayout.setVerticalGroup(
            player3ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(player3ControlsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(player3NameLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(player3UpKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(player3ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(player3DownKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player3LeftKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player3RightKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(26, 26, 26)
                .addGroup(player3ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(player3WeaponKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player3WeaponLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(player3ControlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(player3SpecialKey, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player3SpecialLabel))
                .addContainerGap(39, Short.MAX_VALUE))
        );

        controlsHolderPanel.setOpaque(false);
        controlsHolderPanel.setLayout(new java.awt.CardLayout());

        // Starts solid black. controlsButtonActionPerformed makes it translucent when the screen
        // opens.
        pauseKeysPanel.setBackground(new java.awt.Color(0, 0, 0));

        pauseKey.setText("P");

        escKey.setText("ESC");

        pauseLabel.setForeground(new java.awt.Color(255, 255, 255));
        pauseLabel.setText("Pause");

        exitLabel.setForeground(new java.awt.Color(255, 255, 255));
        exitLabel.setText("Exit");

        javax.swing.GroupLayout pauseKeysPanelLayout = new javax.swing.GroupLayout(pauseKeysPanel);
        pauseKeysPanel.setLayout(pauseKeysPanelLayout);
        // P with Pause and ESC with Exit share one row, with a 69-pixel gap between the pairs.
        pauseKeysPanelLayout.setHorizontalGroup(
            pauseKeysPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pauseKeysPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(pauseKey, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(pauseLabel)
                .addGap(69, 69, 69)
                .addComponent(escKey, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(exitLabel)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        pauseKeysPanelLayout.setVerticalGroup(
            pauseKeysPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pauseKeysPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pauseKeysPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(pauseKey)
                    .addComponent(escKey)
                    .addComponent(pauseLabel)
                    .addComponent(exitLabel))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        // The controls screen stacks the holder panel, the title, the pause row, then players 1
        // and 2 side by side, with players 3 and 4 below them.
        javax.swing.GroupLayout controlsPanelLayout = new javax.swing.GroupLayout(controlsPanel);
        controlsPanel.setLayout(controlsPanelLayout);
        controlsPanelLayout.setHorizontalGroup(
            controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(controllerSetupLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 679, Short.MAX_VALUE)
            .addGroup(controlsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(controlsPanelLayout.createSequentialGroup()
                        .addComponent(controlsHolderPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(controlsPanelLayout.createSequentialGroup()
                        .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(controlsPanelLayout.createSequentialGroup()
                                .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(player1ControlsPanel, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(player3ControlsPanel, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 137, Short.MAX_VALUE)
                                .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                    .addComponent(player2ControlsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(player4ControlsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                            .addComponent(pauseKeysPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addGap(23, 23, 23))))
        );
        controlsPanelLayout.setVerticalGroup(
            controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(controlsPanelLayout.createSequentialGroup()
                .addComponent(controlsHolderPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(controllerSetupLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pauseKeysPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(player2ControlsPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player1ControlsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(27, 27, 27)
                .addGroup(controlsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(player3ControlsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(player4ControlsPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        // The flexible gaps on both sides centre controlsPanel in the frame at its preferred size.
        javax.swing.GroupLayout controlsFrameLayout = new javax.swing.GroupLayout(controlsFrame.getContentPane());
        controlsFrame.getContentPane().setLayout(controlsFrameLayout);
        controlsFrameLayout.setHorizontalGroup(
            controlsFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(controlsFrameLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(controlsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        controlsFrameLayout.setVerticalGroup(
            controlsFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(controlsFrameLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(controlsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // The quick-game frame has no layout manager and uses fixed bounds.
        // quickGameButtonActionPerformed later adds these same widgets to a fresh content pane,
        // where they keep these bounds.
        multiplayerFrame.setSize(new java.awt.Dimension(500, 500));
        multiplayerFrame.getContentPane().setLayout(null);

        multiplayerTitleLabel.setFont(new java.awt.Font("Showcard Gothic", 0, 14));
        multiplayerTitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        multiplayerTitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        multiplayerTitleLabel.setText("Multiplayer Game");
        multiplayerFrame.getContentPane().add(multiplayerTitleLabel);
        multiplayerTitleLabel.setBounds(0, 11, 339, 18);

        // Each player button toggles its slot between Human and AI through its handler. The text
        // set here is replaced by loadSettings.
        player1Button.setFont(new java.awt.Font("Tahoma", 0, 12));
        player1Button.setForeground(new java.awt.Color(255, 255, 255));
        player1Button.setText("Human");
        player1Button.setBorderPainted(false);
        player1Button.setContentAreaFilled(false);
        player1Button.setFocusPainted(false);
        player1Button.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        player1Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                player1ButtonActionPerformed(evt);
            }
        });
        multiplayerFrame.getContentPane().add(player1Button);
        player1Button.setBounds(70, 80, 80, 20);

        player2Button.setFont(new java.awt.Font("Tahoma", 0, 12));
        player2Button.setForeground(new java.awt.Color(255, 255, 255));
        player2Button.setText("Human");
        player2Button.setBorderPainted(false);
        player2Button.setContentAreaFilled(false);
        player2Button.setFocusPainted(false);
        player2Button.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        player2Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                player2ButtonActionPerformed(evt);
            }
        });
        multiplayerFrame.getContentPane().add(player2Button);
        player2Button.setBounds(170, 80, 80, 20);

        player3Button.setFont(new java.awt.Font("Tahoma", 0, 12));
        player3Button.setForeground(new java.awt.Color(255, 255, 255));
        player3Button.setText("Human");
        player3Button.setBorderPainted(false);
        player3Button.setContentAreaFilled(false);
        player3Button.setFocusPainted(false);
        player3Button.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        player3Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                player3ButtonActionPerformed(evt);
            }
        });
        multiplayerFrame.getContentPane().add(player3Button);
        player3Button.setBounds(70, 140, 80, 20);

        player4Button.setFont(new java.awt.Font("Tahoma", 0, 12));
        player4Button.setForeground(new java.awt.Color(255, 255, 255));
        player4Button.setText("Human");
        player4Button.setBorderPainted(false);
        player4Button.setContentAreaFilled(false);
        player4Button.setFocusPainted(false);
        player4Button.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        player4Button.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                player4ButtonActionPerformed(evt);
            }
        });
        multiplayerFrame.getContentPane().add(player4Button);
        player4Button.setBounds(170, 140, 80, 20);

        player2ShipLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
        player2ShipLabel.setForeground(new java.awt.Color(255, 255, 255));
        player2ShipLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Strike Fighter Blue/strike fighter  blue 9.png")));
        player2ShipLabel.setText("Player 2");
        // A negative gap of -105 pulls the text back over the icon. The right-column labels for
        // players 2 and 4 use it, while the left column uses a gap of 10.
        player2ShipLabel.setIconTextGap(-105);
        player2ShipLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                player2ShipLabelMouseClicked(evt);
            }
        });
        multiplayerFrame.getContentPane().add(player2ShipLabel);
        player2ShipLabel.setBounds(190, 90, 130, 42);

        player1ShipLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
        player1ShipLabel.setForeground(new java.awt.Color(255, 255, 255));
        // This starting icon is replaced by loadSettings whenever player 1's colour is one of the
        // known names.
        player1ShipLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Strike Fighter Red/sc r 1.png")));
        player1ShipLabel.setText("Player 1");
        player1ShipLabel.setIconTextGap(10);
        player1ShipLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                player1ShipLabelMouseClicked(evt);
            }
        });
        multiplayerFrame.getContentPane().add(player1ShipLabel);
        player1ShipLabel.setBounds(40, 90, 101, 42);

        player3ShipLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
        player3ShipLabel.setForeground(new java.awt.Color(255, 255, 255));
        player3ShipLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Strike Fighter Red/sc r 1.png")));
        player3ShipLabel.setText("Player 3");
        player3ShipLabel.setIconTextGap(10);
        player3ShipLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                player3ShipLabelMouseClicked(evt);
            }
        });
        multiplayerFrame.getContentPane().add(player3ShipLabel);
        player3ShipLabel.setBounds(40, 150, 101, 42);

        player4ShipLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
        player4ShipLabel.setForeground(new java.awt.Color(255, 255, 255));
        player4ShipLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Strike Fighter Blue/strike fighter  blue 9.png")));
        player4ShipLabel.setText("Player 4");
        player4ShipLabel.setIconTextGap(-105);
        player4ShipLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                player4ShipLabelMouseClicked(evt);
            }
        });
        multiplayerFrame.getContentPane().add(player4ShipLabel);
        player4ShipLabel.setBounds(190, 150, 130, 42);

        // The three hint lines sit at y 180, 196 and 210, under the four ships.
        teamHintLabel1.setFont(new java.awt.Font("Tahoma", 2, 12));
        teamHintLabel1.setForeground(new java.awt.Color(255, 255, 255));
        teamHintLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        teamHintLabel1.setText("     Different color ships are on different teams. ");
        multiplayerFrame.getContentPane().add(teamHintLabel1);
        teamHintLabel1.setBounds(10, 210, 310, 30);

        // The PLAY button starts the quick game through multiplayerPlayButtonActionPerformed.
        multiplayerPlayButton.setBackground(new java.awt.Color(102, 153, 255));
        multiplayerPlayButton.setFont(new java.awt.Font("Tahoma", 0, 12));
        multiplayerPlayButton.setForeground(new java.awt.Color(0, 0, 153));
        multiplayerPlayButton.setText("PLAY");
        multiplayerPlayButton.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 153), new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255)));
        multiplayerPlayButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                multiplayerPlayButtonActionPerformed(evt);
            }
        });
        multiplayerFrame.getContentPane().add(multiplayerPlayButton);
        multiplayerPlayButton.setBounds(130, 30, 64, 21);

        teamHintLabel2.setFont(new java.awt.Font("Tahoma", 2, 12));
        teamHintLabel2.setForeground(new java.awt.Color(255, 255, 255));
        teamHintLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        teamHintLabel2.setText("     The same color ships are on the same team.        ");
        multiplayerFrame.getContentPane().add(teamHintLabel2);
        teamHintLabel2.setBounds(10, 196, 340, 30);

        colorHintLabel.setFont(new java.awt.Font("Tahoma", 2, 12));
        colorHintLabel.setForeground(new java.awt.Color(255, 255, 255));
        colorHintLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        colorHintLabel.setText("Click on the ships to change the colors of the ships. \n");
        multiplayerFrame.getContentPane().add(colorHintLabel);
        colorHintLabel.setBounds(10, 180, 330, 30);

        levelsFrame.setSize(new java.awt.Dimension(650, 600));

        // Each time the pointer enters the panel, levelsPanelMouseEntered refreshes the lock icons
        // and saves the completed count.
        levelsPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                levelsPanelMouseEntered(evt);
            }
        });
        levelsPanel.setLayout(null);

        chooseColorLabel.setFont(new java.awt.Font("Tahoma", 1, 12));
        chooseColorLabel.setForeground(new java.awt.Color(255, 255, 255));
        // Clicking cycles player 1's colour through chooseColorLabelMouseClicked. The Red icon set
        // here is replaced on load and when the campaign opens.
        chooseColorLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Strike Fighter Red/sc r 1.png")));
        chooseColorLabel.setText("Chose your color");
        chooseColorLabel.setIconTextGap(10);
        chooseColorLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                chooseColorLabelMouseClicked(evt);
            }

            public void mouseEntered(java.awt.event.MouseEvent evt) {
                chooseColorLabelMouseEntered(evt);
            }
        });
        levelsPanel.add(chooseColorLabel);
        chooseColorLabel.setBounds(40, 22, 180, 70);

        // The ten level buttons form two rows of five: levels 1 to 5 at y 99 and levels 6 to 10 at
        // y 188, at x positions 54, 168, 284, 406 and 525.
        levelButton9.setBackground(new java.awt.Color(51, 51, 255));
        levelButton9.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelButton9.setForeground(new java.awt.Color(255, 255, 255));
        // Levels 2 to 10 start with the lock icon. Level 1 never gets one, and updateLevelIcons
        // clears the others as levelsCompleted grows.
        levelButton9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        levelButton9.setText("9");
        levelButton9.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255), new java.awt.Color(102, 153, 255), new java.awt.Color(0, 51, 255)));
        levelButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelButton9ActionPerformed(evt);
            }
        });
        levelsPanel.add(levelButton9);
        levelButton9.setBounds(406, 188, 60, 60);

        levelButton10.setBackground(new java.awt.Color(51, 51, 255));
        levelButton10.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelButton10.setForeground(new java.awt.Color(255, 255, 255));
        levelButton10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        levelButton10.setText("10");
        levelButton10.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255), new java.awt.Color(102, 153, 255), new java.awt.Color(0, 51, 255)));
        levelButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelButton10ActionPerformed(evt);
            }
        });
        levelsPanel.add(levelButton10);
        levelButton10.setBounds(525, 188, 60, 60);

        levelButton1.setBackground(new java.awt.Color(51, 51, 255));
        levelButton1.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelButton1.setForeground(new java.awt.Color(255, 255, 255));
        levelButton1.setText("1");
        levelButton1.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255), new java.awt.Color(102, 153, 255), new java.awt.Color(0, 51, 255)));
        levelButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelButton1ActionPerformed(evt);
            }
        });
        levelsPanel.add(levelButton1);
        levelButton1.setBounds(54, 99, 60, 60);

        levelButton2.setBackground(new java.awt.Color(51, 51, 255));
        levelButton2.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelButton2.setForeground(new java.awt.Color(255, 255, 255));
        levelButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        levelButton2.setText("2");
        levelButton2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255), new java.awt.Color(102, 153, 255), new java.awt.Color(0, 51, 255)));
        levelButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelButton2ActionPerformed(evt);
            }
        });
        levelsPanel.add(levelButton2);
        levelButton2.setBounds(168, 99, 60, 60);

        levelButton3.setBackground(new java.awt.Color(51, 51, 255));
        levelButton3.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelButton3.setForeground(new java.awt.Color(255, 255, 255));
        levelButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        levelButton3.setText("3");
        levelButton3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255), new java.awt.Color(102, 153, 255), new java.awt.Color(0, 51, 255)));
        levelButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelButton3ActionPerformed(evt);
            }
        });
        levelsPanel.add(levelButton3);
        levelButton3.setBounds(284, 99, 60, 60);

        levelButton4.setBackground(new java.awt.Color(51, 51, 255));
        levelButton4.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelButton4.setForeground(new java.awt.Color(255, 255, 255));
        levelButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        levelButton4.setText("4");
        levelButton4.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255), new java.awt.Color(102, 153, 255), new java.awt.Color(0, 51, 255)));
        levelButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelButton4ActionPerformed(evt);
            }
        });
        levelsPanel.add(levelButton4);
        levelButton4.setBounds(406, 99, 60, 60);

        levelButton5.setBackground(new java.awt.Color(51, 51, 255));
        levelButton5.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelButton5.setForeground(new java.awt.Color(255, 255, 255));
        levelButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        levelButton5.setText("5");
        levelButton5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255), new java.awt.Color(102, 153, 255), new java.awt.Color(0, 51, 255)));
        levelButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelButton5ActionPerformed(evt);
            }
        });
        levelsPanel.add(levelButton5);
        levelButton5.setBounds(525, 99, 60, 60);

        levelButton6.setBackground(new java.awt.Color(51, 51, 255));
        levelButton6.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelButton6.setForeground(new java.awt.Color(255, 255, 255));
        levelButton6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        levelButton6.setText("6");
        levelButton6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255), new java.awt.Color(102, 153, 255), new java.awt.Color(0, 51, 255)));
        levelButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelButton6ActionPerformed(evt);
            }
        });
        levelsPanel.add(levelButton6);
        levelButton6.setBounds(54, 188, 60, 60);

        levelButton7.setBackground(new java.awt.Color(51, 51, 255));
        levelButton7.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelButton7.setForeground(new java.awt.Color(255, 255, 255));
        levelButton7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        levelButton7.setText("7");
        levelButton7.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255), new java.awt.Color(102, 153, 255), new java.awt.Color(0, 51, 255)));
        levelButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelButton7ActionPerformed(evt);
            }
        });
        levelsPanel.add(levelButton7);
        levelButton7.setBounds(168, 188, 60, 60);

        levelButton8.setBackground(new java.awt.Color(51, 51, 255));
        levelButton8.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelButton8.setForeground(new java.awt.Color(255, 255, 255));
        levelButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        levelButton8.setText("8");
        levelButton8.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(102, 102, 255), new java.awt.Color(0, 0, 255), new java.awt.Color(102, 153, 255), new java.awt.Color(0, 51, 255)));
        levelButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelButton8ActionPerformed(evt);
            }
        });
        levelsPanel.add(levelButton8);
        levelButton8.setBounds(284, 188, 60, 60);

        levelsTitleLabel.setBackground(new java.awt.Color(255, 255, 255));
        levelsTitleLabel.setFont(new java.awt.Font("Showcard Gothic", 0, 36));
        levelsTitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        levelsTitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        levelsTitleLabel.setText("-LEVELS-");
        levelsPanel.add(levelsTitleLabel);
        levelsTitleLabel.setBounds(0, 21, 650, 67);

        // The levels screen has its own home button, which reloads settings rather than saving
        // them.
        levelsHomeButton.setBackground(new java.awt.Color(102, 102, 255));
        levelsHomeButton.setFont(new java.awt.Font("Tahoma", 1, 14));
        levelsHomeButton.setForeground(new java.awt.Color(255, 255, 255));
        levelsHomeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/menu/backArrow.png")));
        levelsHomeButton.setText("Home");
        levelsHomeButton.setBorderPainted(false);
        levelsHomeButton.setFocusPainted(false);
        levelsHomeButton.setOpaque(false);
        levelsHomeButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                levelsHomeButtonMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                levelsHomeButtonMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                levelsHomeButtonMouseExited(evt);
            }
        });
        levelsHomeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                levelsHomeButtonActionPerformed(evt);
            }
        });
        levelsPanel.add(levelsHomeButton);
        levelsHomeButton.setBounds(0, 0, 110, 33);

        javax.swing.GroupLayout levelsFrameLayout = new javax.swing.GroupLayout(levelsFrame.getContentPane());
        levelsFrame.getContentPane().setLayout(levelsFrameLayout);
        levelsFrameLayout.setHorizontalGroup(
            levelsFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(levelsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 690, Short.MAX_VALUE)
        );
        levelsFrameLayout.setVerticalGroup(
            levelsFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(levelsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 429, Short.MAX_VALUE)
        );

        // With the tutorial panel's null layout, its children keep the bounds set below until
        // tutorialButtonActionPerformed resizes them.
        tutorialPanel.setOpaque(false);
        tutorialPanel.setLayout(null);

        tutorialCardPanel.setOpaque(false);
        tutorialCardPanel.setLayout(new java.awt.CardLayout());
        tutorialPanel.add(tutorialCardPanel);
        tutorialCardPanel.setBounds(0, 0, 125, 42);

        tutorialTitleLabel.setFont(new java.awt.Font("Arial", 1, 18));
        tutorialTitleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        tutorialTitleLabel.setText("Tutorial");
        tutorialPanel.add(tutorialTitleLabel);
        tutorialTitleLabel.setBounds(-4, 20, 620, 22);

        // The first help image is set here at its own size. nextTutorialPage replaces it with a
        // copy scaled to the label.
        tutorialImageLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/help/help_1.jpg")));
        tutorialPanel.add(tutorialImageLabel);
        tutorialImageLabel.setBounds(10, 48, 560, 350);

        nextTutorialButton.setFont(new java.awt.Font("Tahoma", 1, 11));
        nextTutorialButton.setText("Next >");
        nextTutorialButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextTutorialButtonActionPerformed(evt);
            }
        });
        tutorialPanel.add(nextTutorialButton);
        nextTutorialButton.setBounds(470, 410, 100, 23);

        javax.swing.GroupLayout tutorialFrameLayout = new javax.swing.GroupLayout(tutorialFrame.getContentPane());
        tutorialFrame.getContentPane().setLayout(tutorialFrameLayout);
        tutorialFrameLayout.setHorizontalGroup(
            tutorialFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tutorialPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 618, Short.MAX_VALUE)
        );
        tutorialFrameLayout.setVerticalGroup(
            tutorialFrameLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tutorialPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
        );

        // The story frame has no layout manager. The level handlers resize it to 700 by 500 before
        // showing slides.
        storyFrame.setSize(new java.awt.Dimension(650, 600));
        storyFrame.getContentPane().setLayout(null);

        // Clicks on the slide label move the story on. Its press and key handlers are empty.
        storySlideLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                storySlideLabelMouseClicked(evt);
            }

            public void mousePressed(java.awt.event.MouseEvent evt) {
                storySlideLabelMousePressed(evt);
            }
        });
        storySlideLabel.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                storySlideLabelKeyPressed(evt);
            }
        });
        storyFrame.getContentPane().add(storySlideLabel);
        storySlideLabel.setBounds(0, 0, 780, 510);

        // Closing the main menu window ends the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        settingsButton.setFont(new java.awt.Font("Showcard Gothic", 1, 18));
        settingsButton.setText("SETTINGS");
        // The negative icon-text gap lets the fighter icon, which the hover handlers set, overlap
        // the text instead of pushing it aside. The other three main buttons use the same approach
        // with their own gaps.
        settingsButton.setIconTextGap(-149);
        settingsButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                settingsButtonMouseEntered(evt);
            }
        });
        settingsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                settingsButtonActionPerformed(evt);
            }
        });

        playButton.setFont(new java.awt.Font("Showcard Gothic", 1, 18));
        playButton.setText("PLAY");
        playButton.setIconTextGap(-129);
        playButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                playButtonMouseEntered(evt);
            }
        });
        playButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                playButtonActionPerformed(evt);
            }
        });

        exitButton.setFont(new java.awt.Font("Showcard Gothic", 1, 18));
        exitButton.setText("EXIT");
        exitButton.setIconTextGap(-127);
        exitButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                exitButtonMouseEntered(evt);
            }
        });
        exitButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitButtonActionPerformed(evt);
            }
        });

        controlsButton.setFont(new java.awt.Font("Showcard Gothic", 1, 18));
        controlsButton.setText("CONTROLS");
        controlsButton.setIconTextGap(-154);
        controlsButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                controlsButtonMouseEntered(evt);
            }
        });
        controlsButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                controlsButtonActionPerformed(evt);
            }
        });

        starShipIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Resources/Star Ships/star ship icon.gif")));

        copyright2018Label.setFont(new java.awt.Font("Arial", 2, 11));
        copyright2018Label.setForeground(new java.awt.Color(255, 255, 255));
        copyright2018Label.setText("Copyright 2018 Sam Carter");
        copyright2018Label.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                copyright2018LabelMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                copyright2018LabelMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                copyright2018LabelMouseExited(evt);
            }
        });

        titleLabel.setFont(new java.awt.Font("Stencil", 1, 44));
        titleLabel.setForeground(new java.awt.Color(255, 255, 255));
        titleLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        titleLabel.setText("Planet Bounce");

        versionLabel.setFont(new java.awt.Font("Tahoma", 2, 14));
        versionLabel.setForeground(new java.awt.Color(255, 255, 255));
        versionLabel.setText("version 3");

        // This layout sets the positions and the size that pack computes. The constructor then
        // swaps the content pane and re-adds these widgets, which keep the positions assigned
        // here.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(copyright2018Label)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(versionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 86, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(30, 30, 30))
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(settingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 579, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(controlsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 579, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(exitButton, javax.swing.GroupLayout.PREFERRED_SIZE, 579, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addContainerGap())
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(starShipIcon)
                        .addGap(159, 159, 159))))
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(playButton, javax.swing.GroupLayout.PREFERRED_SIZE, 579, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(starShipIcon)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
                .addComponent(playButton, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(settingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 44, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(controlsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(exitButton, javax.swing.GroupLayout.PREFERRED_SIZE, 45, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(copyright2018Label)
                    .addComponent(versionLabel))
                .addContainerGap())
        );

        // pack sets the window size that setFrameBackground later stretches the menu image to.
        pack();
    }
    /**
     * Removes the lock icon from each level whose threshold levelsCompleted has reached, and puts
     * it back otherwise, so icons relock if the count drops. Level n+1 needs a count of at least
     * n. With 0, buttons 2 to 10 all show the lock. With 9, none do.
     */
    private void updateLevelIcons() {
        if (levelsCompleted > 0) {
            levelButton2.setIcon(null);
        } else {
            levelButton2.setIcon(new ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        }
        if (levelsCompleted >= 2) {
            levelButton3.setIcon(null);
        } else {
            levelButton3.setIcon(new ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        }
        if (levelsCompleted >= 3) {
            levelButton4.setIcon(null);
        } else {
            levelButton4.setIcon(new ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        }
        if (levelsCompleted >= 4) {
            levelButton5.setIcon(null);
        } else {
            levelButton5.setIcon(new ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        }
        if (levelsCompleted >= 5) {
            levelButton6.setIcon(null);
        } else {
            levelButton6.setIcon(new ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        }
        if (levelsCompleted >= 6) {
            levelButton7.setIcon(null);
        } else {
            levelButton7.setIcon(new ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        }
        if (levelsCompleted >= 7) {
            levelButton8.setIcon(null);
        } else {
            levelButton8.setIcon(new ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        }
        if (levelsCompleted >= 8) {
            levelButton9.setIcon(null);
        } else {
            levelButton9.setIcon(new ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        }
        if (levelsCompleted >= 9) {
            levelButton10.setIcon(null);
        } else {
            levelButton10.setIcon(new ImageIcon(getClass().getResource("/Resources/Story/Locked.png")));
        }
    }
    /**
     * Copies the game options from the static fields and NullGravity into settings as text, then
     * writes the file. A null NullGravity.gameMode is stored as the text null, which matches no
     * mode when loadSettings reads it back. Player colours and AI flags are left to
     * savePlayerSettings.
     */
    private void saveGameSettings () {
        settings.setProperty("LevelsCompeted", levelsCompleted +"");
        settings.setProperty("AIAggression", aiAggression +"");
        settings.setProperty("AIHardness", aiHardness +"");
        settings.setProperty("PlayerLife", playerLife +"");
        settings.setProperty("RespawnTime", NullGravity.respawnTime +"");
        settings.setProperty("ForceField", forceField +"");
        settings.setProperty("Recoil", recoil +"");
        settings.setProperty("AdvancedWeapons", NullGravity.advancedWeapons +"");
        settings.setProperty("Weapons", NullGravity.weapons +"");
        settings.setProperty("PlanetNumber", NullGravity.planetCount +"");
        settings.setProperty("DestroyablePlanets", destroyablePlanets +"");
        settings.setProperty("PlanetLife", planetLife +"");
        settings.setProperty("GameMode", NullGravity.gameMode +"");
        settings.setProperty("TimeToWin", NullGravity.timeLimit +"");
        settings.setProperty("ScoreToWin", NullGravity.pointsToWin +"");
        saveSettingsFile();
    }
    /**
     * Stores the four colours and AI flags, then writes the file. A null colour becomes the text
     * null, which the colour switches treat as an unknown name. The constructor's first-run path
     * calls this, and so does the quick game before it starts.
     */
    private void savePlayerSettings () {
        settings.setProperty("Player1Color", playerColors[0] +"");
        settings.setProperty("Player2Color", playerColors[1] +"");
        settings.setProperty("Player3Color", playerColors[2] +"");
        settings.setProperty("Player4Color", playerColors[3] +"");
        settings.setProperty("Player1AI", playerAi[0] +"");
        settings.setProperty("Player2AI", playerAi[1] +"");
        settings.setProperty("Player3AI", playerAi[2] +"");
        settings.setProperty("Player4AI", playerAi[3] +"");
        saveSettingsFile();
    }
    /**
     * The hover handlers of the four main buttons put the fighter icon on the hovered button and
     * clear it from the other three, so one marker shows at a time. Nothing removes it when the
     * pointer leaves.
     */
    private void playButtonMouseEntered(java.awt.event.MouseEvent evt) {
        playButton.setIcon(new ImageIcon(getClass().getResource("/Resources/menu/Fighter.png")));
        controlsButton.setIcon(null);
        exitButton.setIcon(null);
        settingsButton.setIcon(null);
    }

    /**
     * Moves the shared homeButton into the play menu's holder before the menu is shown.
     */
    private void playButtonActionPerformed(java.awt.event.ActionEvent evt) {
        playHolderPanel.add(homeButton);
        // The play menu shows its background unscaled. showFrame hides this window and opens the
        // menu at 650 by 600.
        showFrame(mainMenuFrame, playMenuPanel, "/Resources/menu/background2.png", false);
    }

    private void exitButtonActionPerformed(java.awt.event.ActionEvent evt) {
        System.exit(0);
    }

    private void exitButtonMouseEntered(java.awt.event.MouseEvent evt) {
        playButton.setIcon(null);
        controlsButton.setIcon(null);
        exitButton.setIcon(new ImageIcon(getClass().getResource("/Resources/menu/Fighter.png")));
        settingsButton.setIcon(null);
    }

    /**
     * Opens the controls screen. The player panels get translucent grey with alpha 80 of 255, and
     * the pause row translucent black with alpha 95. Several labels are widened to a panel's
     * width. After showFrame, each key button's mouse listeners are replaced with one that prints
     * its text.
     */
    private void controlsButtonActionPerformed(java.awt.event.ActionEvent evt) {
        controlsHolderPanel.add(homeButton);
        player1ControlsPanel.setBackground(new Color(204, 204, 204, 80));
        player3ControlsPanel.setBackground(new Color(204, 204, 204, 80));
        player2ControlsPanel.setBackground(new Color(204, 204, 204, 80));
        player4ControlsPanel.setBackground(new Color(204, 204, 204, 80));
        pauseKeysPanel.setBackground(new Color(0, 0, 0, 95));
        player2WeaponLabel.setSize (player1ControlsPanel.getWidth(), player2WeaponLabel.getHeight());
        player1NameLabel.setSize (player3ControlsPanel.getWidth(), player1NameLabel.getHeight());
        player3NameLabel.setSize (player2ControlsPanel.getWidth(), player3NameLabel.getHeight());
        player2NameLabel.setSize (player4ControlsPanel.getWidth(), player2NameLabel.getHeight());
        showFrame(controlsFrame, controlsPanel, "/Resources/menu/settingsMenu.png", false);
        // This runs after showFrame, so the frame already has its fixed width of 650 to copy.
        controllerSetupLabel.setSize(controlsFrame.getWidth(), controllerSetupLabel.getHeight());
        // Only the direct children of the five panels are collected. The filter keeps the key
        // buttons and drops the labels.
        ArrayList<Component> components = new ArrayList<>();
        components.addAll(Arrays.asList(player1ControlsPanel.getComponents()));
        components.addAll(Arrays.asList(player3ControlsPanel.getComponents()));
        components.addAll(Arrays.asList(player2ControlsPanel.getComponents()));
        components.addAll(Arrays.asList(player4ControlsPanel.getComponents()));
        components.addAll(Arrays.asList(pauseKeysPanel.getComponents()));
        // replace the mouse listeners of every key display with one that prints its text
        components.stream().filter((component) -> component instanceof JButton).forEach((component) -> {
            try {
                new JButton();
                System.out.println("BUTTON");
                MouseListener[] mouseListeners = component.getMouseListeners();
                // Every mouse listener on the button is removed before one is added, so reopening
                // the screen does not stack listeners, and each key button ends up with exactly
                // one.
                for (MouseListener listener : mouseListeners) component.removeMouseListener(listener);
                component.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        // Only the key buttons get this listener, so the cast holds.
                        JButton source = (JButton) e.getSource();
                        System.out.println("ClICK: " + source.getText());
                    }
                });
            } catch (Exception ex) {
            }
        });
        
    }

    private void controlsButtonMouseEntered(java.awt.event.MouseEvent evt) {
        playButton.setIcon(null);
        controlsButton.setIcon(new ImageIcon(getClass().getResource("/Resources/menu/Fighter.png")));
        exitButton.setIcon(null);
        settingsButton.setIcon(null);
    }

    private void settingsButtonMouseEntered(java.awt.event.MouseEvent evt) {
        playButton.setIcon(null);
        controlsButton.setIcon(null);
        exitButton.setIcon(null);
        settingsButton.setIcon(new ImageIcon(getClass().getResource("/Resources/menu/Fighter.png")));
    }

    /**
     * Moves homeButton onto the settings screen and opens it, then widens the title to the panel's
     * width so its centred text spans the frame.
     */
    private void settingsButtonActionPerformed(java.awt.event.ActionEvent evt) {
        settingsHolderPanel.add(homeButton);
        showFrame(settingsFrame, settingsPanel, "/Resources/menu/settingsMenu.png", false);
        settingsTitleLabel.setSize (settingsPanel.getWidth(), settingsTitleLabel.getHeight());
    }

    /**
     * The layout is fixed after showFrame has sized everything to 650 by 600. The Next button goes
     * 60 pixels above the bottom, at y 540. The image label becomes 610 by 478: the panel's width
     * less 40, and its height less 80 and the 42-pixel card panel. The label must be sized before
     * nextTutorialPage runs, because the page image is scaled to the label.
     */
    private void tutorialButtonActionPerformed(java.awt.event.ActionEvent evt) {
        tutorialCardPanel.add(homeButton);
        showFrame(tutorialFrame, tutorialPanel, "/Resources/Planets 00/Copyright Sam Carter.png", false);
        nextTutorialButton.setLocation(nextTutorialButton.getX(), tutorialFrame.getHeight() - 60);
        tutorialImageLabel.setSize(tutorialPanel.getWidth() - 40, tutorialPanel.getHeight() - 80 - tutorialCardPanel.getHeight());
        tutorialTitleLabel.setSize(tutorialPanel.getWidth(), tutorialTitleLabel.getHeight());
        tutorialFrame.setBackground(Color.black);
        // The page counter goes back to 0 so the increment inside nextTutorialPage shows page 1.
        tutorialPage = 0;
        nextTutorialPage();
    }

    /**
     * Returns to the main window from any sub-screen: shows it, disposes each sub-screen frame,
     * and stores the game options. Player colours and AI flags are not saved here. They are saved
     * when a quick game starts.
     */
    private void homeButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Resets the hover icon and text colour so the shared button starts plain on the next
        // screen that adds it.
        homeButton.setIcon(new ImageIcon(getClass().getResource("/Resources/menu/backArrow.png")));
        homeButton.setForeground(Color.white);
        setVisible(true);
        mainMenuFrame.dispose();
        controlsFrame.dispose();
        settingsFrame.dispose();
        multiplayerFrame.dispose();
        tutorialFrame.dispose();
        levelsFrame.dispose();
        storyFrame.dispose();
        saveGameSettings();
        saveSettingsFile();
    }

    private void homeButtonMouseEntered(java.awt.event.MouseEvent evt) {
        homeButton.setIcon(new ImageIcon(getClass().getResource("/Resources/menu/backArrowSelected.png")));
    }

    private void homeButtonMouseExited(java.awt.event.MouseEvent evt) {
        homeButton.setIcon(new ImageIcon(getClass().getResource("/Resources/menu/backArrow.png")));
    }

    private void homeButtonMouseClicked(java.awt.event.MouseEvent evt) {
    }

    /**
     * Marks Take in red, sets the mode and recomputes both limits from the checkboxes. It then
     * enables only the time box. A points box that is ticked but disabled still feeds a points
     * limit through applyGameModeSettings.
     */
    private void takeButtonActionPerformed(java.awt.event.ActionEvent evt) {
        strikeButton.setForeground(Color.black);
        takeButton.setForeground(Color.red);
        stealButton.setForeground(Color.black);
        attackButton.setForeground(Color.black);
        NullGravity.setGameMode ("Take_Over");
        applyGameModeSettings ();
        timeToWinBox.setEnabled(true);
        pointsToWinBox.setEnabled(false);
    }

    /**
     * Same steps as Take, except that both win boxes stay usable.
     */
    private void stealButtonActionPerformed(java.awt.event.ActionEvent evt) {
        strikeButton.setForeground(Color.black);
        takeButton.setForeground(Color.black);
        stealButton.setForeground(Color.red);
        attackButton.setForeground(Color.black);
        NullGravity.setGameMode ("Steal");
        applyGameModeSettings ();
        timeToWinBox.setEnabled(true);
        pointsToWinBox.setEnabled(true);
    }

    /**
     * Strike always turns weapons on (weapons 65) and ticks the box to match.
     */
    private void strikeButtonActionPerformed(java.awt.event.ActionEvent evt) {
        NullGravity.setWeapons(65);
        weaponsBox.setSelected(true);
        strikeButton.setForeground(Color.red);
        takeButton.setForeground(Color.black);
        stealButton.setForeground(Color.black);
        attackButton.setForeground(Color.black);
        NullGravity.setGameMode ("Strike");
        applyGameModeSettings ();
        timeToWinBox.setEnabled(true);
        pointsToWinBox.setEnabled(true);
    }

    private void weaponsBoxActionPerformed(java.awt.event.ActionEvent evt) {
        // Outside Strike, a weapons value of 65 toggles to 71. Inside Strike it is left at 65, so
        // weapons cannot be switched off. The non-short-circuit & still evaluates gameMode.equals, so
        // a null gameMode throws here.
        if ((NullGravity.weapons == 65) & !NullGravity.gameMode.equals("Strike")) {
            NullGravity.setWeapons(71);
            System.out.println("Weapons = 71");
        } else if(NullGravity.weapons == 71){
            NullGravity.setWeapons(65);
            System.out.println("Weapons = 65");
        }
        // The box shows the setting, as loadSettings does, so it stays ticked in Strike.
        weaponsBox.setSelected(NullGravity.weapons == 65);
    }

    /**
     * Flips between 1 and 0, and any value other than 1 becomes 1. The checkbox flips its own tick
     * on the click, so box and value agree as long as they start in step, which loadSettings sets
     * up.
     */
    private void advancedWeaponsBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (NullGravity.advancedWeapons == 1) {
            NullGravity.setAdvancedWeapons(0);
        } else {
            NullGravity.setAdvancedWeapons(1);
        }
    }

    /**
     * Takes the slider value as the time limit and shows it, without looking at timeToWinBox. Only
     * applyGameModeSettings puts -1 back for an unticked box. For example, with the box unticked
     * and the slider moved to 90, the limit stays 90 until the box changes or a mode button runs.
     */
    private void gameTimeSliderStateChanged(javax.swing.event.ChangeEvent evt) {
        int gameTime = gameTimeSlider.getValue();
        gameTimeLabel.setText("Game Time: " + gameTime);
        NullGravity.setTimeLimit(gameTime);
    }

    /**
     * Passes the slider value to NullGravity and shows it. Snapping means the value that remains
     * after release is one of 4, 6, 8, 10 or 12.
     */
    private void planetNumberSliderStateChanged(javax.swing.event.ChangeEvent evt) {
        int planetNum = planetNumberSlider.getValue();
        planetNumberLabel.setText("Planet Number: " + planetNum);
        NullGravity.setPlanetCount(planetNum);
    }

    /**
     * The item listener fires both when the box is ticked and when it is unticked, so each change
     * recomputes both limits from the two boxes and their sliders.
     */
    private void timeToWinBoxItemStateChanged(java.awt.event.ItemEvent evt) {
        applyGameModeSettings();
    }

    /**
     * Sets the points limit from the slider whatever the points box shows, the same way the
     * game-time slider does.
     */
    private void pointsToWinSliderStateChanged(javax.swing.event.ChangeEvent evt) {
        int points =pointsToWinSlider.getValue();
        pointsToWinLabel.setText("Points to Win:"+points);
        NullGravity.setPointsToWin(points);
    }

    /**
     * Same as the time box: any change recomputes both limits.
     */
    private void pointsToWinBoxItemStateChanged(java.awt.event.ItemEvent evt) {
        applyGameModeSettings();
    }

    /**
     * Any running clip is closed first, so turning music on again does not layer a second loop
     * over the first, and its line is freed.
     */
    private void musicBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (musicBox.isSelected()) {
            try {
                musicClip.close();
            } catch (Exception ex) {
            }
            playMusic("/Resources/sound/quasispace-track.wav");
            // The music setting is saved as 1 or 0 and written to the file at once, unlike most
            // options, which wait for the home button.
            settings.setProperty("MusicVolume", 1 + "");
        } else {
            try {
                musicClip.close();
            } catch (Exception ex) {
            }
            settings.setProperty("MusicVolume", 0 + "");
        }
        saveSettingsFile();
    }

    /**
     * The respawn time goes to NullGravity straight from the slider, and the label shows the same
     * number.
     */
    private void respawnSliderStateChanged(javax.swing.event.ChangeEvent evt) {
        NullGravity.setRespawnTime(respawnSlider.getValue());
        respawnLabel.setText("Respawn Timer: " + respawnSlider.getValue());
    }

    /**
     * playerLife follows the slider at once. The value reaches the file through saveGameSettings.
     */
    private void playerLifeSliderStateChanged(javax.swing.event.ChangeEvent evt) {
        playerLife = playerLifeSlider.getValue();
        playerLifeLabel.setText("Player Life: " + playerLifeSlider.getValue());
    }

    /**
     * Flips the stored flag rather than reading the box. The two stay in step because loadSettings
     * ticks the box to match the flag and each click flips both.
     */
    private void forceFieldBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (forceField == 1) {
            forceField = 0;
        } else {
            forceField = 1;
        }
    }

    /**
     * Hard pairs hardness 3 with aggression 500. Easy uses 1 with 70, and Medium 2 with 200.
     */
    private void hardRadioActionPerformed(java.awt.event.ActionEvent evt) {
        hardRadio.setSelected(true);
        mediumRadio.setSelected(false);
        easyRadio.setSelected(false);
        aiAggression = 500;
        aiHardness = 3;
    }

    /**
     * Easy unticks the other two radios by hand, since they share no ButtonGroup.
     */
    private void easyRadioActionPerformed(java.awt.event.ActionEvent evt) {
        hardRadio.setSelected(false);
        mediumRadio.setSelected(false);
        easyRadio.setSelected(true);
        aiAggression = 70;
        aiHardness = 1;
    }

    /**
     * Medium gives hardness 2 and aggression 200, the same as the fields' starting values.
     */
    private void mediumRadioActionPerformed(java.awt.event.ActionEvent evt) {
        hardRadio.setSelected(false);
        mediumRadio.setSelected(true);
        easyRadio.setSelected(false);
        aiAggression = 200;
        aiHardness = 2;
    }

    private void copyright2017LabelMouseEntered(java.awt.event.MouseEvent evt) {
        copyright2017Label.setForeground(Color.red);
    }

    private void copyright2017LabelMouseExited(java.awt.event.MouseEvent evt) {
        copyright2017Label.setForeground(Color.white);
    }

    /**
     * Same flip rule as the force field: the flag toggles between 0 and 1 and the box follows its
     * own click.
     */
    private void recoilBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (recoil == 1) {
            recoil = 0;
        } else {
            recoil = 1;
        }
    }

    /**
     * Attack forces weapons on (65) and destroyable planets on, and disables both win boxes. It
     * does not call applyGameModeSettings, so the limits already set stay in NullGravity.
     */
    private void attackButtonActionPerformed(java.awt.event.ActionEvent evt) {
        NullGravity.setWeapons(65);
        weaponsBox.setSelected(true);
        strikeButton.setForeground(Color.black);
        takeButton.setForeground(Color.black);
        stealButton.setForeground(Color.black);
        attackButton.setForeground(Color.red);
        NullGravity.setGameMode ("Attack");
        destroyablePlanetsBox.setSelected(true);
        destroyablePlanets = 1;
        timeToWinBox.setEnabled(false);
        pointsToWinBox.setEnabled(false);
    }

    /**
     * Toggles slot 1 between human (0) and AI (1) and relabels the button. A stored value other
     * than 0 counts as AI and becomes 0 on the first click.
     */
    private void player1ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (playerAi[0] == 0) {
            playerAi[0] = 1;
            player1Button.setText("AI");
        } else {
            playerAi[0] = 0;
            player1Button.setText("Human");
        }
    }

    /**
     * Same toggle for slot 2.
     */
    private void player2ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (playerAi[1] == 0) {
            playerAi[1] = 1;
            player2Button.setText("AI");
        } else {
            playerAi[1] = 0;
            player2Button.setText("Human");
        }
    }

    /**
     * Same toggle for slot 3.
     */
    private void player3ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (playerAi[2] == 0) {
            playerAi[2] = 1;
            player3Button.setText("AI");
        } else {
            playerAi[2] = 0;
            player3Button.setText("Human");
        }
    }

    /**
     * Same toggle for slot 4.
     */
    private void player4ButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (playerAi[3] == 0) {
            playerAi[3] = 1;
            player4Button.setText("AI");
        } else {
            playerAi[3] = 0;
            player4Button.setText("Human");
        }
    }

    /**
     * Steps player 1 through Red, Blue, Green, Yellow, None and back to Red, loading that colour's
     * 1 image. Any other text, such as the text null saved from an empty slot, goes to Red. A null
     * slot is left alone.
     */
    private void player1ShipLabelMouseClicked(java.awt.event.MouseEvent evt) {
        if (null != playerColors[0]) {
            switch (playerColors[0]) {
                case "Red":
                    playerColors[0] = "Blue";
                    player1ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[0]+"/strike fighter  blue 1.png")));
                    break;
                case "Blue":
                    playerColors[0] = "Green";
                    player1ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[0]+"/sc r 1.png")));
                    break;
                case "Green":
                    playerColors[0] = "Yellow";
                    player1ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[0]+"/strike fighter  Yellow 1.png")));
                    break;
                case "Yellow":
                    playerColors[0] = "None";
                    player1ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/strike-fighter-none C.png")));
                    break;
                default:
                    playerColors[0] = "Red";
                    player1ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[0]+"/sc r 1.png")));
                    break;
            }
        }
    }

    /**
     * Same cycle for player 2, using the 9 images and the LC image for None.
     */
    private void player2ShipLabelMouseClicked(java.awt.event.MouseEvent evt) {
        if (null != playerColors[1]) {
            switch (playerColors[1]) {
                case "Red":
                    playerColors[1] = "Blue";
                    player2ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[1]+"/strike fighter  blue 9.png")));
                    break;
                case "Blue":
                    playerColors[1] = "Green";
                    player2ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[1]+"/sc r 9.png")));
                    break;
                case "Green":
                    playerColors[1] = "Yellow";
                    player2ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[1]+"/strike fighter  Yellow 9.png")));
                    break;
                case "Yellow":
                    playerColors[1] = "None";
                    player2ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/strike-fighter-none LC.png")));
                    break;
                default:
                    playerColors[1] = "Red";
                    player2ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[1]+"/sc r 9.png")));
                    break;
            }
        }
    }

    /**
     * Same cycle for player 3, using the 1 images and the C image for None, like player 1.
     */
    private void player3ShipLabelMouseClicked(java.awt.event.MouseEvent evt) {
        if (null != playerColors[2]) {
            switch (playerColors[2]) {
                case "Red":
                    playerColors[2] = "Blue";
                    player3ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[2]+"/strike fighter  blue 1.png")));
                    break;
                case "Blue":
                    playerColors[2] = "Green";
                    player3ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[2]+"/sc r 1.png")));
                    break;
                case "Green":
                    playerColors[2] = "Yellow";
                    player3ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[2]+"/strike fighter  Yellow 1.png")));
                    break;
                case "Yellow":
                    playerColors[2] = "None";
                    player3ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/strike-fighter-none C.png")));
                    break;
                default:
                    playerColors[2] = "Red";
                    player3ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[2]+"/sc r 1.png")));
                    break;
            }
        }
    }

    /**
     * Same cycle for player 4, using the 9 images and the LC image for None, like player 2.
     */
    private void player4ShipLabelMouseClicked(java.awt.event.MouseEvent evt) {
        if (null != playerColors[3]) {
            switch (playerColors[3]) {
                case "Red":
                    playerColors[3] = "Blue";
                    player4ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[3]+"/strike fighter  blue 9.png")));
                    break;
                case "Blue":
                    playerColors[3] = "Green";
                    player4ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[3]+"/sc r 9.png")));
                    break;
                case "Green":
                    playerColors[3] = "Yellow";
                    player4ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[3]+"/strike fighter  Yellow 9.png")));
                    break;
                case "Yellow":
                    playerColors[3] = "None";
                    player4ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/strike-fighter-none LC.png")));
                    break;
                default:
                    playerColors[3] = "Red";
                    player4ShipLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[3]+"/sc r 9.png")));
                    break;
            }
        }
    }

    /**
     * Starts the campaign with player 1 set to Green, which the colour picker on the levels screen
     * can change. The choice is not written to the file here. It then closes the play menu, opens
     * the levels screen with its background stretched to 650 by 600, and sets the lock icons.
     */
    private void campaignButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // Puts back the white text that the hover listener from styleButton would leave cyan.
        campaignButton.setForeground(Color.white);
        playerColors[0] = "Green";
        chooseColorLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "
                + playerColors[0] + "/sc r 1.png")));
        mainMenuFrame.dispose();
        levelsFrame.setSize(650, 600);
        levelsPanel.setSize(levelsFrame.getWidth(), levelsFrame.getHeight());
        showFrame(levelsFrame, levelsPanel, "/Resources/menu/settingsMenu.png", true);
        updateLevelIcons();
    }

    /**
     * Cycles player 1 through Green, Yellow and Blue only. Red, None and any other name stay
     * unchanged, so clicks do nothing until campaignButtonActionPerformed has set Green.
     */
    private void chooseColorLabelMouseClicked(java.awt.event.MouseEvent evt) {
        if (null != playerColors[0]) {
            switch (playerColors[0]) {
                case "Yellow":
                    playerColors[0] = "Blue";
                    chooseColorLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[0]+"/strike fighter  blue 1.png")));
                    break;
                case "Blue":
                    playerColors[0] = "Green";
                    chooseColorLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[0]+"/sc r 1.png")));
                    break;
                case "Green":
                    playerColors[0] = "Yellow";
                    chooseColorLabel.setIcon(new ImageIcon(getClass().getResource("/Resources/Strike Fighter "+playerColors[0]+"/strike fighter  Yellow 1.png")));
                    break;
                default:
                    break;
            }
        }
    }

    private void chooseColorLabelMouseEntered(java.awt.event.MouseEvent evt) {
    }

    /**
     * Each time the pointer enters the panel, this refreshes the lock icons and writes the
     * completed-level count to the file. levelsCompleted is public static, so a change made
     * outside this class is shown and saved the next time this runs.
     */
    private void levelsPanelMouseEntered(java.awt.event.MouseEvent evt) {
        updateLevelIcons();
        settings.setProperty("LevelsCompeted", levelsCompleted +"");
        saveSettingsFile();
    }

    /**
     * Opens the story for level 1 whenever levelsCompleted is not negative. The story frame is
     * fixed at 700 by 500 and centred, and the slide label is made 700 by 480 so slides scale to
     * it. With storySlide at 4, the first call shows slide 4 and each click steps down, so the
     * fourth click starts the game.
     */
    private void levelButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        if (levelsCompleted >= 0) {
            levelsFrame.dispose();
            storyFrame.setVisible(true);
            storyFrame.setResizable(false);
            storyFrame.setSize(700, 500);
            storySlideLabel.setSize(700, 480);
            storyFrame.setLocationRelativeTo(null);
            storySlide = 4;
            advanceStoryLevel1();
        }
    }

    /**
     * Needs at least one completed level. It starts at slide 6, so the sixth click starts the
     * game.
     */
    private void levelButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        if (levelsCompleted > 0) {
            levelsFrame.dispose();
            storyFrame.setVisible(true);
            storyFrame.setResizable(false);
            storyFrame.setSize(700, 500);
            storySlideLabel.setSize(700, 480);
            storyFrame.setLocationRelativeTo(null);
            storySlide = 6;
            advanceStoryLevel2();
        }
    }

    /**
     * Needs two completed levels and shows six slides before the game starts.
     */
    private void levelButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        if (levelsCompleted >= 2) {
            levelsFrame.dispose();
            storyFrame.setVisible(true);
            storyFrame.setResizable(false);
            storyFrame.setSize(700, 500);
            storySlideLabel.setSize(700, 480);
            storyFrame.setLocationRelativeTo(null);
            storySlide = 6;
            advanceStoryLevel3();
        }
    }

    /**
     * Needs three completed levels and shows eight slides before the game starts.
     */
    private void levelButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        if (levelsCompleted >= 3) {
            levelsFrame.dispose();
            storyFrame.setVisible(true);
            storyFrame.setResizable(false);
            storyFrame.setSize(700, 500);
            storySlideLabel.setSize(700, 480);
            storyFrame.setLocationRelativeTo(null);
            storySlide = 8;
            advanceStoryLevel4();
        }
    }

    /**
     * Needs four completed levels and shows six slides before the game starts.
     */
    private void levelButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        if (levelsCompleted >= 4) {
            levelsFrame.dispose();
            storyFrame.setVisible(true);
            storyFrame.setResizable(false);
            storyFrame.setSize(700, 500);
            storySlideLabel.setSize(700, 480);
            storyFrame.setLocationRelativeTo(null);
            storySlide = 6;
            advanceStoryLevel5();
        }
    }

    /**
     * Needs five completed levels and shows seven slides. At zero, advanceStoryLevel6 returns to
     * the main menu instead of starting a game.
     */
    private void levelButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        if (levelsCompleted >= 5) {
            levelsFrame.dispose();
            storyFrame.setVisible(true);
            storyFrame.setResizable(false);
            storyFrame.setSize(700, 500);
            storySlideLabel.setSize(700, 480);
            storyFrame.setLocationRelativeTo(null);
            storySlide = 7;
            advanceStoryLevel6();
        }
    }

    /**
     * Needs six completed levels. storySlide is set to 3, but advanceStoryLevel7 acts only at zero
     * and does not count down. It shows no slide and does not set storyLevel until it starts the
     * game.
     */
    private void levelButton7ActionPerformed(java.awt.event.ActionEvent evt) {
        if (levelsCompleted >= 6) {
            levelsFrame.dispose();
            storyFrame.setVisible(true);
            storyFrame.setResizable(false);
            storyFrame.setSize(700, 500);
            storySlideLabel.setSize(700, 480);
            storyFrame.setLocationRelativeTo(null);
            storySlide = 3;
            advanceStoryLevel7();
        }
    }

    /**
     * Needs seven completed levels and follows the same steps as level 7.
     */
    private void levelButton8ActionPerformed(java.awt.event.ActionEvent evt) {
        if (levelsCompleted >= 7) {
            levelsFrame.dispose();
            storyFrame.setVisible(true);
            storyFrame.setResizable(false);
            storyFrame.setSize(700, 500);
            storySlideLabel.setSize(700, 480);
            storyFrame.setLocationRelativeTo(null);
            storySlide = 3;
            advanceStoryLevel8();
        }
    }

    /**
     * Needs eight completed levels and follows the same steps as level 7.
     */
    private void levelButton9ActionPerformed(java.awt.event.ActionEvent evt) {
        if (levelsCompleted >= 8) {
            levelsFrame.dispose();
            storyFrame.setVisible(true);
            storyFrame.setResizable(false);
            storyFrame.setSize(700, 500);
            storySlideLabel.setSize(700, 480);
            storyFrame.setLocationRelativeTo(null);
            storySlide = 3;
            advanceStoryLevel9();
        }
    }

    /**
     * Needs nine completed levels and follows the same steps as level 7.
     */
    private void levelButton10ActionPerformed(java.awt.event.ActionEvent evt) {
        if (levelsCompleted >= 9) {
            levelsFrame.dispose();
            storyFrame.setVisible(true);
            storyFrame.setResizable(false);
            storyFrame.setSize(700, 500);
            storySlideLabel.setSize(700, 480);
            storyFrame.setLocationRelativeTo(null);
            storySlide = 3;
            advanceStoryLevel10();
        }
    }

    /**
     * Returns to the main window like homeButtonActionPerformed, but runs loadSettings instead of
     * saving. That refills the fields and widgets from the in-memory settings, which puts player
     * 1's stored colour back in place of the campaign's Green or any colour picked on the levels
     * screen.
     */
    private void levelsHomeButtonActionPerformed(java.awt.event.ActionEvent evt) {
        levelsHomeButton.setIcon(new ImageIcon(getClass().getResource("/Resources/menu/backArrow.png")));
        levelsHomeButton.setForeground(Color.white);
        setVisible(true);
        mainMenuFrame.dispose();
        controlsFrame.dispose();
        settingsFrame.dispose();
        multiplayerFrame.dispose();
        tutorialFrame.dispose();
        levelsFrame.dispose();
        storyFrame.dispose();
        loadSettings();
    }

    private void levelsHomeButtonMouseClicked(java.awt.event.MouseEvent evt) {
    }

    private void levelsHomeButtonMouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void levelsHomeButtonMouseExited(java.awt.event.MouseEvent evt) {
    }

    /**
     * planetLife follows the slider at once. The label shows the same number.
     */
    private void planetLifeSliderStateChanged(javax.swing.event.ChangeEvent evt) {
        planetLife = planetLifeSlider.getValue();
        planetLifeLabel.setText("Planet Life : " + planetLifeSlider.getValue());
    }

    /**
     * Same flip rule as the other flags. The Attack mode handler sets this to 1 directly.
     */
    private void destroyablePlanetsBoxActionPerformed(java.awt.event.ActionEvent evt) {
        if (destroyablePlanets == 1) {
            destroyablePlanets = 0;
        } else {
            destroyablePlanets = 1;
        }
    }

    private void nextTutorialButtonActionPerformed(java.awt.event.ActionEvent evt) {
        nextTutorialPage();
    }

    /**
     * Opens the quick-game screen. Calling dispose and then setVisible shows the frame afresh.
     * setFrameBackground replaces its content pane, so each widget that initComponents placed
     * there is added back and keeps its old bounds. The frame is fixed at 339 by 268 and centred,
     * and the play menu stays open behind it.
     */
    private void quickGameButtonActionPerformed(java.awt.event.ActionEvent evt) {
        multiplayerFrame.dispose();
        multiplayerFrame.setVisible(true);
        multiplayerFrame.setResizable(false);
        multiplayerFrame.setSize(339, 268);
        multiplayerFrame.setLocationRelativeTo(null);
        System.out.println("Creating");
        setFrameBackground(multiplayerFrame, "/Resources/menu/settingsMenu.png", false);
        multiplayerTitleLabel.setSize(multiplayerFrame.getWidth(), multiplayerTitleLabel.getHeight());
        multiplayerFrame.add(multiplayerTitleLabel);
        multiplayerFrame.add(player1ShipLabel);
        multiplayerFrame.add(player2ShipLabel);
        multiplayerFrame.add(player3ShipLabel);
        multiplayerFrame.add(player4ShipLabel);
        multiplayerFrame.add(teamHintLabel1);
        multiplayerFrame.add(multiplayerPlayButton);
        multiplayerFrame.add(player1Button);
        multiplayerFrame.add(player2Button);
        multiplayerFrame.add(player3Button);
        multiplayerFrame.add(player4Button);
        multiplayerFrame.add(teamHintLabel1);
        multiplayerFrame.add(colorHintLabel);
        multiplayerFrame.add(teamHintLabel2);
        // Resets player 1's label text and position to the values from initComponents.
        player1ShipLabel.setText("Player 1");
        player1ShipLabel.setLocation(40, 90);
    }

    /**
     * Marks the game as a quick game with storyStarted 0 and storyLevel -1, saves the player
     * choices, then opens the game window.
     */
    private void multiplayerPlayButtonActionPerformed(java.awt.event.ActionEvent evt) {
        storyStarted = 0;
        storyLevel = -1;
        savePlayerSettings();
        launchGame();
    }

    // Shows the next story slide of the level; storySlide counts down and the level starts at zero.
    private void advanceStoryLevel1() {
        // storyLevel is set first, so the next click on the slide label routes back to this
        // method.
        storyLevel = 1;
        // When the count reaches zero, the story frame closes and the game starts. The slide step
        // below still runs, and its empty catch swallows any exception from loading.
        if (storySlide == 0) {
            storyFrame.dispose();
            storyStarted = 1;
            launchGame();
        }
        try {
            // Slides are classpath images named by level and number. For example, level 1 slide 4
            // is /Resources/STORY_SLIDES/LEVEL1/SLIDE 4.jpg, stretched to the label's size.
            setLabelBackground(storySlideLabel, "/Resources/STORY_SLIDES/LEVEL" + storyLevel + "/SLIDE " + storySlide + ".jpg", true);
        } catch (Exception e) {
        }
        storySlide--;
    }

    /**
     * Same steps as advanceStoryLevel1, for level 2.
     */
    private void advanceStoryLevel2() {
        storyLevel = 2;
        if (storySlide == 0) {
            storyFrame.dispose();
            storyStarted = 1;
            launchGame();
        }
        try {
            setLabelBackground(storySlideLabel, "/Resources/STORY_SLIDES/LEVEL" + storyLevel + "/SLIDE " + storySlide + ".jpg", true);
        } catch (Exception e) {
        }
        storySlide--;
    }

    /**
     * Same steps as advanceStoryLevel1, for level 3.
     */
    private void advanceStoryLevel3() {
        storyLevel = 3;
        if (storySlide == 0) {
            storyFrame.dispose();
            storyStarted = 1;
            launchGame();
        }
        try {
            setLabelBackground(storySlideLabel, "/Resources/STORY_SLIDES/LEVEL" + storyLevel + "/SLIDE " + storySlide + ".jpg", true);
        } catch (Exception e) {
        }
        storySlide--;
    }

    /**
     * Same steps as advanceStoryLevel1, for level 4.
     */
    private void advanceStoryLevel4() {
        storyLevel = 4;
        if (storySlide == 0) {
            storyFrame.dispose();
            storyStarted = 1;
            launchGame();
        }
        try {
            setLabelBackground(storySlideLabel, "/Resources/STORY_SLIDES/LEVEL" + storyLevel + "/SLIDE " + storySlide + ".jpg", true);
        } catch (Exception e) {
        }
        storySlide--;
    }

    /**
     * Same steps as advanceStoryLevel1, for level 5.
     */
    private void advanceStoryLevel5() {
        storyLevel = 5;
        if (storySlide == 0) {
            storyFrame.dispose();
            storyStarted = 1;
            launchGame();
        }
        try {
            setLabelBackground(storySlideLabel, "/Resources/STORY_SLIDES/LEVEL" + storyLevel + "/SLIDE " + storySlide + ".jpg", true);
        } catch (Exception e) {
        }
        storySlide--;
    }

    /**
     * Slides advance as in the earlier levels. At zero, this shows the main window and closes the
     * story and the other sub-screens without starting a game.
     */
    private void advanceStoryLevel6() {
        storyLevel = 6;
        if (storySlide == 0) {
            setVisible(true);
            mainMenuFrame.dispose();
            controlsFrame.dispose();
            settingsFrame.dispose();
            multiplayerFrame.dispose();
            tutorialFrame.dispose();
            levelsFrame.dispose();
            storyFrame.dispose();
        }
        try {
            setLabelBackground(storySlideLabel, "/Resources/STORY_SLIDES/LEVEL" + storyLevel + "/SLIDE " + storySlide + ".jpg", true);
        } catch (Exception e) {
        }
        storySlide--;
    }

    /**
     * Acts only when storySlide is zero. It then closes the levels screen, marks a story game,
     * sets storyLevel to 7 and starts the game. It shows no slide and leaves storySlide unchanged.
     */
    private void advanceStoryLevel7() {
        if (storySlide == 0) {
            levelsFrame.dispose();
            storyStarted = 1;
            storyLevel = 7;
            launchGame();
        }
    }

    /**
     * Same steps as advanceStoryLevel7, with storyLevel 8.
     */
    private void advanceStoryLevel8() {
        if (storySlide == 0) {
            levelsFrame.dispose();
            storyStarted = 1;
            storyLevel = 8;
            launchGame();
        }
    }

    /**
     * Same steps as advanceStoryLevel7, with storyLevel 9.
     */
    private void advanceStoryLevel9() {
        if (storySlide == 0) {
            levelsFrame.dispose();
            storyStarted = 1;
            storyLevel = 9;
            launchGame();
        }
    }

    /**
     * Same steps as advanceStoryLevel7, with storyLevel 10.
     */
    private void advanceStoryLevel10() {
        if (storySlide == 0) {
            levelsFrame.dispose();
            storyStarted = 1;
            storyLevel = 10;
            launchGame();
        }
    }

    private void storySlideLabelKeyPressed(java.awt.event.KeyEvent evt) {

    }

    private void storySlideLabelMousePressed(java.awt.event.MouseEvent evt) {
    }

    /**
     * Sends a slide click to the advance method for the current storyLevel. With -1 from a quick
     * game, no branch matches and the click does nothing.
     */
    private void storySlideLabelMouseClicked(java.awt.event.MouseEvent evt) {
        if (storyLevel == 1) {
            advanceStoryLevel1();
        }
        if (storyLevel == 2) {
            advanceStoryLevel2();
        }
        if (storyLevel == 3) {
            advanceStoryLevel3();
        }
        if (storyLevel == 4) {
            advanceStoryLevel4();
        }
        if (storyLevel == 5) {
            advanceStoryLevel5();
        }
        if (storyLevel == 6) {
            advanceStoryLevel6();
        }
        if (storyLevel == 7) {
            advanceStoryLevel7();
        }
        if (storyLevel == 8) {
            advanceStoryLevel8();
        }
        if (storyLevel == 9) {
            advanceStoryLevel9();
        }
        if (storyLevel == 10) {
            advanceStoryLevel10();
        }

    }

    /**
     * Static, so it can run without an instance. It reaches mainMenuFrame and multiplayerFrame
     * because they are static fields. It creates a new BattleFrame kept above other windows and
     * hands it the player count before initGame runs. It shows the frame at a fixed 1360 by 760,
     * centred, then closes the play menu and quick-game frames. The callers close the story frame
     * themselves.
     */
    public static void launchGame () {
        gameFrame = new BattleFrame();
        gameFrame.setAlwaysOnTop(true);
        gameFrame.playerCount = playerCount;
        gameFrame.initGame();
        gameFrame.setVisible(true);
        gameFrame.setResizable(false);
        gameFrame.setSize(1360, 760);
        gameFrame.setLocationRelativeTo(null);
        mainMenuFrame.dispose();
        multiplayerFrame.dispose();
    }
    /**
     * Recomputes both win limits from the checkboxes, with -1 meaning no limit. An unticked time
     * box gives -1, and a ticked one gives the slider's value, for example 60. The points limit
     * follows the same rule. Only the tick is read, not whether the box is enabled.
     */
    private void applyGameModeSettings () {
        if (!timeToWinBox.isSelected()) {
            NullGravity.setTimeLimit(-1);
        } else {
            NullGravity.setTimeLimit(gameTimeSlider.getValue());
        }
        if (!pointsToWinBox.isSelected()) {
            NullGravity.setPointsToWin(-1);
        } else {
            NullGravity.setPointsToWin(pointsToWinSlider.getValue());
        }
    }
    /**
     * Moves to the next of ten help images. Page 11 closes the tutorial and shows the main window.
     * That path does not save settings or close levelsFrame or storyFrame. Pages below 11 load
     * help_N.jpg through the system class loader, whose resource names take no leading slash, and
     * scale it to the image label's current size.
     */
    private void nextTutorialPage () {
        tutorialPage++;
        if (tutorialPage == 11) {
            homeButton.setForeground(Color.white);
            setVisible(true);
            mainMenuFrame.dispose();
            controlsFrame.dispose();
            settingsFrame.dispose();
            multiplayerFrame.dispose();
            tutorialFrame.dispose();
        }
        if (tutorialPage < 11) {
            try {
                Image image;
                image = ImageIO.read(ClassLoader.getSystemResource("Resources/help/help_" + tutorialPage + ".jpg"));
                Image scaledImage = image.getScaledInstance(tutorialImageLabel.getWidth(), tutorialImageLabel.getHeight(), java.awt.Image.SCALE_SMOOTH);
                tutorialImageLabel.setIcon(new ImageIcon(scaledImage));

            } catch (IOException e) {
                // A read failure leaves the previous image on the label.
                System.out.println("NO BACKGROUND");
            }

        }

    }

    /**
     * Common way to open a sub-screen. It hides the main window, shows the frame at a fixed 650 by
     * 600 centred on the screen, installs the background image (stretched when graphicsSize is
     * true) and puts the panel on top. The new content pane has no layout manager, so the panel is
     * placed at 0,0, sized to the frame by hand and made non-opaque so the image shows through. A
     * null panel shows only the background.
     */
    private void showFrame(javax.swing.JFrame frame, javax.swing.JPanel panel, String mapImage, Boolean graphicsSize) {
        setVisible(false);
        frame.setVisible(true);
        frame.setResizable(false);
        frame.setSize(650, 600);
        // setLocationRelativeTo(null) centres the window on the screen. It comes after setSize so
        // the centring uses the final size.
        frame.setLocationRelativeTo(null);
        setFrameBackground(frame, mapImage, graphicsSize);
        if (panel != null) {
            frame.add(panel);
            panel.setLocation(0, 0);
            panel.setOpaque(false);
            panel.setSize(frame.getWidth(), frame.getHeight());
        }
    }

    /**
     * Opens a URI in the system browser when the desktop API and its browse action are available.
     * Otherwise nothing happens, and any error from browse is dropped.
     */
    private static void openUrl(URI uri) {
        Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
        if (desktop != null && desktop.isSupported(Desktop.Action.BROWSE)) {
            try {
                desktop.browse(uri);
            } catch (Exception e) {
            }
        }
    }
    /**
     * Builds a fixed web address and passes it to openUrl. A syntax error is logged, and openUrl
     * then receives null.
     */
    private void copyright2017LabelMouseClicked(java.awt.event.MouseEvent evt) {
        URI uri = null;
        try {
            uri = new URI("http://software.example/games");
        } catch (URISyntaxException ex) {
            Logger.getLogger(MainMenu.class.getName()).log(Level.SEVERE, null, ex);
        }
        openUrl(uri);
    }

    private void copyright2018LabelMouseClicked(java.awt.event.MouseEvent evt) {
        URI uri = null;
        try {
            uri = new URI("http://software.example/games");
        } catch (URISyntaxException ex) {
            Logger.getLogger(MainMenu.class.getName()).log(Level.SEVERE, null, ex);
        }
        openUrl(uri);
    }

    /**
     * Cyan on hover and white on exit, matching the main buttons' hover colours.
     */
    private void copyright2018LabelMouseEntered(java.awt.event.MouseEvent evt) {
        copyright2018Label.setForeground(Color.cyan);
    }

    private void copyright2018LabelMouseExited(java.awt.event.MouseEvent evt) {
        copyright2018Label.setForeground(Color.white);
    }

    private javax.swing.JCheckBox advancedWeaponsBox;
    private javax.swing.JLabel aiDifficultyLabel;
    private javax.swing.JButton attackButton;
    private javax.swing.JLabel chooseColorLabel;
    private javax.swing.JLabel colorHintLabel;
    private javax.swing.JFrame controlsFrame;
    private javax.swing.JPanel controlsHolderPanel;
    private javax.swing.JPanel controlsPanel;
    private javax.swing.JButton controlsButton;
    private javax.swing.JLabel controllerSetupLabel;
    /**
     * Public static, so this label can be reached without a MainMenu instance.
     */
    public static javax.swing.JLabel copyright2018Label;
    private javax.swing.JLabel copyright2017Label;
    private javax.swing.JCheckBox destroyablePlanetsBox;
    private javax.swing.JButton escKey;
    private javax.swing.JLabel exitLabel;
    private javax.swing.JButton exitButton;
    private javax.swing.JRadioButton easyRadio;
    private javax.swing.JCheckBox forceFieldBox;
    private javax.swing.JSlider gameTimeSlider;
    private javax.swing.JLabel gameTimeLabel;
    private javax.swing.JLabel gameModeLabel;
    private javax.swing.JRadioButton hardRadio;
    /**
     * Static, so the single shared home button belongs to the class. Each screen moves it into its
     * own holder panel when it opens.
     */
    private static javax.swing.JButton homeButton;
    private javax.swing.JButton campaignButton;
    private javax.swing.JButton levelButton9;
    private javax.swing.JButton levelButton10;
    private javax.swing.JButton levelButton1;
    private javax.swing.JButton levelButton2;
    private javax.swing.JButton levelButton3;
    private javax.swing.JButton levelButton4;
    private javax.swing.JButton levelButton5;
    private javax.swing.JButton levelButton6;
    private javax.swing.JButton levelButton7;
    private javax.swing.JButton levelButton8;
    /**
     * Public static, so the levels screen can be reached without a MainMenu instance.
     */
    public static javax.swing.JFrame levelsFrame;
    private javax.swing.JPanel levelsPanel;
    public static javax.swing.JButton levelsHomeButton;
    private javax.swing.JLabel levelsTitleLabel;
    /**
     * Static, so the static launchGame can dispose the play menu.
     */
    static javax.swing.JFrame mainMenuFrame;
    private javax.swing.JRadioButton mediumRadio;
    private javax.swing.JCheckBox musicBox;
    /**
     * Static for the same reason: launchGame disposes it when a game starts.
     */
    private static javax.swing.JFrame multiplayerFrame;
    private javax.swing.JButton multiplayerPlayButton;
    private javax.swing.JLabel multiplayerTitleLabel;
    private javax.swing.JButton nextTutorialButton;
    private javax.swing.JButton pauseKey;
    private javax.swing.JLabel pauseLabel;
    private javax.swing.JPanel pauseKeysPanel;
    private javax.swing.JButton playButton;
    private javax.swing.JPanel playHolderPanel;
    private javax.swing.JPanel playMenuPanel;
    private javax.swing.JButton player1Button;
    private javax.swing.JPanel player1ControlsPanel;
    private javax.swing.JButton player1DownKey;
    private javax.swing.JLabel player1NameLabel;
    private javax.swing.JButton player1LeftKey;
    private javax.swing.JButton player1RightKey;
    private javax.swing.JLabel player1ShipLabel;
    private javax.swing.JButton player1SpecialKey;
    private javax.swing.JLabel player1SpecialLabel;
    private javax.swing.JButton player1UpKey;
    private javax.swing.JButton player1WeaponKey;
    private javax.swing.JLabel player1WeaponLabel;
    private javax.swing.JButton player2Button;
    private javax.swing.JPanel player2ControlsPanel;
    private javax.swing.JButton player2DownKey;
    private javax.swing.JLabel player2NameLabel;
    private javax.swing.JButton player2LeftKey;
    private javax.swing.JButton player2RightKey;
    private javax.swing.JLabel player2ShipLabel;
    private javax.swing.JButton player2SpecialKey;
    private javax.swing.JLabel player2SpecialLabel;
    private javax.swing.JButton player2UpKey;
    private javax.swing.JButton player2WeaponKey;
    private javax.swing.JLabel player2WeaponLabel;
    private javax.swing.JButton player3Button;
    private javax.swing.JPanel player3ControlsPanel;
    private javax.swing.JButton player3DownKey;
    private javax.swing.JLabel player3NameLabel;
    private javax.swing.JButton player3LeftKey;
    private javax.swing.JButton player3RightKey;
    private javax.swing.JLabel player3ShipLabel;
    private javax.swing.JButton player3SpecialKey;
    private javax.swing.JLabel player3SpecialLabel;
    private javax.swing.JButton player3UpKey;
    private javax.swing.JButton player3WeaponKey;
    private javax.swing.JLabel player3WeaponLabel;
    private javax.swing.JButton player4Button;
    private javax.swing.JPanel player4ControlsPanel;
    private javax.swing.JButton player4DownKey;
    private javax.swing.JLabel player4NameLabel;
    private javax.swing.JButton player4LeftKey;
    private javax.swing.JButton player4RightKey;
    private javax.swing.JLabel player4ShipLabel;
    private javax.swing.JButton player4SpecialKey;
    private javax.swing.JLabel player4SpecialLabel;
    private javax.swing.JButton player4UpKey;
    private javax.swing.JButton player4WeaponKey;
    private javax.swing.JLabel player4WeaponLabel;
    private javax.swing.JLabel playerLifeLabel;
    private javax.swing.JSlider playerLifeSlider;
    private javax.swing.JLabel planetLifeLabel;
    private javax.swing.JSlider planetLifeSlider;
    private javax.swing.JLabel planetNumberLabel;
    private javax.swing.JSlider planetNumberSlider;
    private javax.swing.JLabel pointsToWinLabel;
    private javax.swing.JSlider pointsToWinSlider;
    private javax.swing.JCheckBox pointsToWinBox;
    private javax.swing.JCheckBox recoilBox;
    private javax.swing.JButton quickGameButton;
    private javax.swing.JLabel respawnLabel;
    private javax.swing.JSlider respawnSlider;
    private javax.swing.JButton settingsButton;
    private javax.swing.JPanel settingsHolderPanel;
    private javax.swing.JFrame settingsFrame;
    private javax.swing.JPanel settingsPanel;
    private javax.swing.JLabel settingsTitleLabel;
    private javax.swing.JLabel starShipIcon;
    private javax.swing.JLabel storySlideLabel;
    private javax.swing.JFrame storyFrame;
    private javax.swing.JButton stealButton;
    private javax.swing.JButton strikeButton;
    private javax.swing.JLabel teamHintLabel1;
    private javax.swing.JLabel teamHintLabel2;
    private javax.swing.JCheckBox timeToWinBox;
    private javax.swing.JLabel tutorialTitleLabel;
    private javax.swing.JButton takeButton;
    private javax.swing.JButton tutorialButton;
    private javax.swing.JLabel tutorialImageLabel;
    private javax.swing.JPanel tutorialCardPanel;
    private javax.swing.JFrame tutorialFrame;
    private javax.swing.JPanel tutorialPanel;
    private javax.swing.JLabel versionLabel;
    private javax.swing.JCheckBox weaponsBox;
    private javax.swing.JLabel titleLabel;
}
