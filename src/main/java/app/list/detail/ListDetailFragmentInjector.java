/*
 * Entry point installed in FragmentComponent; the fragment base casts its component to this type
 * in onAttach and calls injectListDetailFragment to fill the fragment's fields.
 */
package app.list.detail;

import com.lorsatra.wplay.ui.list.ListDetailFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ListDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListDetailFragmentInjector {
    void injectListDetailFragment(ListDetailFragment fragment);
}
