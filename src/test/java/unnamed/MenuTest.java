/*
 * Drives the program's menus the way a user would, through Support's reflection helpers: buttons
 * are clicked by the names of the private fields that hold them, and results are read from the
 * saved properties file, from static settings fields and from the components themselves. Each test
 * inherits a first start from ProgramTest, so the settings file holds the defaults when a test
 * begins. The tests cover the defaults and their reload, the settings screen, the controls screen,
 * the tutorial pages, and quick-game setup through to a running match.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.Properties;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import library.NullGravity;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 5: the menu screens, the saved settings and the quick game setup. */
class MenuTest extends ProgramTest {

    /**
     * Reads the label of a button kept in a private field of owner; if that field holds something
     * other than an AbstractButton, the cast throws ClassCastException.
     */
    private static String text(Object owner, String button) throws Exception {
        return Support.<AbstractButton>get(owner, button).getText();
    }

    @Test
    void firstStartWritesTheDefaultsAndALaterStartRestoresTheSavedSettings() throws Exception {
        assertTrue(menu.isVisible());
        // Joining the four labels with spaces checks both the texts and their order in a single
        // assertion.
        assertEquals("PLAY SETTINGS CONTROLS EXIT", text(menu, "playButton") + " " + text(menu, "settingsButton")
                + " " + text(menu, "controlsButton") + " " + text(menu, "exitButton"));
        // Reading the file only works if the first start wrote saves.properties before the menu
        // appeared; if it did not, saved() throws FileNotFoundException.
        Properties saved = Support.saved();
        assertEquals("8", saved.getProperty("PlanetNumber"));
        assertEquals("Steal", saved.getProperty("GameMode"));
        assertEquals("Green", saved.getProperty("Player1Color"));

        // The edited file takes effect only after closeAll and a fresh start, because loading
        // happens at startup.
        saved.setProperty("PlanetNumber", "12");
        saved.setProperty("GameMode", "Take_Over");
        saved.setProperty("PlayerLife", "3");
        saved.setProperty("ScoreToWin", "-1");
        Support.save(saved);
        Support.closeAll();
        menu = Support.start();
        // Loaded settings land in static fields of NullGravity and MainMenu, so they are read from
        // the classes rather than from the menu instance.
        assertEquals(12, NullGravity.planetCount);
        assertEquals("Take_Over", NullGravity.gameMode);
        assertEquals(3, MainMenu.playerLife);
        assertEquals(-1, NullGravity.pointsToWin);
        assertEquals(12, Support.<JSlider>get(menu, "planetNumberSlider").getValue());
        // A ScoreToWin of -1 is expected to come back as pointsToWin -1 and an unticked box, while
        // the slider keeps its own value.
        assertFalse(Support.<AbstractButton>get(menu, "pointsToWinBox").isSelected());
    }

    @Test
    void settingsScreenModesEnableTheirWinConditionsAndHomeSavesThem() throws Exception {
        Support.click(menu, "settingsButton");
        assertTrue(Support.<JFrame>get(menu, "settingsFrame").isVisible());
        // Both boxes are fetched once, so the checks below see how the same components change as
        // each mode is picked.
        AbstractButton time = Support.get(menu, "timeToWinBox");
        AbstractButton points = Support.get(menu, "pointsToWinBox");

        // Enabled states expected per mode: Take_Over enables time only; Strike and Steal enable
        // both; Attack enables neither.
        Support.click(menu, "takeButton");
        assertEquals("Take_Over", NullGravity.gameMode);
        assertTrue(time.isEnabled() && !points.isEnabled());
        Support.click(menu, "strikeButton");
        assertTrue(time.isEnabled() && points.isEnabled());
        Support.click(menu, "stealButton");
        assertTrue(time.isEnabled() && points.isEnabled());
        Support.click(menu, "attackButton");
        assertEquals("Attack", NullGravity.gameMode);
        assertTrue(!time.isEnabled() && !points.isEnabled());

        // Each control is clicked once, flipping it from its first-start default; the expected
        // saved values are listed after the home click.
        for (String box : new String[] {"weaponsBox", "advancedWeaponsBox", "forceFieldBox", "recoilBox",
                "musicBox", "destroyablePlanetsBox", "hardRadio"}) {
            Support.click(menu, box);
        }
        // All sliders are set in one task on the Swing thread, so their change listeners run there
        // as they would for a user.
        Support.onEdt(() -> {
            Support.<JSlider>get(menu, "planetNumberSlider").setValue(4);
            Support.<JSlider>get(menu, "planetLifeSlider").setValue(20);
            Support.<JSlider>get(menu, "gameTimeSlider").setValue(120);
            Support.<JSlider>get(menu, "pointsToWinSlider").setValue(50);
            Support.<JSlider>get(menu, "respawnSlider").setValue(7);
            Support.<JSlider>get(menu, "playerLifeSlider").setValue(3);
        });
        // Home is expected to make the main menu visible again and to write the file read below.
        Support.click(menu, "homeButton");

        assertTrue(menu.isVisible());
        Properties saved = Support.saved();
        assertEquals("Attack", saved.getProperty("GameMode"));
        assertEquals("71", saved.getProperty("Weapons"));
        assertEquals("1", saved.getProperty("AdvancedWeapons"));
        assertEquals("0", saved.getProperty("ForceField"));
        assertEquals("0", saved.getProperty("Recoil"));
        assertEquals("0", saved.getProperty("MusicVolume"), "music is on by default, so the click turns it off");
        assertEquals("0", saved.getProperty("DestroyablePlanets"));
        // These two values follow from the hardRadio click above.
        assertEquals("500", saved.getProperty("AIAggression"));
        assertEquals("3", saved.getProperty("AIHardness"));
        assertEquals("4", saved.getProperty("PlanetNumber"));
        assertEquals("20", saved.getProperty("PlanetLife"));
        assertEquals("120", saved.getProperty("TimeToWin"));
        assertEquals("50", saved.getProperty("ScoreToWin"));
        assertEquals("7", saved.getProperty("RespawnTime"));
        assertEquals("3", saved.getProperty("PlayerLife"));
    }

