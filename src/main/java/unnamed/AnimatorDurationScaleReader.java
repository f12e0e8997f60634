/*
 * Reads the global animator duration scale setting through the given resolver, returning 1 when
 * the setting is not defined.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * 一个用于读取AnimatorDurationScale的helper类。
 */
public class AnimatorDurationScaleReader {

  /** 获取ANIMATOR_DURATION_SCALE设置，可能为0。 */
  public float getAnimatorDurationScale(ContentResolver resolver) {
    return Settings.Global.getFloat(resolver, "animator_duration_scale", 1f);
  }
}
