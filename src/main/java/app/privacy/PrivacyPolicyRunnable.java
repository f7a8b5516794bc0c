/*
 * Packs one of three privacy-policy actions on a fragment into a Runnable, with two int arguments
 * that are passed unchanged to whichever action runs.
 */
package app.privacy;

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyFragment;

public final class PrivacyPolicyRunnable implements Runnable {
    public final int mode;
    public final PrivacyPolicyFragment fragment;
    public final int first;
    public final int second;

    /**
     * The argument order differs from the field order: the last argument becomes mode, while view
     * and gravity become first and second.
     */
    public PrivacyPolicyRunnable(PrivacyPolicyFragment fragment, int view, int gravity, int event) {
        this.mode = event;
        this.fragment = fragment;
        this.first = view;
        this.second = gravity;
    }

    // One runnable class serves three actions; mode picks which one runs.
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PrivacyPolicyFirstAction.run(fragment, first, second);
                return;
            }
            case 1: {
                PrivacyPolicySecondAction.run(fragment, first, second);
                return;
            }
            // Any mode other than 0 or 1, such as 2 or -1, runs this action.
            default: {
                PrivacyPolicyDefaultAction.run(fragment, first, second);
                return;
            }
        }
    }
}
