/*
 * Creates ProfileFormViewModel with dependencies from a ProfileModule built for one unit id.
 * ViewModelProvider calls create only when no matching instance exists in its store.
 */
package com.zenvitec.selberen.benefit.profile.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.selberen.benefit.profile.di.ProfileModule

internal class ProfileFormViewModelFactory(context: Context, unitId: String) :
    ViewModelProvider.Factory {
    /**
     * The module receives the application context, so the activity passed in is not kept by it.
     */
    private val profileModule: ProfileModule = ProfileModule(context.applicationContext, unitId)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ProfileFormViewModel, or a supertype of it, is supported. Any other class throws
        // below.
        if (modelClass.isAssignableFrom(ProfileFormViewModel::class.java)) {
            return ProfileFormViewModel(
                profileModule.provideSubmitProfileInformationUsecase(),
                profileModule.provideSetProfileViewClosedUsecase(),
                profileModule.provideMinBirthYear(),
                profileModule.provideMaxBirthYear(),
                profileModule.provideProfileEventTracker()
            ) as T
        }

        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
