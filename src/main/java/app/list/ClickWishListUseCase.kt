/*
 * Toggles a list's wished state through the repository and returns the state the repository
 * reports; execute is the use-case entry point and only delegates to toggleWishList.
 */
package app.list

import app.repository.WishListRepository
import app.usecase3.CompletableUseCase
import kotlinx.coroutines.CoroutineScope

class ClickWishListUseCase(private val listRepository: WishListRepository) :
    CompletableUseCase<ListWishRequestModel, Boolean>() {

    suspend fun toggleWishList(requestModel: ListWishRequestModel): Boolean {
        // A list already wished is cancelled, otherwise it is wished; getOrThrow passes any
        // repository failure on to the caller as an exception.
        val wishData = if (requestModel.wished) {
            listRepository.cancelWishList(requestModel.listId, requestModel.listType).getOrThrow()
        } else {
            listRepository.wishList(requestModel.listId, requestModel.listType).getOrThrow()
        }
        return wishData.wishModel.wished
    }

    override suspend fun execute(scope: CoroutineScope, params: ListWishRequestModel): Boolean {
        return toggleWishList(params)
    }
}
