package app.resources7;

import Uv.C_2;

import androidx.fragment.app.Fragment;

import com.lorsatra.malt_android.component.row.CellType;

import lw.l_2;

public interface GridPageNavigator {
    /**
     * Number may be null when no count is given.
     */
    Fragment provideGridPageFragment(String id, CellType cellType, Integer number);

    /**
     * The listener receives cell events posted by the grid page as fragment results.
     */
    void setOnFragmentResultListener(Fragment fragment, l_2<? super CellEvent, C_2> listener);
}
