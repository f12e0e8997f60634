package me.blankm.danmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the danmuku library's DanMuParentView (me.blankm danmuku), not served here: the
 * frame that holds a {@link DanMuView}.
 */
public class DanMuParentView extends FrameLayout {

    public DanMuParentView(Context context) {
        super(context);
    }

    public DanMuParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
