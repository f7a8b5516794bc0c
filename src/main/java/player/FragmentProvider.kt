/*
 * Zero-argument function that always returns the fragment captured at construction.
 */
package player

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
