/*
 * Entry point installed in the fragment component; HiltInjectedFragment casts its component to
 * this type and calls it once on attach to inject the dialog fragment.
 */
package theater.sales.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TheaterSalesDetailDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TheaterSalesFragmentEntryPoint {
  void injectTheaterSalesDetailDialogFragment(TheaterSalesDetailDialogFragment fragment);
}
