/*
 * Checks that settings written to saves.properties come back after a restart, both in static
 * fields and in the menu's controls. JUnit runs ProgramTest's @BeforeEach before this class's, so
 * the defaults file already exists when the first-start windows are closed. Each restart edits
 * whatever the file currently holds and starts the program again.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Properties;
import javax.swing.AbstractButton;
import javax.swing.JSlider;
import library.NullGravity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Settings written by saveGameSettings and savePlayerSettings, read back by loadSettings. */
class SettingsTest extends ProgramTest {

    /** The first start has written the defaults; each test edits them and starts again. */
    @BeforeEach
    void closeTheFirstStart() throws Exception {
        Support.closeAll();
    }

    private static MainMenu restart(String... pairs) throws Exception {
        Properties saved = Support.saved();
        // Arguments come in key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException when the last key has no value.
        for (int i = 0; i < pairs.length; i += 2) {
            saved.setProperty(pairs[i], pairs[i + 1]);
        }
        Support.save(saved);
        return Support.start();
    }

    private static boolean selected(MainMenu menu, String box) throws Exception {
        return Support.<AbstractButton>get(menu, box).isSelected();
    }

    @Test
    void aWinConditionSavedAsOffComesBackUntickedWithItsSliderAtItsDefault() throws Exception {
        // A value of -1 unticks the box, but the sliders show 60 and 100 rather than -1.
        MainMenu menu = restart("TimeToWin", "-1", "ScoreToWin", "-1");
        assertEquals(-1, NullGravity.timeLimit);
        assertEquals(-1, NullGravity.pointsToWin);
        assertFalse(selected(menu, "timeToWinBox"));
        assertFalse(selected(menu, "pointsToWinBox"));
        assertEquals(60, Support.<JSlider>get(menu, "gameTimeSlider").getValue());
        assertEquals(100, Support.<JSlider>get(menu, "pointsToWinSlider").getValue());

        // Positive values come back exactly as saved and tick the box.
        menu = restart("TimeToWin", "90", "ScoreToWin", "40");
        assertEquals(90, NullGravity.timeLimit);
        assertEquals(40, NullGravity.pointsToWin);
        assertTrue(selected(menu, "timeToWinBox"));
    }

    @Test
    void attackAndStrikeForceTheirWeaponsAndAttackItsDestroyablePlanets() throws Exception {
        // On load, Attack overrides the saved Weapons 71 and DestroyablePlanets 0, giving 65 and
        // 1, and it disables the time box just as the settings screen does.
        MainMenu menu = restart("GameMode", "Attack", "Weapons", "71", "DestroyablePlanets", "0");
        assertEquals(65, NullGravity.weapons);
        assertEquals(1, MainMenu.destroyablePlanets);
        assertTrue(selected(menu, "destroyablePlanetsBox"));
        assertFalse(Support.<AbstractButton>get(menu, "timeToWinBox").isEnabled());

        menu = restart("GameMode", "Strike", "Weapons", "71");
        assertEquals(65, NullGravity.weapons);
        Support.click(menu, "weaponsBox");
        assertEquals(65, NullGravity.weapons, "weapons stay on in Strike");

        // Outside Attack and Strike, the weapons box toggles between 65 and 71.
        menu = restart("GameMode", "Steal", "Weapons", "65");
        Support.click(menu, "weaponsBox");
        assertEquals(71, NullGravity.weapons);
        Support.click(menu, "weaponsBox");
        assertEquals(65, NullGravity.weapons);
    }

    @Test
    void playersAndDifficultyComeBackAsSaved() throws Exception {
        // Only player 3 is set to AI, so player 1 keeps Human. AIHardness 3 selects hardRadio, and
        // the key LevelsCompeted is read into levelsCompleted.
        MainMenu menu = restart("Player3AI", "1", "Player4Color", "Red", "AIHardness", "3", "AIAggression", "500",
                "RespawnTime", "9", "LevelsCompeted", "4");
        assertEquals("AI", Support.<AbstractButton>get(menu, "player3Button").getText());
        assertEquals("Human", Support.<AbstractButton>get(menu, "player1Button").getText());
        assertEquals("Red", MainMenu.playerColors[3]);
        assertTrue(selected(menu, "hardRadio"));
        assertFalse(selected(menu, "mediumRadio"));
        assertEquals(500, MainMenu.aiAggression);
        assertEquals(9, NullGravity.respawnTime);
        assertEquals(4, MainMenu.levelsCompleted);
        // Picking easy sets the aggression to 70 and clears the hard choice.
        Support.click(menu, "easyRadio");
        assertEquals(70, MainMenu.aiAggression);
        assertFalse(selected(menu, "hardRadio"));
    }
}
