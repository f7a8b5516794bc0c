/*
 * Hilt entry point in the fragment component, used by HiltFragment to inject fields into a
 * WebtoonRatingController.
 */
package webtoon2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebtoonRatingController.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WebtoonListFragmentComponent {
  void injectWebtoonListFragment(WebtoonRatingController myfragment);
}
