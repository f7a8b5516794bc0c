/*
 * Callback contract for reacting when a bottom menu dialog item is clicked.
 */
package app.bottommenu;

import com.lorsatra.wplay.ui.common.dialog.BottomMenuDialogItem;

public interface BottomMenuItemClickListener {
    void onClickMenuItem(BottomMenuDialogItem data);
}
