/*
 * Builds the one view model the list screen needs, handing it the list entry point fetcher and the
 * user id that are injected into this factory. Any other requested class is rejected with an
 * exception.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
class ListEntryPointViewModelFactory @Inject constructor(
    private val fetchListEntryPoints: FetchListEntryPoints,
    @UserId private val userId: String
) :
    ViewModelProvider.Factory {
    /**
     * isAssignableFrom also accepts a supertype of ListEntryPointViewModel, for example ViewModel
     * itself, and returns the same instance. The cast to T is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        if (modelClass.isAssignableFrom(ListEntryPointViewModel::class.java)) {
            ListEntryPointViewModel(
                fetchListEntryPoints,
                userId,
            ) as T
        } else {
            // This is thrown with no message for every class that ListEntryPointViewModel cannot
            // be assigned to.
            throw IllegalArgumentException()
        }
}
