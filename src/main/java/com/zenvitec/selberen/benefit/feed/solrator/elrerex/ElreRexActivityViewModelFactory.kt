/*
 * Builds ElreRexActivityViewModel instances for a ViewModelProvider from the three injected
 * dependencies plus the unit id held in a mutable field.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.selberen.benefit.base.internal.elrerex.presentation.ElreRexService
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService

internal class ElreRexActivityViewModelFactory(
    private val elreRexService: ElreRexService,
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase,
) : ViewModelProvider.Factory {
    /**
     * Read only when create runs, so it must be assigned before the ViewModel is first requested;
     * changing it afterwards does not reach a ViewModel already built.
     */
    var elreRexUnitId: String = ""

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ElreRexActivityViewModel is supported; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ElreRexActivityViewModel::class.java)) {
            return ElreRexActivityViewModel(
                elreRexService,
                elreRexUnitId,
                feedRemoteConfigService,
                remoteRetrieveTotalRewardUseCase,
            ) as T
        }
        throw IllegalArgumentException()
    }
}
