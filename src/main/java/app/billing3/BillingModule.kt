/*
 * Hilt binding that supplies BillingControllerImpl wherever a fragment asks for
 * SubscriptionNavigator, with one instance per fragment.
 */
package app.billing3

import app.ui.viewer.SubscriptionNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
abstract class BillingModule {
    @Binds
    @FragmentScoped
    abstract fun bindBillingController(controller: BillingControllerImpl): SubscriptionNavigator
}
