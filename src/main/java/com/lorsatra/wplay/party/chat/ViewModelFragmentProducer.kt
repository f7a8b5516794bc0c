/*
 * Zero-argument callback returning the fragment given at construction on every call.
 */
package com.lorsatra.wplay.party.chat

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelFragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
