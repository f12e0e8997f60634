package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissConfigurer {

    public SwipeDismissConfigurer(SwipeDismissBehavior<?> behavior) {
        // clamp keeps both values in [0, 1]. Fading starts at 10% and ends at 60% of the swipe.
        behavior.alphaStartSwipeDistance = SwipeDismissBehavior.clamp(0.0f, 0.1f, 1.0f);
        behavior.alphaEndSwipeDistance = SwipeDismissBehavior.clamp(0.0f, 0.6f, 1.0f);
        // 0 is SWIPE_DIRECTION_START_TO_END.
        behavior.swipeDirection = 0;
    }
}
