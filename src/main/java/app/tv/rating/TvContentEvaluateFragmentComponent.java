/*
 * Entry point installed in the fragment component. BaseTvContentEvaluateFragment casts its
 * component to this interface to inject a ContentEvaluateFragment once on attach.
 */
package app.tv.rating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentEvaluateFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TvContentEvaluateFragmentComponent {
  void injectTvContentEvaluateFragment(ContentEvaluateFragment fragment);
}
