/*
 * Long-click listener built with an adapter, a holder and a position; it only checks that the
 * adapter is non-null and then consumes the event.
 */
package unnamed;

import android.view.View;

import com.dalsatec.core.adapter.BaseHolder;

import java.util.Objects;

/**
 * Item长按监听
 */
public class ItemLongClickListener2 implements View.OnLongClickListener {
    public final ItemAdapter adapter;
    public final BaseHolder holder;
    public final int position;

    public ItemLongClickListener2(ItemAdapter adapter, BaseHolder baseHolder, int position) {
        this.adapter = adapter;
        this.holder = baseHolder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        Objects.requireNonNull(adapter);
        // Returning true marks the long press as handled.
        return true;
    }

}
