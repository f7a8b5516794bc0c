package app.list

import androidx.paging.PagingData
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.wplay.ui.list.data.ListContentModel
import com.lorsatra.wplay.ui.list.data.ListDetailModel
import kotlinx.coroutines.flow.Flow

/**
 * Kotlin form of ListDetailContract (the decompiled Java form waits in pending): the list page's
 * load and its content and list actions, each answering a Result.
 */
interface ListDetailContract {
    /**
     * On success, yields the list header and a paged flow of its contents.
     */
    suspend fun loadPageUseCase(
        id: String,
        type: String,
        searchId: String
    ): Result<Pair<ListDetailModel, Flow<PagingData<ListContentModel>>>>

    suspend fun onClickMehed(contentCode: String, oldUserAction: UserActions, cancel: Boolean): Result<UserActions>

    suspend fun onClickRating(
        contentCode: String,
        value: Double,
        ratingCancel: Boolean,
        userActions: UserActions
    ): Result<UserActions>

    suspend fun onClickShowMenuSheet(id: String, evaluable: Boolean): Result<ContentMenuListResponseModel>

    suspend fun onClickWish(oldUserActions: UserActions, contentCode: String, cancel: Boolean): Result<UserActions>

    suspend fun onClickWishListUseCase(id: String, type: String, currentWish: Boolean): Result<Boolean>
}
