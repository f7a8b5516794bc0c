/*
 * Shows a feed card as a Compose tree hosted inside a ConstraintLayout, with a header, a reason
 * line and a bottom bar. A caller builds one MaltCardCellState subtype and passes it to render,
 * which replaces the ComposeView content with a column whose header depends on that subtype. The
 * reason text and bottom bar come from the center and bottom fields every subtype must supply. The
 * background colour is worked out once per render and handed to the column, the Comment header,
 * Reason and CardBottomCell, so all parts match.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout

import cells.CardBottomCell
import cells.CarouselCell
import cells.CommentCell
import cells.ImageCoverCell
import cells.ImageListCell
import cells.Reason
import cells.StillCutCell

import app.ui.binding2.MaltCardCellBinding

import image.MaltImage

import theme.IeumTheme

import app.device4.getColor

class MaltCardCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout's views into this ConstraintLayout
     * during construction, before init runs.
     */
    private val binding: MaltCardCellBinding =
        MaltCardCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads through the binding on each access, so it always returns the same inflated
     * ComposeView.
     */
    private val composeView: ComposeView
        get() = binding.composeView

    init {
        // The composition is disposed when the view leaves the window, but inside a pooling
        // container it is kept until the pool releases the view, so recycled cells can reuse it.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    }

    /**
     * Lets the owner drop the composition early; a later render call sets new content and composes
     * again.
     */
    fun composeViewDisposeComposition() {
        composeView.disposeComposition()
    }

    /**
     * Each call replaces the whole content, so the card always reflects only the latest state. For
     * example, a WithoutHeader state draws no header but still draws the reason line and the
     * bottom bar.
     */
    fun render(state: MaltCardCellState) {
        composeView.setContent {
            // Cards without a header only round their bottom corners
            val shape = if (state is WithoutHeader) RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp) else RoundedCornerShape(4.dp)
            // When backgroundColor is null the theme's elevated alternate colour is used.
            val backgroundColor = state.backgroundColor?.getColor() ?: IeumTheme.color.backgroundElevatedAlt
            // The width cap only applies when the screen is strictly wider than 600dp: at 720dp it
            // applies, at exactly 600dp it does not.
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(shape = shape)
                    .background(color = backgroundColor)
                    .then(
                        when {
                            // Limit the width to 600dp on wide screens
                            LocalConfiguration.current.screenWidthDp > 600 -> Modifier.requiredWidthIn(max = 600.dp)
                            else -> Modifier
                        }
                    )
            ) {
                // ImageList and ImageCover declare headerRootClick as non-null, so they can call
                // it here without a null check. No other subtype passes headerRootClick to its
                // header.
                when (state) {
                    is StillCut -> StillCutCell(state.stillCutImage)
                    is ImageList -> ImageListCell(state.images, { state.headerRootClick() })
                    is Carousel -> CarouselCell(
                        state.images, { state.itemClick(it) },
                        { state.itemSwipe() }, state.initPage, state.onPageChange
                    )
                    is ImageCover -> ImageCoverCell(
                        state.image,
                        { state.headerRootClick() },
                    )
                    is Comment -> CommentCell(
                        backgroundColor,
                        state.userThumbnail,
                        state.name,
                        state.comment,
                        state.rate,
                        state.isOfficialUser,
                        state.isPlayUser,
                        state.profileClick,
                        state.moreClick
                    )
                    is WithoutHeader -> Unit
                    else -> Unit
                }
                // Drawn for every subtype after the header, using the title from center.
                Reason(backgroundColor, state.center.title)
                // The wrapping lambdas look up bottom.root and bottom.play at click time, not when
                // the card is composed.
                CardBottomCell(
                    thumbnail = state.bottom.thumbnail,
                    title = state.bottom.title,
                    subtitle = state.bottom.subtitle,
                    buttonText = state.bottom.buttonText,
                    root = { state.bottom.root() },
                    play = { state.bottom.play() },
                    backgroundColor = backgroundColor
                )
            }
        }
    }

    /**
     * headerRootClick is nullable here, and ImageList and ImageCover narrow it to non-null in
     * their overrides.
     */
    sealed class MaltCardCellState {
        abstract val bottom: CardBottom
        abstract val center: CardCenter
        abstract val backgroundColor: String?
        abstract val headerRootClick: (() -> Unit)?
    }

    data class StillCut(
        val stillCutImage: MaltImage,
        override val headerRootClick: (() -> Unit)? = null,
        override val backgroundColor: String?,
        override val center: CardCenter,
        override val bottom: CardBottom
    ) : MaltCardCellState()

    data class ImageList(
        val images: List<MaltImage>,
        override val headerRootClick: () -> Unit,
        override val backgroundColor: String?,
        override val center: CardCenter,
        override val bottom: CardBottom
    ) : MaltCardCellState()

    /**
     * initPage and onPageChange are passed to CarouselCell unchanged, and itemClick receives the
     * Int that CarouselCell reports.
     */
    data class Carousel(
        val images: List<MaltImage>,
        val itemClick: (Int) -> Unit,
        val itemSwipe: () -> Unit,
        val initPage: Int,
        val onPageChange: (Int) -> Unit,
        override val backgroundColor: String?,
        override val center: CardCenter,
        override val bottom: CardBottom,
        override val headerRootClick: (() -> Unit)? = null
    ) : MaltCardCellState()

    data class ImageCover(
        val image: MaltImage,
        override val headerRootClick: () -> Unit,
        override val backgroundColor: String?,
        override val center: CardCenter,
        override val bottom: CardBottom
    ) : MaltCardCellState()

    /**
     * render also passes the resolved background colour to CommentCell as its first argument, so
     * the header matches the card body.
     */
    data class Comment(
        val name: String,
        val userThumbnail: String?,
        val rate: Float,
        val comment: String,
        val profileClick: () -> Unit,
        val moreClick: () -> Unit,
        val isOfficialUser: Boolean,
        val isPlayUser: Boolean,
        override val headerRootClick: (() -> Unit)? = null,
        override val backgroundColor: String?,
        override val center: CardCenter,
        override val bottom: CardBottom
    ) : MaltCardCellState()

    /**
     * The only subtype that switches the card shape to rounded bottom corners only.
     */
    data class WithoutHeader(
        override val backgroundColor: String?,
        override val center: CardCenter,
        override val bottom: CardBottom,
        override val headerRootClick: (() -> Unit)? = null
    ) : MaltCardCellState()

    data class CardCenter(
        val title: String
    )

    /**
     * subtitle and buttonText may be null; they go straight to CardBottomCell, which decides how
     * to show their absence.
     */
    data class CardBottom(
        val thumbnail: MaltImage,
        val title: String,
        val subtitle: String?,
        val buttonText: String?,
        val root: () -> Unit,
        val play: () -> Unit
    )
}
