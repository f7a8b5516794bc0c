/*
 * Binds the HeaderProvider interface to SessionHeaderProvider for injection into fragments.
 */
package com.lorsatra.wplay.helpers

import app.drawable.HeaderProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
abstract class WebViewHeaderModule {
    /**
     * Scoped, so each fragment component reuses one instance.
     */
    @Binds
    @FragmentScoped
    abstract fun bindWebViewHeaderProvider(sessionHeaderProvider: SessionHeaderProvider): HeaderProvider
}
