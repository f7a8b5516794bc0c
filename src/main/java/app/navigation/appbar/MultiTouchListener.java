/*
 * Touch listener whose behavior is fixed at construction by an integer type. Type 2 hands the
 * event to the party share sheet's touch handler. Every other type, including any value outside 0
 * to 4, returns true so the event is consumed.
 */
package app.navigation.appbar;

import android.view.MotionEvent;
import android.view.View;

import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView;
import com.lorsatra.wplay.onboarding.view.OnboardingTutorialDialogFragment;
import com.lorsatra.wplay.party.share.PartyShareBottomSheetDialog;

import ui.flow.LoadingFragment;
import onboarding.TutorialAnalyzingFragment;

public final class MultiTouchListener implements View.OnTouchListener {
    /**
     * Chooses the branch in onTouch; values other than 0 through 4 take the default branch.
     */
    public final int type;

    public MultiTouchListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true tells Android the listener consumed the event, so the view's own touch
        // handling does not run for it.
        switch (this.type) {
            case 0:
                int stable = MaltTopNavigationView.$stable;
                return true;
            case 1:
                return true;
            case 2:
                // Only this branch lets another handler decide whether the event is consumed.
                return PartyShareBottomSheetDialog.handleTouch(view, motionEvent);
            case 3:
                LoadingFragment.Companion companion = LoadingFragment.Companion;
                return true;
            case 4:
                TutorialAnalyzingFragment.Companion companion2 = TutorialAnalyzingFragment.Companion;
                return true;
            default:
                OnboardingTutorialDialogFragment.Companion companion3 = OnboardingTutorialDialogFragment.Companion;
                return true;
        }
    }
}
