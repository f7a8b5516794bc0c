/*
 * Keeps only ads that carry a creative; HAS_CREATIVE is one shared stateless instance.
 */
package app.ad

import com.zenvitec.selberen.benefit.core.models.Ad

internal class HasCreativeFilter : (Ad) -> Boolean {
    override fun invoke(it: Ad): Boolean = it.creative != null
    companion object {
        val HAS_CREATIVE = HasCreativeFilter()
    }
}
