/*
 * Packs six different actions into one Function0, so a callback can be built from three captured
 * values and a case number. invoke casts receiver, param and extra to the types the chosen case
 * expects, then runs that case. Callers must pass the values in the matching order and with the
 * matching types, or the casts throw ClassCastException. PostCellViewHolder builds case 0. The
 * other cases cover download clicks, item selection, rating and building a person content paging
 * source.
 */
package cell3

import app.cell.CarouselCell
import app.content2.LibraryDownloadContentModel
import app.content2.LibraryDownloadEpisodeModel
import app.library.ui.ContentComposeViewHolder
import app.library.ui.EpisodeComposeViewHolder
import app.person.paging.PersonsContentPagingSource
import app.person.PersonDataSource as SearchPagingSourceFactoryImpl
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.malt_android.component.button.MaltDownloadState
import content.detail.ui.ContentDetailItem
import androidx.compose.runtime.State

// Shared callback; caseIndex selects which captured action runs.
class ActionDispatcher(
    val receiver: Any?,
    val param: Any?,
    val caseIndex: Int,
    val extra: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Any caseIndex other than 0 to 4, including a negative one, falls to the episode download
        // branch.
        return when (caseIndex) {
            0 -> {
                val holder = receiver as PostCellViewHolder
                val onClick = param as (Relation) -> Unit
                val cell = extra as CarouselCell

                // True only when the holder sits at the adapter's final position, e.g. position 4
                // of 5 items; a holder with no bound adapter counts as not last.
                val isLastCell = holder.bindingAdapter?.let { adapter ->
                    holder.bindingAdapterPosition == adapter.itemCount - 1
                } ?: false

                // The last card sends the cell's play relation; every other card sends its content
                // relation.
                if (isLastCell) onClick(cell.play) else onClick(cell.content)
            }
            1 -> {
                val personId = receiver as String
                val domain = param as String
                val source = extra as SearchPagingSourceFactoryImpl

                // Builds a new paging source on each call, reusing the person API held by the
                // given data source.
                PersonsContentPagingSource(
                    personId = personId,
                    domain = domain,
                    personPageRemoteDataSource = source.personApi
                )
            }
            2 -> {
                val onSelectItemIndex = receiver as (String, ContentDetailItem.SelectItem.SelectItemType, Int) -> Unit
                val contentCode = param as String
                val type = extra as ContentDetailItem.SelectItem.SelectItemType
                // The index argument is always -1 in this case.
                onSelectItemIndex(contentCode, type, -1)
            }
            3 -> {
                val onRateContent = receiver as (String, Any?) -> Unit
                val contentCode = param as String
                val ratingState = extra as State<*>
                // Reads the state when the action runs, so the current rating is sent rather than
                // the value at capture time.
                onRateContent(contentCode, ratingState.value)
            }
            4 -> {
                val holder = receiver as ContentComposeViewHolder
                val model = param as LibraryDownloadContentModel
                val downloadState = extra as State<*>

                // A missing download state gives an empty download id, and a null state value
                // falls back to Idle.
                holder.downloadClickListener.onClickDownload(
                    model.lazyContentDownloadState?.downloadId ?: "",
                    model.titleAndSubtitle,
                    model.contentCode,
                    model.contentType,
                    (downloadState.value as MaltDownloadState?) ?: MaltDownloadState.Idle,
                    model.mappingSource
                )
            }
            else -> {
                val holder = receiver as EpisodeComposeViewHolder
                val model = param as LibraryDownloadEpisodeModel
                val downloadState = extra as State<*>

                // Unlike case 4, this branch reads lazyContentDownloadState without a null check
                // and passes the state value without an Idle fallback.
                holder.downloadClickListener.onClickDownload(
                    model.lazyContentDownloadState.downloadId ?: "",
                    model.titleAndSubtitle,
                    model.contentCode,
                    model.contentType,
                    downloadState.value as MaltDownloadState,
                    model.mappingSource
                )
            }
        }
    }
}
