/*
 * Supplies Hilt with six use cases, each built directly from the repository it takes: four from
 * UserActionRepository and two from ContentRepository. The providers carry no scope, so each
 * injection site gets a new use case instance. The repositories themselves must be bound in the
 * singleton graph.
 */
package app.usecase

import app.usecase2.CompleteTutorialUseCase
import app.usecase2.GetContentTitleUseCase
import app.usecase2.GetRateUseCase
import app.usecase2.GetTitleLogoUseCase
import app.usecase2.ResetTutorialUseCase
import app.usecase2.SubmitRateUseCase
import app.content.api.ContentRepository
import app.content.api.UserActionRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TutorialUseCaseModule {

    @Provides
    fun provideCompleteTutorialUseCase(
        repository: UserActionRepository,
    ): CompleteTutorialUseCase {
        return CompleteTutorialUseCase(repository)
    }

    @Provides
    fun provideGetContentTitleUseCase(
        repository: ContentRepository,
    ): GetContentTitleUseCase {
        return GetContentTitleUseCase(repository)
    }

    @Provides
    fun provideGetRateUseCase(
        repository: UserActionRepository,
    ): GetRateUseCase {
        return GetRateUseCase(repository)
    }

    @Provides
    fun provideGetTitleLogoUseCase(
        repository: ContentRepository,
    ): GetTitleLogoUseCase {
        return GetTitleLogoUseCase(repository)
    }

    @Provides
    fun provideResetTutorialUseCase(
        repository: UserActionRepository,
    ): ResetTutorialUseCase {
        return ResetTutorialUseCase(repository)
    }

    @Provides
    fun provideSubmitRateUseCase(
        repository: UserActionRepository,
    ): SubmitRateUseCase {
        return SubmitRateUseCase(repository)
    }

}
