package session;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookieModule_ProvideCookieGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideCookieGson();
  }

  public static CookieModule_ProvideCookieGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideCookieGson() {
    return Preconditions.checkNotNullFromProvides(CookieModule.INSTANCE.provideCookieGson());
  }

  private static final class InstanceHolder {
    private static final CookieModule_ProvideCookieGsonFactory INSTANCE = new CookieModule_ProvideCookieGsonFactory();
  }
}
