/*
 * Creates the rating dialog for the device: PlayerRatingDialog2 on tablets and PlayerRatingDialog
 * otherwise. Each dialog receives the content code and finished flag as arguments, and REQ_CODE is
 * the fragment-result key under which both report submit_rating.
 */
package app.player.rating2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ui.flow.isTablet

object PlayerRatingFactory {

    const val REQ_CODE = "PlayerRating"

    fun newInstance(context: Context, contentCode: String, isVideoFinished: Boolean): DialogFragment {
        if (context.isTablet) {
            return PlayerRatingDialog2().apply {
                arguments = Bundle().apply {
                    putString("rating_content_code", contentCode)
                    putBoolean("is_video_finished", isVideoFinished)
                }
            }
        }
        return PlayerRatingDialog().apply {
            arguments = Bundle().apply {
                putString("rating_content_code", contentCode)
                putBoolean("is_video_finished", isVideoFinished)
            }
        }
    }
}
