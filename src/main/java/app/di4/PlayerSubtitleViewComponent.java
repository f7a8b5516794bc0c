/*
 * Dagger subcomponent for Hilt's view component, built with the View it serves bound through
 * @BindsInstance and used to inject PlayerSubtitleContainerView. Its @ViewScoped bindings live
 * once per built component.
 */
package app.di4;

import android.view.View;

import app.localtracks.PlayerSubtitleContainerEntryPoint;

import com.lorsatra.wplay.player.module.PlayerSubtitleContainerView;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class PlayerSubtitleViewComponent implements PlayerSubtitleContainerEntryPoint, ViewComponent, GeneratedComponent {
  @Subcomponent.Builder
  public interface PlayerSubtitleViewComponentBuilder extends ViewComponentBuilder {
    @Override
    ViewComponent build();

    @Override
    ViewComponentBuilder view(@BindsInstance View view);
  }
  /**
   * Fills the injectable members of the given container view from this component's bindings.
   */
  @Override
  public abstract void injectPlayerSubtitleContainerView(PlayerSubtitleContainerView view);
}
