/*
 * Long-click listener that reports every long press as handled, so the view's own long-click
 * handling does not follow.
 */
package app.listener;

import android.view.View;

import com.lorsatra.malt_android.component.navigation.bottom.MaltBottomNavigationView;

public final class ConsumingLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int stable = MaltBottomNavigationView.$stable;
        // Always consumes the long click.
        return true;
    }
}
