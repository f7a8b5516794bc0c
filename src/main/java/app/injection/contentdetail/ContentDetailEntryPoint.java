/*
 * Declares the one injection method that the Hilt fragment component provides.
 * BaseContentDetailFragment casts its component to this interface to fill a
 * ContentDetailFragment's fields.
 */
package app.injection.contentdetail;

import com.lorsatra.wplay.contentDetail.ContentDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentDetailFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ContentDetailEntryPoint {
  void injectContentDetailFragment(ContentDetailFragment contentDetailFragment);
}
