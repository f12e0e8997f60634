/*
 * Drives each cycle of a progress drawable's looping animator. On each repeat it finishes the
 * cycle at 1.0 and saves trims and rotation as the next cycle's start. It then advances the color.
 * If finishing is set, it restarts the animator at 1332 ms and hides the arrow; otherwise it
 * counts another rotation.
 */
package unnamed;

import android.animation.Animator;

public class ProgressAnimatorListener implements Animator.AnimatorListener {
  public final ProgressDrawable drawable;
  public final ProgressDrawable.State ui;

  public ProgressAnimatorListener(ProgressDrawable drawable, ProgressDrawable.State ui) {
    this.drawable = drawable;
    this.ui = ui;
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
    drawable.applyTransformation(1.0F, ui, true);
    ui.startingStartTrim = ui.startTrim;
    ui.startingEndTrim = ui.endTrim;
    ui.startingRotation = ui.rotation;

    // The index wraps: with 3 colors, index 2 becomes 0.
    ui.setColorIndex((ui.colorIndex + 1) % ui.colors.length);
    if (drawable.finishing) {
      drawable.finishing = false;
      // Cancelling before start lets the new duration apply to a fresh run.
      animator.cancel();
      animator.setDuration(1332);
      animator.start();
      ui.setShowArrow(false);
    } else {
      drawable.rotationCount = drawable.rotationCount + 1;
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    drawable.rotationCount = 0;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // Do nothing.
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    // Do nothing.
  }
}
