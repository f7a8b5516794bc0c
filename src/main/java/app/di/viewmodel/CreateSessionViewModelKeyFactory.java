/*
 * Serves the CreateSessionViewModel key string as a Factory, passing each get call through to the
 * module's static provide method.
 */
package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@ScopeMetadata
public final class CreateSessionViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateSessionViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the module returns a constant
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(CreateSessionViewModelKey.provide());
  }

  // The holder class initializes on first access through create, which then keeps returning this
  // one stateless instance.
  public static final class InstanceHolder {
    public static final CreateSessionViewModelKeyFactory INSTANCE = new CreateSessionViewModelKeyFactory();
  }
}
