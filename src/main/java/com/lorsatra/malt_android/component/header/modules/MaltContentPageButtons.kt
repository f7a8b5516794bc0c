/*
 * Hosts a Compose UI inside a ConstraintLayout and renders an ordered list of content page buttons
 * as a full-width column with 10dp spacing. The list lives in Compose snapshot state, so calling
 * setContentHeaderButtons recomposes the column with the new entries. Each entry is matched on its
 * sealed type and drawn by DropDownButton, DownloadButton or ButtonRow. A ButtonRow rejects nested
 * rows when it is built, so the when branch never meets a row inside a row.
 */
package com.lorsatra.malt_android.component.header.modules

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import app.theme.MaltTheme
import com.lorsatra.malt_android.component.button.MaltDownloadState
import kotlinx.coroutines.flow.Flow

class MaltContentPageButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        ComposeView(context).apply {
            // The composition is disposed when the view leaves the window or is released from a
            // RecyclerView pool, so a pooled view does not keep its composition alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }.run {
            // This lambda runs only when the ComposeView is composed after it is attached, not
            // while the constructor runs, so the buttons property declared below is already
            // initialized when it is read here.
            setContent {
                MaltTheme {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Reading buttons inside the composition subscribes to it, and each
                        // reassignment redraws the whole column in list order.
                        buttons.forEach { btn ->
                            when (btn) {
                                is ContentPageButton.ContentButton -> DropDownButton(modifier = Modifier.fillMaxWidth(),
                                    button = btn
                                )

                                is ContentPageButton.DownloadContentButton -> DownloadButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    button = btn
                                )

                                is ContentPageButton.ButtonRow -> {
                                    ButtonRow(
                                        modifier = Modifier.fillMaxWidth(),
                                        btn.buttons
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The ComposeView is the only child this init block adds, and it uses default layout
            // params.
            this@MaltContentPageButtons.addView(this)
        }
    }

    /**
     * The setter is private, so callers change the list only through setContentHeaderButtons; an
     * empty list renders an empty column.
     */
    var buttons by mutableStateOf(emptyList<ContentPageButton>())
        private set

    /**
     * The whole list is replaced at once. With the default structural equality policy, assigning a
     * list equal to the current one does not trigger recomposition.
     */
    fun setContentHeaderButtons(buttons: List<ContentPageButton>) {
        this.buttons = buttons
    }

    /**
     * ContentButton defaults to PRIMARY and DownloadContentButton defaults to SECONDARY.
     */
    enum class ColorScheme {
        PRIMARY,
        SECONDARY
    }

    /** Look of the detail page's button block; the detail button settings carry it. */
    enum class Style {
        Default
    }

    sealed interface ContentPageButton {
        /**
         * onClick defaults to a no-op; onDropDownClick is nullable and defaults to null.
         */
        data class ContentButton(
            val enabled: Boolean = true,
            val text: String,
            @DrawableRes val iconResId: Int? = null,
            val colorScheme: ColorScheme = ColorScheme.PRIMARY,
            val onClick: () -> Unit = {},
            val onDropDownClick: (() -> Unit)? = null
        ) : ContentPageButton

        /**
         * The state flow is rendered by DownloadButton, and onClick receives the current
         * MaltDownloadState rather than a fixed value.
         */
        data class DownloadContentButton (
            val enabled: Boolean = true,
            val downloadStateFlow: Flow<MaltDownloadState>,
            val colorScheme: ColorScheme = ColorScheme.SECONDARY,
            val onClick: (data: MaltDownloadState) -> Unit = {},
        ) : ContentPageButton

        /**
         * The list is wrapped without an extra object where possible, but the init check still
         * runs on every construction.
         */
        @JvmInline
        value class ButtonRow(val buttons: List<ContentPageButton>): ContentPageButton {
            init {
                // Rows may hold only ContentButton and DownloadContentButton entries; a nested row throws
                // IllegalStateException at construction, so the renderer never meets one inside a
                // row.
                if (buttons.any { it is ButtonRow }) {
                    error("ContentPageHeaderButton Row must not contain nested Row")
                }
            }
        }
    }
}
