package webtoon.navigation

import android.app.Activity
import android.content.Intent
import app.config.NavigationState
import app.resources4.ViewIds
import com.lorsatra.webtoon.ui.WebtoonActivity
import androidx.navigation.Navigation

const val START_WEBTOON_RQ_CODE = 412798

fun Activity.startWebtoonViewer(episodeId: String, contentCode: String?) {
    // Referrer lookup failures are only logged, so the viewer still opens when no nav host or
    // destination exists.
    try {
        // A null label leaves the referrer null.
        val humanName = Navigation.findNavController(this, ViewIds.nav_host_container).currentDestination?.label?.toString()
        NavigationState.updateReferrer(humanName)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    Intent(this, WebtoonActivity::class.java).apply {
        putExtra("episode_id", episodeId)
        putExtra("remy_id", contentCode)
        this@startWebtoonViewer.startActivityForResult(this, START_WEBTOON_RQ_CODE)
    }
}

/**
 * The same start for callers that pass the activity as the first argument.
 */
@JvmName("startWebtoonViewerFrom")
fun startWebtoonViewer(activity: Activity, episodeId: String, contentCode: String?) =
    activity.startWebtoonViewer(episodeId, contentCode)

/**
 * Named entry point to the viewer start, for callers that write
 * WebtoonViewerLauncher.startWebtoonViewer(context, contentId, externalSource).
 */
object WebtoonViewerLauncher {
    @JvmStatic
    fun startWebtoonViewer(context: Activity, contentId: String, externalSource: String?) =
        context.startWebtoonViewer(contentId, externalSource)
}

/**
 * Pairs with the request code used by startWebtoonViewer when matching activity results.
 */
fun isActivityResultWebtoonViewer(requestCode: Int) = requestCode == START_WEBTOON_RQ_CODE
