/*
 * Builds a Single whose subscription is handled by a DialogClickListener given the load data,
 * context, the value 8 and this factory; the map cast turns a value of another type into a
 * ClassCastException error.
 */
package com.zenvitec.adnadloader

import android.content.Context
import app.auth.subscription.DialogClickListener
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

internal class SdkBannerProviderFactory {
    internal val disposables = CompositeDisposable()
    fun create(context: Context, adnAdLoadData: AdnAdLoadData): Single<SdkBannerProvider> {
        return Single.create(
            DialogClickListener(
                adnAdLoadData,
                context,
                8,
                this
            )
        ).map { it as SdkBannerProvider }
    }

    companion object
}
