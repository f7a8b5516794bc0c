/*
 * Picks the ViewModel factory, using the owner's default factory when the owner provides one and
 * otherwise the fragment's own default factory.
 */
package player

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class DefaultFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The let yields null for owners without a default factory, and that null sends the elvis to
     * the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerLazy.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null }
            ?: fragment.defaultViewModelProviderFactory
}
