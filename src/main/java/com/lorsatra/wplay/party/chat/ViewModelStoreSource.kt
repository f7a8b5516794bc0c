/*
 * Returns the ViewModelStore of the owner held in the Lazy, resolving that owner on the first
 * invoke only.
 */
package com.lorsatra.wplay.party.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreSource(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
