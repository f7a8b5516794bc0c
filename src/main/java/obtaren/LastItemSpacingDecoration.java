/*
 * Removes the divider spacing below the last item of a RecyclerView. Every other item gets the
 * spacing computed by DividerItemDecoration for the given orientation.
 */
package obtaren;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class LastItemSpacingDecoration extends DividerItemDecoration {
    public LastItemSpacingDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed reports NO_POSITION (-1). If the adapter is empty, -1
        // equals 0 - 1, so that view also gets an empty rect.
        if (position == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
