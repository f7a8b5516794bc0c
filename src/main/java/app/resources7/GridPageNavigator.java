/*
 * Contract for creating a grid page fragment from an id, cell type and optional number, and for
 * listening to cell events it reports.
 */
package app.resources7;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import com.lorsatra.malt_android.component.row.CellType;

import kotlin.jvm.functions.Function1;

public interface GridPageNavigator {
    Fragment provideGridPageFragment(String id, CellType cellType, Integer number);

    void setOnFragmentResultListener(Fragment fragment, Function1<? super CellEvent, Unit> listener);
}
