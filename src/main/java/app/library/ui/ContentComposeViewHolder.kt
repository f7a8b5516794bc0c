/*
 * Renders one downloaded title as a Compose cell inside a RecyclerView row. The adapter calls bind
 * for each position, and bind replaces the ComposeView's content using the model and the download
 * state collected from its lazy download state. Movies get a download button whose click sends the
 * title, code, type, mapping source and current state to the download listener; other content
 * types show a fixed icon. A tap on the row itself goes through LambdaInvoker with the model and
 * this holder.
 */
package app.library.ui

import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.callbacks5.LambdaInvoker
import app.comment3.PosterSize
import app.download3.DownloadActionListener
import app.inject.CellClickListener
import app.theme.MaltTheme
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.malt_android.component.button.MaltDownloadButton
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.malt_android.component.cell.CellImage
import com.lorsatra.malt_android.component.cell.MaltListItemCell
import com.lorsatra.wplay.R
import app.content2.LibraryDownloadContentModel

/**
 * The row view is a bare ComposeView created from the parent's context; its content only arrives
 * through bind, so an unbound holder shows nothing.
 */
class ContentComposeViewHolder(
    parent: ViewGroup,
    internal val downloadClickListener: DownloadActionListener,
    internal val contentClickListener: CellClickListener,
) : LibraryViewHolder(ComposeView(parent.context)) {

    fun bind(contentModel: LibraryDownloadContentModel) {
        (itemView as ComposeView).setContent {
            MaltTheme {
                // A model without a lazy download state yields null here, and the button below
                // treats that as Idle.
                val downloadState = contentModel.lazyContentDownloadState?.collectDownloadState()
                // The remembered click handler reads the state through this holder, so a click
                // sends the latest collected state rather than the one present when the handler
                // was first remembered.
                val downloadStateHolder = rememberUpdatedState(downloadState?.value)
                MaltListItemCell(
                    modifier = Modifier.fillMaxWidth(),
                    title = contentModel.titleAndSubtitle.title,
                    subtitle = contentModel.getListCellSubtitle(),
                    size = PosterSize.LARGE,
                    thumbnail = CellImage.Portrait(imageUri = contentModel.thumbnail),
                    extra = {
                        if (contentModel.contentType == ContentType.MOVIES) {
                            val downloadState = downloadStateHolder.value ?: MaltDownloadState.Idle
                            // The handler is keyed on the holder, the model and the state holder,
                            // so it is rebuilt when a different model is bound.
                            MaltDownloadButton(
                                modifier = Modifier.size(24.dp),
                                maltDownloadState = downloadState,
                                onClick = remember(this@ContentComposeViewHolder, contentModel, downloadStateHolder) {
                                    {
                                        // A missing download state gives an empty download id.
                                        downloadClickListener.onClickDownload(
                                            contentModel.lazyContentDownloadState?.downloadId ?: "",
                                            contentModel.titleAndSubtitle,
                                            contentModel.contentCode,
                                            contentModel.contentType,
                                            downloadStateHolder.value ?: MaltDownloadState.Idle,
                                            contentModel.mappingSource,
                                        )
                                    }
                                },
                            )
                        } else {
                            // Non-movie rows show a fixed 24 dp icon; a null content description
                            // keeps accessibility services from announcing it.
                            Image(
                                painterResource(R.drawable.ic_sdi_option_2),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    },
                    onClick = remember(contentModel, this@ContentComposeViewHolder) {
                        // A movie plays; a season's row opens its download page (LambdaInvoker's last case).
                        { LambdaInvoker(29, contentModel, this@ContentComposeViewHolder)(); Unit }
                    },
                )
            }
        }
    }
}
