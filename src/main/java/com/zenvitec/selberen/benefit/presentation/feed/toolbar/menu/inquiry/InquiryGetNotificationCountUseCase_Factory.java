/*
 * Supplies InquiryGetNotificationCountUseCase, which has a no-argument constructor, to the Dagger
 * graph. create hands out the single factory kept in InquiryGetNotificationCountHolder, which is
 * created when that nested class is first used. get delegates to newInstance, so each request
 * yields a new use case.
 */
package com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.inquiry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InquiryGetNotificationCountUseCase_Factory implements Factory<InquiryGetNotificationCountUseCase> {
  @Override
  public InquiryGetNotificationCountUseCase get() {
    return newInstance();
  }

  public static InquiryGetNotificationCountUseCase_Factory create() {
    return InquiryGetNotificationCountHolder.INSTANCE;
  }

  public static InquiryGetNotificationCountUseCase newInstance() {
    return new InquiryGetNotificationCountUseCase();
  }

  public static final class InquiryGetNotificationCountHolder {
    public static final InquiryGetNotificationCountUseCase_Factory INSTANCE = new InquiryGetNotificationCountUseCase_Factory();
  }
}
