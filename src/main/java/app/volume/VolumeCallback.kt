package app.volume

import androidx.fragment.app.FragmentManager
import app.config.NavigationState
import com.lorsatra.domain.cell.entity.relation.BundleSalesRelation
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import theater.sales.ui.TheaterSalesDetailDialogFragment

/**
 * The relation click of the TV theater home (kind 2, the only kind the tree builds): a content
 * opens its detail page through onNavigate, a last played item starts playing through onSelect,
 * and a bundle sale opens its detail dialog on the fragment manager. Other relations do nothing.
 */
class VolumeCallback(
    private val onNavigate: (String) -> Unit,
    private val onSelect: (String) -> Unit,
    private val kind: Int,
    private val fragmentManager: FragmentManager,
) : (Relation) -> Unit {
    override fun invoke(relation: Relation) {
        when (relation) {
            is ContentRelation -> onNavigate(relation.id)
            is LastPlayRelation -> onSelect(relation.id)
            is BundleSalesRelation -> TheaterSalesDetailDialogFragment
                .newInstance(relation.saleCode, NavigationState.lastReferrer.orEmpty())
                .show(fragmentManager, TheaterSalesDetailDialogFragment.REQUEST_KEY)
            else -> Unit
        }
    }
}
