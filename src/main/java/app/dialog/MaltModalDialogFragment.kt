/*
 * Shows a modal dialog whose look comes from one MaltModalData state flow, drawn with Compose
 * inside a transparent dialog window. The data is set through `newInstance` arguments, which are
 * read when the view is created, or later through `setModalData` and `setLoading`. The composition
 * recomposes whenever the flow changes. Button clicks post a fragment result keyed by the
 * fragment's tag and then dismiss. Subclasses can overlay their own content on the modal's area.
 */
package app.dialog

import androidx.compose.foundation.layout.BoxScope
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lorsatra.malt_android.component.modal.MaltModalData
import kotlinx.coroutines.flow.MutableStateFlow

open class MaltModalDialogFragment : DialogFragment() {

    /**
     * Holds the current modal state, shared by the setters and the composition; it starts as a
     * default MaltModalData until arguments or a setter replace it.
     */
    protected val modalDataFlow = MutableStateFlow(MaltModalData())

    /** Shows new modal data; the composition reads it from the flow. */
    fun setModalData(modalData: MaltModalData) {
        modalDataFlow.value = modalData
    }

    /** Turns the modal's loading state on or off and keeps the rest of its data. */
    fun setLoading(isLoading: Boolean) {
        // Writes a copy of the current value with only `isLoading` changed, so every other field
        // of the modal stays as it was.
        modalDataFlow.value = modalDataFlow.value.copy(isLoading = isLoading)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // clear default background
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on each view creation, so argument data replaces anything set earlier through
        // `setModalData`; with no arguments or no such key, the flow keeps its current value.
        arguments?.getParcelable<MaltModalData>("KEY_MODAL_CONTENT")?.let {
            modalDataFlow.value = it
        }

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val modalData by modalDataFlow.collectAsState()
                ConstraintLayout {
                    val (modal, content) = createRefs()
                    // The empty constraint block leaves the modal at the layout's default position
                    // and at its own size; the overlay then takes its bounds from it.
                    MaltModal(
                        modifier = Modifier.constrainAs(modal) {},
                        modalData = modalData,
                        onPrimaryButtonClick = ::onPrimaryButtonClick,
                        onSecondaryButtonClick = ::onSecondaryButtonClick,
                        onDismissRequest = ::dismiss
                    )
                    // Extra content is laid out over the whole area of the modal
                    Box(
                        modifier = Modifier.constrainAs(content) {
                            start.linkTo(modal.start)
                            top.linkTo(modal.top)
                            end.linkTo(modal.end)
                            bottom.linkTo(modal.bottom)
                            // With both dimensions filling the links, the Box matches the modal's
                            // bounds exactly, so alignment inside `Content` is relative to the
                            // modal.
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        }
                    ) {
                        Content()
                    }
                }
            }
        }
    }

    // Empty by default; subclasses override it to add their own content
    @Composable
    open fun BoxScope.Content() {
    }

    open fun onPrimaryButtonClick() {
        // The result key is the fragment's tag, or an empty string if it was shown without one, so
        // a listener must register under that same tag.
        setFragmentResult(tag.orEmpty(), bundleOf("KEY_RESULT_ACTION" to "Primary"))
        dismiss()
    }

    open fun onSecondaryButtonClick() {
        setFragmentResult(tag.orEmpty(), bundleOf("KEY_RESULT_ACTION" to "Secondary"))
        dismiss()
    }

    companion object {

        /**
         * Puts the data in the arguments, which the FragmentManager keeps across fragment
         * recreation; `onCreateView` reads it back from there. The factory always builds the base
         * class, so subclasses need their own way to be created.
         */
        fun newInstance(modalData: MaltModalData): MaltModalDialogFragment = MaltModalDialogFragment().apply {
            arguments = Bundle().apply { putParcelable("KEY_MODAL_CONTENT", modalData) }
        }
    }
}
