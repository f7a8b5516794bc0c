package runnable;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A delayed action on one view, selected by kind. Kinds 0 and 1 show and hide the view
 * (LoadingWithMessage posts them); kind 2 shows the soft keyboard for the view
 * (AppUtils.openKeyboard posts it after focusing the view).
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                view.setVisibility(View.VISIBLE);
                break;
            case 1:
                view.setVisibility(View.GONE);
                break;
            case 2: {
                // The view may have been detached while the runnable waited.
                if (view == null || view.getContext() == null) return;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            default:
                break;
        }
    }
}
