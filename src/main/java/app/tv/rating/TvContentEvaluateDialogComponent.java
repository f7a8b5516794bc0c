/*
 * Entry point installed in the fragment component. BaseTvContentEvaluateDialog casts its component
 * to this interface to inject a TvContentEvaluateDialog once on attach.
 */
package app.tv.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvContentEvaluateDialog.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TvContentEvaluateDialogComponent {
  void injectTvContentEvaluateDialog(TvContentEvaluateDialog fragment);
}
