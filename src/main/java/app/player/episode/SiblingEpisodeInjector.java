/*
 * Entry point on the fragment component through which the fragment base injects a
 * SiblingEpisodeDialog, reached by casting generatedComponent() during attach.
 */
package app.player.episode;

import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SiblingEpisodeDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SiblingEpisodeInjector {
    void injectSiblingEpisodeDialog(SiblingEpisodeDialog siblingEpisodeDialog);
}
