/*
 * Handles focus changes by only reading the top navigation view's static $stable field; neither
 * the view nor the focus state is used.
 */
package app.navigation.appbar;

import android.view.View;

import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int stable = MaltTopNavigationView.$stable;
    }
}
