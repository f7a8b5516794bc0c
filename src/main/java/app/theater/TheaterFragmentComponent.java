/*
 * Entry point installed in the fragment component. HiltTheaterFragment casts its component to this
 * type on attach and calls injectTheaterFragment to fill the fragment's fields.
 */
package app.theater;

import com.lorsatra.theater.TheaterFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(value={FragmentComponent.class})
@OriginatingElement(topLevelClass=TheaterFragment.class)
@GeneratedEntryPoint
public interface TheaterFragmentComponent {
    public void injectTheaterFragment(TheaterFragment theaterFragment);
}
