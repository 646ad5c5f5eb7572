package unnamed;

import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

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
    static void freshStart() {
        new File("saves.properties").delete();
    }

    /** Stops the timers of the running match and closes every window. */
    static void closeAll() throws Exception {
        if (MainMenu.gameFrame != null) {
            MainMenu.gameFrame.stopGame();
        }
        onEdt(() -> {
            for (Frame frame : Frame.getFrames()) {
                if (frame instanceof BattleFrame) {
                    ((BattleFrame) frame).gameOver2 = 1;
                }
                frame.dispose();
            }
        });
        MainMenu.gameFrame = null;
    }
}
