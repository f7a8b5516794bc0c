package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import dagger.BindsInstance
import dagger.Component

@SentryScope
@Component(modules = [SentryLightModule::class])
interface SentryLightComponent {
    fun inject(sentryLight: SentryLight)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setSentryConfig(sentryConfig: SentryConfig): Builder

        fun build(): SentryLightComponent
    }
}
