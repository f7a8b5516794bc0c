/*
 * Builds FCMNotificationHandler objects for Dagger from three providers: a message renderer, a use
 * case that sends the FCM token, and an activity navigator. get resolves them in that order and
 * passes them to newInstance, which calls the constructor. The class records BuzzBoosterScope, but
 * this factory keeps no instance and makes a new handler on each get. Sharing one handler
 * therefore depends on how the component wraps this factory.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata
@DaggerGenerated
public final class FCMNotificationHandler_Factory implements Factory<FCMNotificationHandler> {
  public final Provider<MessageRenderer> messageRendererProvider;

  public final Provider<SendFCMToken> sendFCMTokenProvider;

  public final Provider<ActivityNavigator> activityNavigatorProvider;

  public FCMNotificationHandler_Factory(Provider<MessageRenderer> messageRendererProvider,
      Provider<SendFCMToken> sendFCMTokenProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.messageRendererProvider = messageRendererProvider;
    this.sendFCMTokenProvider = sendFCMTokenProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public FCMNotificationHandler get() {
    // If any provider throws, no handler is built and the providers after it in the list are not
    // read.
    return newInstance(messageRendererProvider.get(), sendFCMTokenProvider.get(), activityNavigatorProvider.get());
  }

  public static FCMNotificationHandler_Factory create(
      Provider<MessageRenderer> messageRendererProvider, Provider<SendFCMToken> sendFCMTokenProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new FCMNotificationHandler_Factory(messageRendererProvider, sendFCMTokenProvider, activityNavigatorProvider);
  }

  /**
   * Parameter order mirrors the handler constructor, so a change there needs the same change here
   * and in get.
   */
  public static FCMNotificationHandler newInstance(MessageRenderer messageRenderer,
      SendFCMToken sendFCMToken, ActivityNavigator activityNavigator) {
    return new FCMNotificationHandler(messageRenderer, sendFCMToken, activityNavigator);
  }
}
