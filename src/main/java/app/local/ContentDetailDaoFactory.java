/*
 * Produces the ContentDetailDao used by app.contentdetail by fetching a ContentDetailDataBase from
 * providerProvider and delegating to DatabaseModule.provideContentDetailDao. The provider is read
 * lazily on each get(), not in the constructor, so building the factory never requests the
 * database.
 */
package app.local;

import app.contentdetail.ContentDetailDao;

import com.lorsatra.local.content.detail.ContentDetailDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ContentDetailDaoFactory implements Factory<ContentDetailDao> {
  public final DatabaseModule module;

  /**
   * Kept unresolved; only get() calls it, once per invocation.
   */
  public final Provider<ContentDetailDataBase> providerProvider;

  public ContentDetailDaoFactory(DatabaseModule module,
      Provider<ContentDetailDataBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ContentDetailDao get() {
    return provideContentDetailDao(module, providerProvider.get());
  }

  public static ContentDetailDaoFactory create(DatabaseModule module,
      Provider<ContentDetailDataBase> providerProvider) {
    return new ContentDetailDaoFactory(module, providerProvider);
  }

  public static ContentDetailDao provideContentDetailDao(DatabaseModule instance,
      ContentDetailDataBase provider) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentDetailDao(provider));
  }
}