    @Test
    void controlsScreenOpensWithTheKeyPanelsOfFourPlayersAndThePauseKeys() throws Exception {
        Support.click(menu, "controlsButton");
        JFrame controls = Support.get(menu, "controlsFrame");
        assertTrue(controls.isVisible());
        for (String panel : new String[] {"player1ControlsPanel", "player2ControlsPanel", "player3ControlsPanel",
                "player4ControlsPanel", "pauseKeysPanel"}) {
            JPanel keys = Support.get(menu, panel);
            // isShowing is true only when the panel and every ancestor are visible, so this proves
            // the panel sits in the shown controls window.
            assertTrue(keys.isShowing(), panel);
            assertTrue(keys.getComponentCount() > 0, panel);
        }
        // The main menu hides while the controls window is open.
        assertFalse(menu.isVisible());
    }

    @Test
    void tutorialShowsTenPagesAndTheNextOneReturnsToTheMainMenu() throws Exception {
        Support.click(menu, "playButton");
        Support.click(menu, "tutorialButton");
        JFrame tutorial = Support.get(menu, "tutorialFrame");
        assertTrue(tutorial.isVisible());
        // The tutorial starts at page 1; the loop then needs nine clicks to reach page 10.
        assertEquals(1, (int) Support.get(menu, "tutorialPage"));
        assertNotNull(Support.<JLabel>get(menu, "tutorialImageLabel").getIcon());
        for (int page = 2; page <= 10; page++) {
            Support.click(menu, "nextTutorialButton");
            assertEquals(page, (int) Support.get(menu, "tutorialPage"));
            assertTrue(tutorial.isVisible());
        }
        // A click on page 10 is expected to close the tutorial and bring back the main menu.
        Support.click(menu, "nextTutorialButton");
        assertFalse(tutorial.isVisible());
        assertTrue(menu.isVisible());
    }

    @Test
    void quickGameSetupTogglesPlayersCyclesColoursAndStartsTheMatchWithThem() throws Exception {
        Support.click(menu, "playButton");
        Support.click(menu, "quickGameButton");
        assertTrue(Support.<JFrame>get(menu, "multiplayerFrame").isVisible());
        // One click switches player 2 to AI, which is saved as Player2AI 1 when the match starts.
        Support.click(menu, "player2Button");
        assertEquals("AI", text(menu, "player2Button"));
        JLabel ship1 = Support.get(menu, "player1ShipLabel");
        // Player 1 starts as Green, the first-start default, so six clicks run Yellow, None, Red,
        // Blue, Green and back to Yellow, visiting every value once.
        String[] cycle = {"Yellow", "None", "Red", "Blue", "Green", "Yellow"};
        for (String colour : cycle) {
            // A JLabel has no doClick, so the click is handed straight to the label's mouse
            // listeners.
            Support.mouseClick(ship1);
            assertEquals(colour, MainMenu.playerColors[0]);
        }
        Support.click(menu, "multiplayerPlayButton");

        Properties saved = Support.saved();
        assertEquals("Yellow", saved.getProperty("Player1Color"));
        assertEquals("1", saved.getProperty("Player2AI"));
        BattleFrame game = MainMenu.gameFrame;
        assertTrue(game.isVisible());
        assertEquals("Yellow", game.teamColor[0]);
        assertSame(Color.yellow, game.shipLabels[0].getBackground());
        assertEquals(0, game.aiControlled[0]);
        assertEquals(1, game.aiControlled[1]);
        // A quick game is expected to open with level -1.
        assertEquals(-1, game.level);
    }
}
