/*
 * Supplies AdsDao instances to a Dagger graph by taking an AdsDataBase from the injected provider
 * and handing it to DatabaseModule.provideAdsDao. Each get() call repeats that lookup, so any
 * single-instance reuse implied by the Singleton scope metadata has to come from whatever wraps
 * this factory.
 */
package app.local;

import com.lorsatra.local.ads.AdsDao;
import com.lorsatra.local.ads.AdsDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AdsDaoFactory implements Factory<AdsDao> {
  public final DatabaseModule module;

  public final Provider<AdsDataBase> providerProvider;

  public AdsDaoFactory(DatabaseModule module, Provider<AdsDataBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AdsDao get() {
    return provideAdsDao(module, providerProvider.get());
  }

  public static AdsDaoFactory create(DatabaseModule module,
      Provider<AdsDataBase> providerProvider) {
    return new AdsDaoFactory(module, providerProvider);
  }

  public static AdsDao provideAdsDao(DatabaseModule instance, AdsDataBase provider) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null AdsDao.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsDao(provider));
  }
}
