package unnamed;

import android.media.SoundPool;

/**
 * Sound pool load listener that ignores load results.
 */
public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    /**
     * Shared instance; the listener keeps no state, so one copy serves every pool.
     */
    public static final SoundLoadListener INSTANCE = new SoundLoadListener();
    public SoundLoadListener() {
    }

    /**
     * Load results, including failures, are ignored; callers must not wait on this callback.
     */
    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    }
}
