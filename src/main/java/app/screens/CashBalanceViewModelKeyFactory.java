/*
 * Exposes the CashBalanceViewModel key string as a factory: create returns one shared holder
 * instance, and both get and provide defer to CashBalanceViewModelKeyModule.provide with a null
 * check.
 */
package app.screens;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashBalanceViewModelKeyFactory implements Factory<String> {
  /**
   * The nested holder means the single instance is built only when create is first called.
   */
  public static final class InstanceHolder {
    public static final CashBalanceViewModelKeyFactory INSTANCE = new CashBalanceViewModelKeyFactory();
  }

  @Override
  public String get() {
    return provide();
  }

  public static CashBalanceViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CashBalanceViewModelKeyModule.provide());
  }
}
