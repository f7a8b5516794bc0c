/*
 * Shows a title and body text in a bottom sheet. newInstance stores both strings in the arguments
 * Bundle, and lazy properties read them when onViewCreated fills the text views. The view binding
 * is held only between onCreateView and onDestroyView. The close button, a tap on the root view,
 * or cancelling all dismiss the sheet.
 */
package app.share2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.SeasonBottomSheetBinding
import app.rating.RatingDialogShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShowMoreBottomSheetDialog: BottomSheetDialogFragment() {
    private var binding: SeasonBottomSheetBinding? = null
    /**
     * requireArguments throws if the fragment was built without newInstance. A missing key becomes
     * "". The lazy property is unsynchronized, so it assumes access from the main thread only.
     */
    private val titleText: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(EXTRA_TITLE).orEmpty()
    }
    private val contentText: String by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(EXTRA_CONTENT).orEmpty()
    }

    /**
     * Cancelling dismisses with state loss allowed, so a cancel arriving after the state is saved
     * does not throw.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bottom sheet dialog theme
        setStyle(STYLE_NORMAL, 2132083152)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is attached to each newly created dialog, including after recreation.
        dialog.setOnShowListener(RatingDialogShowListener(dialog, 2))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SeasonBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The binding is cleared before super so that no view references outlive the destroyed view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            close.setOnClickListener { dismiss() }
            // Tapping the root view dismisses the sheet as well, not only the close button.
            root.setOnClickListener { dismiss() }
            showMoreTitle.text = titleText
            showMoreContent.text = contentText
        }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENT = "content"
        /**
         * This is the only place that sets arguments, which the lazy properties require.
         */
        fun newInstance(title: String, content: String): ShowMoreBottomSheetDialog = ShowMoreBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
                putString(EXTRA_CONTENT, content)
            }
        }
    }
}
