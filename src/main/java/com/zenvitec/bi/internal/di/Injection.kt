/*
 * Builds the event-tracking object graph for one named instance. It opens that instance's database
 * once and creates one EventFilter. Each buildEventTracker call then wires a new tracker, use
 * case, repository, data sources and mappers around those shared objects. The repository takes its
 * app id, header and parameter builders, and network blocker from the config passed in.
 */
package com.zenvitec.bi.internal.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.bi.BIConfig
import com.zenvitec.bi.internal.data.EventsRepositoryImpl
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase
import com.zenvitec.bi.internal.data.source.event.local.EventsLocalDataSourceImpl
import com.zenvitec.bi.internal.data.source.event.remote.EventsRemoteDataSourceImpl
import com.zenvitec.bi.internal.domain.usecase.SaveEventUseCase
import com.zenvitec.bi.presentation.EventTracker

internal class Injection(
    context: Context,
    instanceName: String,
    biConfig: BIConfig,
) {
    companion object {
        private const val KEY_BI_PREFERENCES = "com.zenvitec.bi.SharedPreference"
    }

    /**
     * One filter instance goes to both the local and the remote data source, so any state it keeps
     * is seen by both.
     */
    private val eventFilter: EventFilter = EventFilter()

    /**
     * Created once per Injection from instanceName; every tracker built later reads and writes
     * through this same database's DAO.
     */
    private val database = BIDatabase.createInstance(context, instanceName)

    val config: BIConfig = biConfig

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            KEY_BI_PREFERENCES,
            Context.MODE_PRIVATE,
        )

    /**
     * Calling this twice gives two trackers with separate repositories and mappers, but they share
     * the same database and filter.
     */
    fun buildEventTracker(): EventTracker {
        return EventTracker(
            saveEventUseCase =
                SaveEventUseCase(
                    eventsRepository =
                        EventsRepositoryImpl(
                            appId = config.appId,
                            localEventsDataSource =
                                EventsLocalDataSourceImpl(
                                    dao = database.eventDao(),
                                    eventFilter = eventFilter,
                                ),
                            remoteEventsDataSource =
                                EventsRemoteDataSourceImpl(
                                    headersBuilder = config.headersBuilder,
                                    paramsBuilder = config.paramsBuilder,
                                    eventFilter = eventFilter,
                                ),
                            eventEntityMapper = EventEntityMapper(),
                            eventDTOMapper = EventDtoMapper(),
                            networkBlocker = config.networkBlocker,
                        ),
                ),
        )
    }
}
