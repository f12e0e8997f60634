/*
 * Shows a preview for a WidgetBase subclass. setWidget clears both preview containers, shows the
 * placeholder and posts a WidgetPreviewTask2 for the class, unless that class is already the
 * current one.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.databinding.ViewWidgetViewerBinding;

import unnamed.WidgetPreviewTask2;
import unnamed.WidgetBase;

public class HomeWidgetViewer extends RelativeLayout {


    public ViewWidgetViewerBinding binding;
    public Class<? extends WidgetBase> widgetClass;

    public HomeWidgetViewer(Context context) {
        super(context);

        initBinding();
    }

    public HomeWidgetViewer(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBinding();
    }

    public HomeWidgetViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBinding();
    }


    public final void initBinding(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ViewWidgetViewerBinding.inflate(inflater, this, true);
    }


    public void setWidget(Class<? extends WidgetBase> widgetClass){

        // Repeating the current class does nothing, so its preview is neither cleared nor
        // reloaded. A null argument never matches and always reloads.
        if (null != this.widgetClass && this.widgetClass.equals(widgetClass))
            return;

        binding.wrapWidgetPreview.removeAllViews();
        binding.wrapWidgetPreview2x1.removeAllViews();
        binding.placeholder.setVisibility(VISIBLE);

        // The class is recorded before posting, so a second call with the same class is ignored
        // even before the task has run.
        this.widgetClass = widgetClass;

        post(new WidgetPreviewTask2(this, widgetClass));
    }

}
