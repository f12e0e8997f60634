/*
 * Shows a preview of a WidgetData. bindWidget stores the content context, the host context and the
 * widget, then posts a WidgetPreviewLoader built from them. onSizeChanged calls bindWidget again
 * with the stored values, so each size change posts a fresh loader.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.databinding.ViewDiscoverWidgetViewerBinding;

import unnamed.WidgetData;
import unnamed.WidgetPreviewLoader;

public class DiscoverWidgetViewer extends RelativeLayout {


    public ViewDiscoverWidgetViewerBinding binding;
    public WidgetData widget;
    public String key = null;
    public Context hostContext;
    public Context context;

    public DiscoverWidgetViewer(Context context) {
        super(context);

        initBinding();
    }

    public DiscoverWidgetViewer(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBinding();


    }

    public DiscoverWidgetViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBinding();

    }


    public final void initBinding(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ViewDiscoverWidgetViewerBinding.inflate(inflater, this, true);


    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // widget is null until bindWidget first runs, so earlier size changes post nothing; later
        // ones reuse the last bound values.
        if (null != widget) {
            bindWidget(this.context, hostContext, widget);
        }
    }

    public void bindWidget(Context context, Context hostContext, WidgetData widget) {
        this.context = context;
        this.hostContext = hostContext;
        this.widget = widget;
        post(new WidgetPreviewLoader(this, widget, hostContext, context));
    }
}
