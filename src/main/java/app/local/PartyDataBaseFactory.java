/*
 * Provides PartyDatabase from an application Context: get() resolves providerProvider and passes
 * the Context to DatabaseModule.providePartyDataBase. The constructor and create only store the
 * module and provider. Resolving the Context waits until get(), and the module is consulted again
 * on every call.
 */
package app.local;

import android.content.Context;

import com.lorsatra.local.party.database.PartyDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PartyDataBaseFactory implements Factory<PartyDatabase> {
  public final DatabaseModule module;

  public final Provider<Context> providerProvider;

  public PartyDataBaseFactory(DatabaseModule module, Provider<Context> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public PartyDatabase get() {
    return providePartyDataBase(module, providerProvider.get());
  }

  public static PartyDataBaseFactory create(DatabaseModule module,
      Provider<Context> providerProvider) {
    return new PartyDataBaseFactory(module, providerProvider);
  }

  public static PartyDatabase providePartyDataBase(DatabaseModule instance, Context provider) {
    // Returns the module's result unchanged unless it is null, which throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePartyDataBase(provider));
  }
}
