/*
 * Registers PlayerSubtitleViewComponent with the parent component and binds its builder under
 * Hilt's ViewComponentBuilder type.
 */
package app.di4;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module(
    subcomponents = PlayerSubtitleViewComponent.class
)
@DisableInstallInCheck
public interface PlayerSubtitleViewComponentModule {
  @Binds
  ViewComponentBuilder bind(PlayerSubtitleViewComponent.PlayerSubtitleViewComponentBuilder builder);
}
