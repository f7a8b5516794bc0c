/*
 * Builds GifticonViewModelFactory from four inputs: the fetch and publish gifticon use cases, the
 * brand color theme use case, and the user ID String bound under the UserId qualifier. create
 * stores the four providers, and get resolves them left to right and passes them positionally to
 * the constructor through newInstance. The class annotation records UserScope for this binding,
 * but nothing here caches, so each get constructs a new factory.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
public final class GifticonViewModelFactory_Factory implements Factory<GifticonViewModelFactory> {
  public final Provider<FetchGifticons> gifticonsProvider;

  public final Provider<PublishGifticon> publishGifticonProvider;

  public final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

  public final Provider<String> userIdProvider;

  public GifticonViewModelFactory_Factory(Provider<FetchGifticons> gifticonsProvider,
      Provider<PublishGifticon> publishGifticonProvider,
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<String> userIdProvider) {
    this.gifticonsProvider = gifticonsProvider;
    this.publishGifticonProvider = publishGifticonProvider;
    this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public GifticonViewModelFactory get() {
    // Argument order matches newInstance and the constructor: fetch, publish, theme, then user ID.
    // The user ID is read last, after all three use cases are resolved.
    return newInstance(gifticonsProvider.get(), publishGifticonProvider.get(), fetchBrandColorThemeProvider.get(), userIdProvider.get());
  }

  public static GifticonViewModelFactory_Factory create(
      Provider<FetchGifticons> gifticonsProvider,
      Provider<PublishGifticon> publishGifticonProvider,
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider,
      Provider<String> userIdProvider) {
    return new GifticonViewModelFactory_Factory(gifticonsProvider, publishGifticonProvider, fetchBrandColorThemeProvider, userIdProvider);
  }

  public static GifticonViewModelFactory newInstance(FetchGifticons gifticons,
      PublishGifticon publishGifticon, FetchBrandColorTheme fetchBrandColorTheme, String userId) {
    // Lets callers that already hold the four values build the factory without any providers.
    return new GifticonViewModelFactory(gifticons, publishGifticon, fetchBrandColorTheme, userId);
  }
}
