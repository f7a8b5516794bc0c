/*
 * Holds an ad item's root view for a RecyclerView adapter and adds no fields or binding of its
 * own.
 */
package obtaren;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for ad view
 */
public final class NativeAdViewHolder2 extends RecyclerView.ViewHolder {
    public NativeAdViewHolder2(View itemView) {
        super(itemView);
    }
}
