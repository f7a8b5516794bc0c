package app.qualezo;

import com.lorsatra.wplay.ui.qualezo.QualeZoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects QualeZoFragment's fields
 * during attach.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = QualeZoFragment.class)
public interface QualeZoEntryPoint {
    void injectQualeZoFragment(QualeZoFragment qualeZoFragment);
}
