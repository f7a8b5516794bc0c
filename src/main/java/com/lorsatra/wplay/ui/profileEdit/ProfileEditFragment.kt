/*
 * Hosts the profile-edit Compose screen in a fragment and connects it to navigation, fragment
 * results and image picking. The route's callbacks are built as ProfileEditAction and
 * ProfileEditFunction objects around this fragment, each with an index. Values written to this
 * back-stack entry's saved state also go to ProfileEditFunction objects. Results from
 * "ProfileBottomSheetDialog" and the media picker go to ProfileEditResultHandler. Images chosen
 * through PhotoPicker reach viewModel as file Uris, and leaving pops the navigation back stack.
 */
package com.lorsatra.wplay.ui.profileEdit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.profile.edit.ProfileEditRoute
import app.profileedit.di.ProfileEditAction
import app.profileedit.di.ProfileEditFragmentBase
import app.profileedit.di.ProfileEditFunction
import app.profileedit.di.ProfileEditResultHandler
import app.theme.MaltTheme
import app.util.PhotoPicker
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ProfileEditFragment : ProfileEditFragmentBase(), PhotoPicker.ImageChosenListener {

    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    internal val viewModel by viewModels<ProfileEditViewModel>()

    /**
     * Not assigned in this class; while it is null, the forwarded activity and permission results
     * are dropped.
     */
    internal var imageChooser: PhotoPicker? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment, so it is
            // disposed when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MaltTheme {
                    ProfileEditRoute(
                        onBack = this@ProfileEditFragment::finishWithAnim,
                        onNavigateToProfileSelection = ProfileEditAction(this@ProfileEditFragment, 1),
                        onPasscodeChange = ProfileEditFunction(this@ProfileEditFragment, 3),
                        onDeleteClick = ProfileEditAction(this@ProfileEditFragment, 2),
                        onAgeRatingChange = ProfileEditFunction(this@ProfileEditFragment, 4)
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no current entry the safe calls skip all three observers. A LiveData observer gets
        // the last stored value when it starts observing, so a value set by another screen is
        // delivered on return.
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            getLiveData<String>("newPasscode").observe(viewLifecycleOwner) {
                ProfileEditFunction(this@ProfileEditFragment, 0)(it)
            }

            getLiveData<String>("currentPasscode").observe(viewLifecycleOwner) {
                ProfileEditFunction(this@ProfileEditFragment, 1)(it)
            }

            getLiveData<String>("pendingAction").observe(viewLifecycleOwner) {
                ProfileEditFunction(this@ProfileEditFragment, 2)(it)
            }
        }

        // Tied to viewLifecycleOwner, results arrive only while the view is at least started, and
        // the listener is cleared when the view is destroyed.
        parentFragmentManager.setFragmentResultListener("ProfileBottomSheetDialog", viewLifecycleOwner, ProfileEditResultHandler(this))
    }

    /**
     * Registered as a property initializer, so it runs at construction, before the fragment
     * reaches the created state, which registerForActivityResult requires.
     */
    internal val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(PickVisualMedia(), ProfileEditResultHandler(this))

    override fun onImageChosenCallback(file: File?, parser: PhotoPicker.ImageFileHelper) {
        // A null file passes a null Uri to the view model.
        viewModel.changeProfileImgUri(file?.let { Uri.fromFile(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only these two request codes reach imageChooser; any other code gets only the
            // superclass handling.
            3111, 4222 -> imageChooser?.onImageChosenResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is forwarded, whatever its request code.
        imageChooser?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    internal fun finishWithAnim() {
        // The boolean result of popBackStack is ignored, so nothing else happens when there is no
        // entry to pop.
        findNavController().popBackStack()
    }

}
