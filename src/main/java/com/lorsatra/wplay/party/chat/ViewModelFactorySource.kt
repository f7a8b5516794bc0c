/*
 * Picks the factory used to build lazily created ViewModels: the store owner's default when it has
 * one, else the fragment's.
 */
package com.lorsatra.wplay.party.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactorySource(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Resolving ownerDelegate.value forces the Lazy owner. An owner that is not a
     * HasDefaultViewModelProviderFactory makes the cast null, so
     * fragment.defaultViewModelProviderFactory is returned.
     */
    public override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
