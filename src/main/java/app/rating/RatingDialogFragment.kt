/*
 * Shows a bottom sheet where the user sets a rating for one content item, and passes the chosen
 * value back through the fragment result API. newInstance packs the title, starting rating and
 * content id into the arguments, and the lazy fields read them back once the view is built. The
 * Compose dropdown keeps the rating in local state. When the user finishes, it sends the result
 * under KEY_RATING_REQUEST and closes the sheet.
 */
package app.rating

import com.lorsatra.wplay.R
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.setFragmentResult
import app.binding2.ContentTitleBinding
import cell2.HapticRatingDropdown
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RatingDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: ContentTitleBinding? = null

    /**
     * Reads the arguments on first use, so it must not be touched before arguments are set. NONE
     * skips locking, so it relies on single-thread reads. A missing title becomes an empty string.
     */
    private val titleLazy = lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString("rating_dialog_title") ?: ""
    }

    private val ratingLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Bundle.getFloat gives 0 when the key is absent, so the dropdown would then start at
        // zero.
        requireArguments().getFloat("rating_dialog_rating_value")
    }

    internal val contentIdLazy = lazy(LazyThreadSafetyMode.NONE) {
        // May be null, since newInstance accepts a null content id; that null is passed unchanged
        // into the result bundle.
        requireArguments().getString(KEY_CONTENT_ID)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Dismissing with state loss allowed avoids an exception if the host has already saved its
        // state.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Open the sheet fully expanded and let it be dismissed without a collapsed step
            setOnShowListener {
                (this as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.also {
                    BottomSheetBehavior.from(it).apply {
                        // skipCollapsed with isHideable makes a swipe down hide the sheet instead
                        // of stopping at the peek height.
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        isHideable = true
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached to the container here; the dialog adds the returned view
        // itself.
        return ContentTitleBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding destroyed views while it stays
        // in memory.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            composeView.setContent {
                // remember keeps the rating across recompositions; it is seeded once from the
                // argument value.
                var rating by remember {
                    mutableStateOf(ratingLazy.value)
                }
                // onChangeRating only updates local state; the result is sent only from
                // onFinishChangeRating.
                HapticRatingDropdown(rating = rating,
                    onChangeRating = { rating = it },
                    onFinishChangeRating = {
                        setFragmentResult(
                            KEY_RATING_REQUEST, Bundle().apply {
                                putString(KEY_CONTENT_ID, contentIdLazy.value)
                                putFloat(KEY_RATING_VALUE, rating)
                            })
                        dismissAllowingStateLoss()
                    })
            }
            tvContentTitle.text = titleLazy.value
        }
    }

    companion object {
        /**
         * KEY_RATING_VALUE and KEY_CONTENT_ID are the keys of the result bundle, and
         * KEY_CONTENT_ID also names the argument read by contentIdLazy.
         */
        const val KEY_RATING_VALUE = "dialog_rating_value"
        const val KEY_RATING_REQUEST = "request_rating"
        const val KEY_CONTENT_ID = "rating_dialog_id"

        fun newInstance(
            title: String, rating: Float, contentId: String? = null
        ) = RatingDialogFragment().apply {
            arguments = Bundle().apply {
                putString("rating_dialog_title", title)
                putFloat("rating_dialog_rating_value", rating)
                // This literal equals KEY_CONTENT_ID, which is the key contentIdLazy reads back.
                putString("rating_dialog_id", contentId)
            }
        }
    }
}
