/*
 * Sizes each action menu item of a toolbar's ActionMenuView once it is run.
 * ToolbarWrapper.setMenuItemParam posts it to the menu view, and run converts the dp values to
 * pixels using the owner's activity.
 */
package app.ui.toolbar;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import app.passcode.ui.ViewUtil2;

public final class MenuItemSizeRunnable implements Runnable {
    public final float heightDp;
    public final ActionMenuView menuView;
    public final int sidePadding;
    public final ToolbarWrapper owner;

    public MenuItemSizeRunnable(ToolbarWrapper toolbarWrapper, ActionMenuView actionMenuView, float heightDp, int sidePadding) {
        this.owner = toolbarWrapper;
        this.menuView = actionMenuView;
        this.heightDp = heightDp;
        this.sidePadding = sidePadding;
    }

    @Override
    public void run() {
        // Only ActionMenuItemView children are resized; any other child is left as it is.
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View childAt = menuView.getChildAt(i);
            if (childAt instanceof ActionMenuItemView) {
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) childAt;
                // Width is the height plus padding on both sides, all in dp. For example, heightDp
                // 24 and sidePadding 8 give 24 + 16 = 40dp wide and 24dp high before pixel
                // conversion. The int cast drops any fraction.
                actionMenuItemView.getLayoutParams().width = (int) ViewUtil2.convertDpToPixel(this.owner.activity, heightDp + (sidePadding * 2));
                // Layout params are changed in place, so a layout is requested to apply them.
                actionMenuItemView.getLayoutParams().height = (int) ViewUtil2.convertDpToPixel(this.owner.activity, heightDp);
                actionMenuItemView.requestLayout();
            }
        }
    }
}
