/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * InjectableFragment injects a CategoryTagsFragment once it is attached.
 */
package category.tags;

import com.lorsatra.wplay.ui.category.tags.CategoryTagsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CategoryTagsFragment.class
)
public interface CategoryTagsFragmentEntryPoint {
  void injectCategoryTagsFragment(CategoryTagsFragment fragment);
}
