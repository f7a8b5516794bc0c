/*
 * Injection entry point in the fragment component. HiltEpisodeListBottomSheetDialog casts its
 * component to this type in onAttach to fill the fields of an EpisodeListBottomSheetDialog.
 */
package app.webtoon.hilt;

import com.lorsatra.webtoon.ui.EpisodeListBottomSheetDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = EpisodeListBottomSheetDialog.class
)
public interface EpisodeListBottomSheetDialogInjector {
  void injectEpisodeListBottomSheetDialog(EpisodeListBottomSheetDialog unsafeCastedFragment);
}
