/*
 * Builds GifticonViewModel from user-scoped use cases and the injected user id, for the fragment
 * to pass to ViewModelProvider.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import javax.inject.Inject

@UserScope
internal class GifticonViewModelFactory @Inject constructor(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts GifticonViewModel or any of its supertypes, such as ViewModel.
        // The cast is unchecked because the compiler cannot relate T to the concrete class.
        if (modelClass.isAssignableFrom(GifticonViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GifticonViewModel(
                fetchGifticons,
                publishGifticon,
                fetchBrandColorTheme,
                userId,
            ) as T
        }
        // Any other requested class ends here, with an exception that has no message.
        throw IllegalArgumentException()
    }
}
