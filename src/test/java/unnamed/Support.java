package unnamed;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import library.NullGravity;

/** Shared test helpers: run on the Swing thread, reach private members, wait, and clean up. */
final class Support {

    private Support() {
    }

    interface Action {
        void run() throws Exception;
    }

    static void onEdt(Action action) throws Exception {
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                action.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    static boolean waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Object owner, String name) throws Exception {
        Field field = field(owner instanceof Class ? (Class<?>) owner : owner.getClass(), name);
        return (T) field.get(owner instanceof Class ? null : owner);
    }

    static void set(Object owner, String name, Object value) throws Exception {
        field(owner instanceof Class ? (Class<?>) owner : owner.getClass(), name)
                .set(owner instanceof Class ? null : owner, value);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    static Object call(Object owner, String name, Object... args) throws Exception {
        for (Method method : owner.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                return method.invoke(owner, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** Clicks a button that the menu keeps in a private field, on the Swing thread. */
    static void click(Object owner, String button) throws Exception {
        AbstractButton b = get(owner, button);
        onEdt(b::doClick);
    }

    /** Starts each test from a first start: no settings file in the working directory. */
    static void freshStart() throws Exception {
        new File("saves.properties").delete();
        NullGravity.planetCount = 8;
        NullGravity.gameMode = "Steal";
        NullGravity.pointsToWin = 100;
        NullGravity.timeLimit = 60;
        NullGravity.advancedWeapons = 0;
        NullGravity.weapons = 65;
        NullGravity.respawnTime = 4;
        MainMenu.playerLife = 1;
        MainMenu.forceField = 1;
        MainMenu.aiAggression = 200;
        set(MainMenu.class, "aiHardness", 2);
        MainMenu.recoil = 1;
        MainMenu.destroyablePlanets = 1;
        MainMenu.planetLife = 15;
        MainMenu.levelsCompleted = 0;
        MainMenu.storyLevel = 1;
        MainMenu.storyStarted = 0;
    }

    /** Starts the program as its main method does and returns the main menu it opened. */
    static MainMenu start() throws Exception {
        onEdt(() -> NullGravity.main(new String[0]));
        MainMenu menu = null;
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof MainMenu && frame.isVisible()) {
                menu = (MainMenu) frame;
            }
        }
        return menu;
    }

    /** PLAY, QUICK GAME and PLAY on a started menu: the match the quick game opens. */
    static BattleFrame quickGame(MainMenu menu) throws Exception {
        click(menu, "playButton");
        click(menu, "quickGameButton");
        click(menu, "multiplayerPlayButton");
        return MainMenu.gameFrame;
    }

    /**
     * A match opened the way the menu opens one, with its timers stopped at once so that it stays
     * paused and the rules can be driven one call at a time. Colours are those of ships 0 to 3.
     */
    static BattleFrame pausedMatch(String mode, String... colours) throws Exception {
        NullGravity.gameMode = mode;
        for (int i = 0; i < 4; i++) {
            MainMenu.playerColors[i] = colours[i];
            MainMenu.playerAi[i] = 0;
        }
        MainMenu.storyStarted = 0;
        MainMenu.storyLevel = -1;
        return launchPaused();
    }

    /** MainMenu.launchGame, with the match's timers stopped at once. */
    static BattleFrame launchPaused() throws Exception {
        onEdt(MainMenu::launchGame);
        MainMenu.gameFrame.stopGame();
        return MainMenu.gameFrame;
    }

    /**
     * Sets up a running match the way a player would: P pauses it, the tasks finish the tick they
     * are in, the action places things, and P resumes play.
     */
    static void whilePaused(BattleFrame game, Action action) throws Exception {
        press(game, KeyEvent.VK_P, 'p');
        Thread.sleep(120);
        action.run();
        press(game, KeyEvent.VK_P, 'p');
    }

    static boolean playing(BattleFrame game) throws InterruptedException {
        return waitUntil(() -> game.paused == 0, 8000);
    }

    /** A mouse click on a component, handed to its listeners on the Swing thread. */
    static void mouseClick(Component component) throws Exception {
        onEdt(() -> {
            MouseEvent click = new MouseEvent(component, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false);
            for (MouseListener listener : component.getMouseListeners()) {
                listener.mouseClicked(click);
            }
        });
    }

    /** A key pressed on the match window, handed to its key listener on the Swing thread. */
    static void press(BattleFrame game, int code, char typed) throws Exception {
        key(game, KeyEvent.KEY_PRESSED, code, typed);
    }

    static void release(BattleFrame game, int code, char typed) throws Exception {
        key(game, KeyEvent.KEY_RELEASED, code, typed);
    }

    /** Types each character of the text on the match window: pressed, then released. */
    static void type(BattleFrame game, String text) throws Exception {
        for (char c : text.toCharArray()) {
            press(game, KeyEvent.getExtendedKeyCodeForChar(c), c);
            release(game, KeyEvent.getExtendedKeyCodeForChar(c), c);
        }
    }

    private static void key(BattleFrame game, int id, int code, char typed) throws Exception {
        onEdt(() -> {
            KeyEvent event = new KeyEvent(game, id, System.currentTimeMillis(), 0, code, typed);
            for (KeyListener listener : game.getKeyListeners()) {
                if (id == KeyEvent.KEY_PRESSED) {
                    listener.keyPressed(event);
                } else {
                    listener.keyReleased(event);
                }
            }
        });
    }

    static Properties saved() throws Exception {
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream("saves.properties")) {
            properties.load(in);
        }
        return properties;
    }

    static void save(Properties properties) throws Exception {
        try (FileOutputStream out = new FileOutputStream("saves.properties")) {
            properties.store(out, null);
        }
    }

    /** Stops the timers of the running match and closes every window. */
    static void closeAll() throws Exception {
        onEdt(() -> {
            for (Frame frame : Frame.getFrames()) {
                if (frame instanceof BattleFrame) {
                    ((BattleFrame) frame).stopGame();
                }
                frame.dispose();
            }
        });
        MainMenu.gameFrame = null;
    }
}
