/*
 * Supplies CreationExtras for lazily created ViewModels, using a caller-given producer first and
 * the store owner's defaults otherwise.
 */
package com.lorsatra.wplay.party.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelCreationExtrasSource(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * The producer is used whenever it is non-null. Otherwise the Lazy owner is resolved, and an
     * owner lacking HasDefaultViewModelProviderFactory falls through to CreationExtras.Empty.
     */
    public override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        }
}
