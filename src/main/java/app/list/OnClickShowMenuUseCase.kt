/*
 * Fetches the user's recorded action for one content item and builds both a bottom-menu set and a
 * UserActions summary from that single response.
 */
package app.list

import app.list.ContentMenuListRequestModel as ShowMenuRequestModel
import app.list.ContentMenuListResponseModel as ShowMenuResponseModel
import app.remote.api.UserActionApi
import app.usecase3.SuspendUseCase
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.wplay.ui.common.dialog.BottomMenuDialogItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnClickShowMenuUseCase(
    private val userActionRemoteDataSource: UserActionApi,
) : SuspendUseCase<ShowMenuRequestModel, ShowMenuResponseModel>() {

    /**
     * The remote call runs on Dispatchers.IO, and any exception it throws propagates to the
     * caller.
     */
    override suspend fun execute(params: ShowMenuRequestModel): ShowMenuResponseModel = withContext(Dispatchers.IO) {
        val userAction = userActionRemoteDataSource.getUserAction(params.contentId)
        ShowMenuResponseModel(
            menuList = BottomMenuDialogItem.getListContentsMenuSet(userAction, params.evaluable),
            userAction = UserActions(
                rating = userAction.rating.toFloat(),
                wish = userAction.isWished,
                mehed = userAction.isMehed,
            ),
        )
    }
}
