/*
 * Starts YoutubeActivity with the intent built for the given YouTube id, from the calling
 * activity.
 */
package app.navigation2

import android.app.Activity
import app.login3.ActivityNavigator2
import com.lorsatra.wplay.activity.YoutubeActivity

class YoutubeNavigatorImpl : ActivityNavigator2 {
    override fun navigate(activity: Activity, youtubeId: String) {
        activity.startActivity(YoutubeActivity.getIntent(activity, youtubeId))
    }
}
