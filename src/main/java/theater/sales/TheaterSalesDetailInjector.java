/*
 * Entry point installed in the fragment component. InjectableFragmentBase casts its generated
 * component to this interface and calls the method once to fill the dialog fragment's injected
 * members.
 */
package theater.sales;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TheaterSalesDetailDialogFragment.class)
@GeneratedEntryPoint
public interface TheaterSalesDetailInjector {
    void injectTheaterSalesDetailDialogFragment(TheaterSalesDetailDialogFragment theaterSalesDetailDialogFragment);
}
