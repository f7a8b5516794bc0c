/*
 * Packs a NavHostController, a ContentDetailViewModel and seventeen callbacks into one object. Its
 * invoke renders ContentDetailRoute with them in constructor order.
 */
package app.contentdetail

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel

class ContentDetailRouteLambda(
    private val navController: NavHostController,
    private val viewModel: ContentDetailViewModel,
    private val onCellClick: (Any?) -> Unit,
    private val onHeaderClick: (Any?) -> Unit,
    private val onBackClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val cellEventListener: (Any?, Any?) -> Unit,
    private val headerHandler: (Any?, Any?, Any?) -> Unit,
    private val onSelectItem: (Any?) -> Unit,
    private val onSelectSales: (Any?) -> Unit,
    private val onRateContent: (Any?) -> Unit,
    private val onPersonClick: (Any?) -> Unit,
    private val onTagClick: (Any?) -> Unit,
    private val onDownloadClick: (Any?) -> Unit,
    private val onMoreClick: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onPreviewClick: (Any?) -> Unit,
) {
    /**
     * Composable-only. The arguments are positional, so a reordered constructor would pass several
     * same-typed (Any?) -> Unit callbacks to the wrong parameters without any compile error. Here
     * onShareClick takes no argument, unlike the one-argument version in
     * ContentDetailContentLambda.
     */
    @Composable
    fun invoke() {
        ContentDetailRoute(
            navController,
            viewModel,
            onCellClick,
            onHeaderClick,
            onBackClick,
            onShareClick,
            cellEventListener,
            headerHandler,
            onSelectItem,
            onSelectSales,
            onRateContent,
            onPersonClick,
            onTagClick,
            onDownloadClick,
            onMoreClick,
            onRetry,
            onPreviewClick,
        )
    }
}
