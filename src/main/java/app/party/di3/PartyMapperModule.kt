/*
 * Tells Hilt how to build the party mappers in the app-wide singleton component. Both response
 * mappers take no dependencies, while the data mapper needs three use cases that Hilt must be able
 * to supply.
 */
package app.party.di3

import app.party4.PartyDataMapper
import app.party4.PartyResponseMapper
import app.party4.PartyResponseMapper2
import app.theater.usecase.IsTheaterContentUseCase
import app.usecase2.GetContentTypeUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import party.chat.CheckPartyableUseCase

/**
 * Provides the party data mappers.
 */
@Module
@InstallIn(SingletonComponent::class)
object PartyMapperModule {

    /**
     * There is no scope annotation, so each injection point gets a new mapper instance.
     */
    @Provides
    fun providePartyCodeSetMapper(): PartyResponseMapper {
        return PartyResponseMapper()
    }

    @Provides
    fun providePartyDataMapper(
        checkPartyableUseCase: CheckPartyableUseCase,
        isTheaterContentUseCase: IsTheaterContentUseCase,
        getContentTypeUseCase: GetContentTypeUseCase
    ): PartyDataMapper {
        // Named arguments keep each use case matched to its constructor parameter even if the
        // parameter order changes.
        return PartyDataMapper(
            checkPartyableUseCase = checkPartyableUseCase,
            isTheaterContentUseCase = isTheaterContentUseCase,
            getContentTypeUseCase = getContentTypeUseCase
        )
    }

    @Provides
    fun provideSyncDataMapper(): PartyResponseMapper2 {
        return PartyResponseMapper2()
    }
}
