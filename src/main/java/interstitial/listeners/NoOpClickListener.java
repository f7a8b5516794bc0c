/*
 * Click handler whose onClick does nothing, so taps have no effect.
 */
package interstitial.listeners;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // NOP
    }
}
