/*
 * Serves a recording sound device through javax.sound's service lookup. AudioSystem asks for the
 * mixer info and then calls getMixer, which returns a proxy that supports only Clip lines and
 * builds a new recording clip on each getLine. Every clip adds its Record to the shared clips list
 * as soon as it is created. Calls that neither proxy handles get a zero value from nothing.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/**
 * A sound device for the tests, registered under META-INF/services: its clips play to their end
 * as soon as they start (a looping clip plays on), and each keeps a record of what was done to it.
 */
public class RecordingMixerProvider extends MixerProvider {

    /** What happened to one clip. */
    static final class Record {
        /**
         * These fields are volatile so that a test polling from its own thread sees writes made by
         * whichever thread opens, starts or closes the clip.
         */
        volatile AudioInputStream stream;
        volatile boolean loops;
        volatile boolean started;
        volatile boolean closed;
    }

    /**
     * This list is shared by every clip and is never cleared here; tests clear it themselves. A
     * copy-on-write list lets it be read while clips are being added from another thread.
     */
    static final List<Record> clips = new CopyOnWriteArrayList<>();

    /**
     * An anonymous subclass is used because Mixer.Info's constructor is protected.
     */
    private static final Mixer.Info INFO = new Mixer.Info("Recording", "tests", "records clips", "1") {
    };

    @Override
    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        // Calls are dispatched by method name alone, so getLine returns a new clip whatever
        // Line.Info is passed.
        return proxy(Mixer.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getMixerInfo":
                    return INFO;
                case "isLineSupported":
                    // Only Clip requests are reported as supported, so requests for any other line
                    // type are refused.
                    return ((Line.Info) args[0]).getLineClass() == Clip.class;
                case "getMaxLines":
                    // NOT_SPECIFIED tells callers there is no limit on the number of lines.
                    return AudioSystem.NOT_SPECIFIED;
                case "getLine":
                    return clip();
                default:
                    return nothing(method.getReturnType());
            }
        });
    }

    private static Clip clip() {
        // The record is added at creation, before open, so a clip that is never opened still shows
        // up, with a null stream.
        Record record = new Record();
        clips.add(record);
        List<LineListener> listeners = new CopyOnWriteArrayList<>();
        return proxy(Clip.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "addLineListener":
                    listeners.add((LineListener) args[0]);
                    return null;
                case "open":
                    // The stream is kept so a test can later check that it was closed, for example
                    // by expecting available() to throw IOException.
                    record.stream = (AudioInputStream) args[0];
                    return null;
                case "loop":
                    // loop only sets a flag, which start then reads, so loop must come before
                    // start for the clip to keep playing.
                    record.loops = true;
                    return null;
                case "start":
                    record.started = true;
                    // For a clip that does not loop, STOP is sent to each listener inside start,
                    // on the caller's thread. A listener that closes the clip on STOP therefore
                    // finishes before start returns.
                    if (!record.loops) {
                        for (LineListener listener : listeners) {
                            listener.update(new LineEvent((Line) proxy, LineEvent.Type.STOP, 0));
                        }
                    }
                    return null;
                case "close":
                    // Closing only marks the record; no event is sent to the listeners.
                    record.closed = true;
                    return null;
                default:
                    return nothing(method.getReturnType());
            }
        });
    }

    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(RecordingMixerProvider.class.getClassLoader(),
                new Class<?>[] {type}, handler));
    }

    /** The zero value of a return type: false, 0, an empty array or null. */
    private static Object nothing(Class<?> type) {
        // A proxy handler that returns null for a primitive return type makes the proxy call throw
        // NullPointerException, so boxed zeros are returned for the primitive types handled here.
        // A void method still gets null, and an array return type, such as a list of lines, gets
        // an empty array of its component type.
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        return type.isArray() ? Array.newInstance(type.getComponentType(), 0) : null;
    }
}
