/*
 * Supplies the library rows fragment's parent fragment on demand. Both kinds return the same
 * result, and the call throws when there is no parent.
 */
package app.tv.injection

import com.lorsatra.wplay.tv.fragment.TvLibraryRowsFragment

class TvLibraryParentProvider(
    private val fragment: TvLibraryRowsFragment,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireParentFragment()
        else -> fragment.requireParentFragment()
    }
}
