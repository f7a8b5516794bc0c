/*
 * Dispatches a four-argument callback by key. Keys 0 and 1 send featuring row focus and play
 * events to the holder's listener, with the row information held in dataChangedFlags. Any other
 * key reports a person detail cell click and then navigates. Each argument is cast to its branch's
 * type, so a mismatched or null non-nullable argument throws.
 */
package app.cell.viewholder

import android.net.Uri
import androidx.navigation.NavController
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.person.screen.PersonDetailViewModel

// key 0: featuring row focus, key 1: featuring row play, otherwise: person detail cell click.
class CellActionLambda constructor(
    val key: Int,
    val data: Any,
    val dataChangedFlags: Any?,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (key) {
            0 -> {
                (data as FeaturingRowViewHolder).featuringRowEventListener.onFocus(dataChangedFlags as RowInformation?, p1 as Relation, p2 as CellInformation, p3 as String?, p4 as Boolean)
            }

            1 -> {
                (data as FeaturingRowViewHolder).featuringRowEventListener.onPlay(dataChangedFlags as RowInformation?, p1 as Relation, p2 as CellInformation, p3 as String?, p4 as Float)
            }

            else -> {
                val navController = dataChangedFlags as NavController
                (data as PersonDetailViewModel).onClickCell(p1 as Int, p2 as String, p3 as String, p4 as String)
                val uri = Uri.parse("nav://contents/" + p3)
                navController.navigate(uri)
            }
        }
    }

}
