/*
 * Back-press handler that finishes the activity hosting a TvPlayerFragment.
 */
package tvplayer;

import androidx.activity.OnBackPressedCallback;

import com.lorsatra.tv.ui.player.TvPlayerFragment;

public final class BackPressFinishCallback extends OnBackPressedCallback {
    public final TvPlayerFragment fragment;

    public BackPressFinishCallback(TvPlayerFragment fragment) {
        // Enabled from creation, so it handles back presses as soon as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.requireActivity().finish();
    }
}
