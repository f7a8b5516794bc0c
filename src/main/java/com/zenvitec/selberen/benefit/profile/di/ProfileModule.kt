/*
 * Builds the profile feature's objects from a context and a unit id. Each provide call makes a new
 * instance, so repositories, validation services and trackers are never shared between callers.
 * RxBus is the one exception: it is a singleton object, so the usecase that marks the view closed
 * and the one that observes it go through the same bus. The birth-year bounds come from top-level
 * values fixed when those properties are first loaded.
 */
package com.zenvitec.selberen.benefit.profile.di

import android.content.Context
import com.zenvitec.selberen.benefit.profile.bi.ProfileEventTracker
import com.zenvitec.selberen.benefit.profile.data.repository.ProfileRepositoryImpl
import com.zenvitec.selberen.benefit.profile.domain.repository.ProfileRepository
import com.zenvitec.selberen.benefit.profile.domain.service.ProfileValidationService
import com.zenvitec.selberen.benefit.profile.domain.service.impl.ProfileValidationServiceImpl
import com.zenvitec.selberen.benefit.profile.domain.usecase.GetProfileViewClosedObservableUsecase
import com.zenvitec.selberen.benefit.profile.domain.usecase.SetProfileViewClosedUsecase
import com.zenvitec.selberen.benefit.profile.domain.usecase.SubmitProfileInformationUsecase
import com.zenvitec.lib.rxbus.RxBus

internal class ProfileModule(
    private val context: Context,
    private val unitId: String
) {

    fun provideProfileRepository(): ProfileRepository {
        return ProfileRepositoryImpl(context)
    }

    fun provideRxBus(): RxBus {
        // Returns the singleton itself, so every caller gets the same bus.
        return RxBus
    }

    fun provideSubmitProfileInformationUsecase(): SubmitProfileInformationUsecase {
        // Every call creates its own validation service and repository.
        return SubmitProfileInformationUsecase(provideProfileValidationService(), provideProfileRepository())
    }

    fun provideSetProfileViewClosedUsecase(): SetProfileViewClosedUsecase {
        return SetProfileViewClosedUsecase(provideRxBus())
    }

    fun provideGetProfileViewClosedObservableUsecase(): GetProfileViewClosedObservableUsecase {
        return GetProfileViewClosedObservableUsecase(provideRxBus())
    }

    fun provideProfileValidationService(): ProfileValidationService {
        // Min is passed first, then max. For a current year Y, that gives Y-100 and Y-15.
        return ProfileValidationServiceImpl(provideMinBirthYear(), provideMaxBirthYear())
    }

    fun provideProfileEventTracker(): ProfileEventTracker {
        return ProfileEventTracker(unitId)
    }

    /**
     * This supports users who are likely to be 100 years old or younger.
     */
    fun provideMinBirthYear(): Int {
        // Returns the stored top-level value, which is not recomputed on each call.
        return minBirthYear
    }

    /**
     * This supports users who are likely to be 15 years old or older.
     */
    fun provideMaxBirthYear(): Int {
        return maxBirthYear
    }
}
