/*
 * Declares the injection hook for AdultPlusConsentFragment in the fragment component; the Hilt
 * base class calls it once on attach to fill the fragment's fields.
 */
package adult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = AdultPlusConsentFragment.class
)
@GeneratedEntryPoint
public interface AdultPlusConsentFragmentEntryPoint {
    void injectAdultPlusConsentFragment(AdultPlusConsentFragment fragment);
}
