/*
 * Photo menu sheet offering take, upload and delete actions plus a close button. The delete action
 * appears only when the arguments say a photo exists. Each button gets a
 * ProfileDialogClickListener whose index (0–3) selects the action; the listener posts the choice
 * under REQUEST_KEY and dismisses the sheet. On tablets the sheet is narrowed to 384dp and given
 * its own background.
 */
package app.tellenia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.PhotoPickerMenuBinding
import app.passcode.ui.ViewUtil2
import com.lorsatra.wplay.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProfileBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: PhotoPickerMenuBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that span.
     */
    val binding: PhotoPickerMenuBinding get() = _binding!!

    override fun getTheme() = R.style.ProfileBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = PhotoPickerMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // On tablets the sheet gets a fixed width instead of spanning the screen
        if (ViewUtil2.isTablet(context)) {
            // 384dp is converted to pixels for this device, while the height still wraps the
            // content.
            val width = ViewUtil2.convertDpToPixel(requireContext(), 384f).toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (ViewUtil2.isTablet(context)) {
            view.setBackgroundResource(R.drawable.bg_bottom_sheet_tablet)
        }

        // Missing arguments or a missing key count as no photo, which hides the delete action.
        val hasPhoto = arguments?.getBoolean(KEY_HAS_PHOTO) ?: false
        binding.apply {
            // The indices 0–3 must match the branches in ProfileDialogClickListener.onClick, with
            // 3 meaning dismiss without a result.
            takePhoto.setOnClickListener(ProfileDialogClickListener(this@ProfileBottomSheetDialog, 0))
            uploadPhoto.setOnClickListener(ProfileDialogClickListener(this@ProfileBottomSheetDialog, 1))
            // Hiding the button with GONE keeps its listener, but a hidden view cannot be clicked.
            deletePhoto.apply { visibility = if (hasPhoto) View.VISIBLE else View.GONE }
                .setOnClickListener(ProfileDialogClickListener(this@ProfileBottomSheetDialog, 2))
            close.setOnClickListener(ProfileDialogClickListener(this@ProfileBottomSheetDialog, 3))
        }
    }

    companion object {
        const val REQUEST_KEY = "ProfileBottomSheetDialog"
        private const val KEY_HAS_PHOTO = "HAS_PHOTO"

        fun newInstance(hasPhoto: Boolean) = ProfileBottomSheetDialog().also {
            it.arguments = Bundle().apply {
                putBoolean(KEY_HAS_PHOTO, hasPhoto)
            }
        }
    }
}
