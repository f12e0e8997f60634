/*
 * Settings feature for a launch-app action. bind reads the saved package name and loads that app's
 * icon and color list in the background through AppInfoSource. It then shows the icon and tints
 * one swatch per color, wiring each swatch to a LaunchColorClickListener that holds that color.
 * bindListeners only wires the button that opens the app list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.jalnezo.widget.quick.start.databinding.AppwidgetQuickStartFeatureLaunchAppBinding;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LaunchAppFeature extends BindableFeature<AppwidgetQuickStartFeatureLaunchAppBinding> {

    @Override
    public void bind(JsonBundle bundle) {
        // With no saved package, this app's own package name is used, so the icon shown defaults
        // to this app.
        String currentPkg = bundle.getWithDefault("launch_app_package_name", String.class, getContext().getPackageName());
        AppInfoSource source = new AppInfoSource(this, currentPkg);
        // The lookup runs on the io scheduler, and results and errors come back on the main thread
        // before any view is touched.
        new ObservableCreate<>(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the icon is cleared and the color row and its label are
                        // hidden, so nothing from an earlier app stays visible.
                        binding.apkIcon.setImageDrawable(null);
                        binding.colorsLayout.setVisibility(View.GONE);
                        binding.bgColorTv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Object appInfo) {
                        AppInfo info = (AppInfo) appInfo;
                        binding.apkIcon.setImageDrawable(info.icon);
                        if (info.colors != null) {
                            int count = binding.colorsLayout.getChildCount();
                            // Only min(child count, color count) swatches are updated: with 6
                            // swatch views and 4 colors, views 4 and 5 keep their previous tint
                            // and listener.
                            for (int i = 0; i < count && i < info.colors.size(); i++) {
                                ImageView iv = (ImageView) binding.colorsLayout.getChildAt(i);
                                int color = info.colors.get(i);
                                iv.setImageTintList(ColorStateList.valueOf(color));
                                // 添加点击事件

                                iv.setOnClickListener(new LaunchColorClickListener(LaunchAppFeature.this, color));
                            }
                        }
                        // A null color list hides the row and its label; an empty but non-null
                        // list still shows them, with no swatch updated.
                        binding.colorsLayout.setVisibility(info.colors == null ? View.GONE : View.VISIBLE);
                        binding.bgColorTv.setVisibility(info.colors == null ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        binding.appListBtnLayout.setOnClickListener(new AppListClickListener(this));
    }

    /**
     * Value emitted to onNext; colors may be null.
     */
    public class AppInfo {
        public Drawable icon;
        public List<Integer> colors;
    }
}
