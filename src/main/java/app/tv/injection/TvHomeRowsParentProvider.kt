/*
 * Returns the rows fragment's parent on demand; every kind value yields the same parent, and
 * requireParentFragment throws if none exists.
 */
package app.tv.injection

import androidx.fragment.app.Fragment
import com.lorsatra.wplay.tv.fragment.TvHomeRowsFragment

class TvHomeRowsParentProvider(
    private val fragment: TvHomeRowsFragment,
    private val kind: Int,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return when (kind) {
            0 -> with(TvHomeRowsFragment) { fragment.requireParentFragment() }
            else -> with(TvHomeRowsFragment) { fragment.requireParentFragment() }
        }
    }

}
