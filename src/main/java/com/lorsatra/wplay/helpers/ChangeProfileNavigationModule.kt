/*
 * Tells Hilt to supply VirtualUserConvertChecker wherever a fragment asks for
 * VirtualUserConversionChecker, keeping one instance per fragment component.
 */
package com.lorsatra.wplay.helpers

import app.user.conversion.VirtualUserConversionChecker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
abstract class ChangeProfileNavigationModule {
    @Binds
    @FragmentScoped
    abstract fun bindChangeProfileNavigation(navigator: VirtualUserConvertChecker): VirtualUserConversionChecker
}
