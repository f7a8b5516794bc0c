package pn

import activity.base.BaseActivity
import androidx.appcompat.app.AppCompatActivity

object MainAppBarHelper {
    /**
     * Takes the host's own app bar (the toolbar in its header container) away, so a page that
     * sets its own toolbar as the action bar does not stack two bars. Hosts without a header
     * container keep their views.
     */
    fun removeMainAppBar(activity: AppCompatActivity) {
        (activity as? BaseActivity)?.headerContainer?.removeAllViews()
    }
}
