/*
 * A Dagger factory that builds a PersonPageEventHandler. It takes a SavedStateHandle and an
 * AnalyticsTracker from its providers and passes them to
 * PersonPageModule.providePersonPageEventController. Its metadata marks the binding as view-model
 * scoped. The factory itself caches nothing, so each get call asks both providers again and makes
 * a new handler.
 */
package app.person.page;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@DaggerGenerated
public final class PersonPageEventControllerFactory implements Factory<PersonPageEventHandler> {
    /**
     * Supplies the AnalyticsTracker that is passed as the second argument to the module.
     */
    public final Provider<AnalyticsTracker> repositoryProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final PersonPageModule module;

    public PersonPageEventControllerFactory(PersonPageModule personPageModule, Provider<SavedStateHandle> provider, Provider<AnalyticsTracker> provider2) {
        this.module = personPageModule;
        this.savedStateHandleProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static PersonPageEventControllerFactory create(PersonPageModule personPageModule, Provider<SavedStateHandle> provider, Provider<AnalyticsTracker> provider2) {
        return new PersonPageEventControllerFactory(personPageModule, provider, provider2);
    }

    public static PersonPageEventHandler providePersonPageEventController(PersonPageModule personPageModule, SavedStateHandle savedStateHandle, AnalyticsTracker analyticsTracker) {
        // A null result from the module is rejected with an exception, so callers never receive
        // null.
        return Preconditions.checkNotNullFromProvides(personPageModule.providePersonPageEventController(savedStateHandle, analyticsTracker));
    }

    @Override
    public PersonPageEventHandler get() {
        return providePersonPageEventController(this.module, this.savedStateHandleProvider.get(), this.repositoryProvider.get());
    }
}
