/*
 * A Glide DataFetcher that turns an installed app's icon into an in-memory byte stream. The
 * package manager supplies the icon Drawable, which UsageStatsUtils converts to a Bitmap and
 * encodes. The bytes then go to the callback. All the work happens synchronously inside loadData,
 * so cancel and cleanup have nothing to stop or release.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Loads the launcher icon of the app named by a {@link KeyValueEntry} (key = package name) as a PNG
 * stream for the image loader.
 */
public class PackageDataFetcher implements DataFetcher<InputStream> {
    public final Context context;
    public final KeyValueEntry model;

    public PackageDataFetcher(Context context, KeyValueEntry model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        try {
            Drawable icon = context.getPackageManager().getApplicationIcon(model.key);
            Bitmap bitmap = UsageStatsUtils.drawableToBitmap(icon);
            callback.onDataReady(new ByteArrayInputStream(UsageStatsUtils.encodeBitmap(bitmap)));
        } catch (PackageManager.NameNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Reports the data as read on the device rather than fetched remotely.
        return DataSource.LOCAL;
    }
}
