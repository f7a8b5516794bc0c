/*
 * Supplies the ViewModelStore of a lazily resolved owner; the first invoke initialises the Lazy,
 * and later calls reuse that owner.
 */
package com.lorsatra.wplay.party.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
