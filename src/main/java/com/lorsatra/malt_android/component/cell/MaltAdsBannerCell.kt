/*
 * Hosts a Compose banner inside a classic View so that XML layouts and adapters can use it. The
 * layout inflates BaseComposeViewBinding and attaches its ComposeView to this ConstraintLayout.
 * The constructor sets how the composition is disposed. Each render call then replaces the whole
 * composed content with the same-named MaltAdsBannerCell call, given the banner data and click
 * handler and wrapped in MaltTheme.
 */
package com.lorsatra.malt_android.component.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.MaltTheme
import app.ui.binding2.BaseComposeViewBinding

class MaltAdsBannerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Common fields are shared by both variants. System also carries a subtitle and its own text
     * colors. Image has only the common fields, and colors are kept as strings.
     */
    sealed class BannerData(
        open val backgroundColor: String,
        open val imageUrl: String,
        open val title: String,
        open val actionUrl: String,
        open val uid: String,
    ) {

        data class System(
            override val backgroundColor: String,
            override val imageUrl: String,
            override val title: String,
            override val actionUrl: String,
            override val uid: String,
            val subtitle: String,
            val titleColor: String,
            val subtitleColor: String,
        ) : BannerData(backgroundColor, imageUrl, title, actionUrl, uid)

        data class Image(
            override val backgroundColor: String,
            override val imageUrl: String,
            override val title: String,
            override val actionUrl: String,
            override val uid: String
        ) : BannerData(backgroundColor, imageUrl, title, actionUrl, uid)
    }

    private val binding = BaseComposeViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding.composeView) {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // on detach, so a cell that is detached and reattached keeps its composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }


    /**
     * Each call replaces the previous content, so rebinding a recycled cell just calls render
     * again with new data.
     */
    fun render(data: BannerData, onClick: () -> Unit) {
        binding.composeView.apply {
            setContent {
                MaltTheme {
                    MaltAdsBannerCell(data, onClick)
                }
            }
        }
    }

}
