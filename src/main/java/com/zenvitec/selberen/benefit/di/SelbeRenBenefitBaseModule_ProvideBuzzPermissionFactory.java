/*
 * Supplies BuzzPermission from the module singleton's provideBuzzPermission. The factory needs no
 * dependencies, so one shared instance serves every create call.
 */
package com.zenvitec.selberen.benefit.di;

import com.zenvitec.permission.BuzzPermission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideBuzzPermissionFactory implements Factory<BuzzPermission> {
  @Override
  public BuzzPermission get() {
    return provideBuzzPermission();
  }

  public static SelbeRenBenefitBaseModule_ProvideBuzzPermissionFactory create() {
    // Returns the holder's single instance. The nested class delays building it until create is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static BuzzPermission provideBuzzPermission() {
    // Throws NullPointerException if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideBuzzPermission());
  }

  public static final class InstanceHolder {
    public static final SelbeRenBenefitBaseModule_ProvideBuzzPermissionFactory INSTANCE = new SelbeRenBenefitBaseModule_ProvideBuzzPermissionFactory();
  }
}
