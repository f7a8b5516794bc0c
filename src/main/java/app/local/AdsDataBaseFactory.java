/*
 * Builds AdsDataBase from an application Context: get() takes the Context from its provider and
 * passes it to DatabaseModule.provideAdsDataBase. The ApplicationContext qualifier metadata marks
 * which Context binding feeds providerProvider. No instance is kept here, so every get() asks the
 * module again.
 */
package app.local;

import android.content.Context;

import com.lorsatra.local.ads.AdsDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AdsDataBaseFactory implements Factory<AdsDataBase> {
  public final DatabaseModule module;

  public final Provider<Context> providerProvider;

  public AdsDataBaseFactory(DatabaseModule module, Provider<Context> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AdsDataBase get() {
    return provideAdsDataBase(module, providerProvider.get());
  }

  public static AdsDataBaseFactory create(DatabaseModule module,
      Provider<Context> providerProvider) {
    return new AdsDataBaseFactory(module, providerProvider);
  }

  public static AdsDataBase provideAdsDataBase(DatabaseModule instance, Context provider) {
    // A null result from the module fails here with NullPointerException instead of spreading into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsDataBase(provider));
  }
}
