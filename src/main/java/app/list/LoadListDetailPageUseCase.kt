/*
 * Loads a list's detail page and shapes it for the UI. On the IO dispatcher it fetches the list
 * detail plus a paged flow of raw cells from WishListRepository, checks whether the list is
 * wished, and converts both. toDto builds the header model: it picks artwork by artwork type,
 * trims the description, and chooses a linear or grid layout from the cell type.
 * toListContentModel converts cells inside the flow map, so it runs only when pages are collected.
 */
package app.list

import app.cell.CellData as ListItemCellModel
import app.mapper.toDto
import app.mapper2.toEntity
import app.mapper.toMedia
import app.mapper2.toMedia
import app.mapper2.toDto
import app.repository.WishListRepository
import app.mapper.toExternalModel
import app.usecase3.SuspendUseCase
import androidx.paging.PagingData
import androidx.paging.map
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.remote.model.ListArtWorkType
import com.lorsatra.remote.model.ListDetailResult
import com.lorsatra.remote.model.cell.BrowseCellResponse
import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.remote.model.cell.PortraitCellResponse
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.ui.list.data.ListContentInfo
import com.lorsatra.wplay.ui.list.data.ListContentModel
import com.lorsatra.wplay.ui.list.data.ListContentsShape
import com.lorsatra.wplay.ui.list.data.ListDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LoadListDetailPageUseCase(
    internal val listRepository: WishListRepository
) : SuspendUseCase<ListDetailRequestModel, Pair<ListDetailModel, Flow<PagingData<ListContentModel>>>>() {
    override suspend fun execute(
        request: ListDetailRequestModel
    ): Pair<ListDetailModel, Flow<PagingData<ListContentModel>>> {
        // Only the repository calls and the setup of the mapping run on IO here; the returned flow
        // is not collected inside this block.
        return withContext(Dispatchers.IO) {
            // The repository gives the detail and the paged cells of the list in one call.
            val (result, listContents) = listRepository.getListDetail(
                id = request.listId,
                type = request.listType,
                searchId = request.searchId
            )
            // Both maps are lazy, so toListContentModel and any exception it throws run per cell
            // when a page is collected, not during execute.
            val contents = listContents.map { pagingData -> pagingData.map { cell -> toListContentModel(cell) } }
            // The viewer's wish of the list; a failed check counts as not wished.
            val wished = listRepository.checkWishList(request.listId, request.listType).getOrNull()?.wishModel?.wished ?: false
            toDto(result, wished) to contents
        }
    }

    internal fun toDto(result: ListDetailResult, wished: Boolean): ListDetailModel {
        // Thumbnail and square-list artwork use only the first grid media; an empty or null
        // list gives null.
        val squareListMedia = when (result.artwork.type) {
            ListArtWorkType.THUMBNAIL, ListArtWorkType.SQUARE_LIST ->
                result.artwork.gridMedias?.firstOrNull()?.toEntity()?.toMedia()?.squareListMedia
            else -> null
        }
        // Only GRID artwork keeps every grid media, each copied field by field into a
        // Media.MediaModel. A null or empty list gives null, and then gridImages below is null
        // too.
        val gridMedia = if (result.artwork.type == ListArtWorkType.GRID) {
            val entities = result.artwork.gridMedias?.map { it.toEntity() }
            if (!entities.isNullOrEmpty()) {
                Media.of(
                    entities.map { entity ->
                        val image = entity.media
                        Media.MediaModel(
                            Media.Type.stringTo(entity.type),
                            image.small,
                            image.medium,
                            image.large,
                            image.xlarge,
                            image.fullhd,
                            image.original,
                            image.tizenPreview
                        )
                    }
                )
            } else {
                null
            }
        } else {
            null
        }
        // Each image is flagged true only when its type is SQUARE, and a null image becomes an
        // empty string.
        val gridImages = gridMedia?.getSquareListGridMedia()?.map { imageWithType ->
            MaltSquareListCell.Image.of(imageWithType.type == Media.Type.SQUARE, imageWithType.image.orEmpty())
        }
        // A null description becomes empty. The loop then removes every leading "\n", so "\n\nHi"
        // becomes "Hi", while a leading space or "\r" stops it.
        var description = result.description ?: ""
        // Strip leading line breaks
        while (description.startsWith("\n")) {
            description = description.removePrefix("\n")
        }
        // Null when the list has no user or the user has no photo.
        val properLargeImage = result.user?.photo?.toDto()?.properLargeImage
        val state = MaltSquareListCell.State("", null, properLargeImage, squareListMedia, gridImages)
        // Only the exact cellType "list_item_portrait" gives a linear list of LIST_ITEM cells; any
        // other value falls to a grid of PORTRAIT_WITH_TEXT cells.
        val info = if (result.cellType == "list_item_portrait") {
            ListContentInfo(ListContentsShape.LINEAR, CellType.LIST_ITEM)
        } else {
            ListContentInfo(ListContentsShape.GRID, CellType.PORTRAIT_WITH_TEXT)
        }
        // Arguments are positional, so their order must follow ListDetailModel's constructor.
        return ListDetailModel(
            state,
            result.badge?.text,
            result.title,
            result.user?.toExternalModel(),
            result.contentTypeResponses,
            result.contentsCount,
            true,
            description,
            info,
            wished,
            result.shareAsset.ogImage,
            result.editable
        )
    }

    /**
     * Portrait cells become Portrait. Browse cells become ListItem only when their DTO is a
     * CellData. Any other cell or DTO throws IllegalStateException, which surfaces from the paging
     * flow as it is collected.
     */
    internal fun toListContentModel(cell: Cell): ListContentModel {
        return when (cell) {
            is PortraitCellResponse -> ListContentModel.Portrait(cell.toDto())
            is BrowseCellResponse -> {
                val item = cell.toDto()
                if (item !is ListItemCellModel) {
                    throw IllegalStateException("unsupported item $item")
                }
                ListContentModel.ListItem(item)
            }
            else -> throw IllegalStateException("relation content type is illegal state")
        }
    }
}
