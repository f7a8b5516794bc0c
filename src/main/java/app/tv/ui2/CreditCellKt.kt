/*
 * Compose list cell for one credited person. It shows the name and job name with a large circular
 * thumbnail. On click it passes the person id and the job code to onClickCredit, not the displayed
 * job name.
 */
package app.tv.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.comment3.PosterSize
import app.detail.actions.CellItem
import com.lorsatra.malt_android.component.cell.CellImage
import com.lorsatra.malt_android.component.cell.MaltListItemCell

@Composable
fun CreditCell(
    modifier: Modifier = Modifier,
    credit: CellItem.Credit,
    onClickCredit: (people: String, jobCode: String) -> Unit,
) {
    MaltListItemCell(
        modifier = modifier,
        title = credit.name,
        subtitle = credit.jobName,
        size = PosterSize.LARGE,
        thumbnail = CellImage.Circle(credit.thumbnailUri),
        onClick = { onClickCredit(credit.personId, credit.job) },
    )
}
