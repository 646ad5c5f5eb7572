package unnamed;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

/** Job 16: a match's sounds go to the sound device, here the recording one of the tests. */
class SoundTest extends ProgramTest {

    static {
        System.setProperty("javax.sound.sampled.Clip", RecordingMixerProvider.class.getName());
    }

    /** The clips handed out since the list was cleared, less the menu's looping music. */
    private static List<RecordingMixerProvider.Record> sounds() {
        return RecordingMixerProvider.clips.stream().filter(clip -> !clip.loops).collect(Collectors.toList());
    }

    @Test
    void aShotsSoundPlaysAndItsClipAndStreamAreClosedOnceItHasPlayed() throws Exception {
        BattleFrame game = Support.pausedMatch("Steal", "Green", "Blue", "Green", "Blue");
        RecordingMixerProvider.clips.clear();
        game.attackReady[0] = 1;
        game.fireLaser(0);
        assertTrue(Support.waitUntil(() -> sounds().size() == 1 && sounds().get(0).closed, 2000), "clip closed");
        RecordingMixerProvider.Record sound = sounds().get(0);
        assertTrue(sound.started, "played");
        assertThrows(IOException.class, sound.stream::available, "stream closed");
    }
}
