/*
 * RecyclerView holder that caches child views by id in a SparseArray, so repeated setText2 calls
 * can skip findViewById; it also stores itself as the item view's tag.
 */
package com.dalsatec.core.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {

    public enum MARK {
        NORMAL,
        DELETE
    }

    public final SparseArray<View> views = new SparseArray<>();

    public final View holderView;


    public BaseHolder(View view) {
        super(view);
        this.holderView = view;
        view.setTag(this);
    }

    /**
     * Returns this so calls can be chained; an id with no view, or with a view that is not a
     * TextView, is ignored.
     */
    public BaseHolder setText2 (int id, CharSequence text) {
        View v = this.views.get(id);
        if (v == null) {
            v = this.holderView.findViewById(id);
            this.views.put(id, v);
        }

        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }

        return this;
    }


}
