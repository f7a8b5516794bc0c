/*
 * Receives the results that drive the profile photo flow: a chosen photo action arrives as a
 * fragment result, and a picked image Uri arrives as an activity result. The take and upload
 * actions store a new PhotoPicker on the fragment, so a later image result is handed to that same
 * picker.
 */
package app.profileedit.di

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentResultListener
import app.util.PhotoPicker
import com.lorsatra.wplay.ui.profileEdit.ProfileEditFragment

class ProfileEditResultHandler(private val fragment: ProfileEditFragment) : ActivityResultCallback<Uri?>,
    FragmentResultListener {
    override fun onActivityResult(result: Uri?) {
        // Skipped when no picker exists yet. A null Uri is still handed to the picker.
        fragment.imageChooser?.handlePickerImage(result)
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing action key maps to an empty string, which matches no branch and does nothing.
        when (result.getString("action") ?: "") {
            "take_photo" -> {
                if (fragment.activity != null && fragment.activity is AppCompatActivity) {
                    val activity = fragment.activity as AppCompatActivity
                    fragment.imageChooser = PhotoPicker(activity, fragment).also {
                        it.requestTakePicture()
                    }
                }
            }

            "upload_photo" -> {
                if (fragment.activity != null && fragment.activity is AppCompatActivity) {
                    val activity = fragment.activity as AppCompatActivity
                    fragment.imageChooser = PhotoPicker(activity, fragment).also {
                        it.requestBringPictureFromGallery(fragment.pickMediaLauncher)
                    }
                }
            }

            "delete_photo" -> {
                fragment.viewModel.changeProfileImgUri(null)
            }
        }
    }
}
