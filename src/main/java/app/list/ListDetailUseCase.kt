/*
 * Serves the list-detail screen contract by turning each call's plain arguments into a request
 * model and handing it to one injected use case. It returns that use case's Result unchanged. Page
 * loading goes to LoadListDetailPageUseCase, which yields the list's detail together with a paged
 * flow of its contents. The click handlers cover wishing the whole list, opening the content menu,
 * and rating, meh-ing or wishing a single content item. The class keeps no state of its own, so
 * its methods may be called in any order.
 */
package app.list

import app.detail.usecase.MehedRequestModel
import app.detail.usecase.OnClickMehedUseCase
import app.detail.usecase.OnClickRatingUseCase
import app.detail.usecase.OnClickWishUseCase
import app.detail.usecase.RatingRequestModel
import app.detail.usecase.WishRequestModel
import androidx.paging.PagingData
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.wplay.ui.list.data.ListContentModel
import com.lorsatra.wplay.ui.list.data.ListDetailModel
import kotlinx.coroutines.flow.Flow
import app.list.OnClickShowMenuUseCase as ShowMenuUseCase

class ListDetailUseCase(
    private val loadListDetailPageUseCase: LoadListDetailPageUseCase,
    private val clickWishListUseCase: ClickWishListUseCase,
    private val onClickShowMenuUseCase: ShowMenuUseCase,
    private val onClickRatingUseCase: OnClickRatingUseCase,
    private val onClickMehedUseCase: OnClickMehedUseCase,
    private val onClickWishUseCase: OnClickWishUseCase,
) : ListDetailContract {
    override suspend fun loadPageUseCase(
        id: String,
        type: String,
        searchId: String
    ): Result<Pair<ListDetailModel, Flow<PagingData<ListContentModel>>>> {
        // The three strings are passed by position, so their order here decides where they land;
        // the loader reads them back as listId, listType and searchId.
        return loadListDetailPageUseCase(ListDetailRequestModel(id, type, searchId))
    }

    override suspend fun onClickMehed(
        contentCode: String,
        oldUserAction: UserActions,
        cancel: Boolean
    ): Result<UserActions> {
        // The caller's current UserActions go out with the request, and the Result carries the
        // UserActions the meh use case hands back.
        val request = MehedRequestModel(
            oldUserActions = oldUserAction,
            contentCode = contentCode,
            cancel = cancel
        )
        return onClickMehedUseCase(request)
    }

    override suspend fun onClickRating(
        contentCode: String,
        value: Double,
        ratingCancel: Boolean,
        userActions: UserActions
    ): Result<UserActions> {
        // The rating value and the ratingCancel flag travel together, so a cancel request still
        // sends a value.
        val request = RatingRequestModel(
            contentCode = contentCode,
            value = value,
            ratingCancel = ratingCancel,
            userActions = userActions
        )
        return onClickRatingUseCase(request)
    }

    override suspend fun onClickShowMenuSheet(
        id: String,
        evaluable: Boolean
    ): Result<ContentMenuListResponseModel> {
        // The screen's id becomes the model's contentId.
        val request = ContentMenuListRequestModel(
            contentId = id,
            evaluable = evaluable
        )
        return onClickShowMenuUseCase(request)
    }

    override suspend fun onClickWish(
        oldUserActions: UserActions,
        contentCode: String,
        cancel: Boolean
    ): Result<UserActions> {
        val request = WishRequestModel(
            oldUserActions = oldUserActions,
            contentCode = contentCode,
            cancel = cancel
        )
        return onClickWishUseCase(request)
    }

    override suspend fun onClickWishListUseCase(
        id: String,
        type: String,
        wished: Boolean
    ): Result<Boolean> {
        // Unlike onClickWish, which acts on one content item by contentCode, this wishes the list
        // itself by id and type, and reports only a Boolean.
        val request = ListWishRequestModel(
            listId = id,
            listType = type,
            wished = wished
        )
        return clickWishListUseCase(request)
    }
}
