package app.ui3

import android.app.Activity
import android.app.PictureInPictureParams
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Puts an activity into picture-in-picture with the given parameters (see PictureModeStore for
 * building them).
 */
object PictureModeHelper {
    @RequiresApi(Build.VERSION_CODES.O)
    fun enterPictureInPicture(activity: Activity, params: PictureInPictureParams): Boolean =
        activity.enterPictureInPictureMode(params)
}
