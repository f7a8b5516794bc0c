/*
 * Configures a MaltSectionHeader from a MaltSectionHeaderUiModel. Kind 0 treats the argument as a
 * Context, builds a new header and returns it, while any other kind treats it as an existing
 * header, configures it in place and returns Unit. Both paths apply the same layout changes,
 * title, subtitle, count, thumbnails, optional image, button type and more-click handling.
 */
package app.ui.section

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.device4.onThrottleClick
import com.lorsatra.malt_android.component.header.MaltSectionHeader
import malt.section.MaltSectionHeaderUiModel

internal class SectionHeaderBinder(
    private val uiModel: MaltSectionHeaderUiModel,
    private val onImageLoaded: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument's expected type depends on kind, and passing the other type makes the cast
     * below throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val context = p1 as Context
            val view = MaltSectionHeader(context)
            with(view) {
                sectionHeaderView.let { textView ->
                    textView.layoutParams =
                        (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // With goneStartMargin 0, the title gets no start margin when the view
                            // its start is constrained to is GONE.
                            goneStartMargin = 0
                        }
                }
                moreTextViewLayout.let { layout ->
                    layout.layoutParams =
                        (layout.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // Keeps the left, top and bottom margins and clears only the right
                            // margin of the more-text container.
                            setMargins(leftMargin, topMargin, 0, bottomMargin)
                        }
                }

                setTitle(uiModel.title)
                setSubtitle(uiModel.subtitle)
                setHeaderCount(uiModel.count)
                setThumbnails(uiModel.thumbnails)
                // setImage is skipped when the model has no image, so onImageLoaded is then not
                // handed to the header.
                uiModel.image?.let {
                    setImage(
                        it.imageUrl,
                        it.isCircle,
                        onImageLoaded,
                    )
                }
                setRowButtonType(uiModel.accessoryButtonType)
                moreTextView.onThrottleClick { onMoreClick() }
            }
            view
        }
        else -> {
            val view = p1 as MaltSectionHeader
            with(view) {
                sectionHeaderView.let { textView ->
                    textView.layoutParams =
                        (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            goneStartMargin = 0
                        }
                }
                moreTextViewLayout.let { layout ->
                    layout.layoutParams =
                        (layout.layoutParams as ConstraintLayout.LayoutParams).apply {
                            setMargins(leftMargin, topMargin, 0, bottomMargin)
                        }
                }

                setTitle(uiModel.title)
                setSubtitle(uiModel.subtitle)
                setHeaderCount(uiModel.count)
                setThumbnails(uiModel.thumbnails)
                uiModel.image?.let {
                    setImage(
                        it.imageUrl,
                        it.isCircle,
                        onImageLoaded,
                    )
                }
                setRowButtonType(uiModel.accessoryButtonType)
                moreTextView.onThrottleClick { onMoreClick() }
            }
            // Nothing is returned here because the caller already holds the header it passed in.
            Unit
        }
    }
}
