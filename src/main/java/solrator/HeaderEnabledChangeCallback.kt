/*
 * Boolean callback that forwards each emitted enabled value to the fragment's setEventZone,
 * together with the flag fixed at construction.
 */
package solrator

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment

class HeaderEnabledChangeCallback(
    private val fragment: SolraTorFragment,
    private val flag: Boolean,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.setEventZone(flag, enabled)
    }
}
