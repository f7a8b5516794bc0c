/*
 * Hilt binds PasscodeInputView to PasscodeProviderImpl in the ViewModel component. Injections
 * within one ViewModel therefore share one provider instance.
 */
package admin.passcode

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class AdminPasscodeModule {

    @ViewModelScoped
    @Binds
    abstract fun bindAdminPasscodeProvider(adminPasscodeProviderImpl: PasscodeProviderImpl): PasscodeInputView
}
