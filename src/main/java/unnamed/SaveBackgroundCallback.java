/*
 * Async-task callback: compute fetches the wallpaper drawable and onFinish shows it behind the
 * design preview. onError only logs, and onStart does nothing.
 */
package unnamed;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;

/**
 * Loads the home-screen wallpaper off the main thread and shows it behind the design preview.
 */
public final class SaveBackgroundCallback implements CallbackAsyncTask.Callback<Void, Drawable> {
    public final WidgetDesignActivity activity;

    public SaveBackgroundCallback(WidgetDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable compute(Void... params) {
        // The WallpaperManager is obtained from the activity, and the drawable is returned as is,
        // with no scaling here.
        return WallpaperManager.getInstance(activity).getDrawable();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish(Drawable wallpaper) {
        // Runs after compute succeeds, and sets the fetched wallpaper on the preview's background
        // view.
        activity.binding.designBg.setImageDrawable(wallpaper);
    }

    @Override
    public void onError(Exception e) {
        LogUtils.error("design background error " + e.getMessage());
    }
}
