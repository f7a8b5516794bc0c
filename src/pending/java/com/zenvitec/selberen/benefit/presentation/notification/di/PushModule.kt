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
        // The PushConfig registered in the base config's unit configs; when push was not set up
        // none is registered and the lookup gives null.
        return SelbeRenBenefitBase.getInstance().config.getUnitConfig(PushConfig::class.java)
    }

    /**
     * The observer is a Kotlin object, so this binding always yields the same single instance.
     */
    @Provides
    @SelbeRenPushScope
    fun provideLaunchActivityLifecycleObserver(): LaunchActivityLifecycleObserver = LaunchActivityLifecycleObserver
}
