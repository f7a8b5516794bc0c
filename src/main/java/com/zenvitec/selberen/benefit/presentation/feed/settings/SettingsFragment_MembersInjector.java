/*
 * Sets the feedNavigator field of an existing SettingsFragment. injectMembers fetches a navigator
 * from feedNavigatorProvider and hands it to injectFeedNavigator, which assigns the field
 * directly. The static method lets the graph inject a navigator it already holds.
 */
package com.zenvitec.selberen.benefit.presentation.feed.settings;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.presentation.feed.navigation.FeedNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public final Provider<FeedNavigator> feedNavigatorProvider;

  public SettingsFragment_MembersInjector(Provider<FeedNavigator> feedNavigatorProvider) {
    this.feedNavigatorProvider = feedNavigatorProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<FeedNavigator> feedNavigatorProvider) {
    return new SettingsFragment_MembersInjector(feedNavigatorProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // When FeedNavigator_Factory backs this provider, each injection receives a separate
    // navigator, because that factory builds a new one on every get.
    injectFeedNavigator(instance, feedNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.settings.SettingsFragment.feedNavigator")
  public static void injectFeedNavigator(SettingsFragment instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }
}
