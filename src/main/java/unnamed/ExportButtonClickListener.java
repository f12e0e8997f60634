/*
 * Click handler for the export dialog that renders the current widget preview to an image and
 * saves it. It stores PNG on the activity when the PNG radio button is checked, otherwise JPEG. It
 * then draws the first child of the preview container into a bitmap of previewSize and can strip
 * transparent pixels from it. If the rounded-corner box is checked, a BitmapSaveTask is posted to
 * the background; otherwise the activity saves the bitmap directly with the design's widget info.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.databinding.ActivityDesignViewExportBinding;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.BaseApplication;

import java.util.Objects;

public final class ExportButtonClickListener implements View.OnClickListener {
    public final WidgetDesignActivity activity;
    public final ActivityDesignViewExportBinding binding;

    public ExportButtonClickListener(WidgetDesignActivity activity, ActivityDesignViewExportBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

        @Override
        public final void onClick(View view) {

            final WidgetDesignActivity activity = this.activity;
            final ActivityDesignViewExportBinding viewExportBinding = this.binding;
            Objects.requireNonNull(activity);

            activity.exportFormat = viewExportBinding.rbFileFormatPng.isChecked()
                    ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG;
            boolean clearTransparent = viewExportBinding.cbClearTransparent.isChecked();
            Bitmap.CompressFormat exportFormat = activity.exportFormat;
            boolean round = viewExportBinding.cbCorner38px.isChecked();

            final Point previewSize = activity.previewSize;
            // ARGB_8888 keeps an alpha channel, so transparent parts of the preview stay
            // transparent in the drawn bitmap.
            Bitmap bmp = Bitmap.createBitmap(previewSize.x,
                    previewSize.y, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmp);
            activity.binding.wrapWidgetPreview.getChildAt(0).draw(canvas);

            if (clearTransparent) {
                // The returned bitmap replaces bmp, so both save paths below receive the processed
                // image.
                bmp = UsageStatsUtils.removeTransparentPixels(bmp);
            }
            // The rounded path is posted with zero delay and runs away from this click; the square
            // path saves within this onClick call.
            if (round) {
                // 保存圆角
                BaseApplication.postToBackground(
                        new BitmapSaveTask(activity,
                                bmp, exportFormat), 0L);
            } else {
                // 保存直角
                activity.saveExportedImage(bmp,
                        activity.widgetInfo.value.widget.getWidgetInfo(), exportFormat);
            }
        }
}
