/*
 * Completes a Single with the boxed provider when a view is clicked; the Ref is read at click
 * time, so later assignments are seen.
 */
package com.zenvitec.adnadloader

import android.view.View
import kotlin.jvm.internal.Ref
import io.reactivex.SingleEmitter

internal class ViewClickEmitter(
    private val emitter: SingleEmitter<SdkBannerProvider>,
    private val providerRef: Ref.ObjectRef<SdkBannerProvider>
) : (View) -> Unit {
    fun onViewClick(it: View) {
        emitter.onSuccess(providerRef.element)
    }

    override fun invoke(view: View) {
        onViewClick(view)
    }
}
