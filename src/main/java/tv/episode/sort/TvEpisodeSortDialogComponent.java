/*
 * Hilt entry point in the fragment component. HiltInjectedFragment casts its generated component
 * to this type to inject TvEpisodeSortDialog.
 */
package tv.episode.sort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvEpisodeSortDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TvEpisodeSortDialogComponent {
  void injectTvEpisodeSortDialog(TvEpisodeSortDialog tvEpisodeSortDialog);
}
