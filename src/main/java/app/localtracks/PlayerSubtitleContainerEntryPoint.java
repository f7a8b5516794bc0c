/*
 * Entry point in the view component through which the subtitle container view receives member
 * injection; the base view calls it from its constructors.
 */
package app.localtracks;

import com.lorsatra.wplay.player.module.PlayerSubtitleContainerView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = PlayerSubtitleContainerView.class
)
public interface PlayerSubtitleContainerEntryPoint {

    void injectPlayerSubtitleContainerView(PlayerSubtitleContainerView view);


}
