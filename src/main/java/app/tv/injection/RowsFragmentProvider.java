/*
 * Declares one lookup through which an implementor hands back a BaseRowsFragment.
 */
package app.tv.injection;

import app.browse2.BaseRowsFragment;

public interface RowsFragmentProvider {

    BaseRowsFragment findBaseRowsFragment();
}
