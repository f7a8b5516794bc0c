/*
 * Builds a PostNotificationPermissionHelper through its constructor, asking three Providers for a
 * Context, a PostNotificationPreferenceStore and a BuzzPermission on every get(). create() only
 * wraps the Providers, so nothing is resolved until get(). newInstance() lets a caller pass ready
 * values and skip the Providers.
 */
package com.zenvitec.selberen.benefit.permission.notification;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.permission.BuzzPermission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostNotificationPermissionHelper_Factory implements Factory<PostNotificationPermissionHelper> {
  /**
   * The factory keeps no built helper. Each get() asks all three Providers again and returns a new
   * object.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PostNotificationPreferenceStore> preferenceStoreProvider;

  public final Provider<BuzzPermission> buzzPermissionProvider;

  public PostNotificationPermissionHelper_Factory(Provider<Context> contextProvider,
      Provider<PostNotificationPreferenceStore> preferenceStoreProvider,
      Provider<BuzzPermission> buzzPermissionProvider) {
    this.contextProvider = contextProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.buzzPermissionProvider = buzzPermissionProvider;
  }

  @Override
  public PostNotificationPermissionHelper get() {
    // Values are fetched left to right (context, then preference store, then permission), matching
    // the constructor's parameter order.
    return newInstance(contextProvider.get(), preferenceStoreProvider.get(), buzzPermissionProvider.get());
  }

  public static PostNotificationPermissionHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<PostNotificationPreferenceStore> preferenceStoreProvider,
      Provider<BuzzPermission> buzzPermissionProvider) {
    return new PostNotificationPermissionHelper_Factory(contextProvider, preferenceStoreProvider, buzzPermissionProvider);
  }

  /**
   * A bare constructor call with no checks, so null arguments pass straight through.
   */
  public static PostNotificationPermissionHelper newInstance(Context context,
      PostNotificationPreferenceStore preferenceStore, BuzzPermission buzzPermission) {
    return new PostNotificationPermissionHelper(context, preferenceStore, buzzPermission);
  }
}
