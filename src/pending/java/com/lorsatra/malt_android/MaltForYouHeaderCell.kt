/*
 * Shows one of several header layouts in a list cell, using a single ComposeView that is inflated
 * from a view binding. Each render method calls setContent on that shared view, so the latest call
 * replaces whatever the previous one showed. Every piece of content is wrapped in MaltTheme. The
 * composition strategy is set once at construction, and disposeComposition releases the current
 * composition.
 */
package com.lorsatra.malt_android

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.y2_2
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.MaltForYouHeaderBinding
import foryou.ForYouHeader
import foryou.ForYouRecommendContentHeader
import foryou.GreetingMessage
import quiz.QuizBanner
import quiz.QuizBannerState
import shortcut.ShortCutItem
import theme.MaltTheme

class MaltForYouHeaderCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Passing true for attachToParent adds the inflated layout as a child of this cell, so no
     * separate addView call is needed.
     */
    private val binding: MaltForYouHeaderBinding =
        MaltForYouHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads from the binding on every access, so every render method targets the same view
     * instance.
     */
    private val composeView: ComposeView
        get() = binding.composeView

    init {
        // Set in init so the strategy is already in place before any render method supplies
        // content.
        composeView.setViewCompositionStrategy(y2_2.d_2.INSTANCE)
    }

    fun disposeComposition() {
        composeView.disposeComposition()
    }

    fun renderGreetingMessage(
        message: String,
    ) {
        composeView.setContent {
            val configuration = LocalConfiguration.current
            // The width comes from the current configuration, for example 411 gives 20.dp while
            // 600 or more gives 0.dp.
            val screenWidth = configuration.screenWidthDp
            // Narrow screens get horizontal padding around the greeting
            val horizontalPadding = if (screenWidth < 600) 20.dp else 0.dp
            MaltTheme {
                Column {
                    GreetingMessage(message, horizontalPadding)
                }
            }
        }
    }

    fun renderQuizBanner(
        state: QuizBannerState,
        onQuizBannerClick: (String) -> Unit,
    ) {
        composeView.setContent {
            MaltTheme {
                QuizBanner(
                    state = state,
                    onQuizBannerClick = onQuizBannerClick
                )
            }
        }
    }

    fun renderRecommendContentHeader(
        showContentHeaderMenuTooltipBadge: Boolean,
        onClickCloseTooltip: () -> Unit,
        onTooltipShown: (Int) -> Unit,
    ) {
        composeView.apply {
            // Turned off so that composed content drawn past this view's bounds is not clipped.
            clipChildren = false
            setContent {
                MaltTheme {
                    ForYouRecommendContentHeader(
                        showContentHeaderMenuTooltipBadge,
                        onClickCloseTooltip,
                        onTooltipShown,
                    )
                }
            }
        }
    }

    /**
     * The state fields are passed by position, so their order must match ForYouHeader's
     * parameters.
     */
    fun renderShortCut(shortCutState: ShortCutState) {
        composeView.setContent {
            MaltTheme {
                ForYouHeader(
                    shortCutState.shortCutList,
                    shortCutState.detail,
                    shortCutState.play,
                    shortCutState.initPage,
                    shortCutState.onPageChange
                )
            }
        }
    }

    /**
     * Equality compares the lambdas by reference.
     */
    data class ShortCutState(
        val shortCutList: List<ShortCutItem>,
        val detail: (Int) -> Unit,
        val play: (Int) -> Unit,
        val initPage: Int,
        val onPageChange: (Int) -> Unit,
    )
}
