/*
 * Binds the fragment_main_home_item_quick_entry layout: a FrameLayout root with four
 * RelativeLayout entries (feedback, question, study, subscribe) and four text views tv1 to tv4.
 * The inflate overloads create the view tree and pass it to bind. bind looks up all eight children
 * in a fixed order and returns a binding only when none is missing.
 */
package com.example.raccoon.dialogwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainHomeItemQuickEntryBinding implements ViewBinding {
    public final RelativeLayout quickEntryFeedback;
    public final RelativeLayout quickEntryQuestion;
    public final RelativeLayout quickEntryStudy;
    public final RelativeLayout quickEntrySubscribe;
    private final FrameLayout rootView;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;

    /**
     * Positional mapping: the four RelativeLayouts become feedback, question, study and subscribe
     * in that order, and the four TextViews become tv1 to tv4. All same-typed arguments compile in
     * any order, so callers must keep this sequence.
     */
    private FragmentMainHomeItemQuickEntryBinding(FrameLayout frameLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = frameLayout;
        this.quickEntryFeedback = relativeLayout;
        this.quickEntryQuestion = relativeLayout2;
        this.quickEntryStudy = relativeLayout3;
        this.quickEntrySubscribe = relativeLayout4;
        this.tv1 = textView;
        this.tv2 = textView2;
        this.tv3 = textView3;
        this.tv4 = textView4;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Attaches manually when z is true, after the inflater has used viewGroup for layout params. A
     * null viewGroup with z true fails in addView.
     */
    public static FragmentMainHomeItemQuickEntryBinding inflate(LayoutInflater fragmentMainHomeItemQuickEntry , ViewGroup viewGroup, boolean z) {
        View obj = fragmentMainHomeItemQuickEntry.inflate(R.layout.fragment_main_home_item_quick_entry, viewGroup, false);
        if (z) {
            viewGroup.addView(obj);
        }
        return FragmentMainHomeItemQuickEntryBinding.bind(obj);
    }

    /**
     * Creates the tree with no parent and leaves it unattached.
     */
    public static FragmentMainHomeItemQuickEntryBinding inflate(LayoutInflater fragmentMainHomeItemQuickEntry ) {
        return FragmentMainHomeItemQuickEntryBinding.inflate(fragmentMainHomeItemQuickEntry, null, false);
    }

    /**
     * The local names do not follow lookup order. feedback goes to relativeLayout2, question to
     * relativeLayout3, study to relativeLayout4 and subscribe to relativeLayout. The constructor
     * call below reorders them back, so each field gets its own entry.
     */
    public static FragmentMainHomeItemQuickEntryBinding bind(View view) {
        RelativeLayout relativeLayout;
        RelativeLayout relativeLayout2;
        RelativeLayout relativeLayout3;
        RelativeLayout relativeLayout4;
        int id = R.id.quick_entry_feedback;
        relativeLayout2 = view.findViewById(id);
        if (relativeLayout2 != null) {
            id = R.id.quick_entry_question;
            relativeLayout3 = view.findViewById(id);
            if (relativeLayout3 != null) {
                id = R.id.quick_entry_study;
                relativeLayout4 = view.findViewById(id);
                if (relativeLayout4 != null) {
                    id = R.id.quick_entry_subscribe;
                    relativeLayout = view.findViewById(id);
                    if (relativeLayout != null) {
                        // The text views are checked only after all four entries are found. id
                        // carries the most recent ID, so a missing tv_3 is reported as tv_3 even
                        // though tv_1 and tv_2 were found.
                        id = R.id.tv_1;
                        TextView textView = view.findViewById(id);
                        if (textView != null) {
                            id = R.id.tv_2;
                            TextView textView2 = view.findViewById(id);
                            if (textView2 != null) {
                                id = R.id.tv_3;
                                TextView textView3 = view.findViewById(id);
                                if (textView3 != null) {
                                    id = R.id.tv_4;
                                    TextView textView4 = view.findViewById(id);
                                    if (textView4 != null) {
                                        // Argument order relativeLayout2, 3, 4, then
                                        // relativeLayout restores feedback, question, study,
                                        // subscribe. Changing it would bind the wrong click target
                                        // to a field.
                                        return new FragmentMainHomeItemQuickEntryBinding((FrameLayout) view, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
