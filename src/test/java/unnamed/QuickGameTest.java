package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import library.NullGravity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QuickGameTest {

    @BeforeEach
    void start() {
        Support.freshStart();
    }

    @AfterEach
    void close() throws Exception {
        Support.closeAll();
    }

    @Test
    void matchStartsAfterTheCountdownAndItsShipsMove() throws Exception {
        Support.onEdt(() -> NullGravity.main(new String[0]));
        Support.onEdt(MainMenu::launchGame);
        BattleFrame game = MainMenu.gameFrame;
        assertEquals(1, game.gameOver, "paused during the countdown");
        assertTrue(Support.waitUntil(() -> game.gameOver == 0, 8000), "countdown ends");
        Point[] before = new Point[game.playerCount];
        for (int i = 0; i < game.playerCount; i++) {
            before[i] = game.shipLabels[i].getLocation();
        }
        assertTrue(Support.waitUntil(() -> {
            for (int i = 0; i < game.playerCount; i++) {
                if (!game.shipLabels[i].getLocation().equals(before[i])) {
                    return true;
                }
            }
            return false;
        }, 2000), "a ship moves");
    }
}
