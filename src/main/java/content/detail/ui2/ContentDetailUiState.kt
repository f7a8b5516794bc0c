/*
 * The detail screen is always in one of three states; only Success carries data, and its menu
 * items default to empty.
 */
package content.detail.ui2

import app.content.detail.ContentDetailHeader
import app.content.detail.ShareMenuOption

sealed interface ContentDetailUiState {

    data object Loading : ContentDetailUiState {
        /**
         * A fixed string, so logs show the plain state name.
         */
        override fun toString(): String = "Loading"
    }

    data class Success(
        val menuItems: List<ShareMenuOption> = emptyList(),
        val header: ContentDetailHeader,
        val tabUiState: ContentDetailTabUiState
    ) : ContentDetailUiState

    data object Error : ContentDetailUiState {
        override fun toString(): String = "Error"
    }
}
