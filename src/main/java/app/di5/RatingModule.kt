/*
 * Binds OnboardingRemoteApi to UserActionContentRemoteDataSourceImpl for ViewModels; being
 * ViewModelScoped, one instance is shared by all injections within a single ViewModel.
 */
package app.di5

import app.remote.source.OnboardingRemoteApi
import app.remote.source.UserActionContentRemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class RatingModule {

    @ViewModelScoped
    @Binds
    abstract fun provideRatingListRemoteDataSource(
        ratingListRemoteDataSource: UserActionContentRemoteDataSourceImpl
    ): OnboardingRemoteApi;
}
