/*
 * Binds the activity_added_search layout, rooted at a ConstraintLayout, to typed fields for its
 * search input, clear and search icons, cancel button, empty-state box and result list. A binding
 * is made only through inflate or bind. bind resolves the eight children in turn and throws on the
 * first id that has no view, naming it, so no field of a built binding is null.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAddedSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button cancel;

    public final ConstraintLayout emptyBox;

    public final ImageView imgSearchEmpty;

    public final EditText input;

    /**
     * Declared as a plain View, so any view class carrying the input_box id satisfies the lookup.
     */
    public final View inputBox;

    public final ImageView inputClear;

    public final ImageView inputSearchIcon;

    public final RecyclerView recyclerView;

    private ActivityAddedSearchBinding(ConstraintLayout rootView, Button cancel,
                                       ConstraintLayout emptyBox, ImageView imgSearchEmpty, EditText input, View inputBox,
                                       ImageView inputClear, ImageView inputSearchIcon, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.emptyBox = emptyBox;
        this.imgSearchEmpty = imgSearchEmpty;
        this.input = input;
        this.inputBox = inputBox;
        this.inputClear = inputClear;
        this.inputSearchIcon = inputSearchIcon;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAddedSearchBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root carries no container layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityAddedSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated detached, so the returned view is the layout root itself. The parent, when
        // given, only supplies layout params at this step.
        View root = inflater.inflate(R.layout.activity_added_search, parent, false);
        // Adding after inflation requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddedSearchBinding bind(View rootView) {
        // Updated before every required lookup, so the failure path below can report which view
        // was missing.
        int id;
        // The label lets a failed check jump straight to the error code after the block.
        missingId: {
            id = R.id.cancel;
            Button cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.empty_box;
            ConstraintLayout emptyBox = rootView.findViewById(id);
            if (emptyBox == null) {
                break missingId;
            }

            id = R.id.img_search_empty;
            ImageView imgSearchEmpty = rootView.findViewById(id);
            if (imgSearchEmpty == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = R.id.input_box;
            View inputBox = rootView.findViewById(id);
            if (inputBox == null) {
                break missingId;
            }

            id = R.id.input_clear;
            ImageView inputClear = rootView.findViewById(id);
            if (inputClear == null) {
                break missingId;
            }

            id = R.id.input_search_icon;
            ImageView inputSearchIcon = rootView.findViewById(id);
            if (inputSearchIcon == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new ActivityAddedSearchBinding((ConstraintLayout) rootView, cancel, emptyBox,
                    imgSearchEmpty, input, inputBox, inputClear, inputSearchIcon, recyclerView);
        }
        // Reached only through a break, while id still holds the id whose lookup returned null; it
        // is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
