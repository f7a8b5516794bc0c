/*
 * Creates ContentDetailDataBase from the application Context: get() resolves the Context and
 * forwards it to DatabaseModule.provideContentDetailDataBase, and ContentDetailDaoFactory takes
 * that type as its input. The static create method only wraps the two arguments.
 * provideContentDetailDataBase can be called without any factory instance.
 */
package app.local;

import android.content.Context;

import com.lorsatra.local.content.detail.ContentDetailDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContentDetailDataBaseFactory implements Factory<ContentDetailDataBase> {
  public final DatabaseModule module;

  public final Provider<Context> providerProvider;

  public ContentDetailDataBaseFactory(DatabaseModule module,
      Provider<Context> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ContentDetailDataBase get() {
    return provideContentDetailDataBase(module, providerProvider.get());
  }

  public static ContentDetailDataBaseFactory create(DatabaseModule module,
      Provider<Context> providerProvider) {
    return new ContentDetailDataBaseFactory(module, providerProvider);
  }

  public static ContentDetailDataBase provideContentDetailDataBase(DatabaseModule instance,
      Context provider) {
    // Null from the module method fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContentDetailDataBase(provider));
  }
}
