/*
 * Private wrapper that delegates every call to the wrapped provider, with no caching.
 */
package player

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerSupplier(private val provider: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
