/*
 * Passes a dialog's result to an optional callback on dismissal.
 */
package com.lorsatra.wplay.helpers

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class OnDismissCallback(
    private val callback: ((String?) -> Unit)?,
    private val fromClickPositive: Ref.ObjectRef<String?>,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface) {
        // Read at dismissal, so values stored after construction are passed.
        callback?.invoke(fromClickPositive.element)
    }
}
