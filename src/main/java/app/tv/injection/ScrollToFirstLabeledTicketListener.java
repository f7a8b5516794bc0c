/*
 * Moves focus to the first purchasable ticket with a non-empty special label once the observed
 * view's bottom edge changes. It scans the ticket list in order, then asks the layout manager of
 * the fragment's ticketsContainer for the view at that index.
 */
package app.tv.injection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.remote.tv.purchase.plan.PurchasableTicket;
import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment;

import java.util.Iterator;
import java.util.List;

public final class ScrollToFirstLabeledTicketListener implements View.OnLayoutChangeListener {

    public final List<PurchasableTicket> tickets;
    public final TvPurchaseTicketsFragment fragment;

    public ScrollToFirstLabeledTicketListener(List<PurchasableTicket> tickets, TvPurchaseTicketsFragment fragment) {
        this.tickets = tickets;
        this.fragment = fragment;
    }

    // Once the height changes, focuses the first ticket that carries a special label.
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout passes that leave the bottom edge unchanged are ignored and keep the listener
        // registered.
        if (bottom == oldBottom) {
            return;
        }
        if (v != null) {
            // Removed before the search, so the focus move is tried once even if no ticket matches
            // or no view is found.
            v.removeOnLayoutChangeListener(this);
        }
        int position = -1;
        Iterator<PurchasableTicket> iterator = tickets.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            CharSequence specialLabel = iterator.next().getSpecialLabel();
            // Null and empty labels are both skipped; for labels null, "", "Best" the position
            // becomes 2.
            if (specialLabel != null && specialLabel.length() != 0) {
                position = index;
                break;
            }
            index += 1;
        }
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = TvPurchaseTicketsFragment._access$getBinding(fragment).ticketsContainer.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Returns null for an item that is not laid out yet, and then nothing gets focus.
        View findViewByPosition = layoutManager.findViewByPosition(position);
        if (findViewByPosition != null) {
            findViewByPosition.requestFocus();
        }
    }
}
