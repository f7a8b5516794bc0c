package app.devices;

import com.lorsatra.wplay.fragment.StreamTestFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the stream test fragment base injects StreamTestFragment.
 */
@OriginatingElement(topLevelClass = StreamTestFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface StreamTestFragmentInjector {
    void injectStreamTestFragment(StreamTestFragment streamTestFragment);
}
