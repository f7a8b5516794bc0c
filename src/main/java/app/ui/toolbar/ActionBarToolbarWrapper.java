package app.ui.toolbar;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The plain toolbar: the wrapper's inflated toolbar installed as the activity's action bar, with
 * nothing added.
 */
public class ActionBarToolbarWrapper extends ToolbarWrapper {
    public ActionBarToolbarWrapper(AppCompatActivity activity, ViewGroup container) {
        super(activity, container);
    }
}
