/*
 * Entry point installed in Hilt's FragmentComponent; HiltTvGroupMembersFragment casts its
 * component to this interface and calls injectTvGroupMembersFragment once per instance to fill the
 * fragment's injected fields.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvGroupMembersFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface TvGroupMembersFragmentComponent {
  void injectTvGroupMembersFragment(TvGroupMembersFragment fragment);
}
