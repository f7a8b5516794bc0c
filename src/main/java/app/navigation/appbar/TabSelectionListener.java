/*
 * Callbacks a scrollable tab strip uses to bind each tab's view to its model and to report
 * selection changes by position.
 */
package app.navigation.appbar;

import android.view.View;

public interface TabSelectionListener {
    void onTabBind(View view, ScrollableTabStrip.TabModel tabModel);
    void onTabReselected(int position);
    void onTabSelected(int position);
    void onTabUnselected(int position);
}
