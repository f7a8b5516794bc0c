/*
 * Declares the call through which HiltAdultPlusFragmentBase asks the fragment component to inject
 * an AdultPlusFragment on first attach.
 */
package adult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = AdultPlusFragment.class
)
@GeneratedEntryPoint
public interface AdultPlusFragmentEntryPoint {
    void injectAdultPlusFragment(AdultPlusFragment fragment);
}
