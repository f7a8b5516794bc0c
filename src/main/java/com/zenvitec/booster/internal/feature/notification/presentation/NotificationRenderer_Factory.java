/*
 * Builds NotificationRenderer objects for Dagger from two providers, an Android Context and a
 * NotificationSmallIconFactory. Each get() call reads the Context first and the icon factory
 * second. It then passes both to a new NotificationRenderer, so no renderer is reused between
 * calls.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NotificationRenderer_Factory implements Factory<NotificationRenderer> {
  public final Provider<Context> contextProvider;

  // Pulled on each get(), so whether renderers share one icon factory depends on how this provider
  // is bound, not on this class.
  public final Provider<NotificationSmallIconFactory> smallIconFactoryProvider;

  public NotificationRenderer_Factory(Provider<Context> contextProvider,
      Provider<NotificationSmallIconFactory> smallIconFactoryProvider) {
    this.contextProvider = contextProvider;
    this.smallIconFactoryProvider = smallIconFactoryProvider;
  }

  @Override
  public NotificationRenderer get() {
    return newInstance(contextProvider.get(), smallIconFactoryProvider.get());
  }

  public static NotificationRenderer_Factory create(Provider<Context> contextProvider,
      Provider<NotificationSmallIconFactory> smallIconFactoryProvider) {
    return new NotificationRenderer_Factory(contextProvider, smallIconFactoryProvider);
  }

  // Takes ready-made dependencies, letting a caller build a renderer directly without going
  // through any Provider.
  public static NotificationRenderer newInstance(Context context,
      NotificationSmallIconFactory smallIconFactory) {
    return new NotificationRenderer(context, smallIconFactory);
  }
}
