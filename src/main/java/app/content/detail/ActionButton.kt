/*
 * Defines the closed set of action buttons shown for a content item, each drawing a 24dp icon
 * followed by a caption in Compose. The interface turns `enabled` into one tint through
 * buttonColor and draws every caption through SubButtonText, so every variant greys out the same
 * way. Party only reads resources. Download, Wish and Rating read live state inside Content, so
 * the icon and caption change on recomposition as that state changes.
 */
package app.content.detail

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.player.state2.LazyContentDownloadState
import app.injection.contentdetail.DrawableRes
import app.injection.contentdetail.StringResources
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import com.lorsatra.malt_android.component.button.MaltDownloadButton
import com.lorsatra.malt_android.component.button.MaltDownloadState
import kotlinx.coroutines.flow.Flow

sealed interface ActionButton {
    @Composable
    fun Content()


    val enabled: Boolean

    @Composable
    fun buttonColor(): Color {
        // This is the single place where `enabled` changes appearance. With enabled = false, the
        // caption and the default icon tint both switch to the disabled text color.
        return if (enabled) ThemeAccessor.color.secondaryText else ThemeAccessor.color.disabledText
    }

    @Composable
    fun SubButtonText(text: String) {
        MaltText(
            text = text,
            style = ThemeAccessor.typography.caption12,
            color = buttonColor(),
            fontWeight = FontWeight.Medium
        )
    }



    // 컨텐츠 액션 버튼들
    @JvmInline
    value class Party(
        override val enabled: Boolean = true
    ) : ActionButton {


        @Composable
        override fun Content() {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(DrawableRes.malt_ic_party_outlined_24),
                contentDescription = stringResource(StringResources.watcha_party),
                tint = buttonColor(),
            )

            SubButtonText(stringResource(StringResources.watcha_party))
        }
    }

    data class Download(
        val lazyContentDownloadState: LazyContentDownloadState,
        override val enabled: Boolean = true,
    ) : ActionButton {
        val downloadId: String?
            get() = lazyContentDownloadState.downloadId
        /**
         * This is an unchecked cast of the current value for callers outside Content. Content
         * itself reads the download state through collectDownloadState instead.
         */
        val downloadState: MaltDownloadState
            get() = lazyContentDownloadState.downloadState.value as MaltDownloadState

        @Composable
        override fun Content() {
            // The collected state drives both the button graphic and the caption below, so both
            // follow the same download state.
            val state = lazyContentDownloadState.collectDownloadState()

            MaltDownloadButton(
                modifier = Modifier
                    .size(24.dp),
                maltDownloadState = state.value, // 다운로드 상태에 따라 적절한 상태 설정
                colorFilter = if (state.value is MaltDownloadState.Idle) ColorFilter.tint(color = buttonColor()) else null,
            )


            // The caption text comes from the state's own stringRes, so the label changes whenever
            // the download state changes.
            SubButtonText(stringResource(state.value.stringRes))

        }
    }

    data class Wish(
        val isWishedFlow: Flow<Boolean>,
        override val enabled: Boolean = true
    ) : ActionButton {


        @Composable
        override fun Content() {
            // The value starts as false until the flow emits, so the add icon and the plain tint
            // show first.
            val isWished by isWishedFlow.collectAsStateWithLifecycle(false)

            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(if(isWished) DrawableRes.malt_ic_check_24 else DrawableRes.malt_ic_add_24),
                contentDescription = stringResource(StringResources.malt_wish),
                tint = if (isWished) ThemeAccessor.color.primary10 else buttonColor(),
            )

            SubButtonText(stringResource(StringResources.malt_wish))
        }
    }

    data class Rating(
        val ratingScoreFlow: Flow<Float>,
        override val enabled: Boolean = true
    ) : ActionButton {


        @Composable
        override fun Content() {
            // The rating reads 0f until the first emission. Only a score above 0 counts as rated.
            // For example, 3.5 shows the filled icon and the rated string formatted with 3.5,
            // while 0 shows the plain rating label.
            val rating by ratingScoreFlow.collectAsStateWithLifecycle(0f)
            val isRated by rememberUpdatedState(rating > 0f)

            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(if (isRated ) DrawableRes.malt_ic_rate_filled_24 else DrawableRes.malt_ic_rate_24),
                contentDescription = if (isRated) stringResource(StringResources.rated, rating) else stringResource(StringResources.rating),
                tint = buttonColor(),
            )

            SubButtonText(if(isRated) stringResource(StringResources.rated, rating) else stringResource(StringResources.rating))
        }
    }

}
