package com.zenvitec.selberen.benefit.presentation.notification.di

import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.presentation.notification.LaunchActivityLifecycleObserver
import com.zenvitec.selberen.benefit.presentation.notification.PushConfig

import dagger.Module
import dagger.Provides

@Module
internal object PushModule {
    @Provides
    fun providesPushConfig(): PushConfig {
        // The cast throws if the base config's pushConfig is not a PushConfig, for instance when
        // push was not set up.
        return SelbeRenBenefitBase.getInstance().config.pushConfig as PushConfig
    }

    /**
     * The observer is a Kotlin object, so this binding always yields the same single instance.
     */
    @Provides
    @SelbeRenPushScope
    fun provideLaunchActivityLifecycleObserver(): LaunchActivityLifecycleObserver = LaunchActivityLifecycleObserver
}
