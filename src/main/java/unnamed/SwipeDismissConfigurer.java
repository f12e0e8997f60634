package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissConfigurer {

    public SwipeDismissConfigurer(SwipeDismissBehavior<?> behavior) {
        // The setters keep both values in [0, 1]. Fading starts at 10% and ends at 60% of the swipe.
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        // 0 is SWIPE_DIRECTION_START_TO_END.
        behavior.setSwipeDirection(0);
    }
}
