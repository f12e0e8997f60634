/*
 * Click handler that leaves export mode in a WidgetDesignActivity. It clears and hides the export
 * panel, turns exportMode off, sets viewType back to 0 and then redraws the widget preview.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;

public final class ActivityDesignSaveClickListener implements View.OnClickListener {

    public final WidgetDesignActivity activity;

    public ActivityDesignSaveClickListener(WidgetDesignActivity activity) {
        this.activity = activity;
    }

        @Override
        public final void onClick(View view) {
            final WidgetDesignActivity activity = this.activity;

            activity.binding.wrapExport.removeAllViews();
            activity.binding.wrapExport.setVisibility(View.GONE);
            activity.exportMode = false;
            activity.viewType = 0;
            // The redraw comes after the fields are reset, so refreshWidgetPreview runs with the
            // activity already out of export mode.
            activity.refreshWidgetPreview();
        }
    }
