/*
 * Supplies the Dagger bindings for BI events: the shared Room database, a local data source built
 * on it, and a repository that joins that source with the remote one. All three are held once per
 * BoosterBIScope component, and the BIEvent qualifier keeps the local source and the repository
 * apart from other bindings of the same types.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import android.content.Context
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import dagger.Module
import dagger.Provides

@Module
abstract class BoosterBIModule {
    companion object {
        @BIEvent
        @BoosterBIScope
        @Provides
        fun providesLocalBIEventDataSource(bIEventDatabase: BIEventDatabase): LocalEventDataSource {
            return LocalEventDataSource(bIEventDatabase)
        }

        @BIEvent
        @BoosterBIScope
        @Provides
        fun providesBIEventRepositoryImpl(
            remoteEventDataSource: RemoteEventDataSource,
            @BIEvent localEventDataSource: LocalEventDataSource,
        ): EventRepository {
            return BIEventRepositoryImpl(
                remoteEventDataSource,
                localEventDataSource
            )
        }

        @BoosterBIScope
        @Provides
        fun providesBIEventDatabase(context: Context): BIEventDatabase {
            return BIEventDatabase.getDatabase(context)!!
        }
    }
}
