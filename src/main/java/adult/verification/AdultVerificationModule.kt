/*
 * Binds AdultVerificationController as the AdultVerificationNavigator inside the fragment
 * component, so every injection within one fragment shares a single controller instance.
 */
package adult.verification

import app.ui.viewer.AdultVerificationNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
abstract class AdultVerificationModule {

    @Binds
    @FragmentScoped
    public abstract fun bindAdultVerificationController(controller: AdultVerificationController): AdultVerificationNavigator
}
