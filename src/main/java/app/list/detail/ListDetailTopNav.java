/*
 * Contract for the list detail top navigation bar: initTopNav wires an activity, a header adapter
 * and the view together, while the setting methods apply state and scroll handling.
 */
package app.list.detail;

import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;

import app.list.content.DetailHeaderAdapter;

public interface ListDetailTopNav {

    void initTopNav(androidx.fragment.app.FragmentActivity lifecycleOwner, DetailHeaderAdapter headerAdapter, MaltTopNavigationView topNavigationView);

    void settingState(MaltTopNavigationView topNavigationView);

    void settingScrollListener(androidx.fragment.app.FragmentActivity lifecycleOwner, MaltTopNavigationView topNavigationView);
}
