/*
 * Hands a paging snapshot of wish-list cells to the fragment's adapter through its suspending
 * submitData.
 */
package app.onboarding.fragment

import androidx.paging.PagingData

suspend fun SubmitPagingData(
    viewModel: WebtoonWishListFragment,
    pagingData: PagingData<WebtoonWishCellItem>,
) {
    viewModel.adapter.submitData(pagingData)
}
