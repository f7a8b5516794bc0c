/*
 * Supplies CreationExtras for ViewModel creation. A non-null producer result wins, then the
 * owner's default extras, and CreationExtras.Empty when the owner has no default factory.
 */
package player

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * ownerLazy is read only when extrasProducer is null or returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerLazy.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty
        }
}
