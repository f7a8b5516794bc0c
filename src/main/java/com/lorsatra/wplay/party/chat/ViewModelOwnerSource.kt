/*
 * Adapts an owner-producing function to Function0; each invoke calls that function again and
 * returns its owner.
 */
package com.lorsatra.wplay.party.chat

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelOwnerSource(private val ownerProducer: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    public override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
