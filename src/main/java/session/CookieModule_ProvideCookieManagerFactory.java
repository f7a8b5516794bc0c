package session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.net.CookieManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookieModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  @Override
  public CookieManager get() {
    return provideCookieManager();
  }

  public static CookieModule_ProvideCookieManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CookieManager provideCookieManager() {
    return Preconditions.checkNotNullFromProvides(CookieModule.INSTANCE.provideCookieManager());
  }

  private static final class InstanceHolder {
    private static final CookieModule_ProvideCookieManagerFactory INSTANCE = new CookieModule_ProvideCookieManagerFactory();
  }
}
