/*
 * Creates the Observable's single item when subscribed: one AppInfo with the icon and its swatch
 * colours, followed by completion.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Loads the icon of an app and the colours of its palette for {@link LaunchAppFeature}; an app
 * that is not installed gives an error.
 */
public final class AppInfoSource implements ObservableOnSubscribe<LaunchAppFeature.AppInfo> {
    public final LaunchAppFeature feature;
    public final String packageName;

    public AppInfoSource(LaunchAppFeature feature, String packageName) {
        this.feature = feature;
        this.packageName = packageName;
    }

    @Override
    public void subscribe(ObservableEmitter<LaunchAppFeature.AppInfo> emitter) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = feature.getContext().getPackageManager();
        // Throws NameNotFoundException for a package that is not installed. RxJava passes it to
        // onError, so nothing is emitted.
        Drawable icon = packageManager.getApplicationIcon(packageName);
        LaunchAppFeature.AppInfo info = feature.new AppInfo();
        info.icon = icon;
        // The icon becomes a bitmap so Palette can scan it. generate works synchronously on the
        // subscribing thread, so subscribe off the main thread.
        List<Palette.Swatch> swatches = Palette.from(ImageSaver.toBitmap(icon)).generate().getSwatches();
        // With no swatches, colors is not assigned here.
        if (!swatches.isEmpty()) {
            info.colors = new ArrayList<>();
            for (Palette.Swatch swatch : swatches) {
                info.colors.add(swatch.getRgb());
            }
        }
        emitter.onNext(info);
        emitter.onComplete();
    }
}
