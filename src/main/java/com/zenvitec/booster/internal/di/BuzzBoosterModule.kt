/*
 * Dagger module that supplies the booster's shared objects, each held once per BuzzBoosterScope
 * component. Companion @Provides methods build concrete objects: shared preferences, the event
 * database, the local event source, the event repository and a qualified UUID string. Abstract
 * @Binds methods map each interface to the implementation Dagger constructs. Events flow from
 * EventDatabaseImpl into LocalEventDataSource, which EventRepositoryImpl pairs with the
 * RemoteEventDataSource bound below. UserComponent is declared a subcomponent, so it can use all
 * of these bindings.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl
import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import com.zenvitec.lib.header.UuidUtil

import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Listing UserComponent here lets Dagger inject its creator from this graph, and lets that
 * subcomponent resolve the scoped objects below.
 */
@Module(subcomponents = [UserComponent::class])
internal abstract class BuzzBoosterModule {

    companion object {
        /**
         * The name is passed to SharedPreferenceHelper.getPrefs, so every injection point in the
         * scope gets the same preferences instance.
         */
        const val prefsName = "BuzzBoosterPrefs"

        @BuzzBoosterScope
        @Provides
        fun providesSharedPreferences(context: Context): SharedPreferences = SharedPreferenceHelper.getPrefs(context, prefsName)

        @BuzzBoosterScope
        @Provides
        fun providesEventDatabaseImpl(context: Context): EventDatabaseImpl = EventDatabaseImpl.getDatabase(context)!!

        @BuzzBoosterScope
        @Provides
        fun providesLocalEventDataSource(eventDatabaseImpl: EventDatabaseImpl) = LocalEventDataSource(eventDatabaseImpl)

        @BuzzBoosterScope
        @Provides
        fun bindsEventRepository(
            remoteDataSource: RemoteEventDataSource,
            localDataSource: LocalEventDataSource
        ): EventRepository = EventRepositoryImpl(
            remoteDataSource,
            localDataSource
        )

        @BuzzBoosterScope
        @Provides
        @BuzzUUID
        fun providesBuzzUuid(context: Context): String {
            return UuidUtil.getUuid(context)
        }

    }

    // Alphabet Order
    @BuzzBoosterScope
    @Binds
    abstract fun bindsBuzzBoosterConfigRepository(buzzBoosterConfigRepositoryImpl: BuzzBoosterConfigRepositoryImpl): BuzzBoosterConfigRepository

    @BuzzBoosterScope
    @Binds
    abstract fun bindsFCMService(fcmServiceImpl: FCMServiceImpl): FCMService

    @BuzzBoosterScope
    @Binds
    abstract fun bindsMessageRenderer(notificationRenderer: NotificationRenderer): MessageRenderer

    @BuzzBoosterScope
    @Binds
    abstract fun bindsMyRewardsService(myRewardsServiceImpl: MyRewardsServiceImpl): MyRewardsService

    @BuzzBoosterScope
    @Binds
    abstract fun bindsRemoteEventDataSource(remoteEventDataSourceImpl: RemoteEventDataSourceImpl): RemoteEventDataSource

    /**
     * Callers asking for SendEventService receive the scoped EventSender instance.
     */
    @BuzzBoosterScope
    @Binds
    abstract fun bindsSendEventService(eventSender: EventSender): SendEventService
}
