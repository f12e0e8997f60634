/*
 * Shows a preview of a PendingTask. setWidget clears both preview containers, reveals the
 * placeholder, draws a new pendingKey and posts a WidgetLoadTask holding the view, the task and
 * that key. The load therefore runs on a later pass of the UI thread.
 */
package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.example.raccoon.dialogwidget.databinding.ViewWidgetViewerAddedBinding;

import unnamed.IdGenerator;
import unnamed.PendingTask;
import unnamed.WidgetLoadTask;

public class AddedWidgetViewer extends RelativeLayout {


    public ViewWidgetViewerAddedBinding binding;
    public String pendingKey;

    public AddedWidgetViewer(Context context) {
        super(context);

        initBinding();
    }

    public AddedWidgetViewer(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBinding();
    }

    public AddedWidgetViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBinding();
    }


    public final void initBinding(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ViewWidgetViewerAddedBinding.inflate(inflater, this, true);

        // The placeholder starts hidden and is shown only once setWidget begins a load.
        binding.placeholder.setVisibility(GONE);
    }


    public void setWidget(PendingTask task){

        binding.wrapWidgetPreview.removeAllViews();
        binding.wrapWidgetPreview2x1.removeAllViews();
        binding.placeholder.setVisibility(VISIBLE);

        // Each call overwrites the key, so a task posted earlier holds a key that no longer equals
        // this field.
        pendingKey = IdGenerator.generateId();

        post(new WidgetLoadTask(this, task, pendingKey));
    }

}
