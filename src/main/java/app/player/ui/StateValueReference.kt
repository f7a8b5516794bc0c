/*
 * Exposes an Animatable's current value as a zero-argument property reference bound to that
 * Animatable.
 */
package app.player.ui

import androidx.compose.animation.core.Animatable
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {
    override fun get(): Any? {
        // A receiver that is not an Animatable throws ClassCastException here.
        return (receiver as Animatable<*, *>).value
    }
}
