/*
 * Holds one shared SoundPool, reached through SoundPlayerHolder.INSTANCE. The JVM creates it on
 * first access to the holder class, so creation is lazy and happens once. Load-completion events
 * go to SoundLoadListener.INSTANCE.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundPlayer {
    public static final class SoundPlayerHolder {
        public static final SoundPlayer INSTANCE = new SoundPlayer();
    }

    public final HashMap<Integer, Integer> soundIdMap = new HashMap<>();
    public final SoundPool soundPool;
    public float volume = 0.75f;

    /**
     * Being private leaves the holder as the only way to get an instance.
     */
    private SoundPlayer() {
        new HashMap<>();
        new AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_SYSTEM);
        soundPool = new SoundPool.Builder()
                .build();

        soundPool.setOnLoadCompleteListener(SoundLoadListener.INSTANCE);
    }
}
