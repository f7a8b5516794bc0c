/*
 * Builds the list detail page header from a ListDetailModel. Each bind creates a
 * MaltListPageHeader state from the model: title, badge, a meta line of optional user name plus
 * content count, the images, and the description. It then wires the show-more tap, the play-all
 * and shuffle buttons and the user-name span to the shared PlaylistActionListener. Nothing is kept
 * between binds, so a recycled holder gets listeners that capture only the newly bound model.
 */
package app.list.content

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ViewListPageHeaderBinding
import app.ui.common.onThrottleClick
import com.lorsatra.malt_android.component.header.MaltListPageHeader
import com.lorsatra.malt_android.component.header.modules.MaltContentPageButtons
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse
import com.lorsatra.wplay.ui.list.data.ListDetailModel
import ui.callbacks.PlaylistActionListener

internal class DetailHeaderViewHolder(
    parent: ViewGroup,
    val headerClickListener: PlaylistActionListener,
) : RecyclerView.ViewHolder(
    ViewListPageHeaderBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {
    /**
     * Re-binds to itemView, which is the root inflated in the constructor call, so binding.root is
     * the header view itself.
     */
    private val binding = ViewListPageHeaderBinding.bind(itemView)

    fun bind(detail: ListDetailModel) {
        val pageHeaderView = binding.root
        // Captures this bind's detail, so show-more reports the currently bound title and
        // description.
        val listCallback: (View) -> Unit = {
            headerClickListener.onClickShowMoreDescription(detail.title, detail.description)
        }
        val title = detail.title
        val badge = detail.badge
        with(pageHeaderView) {
            val context = context
            val resources = context.resources
            // Divider text placed between the user part and the count part of the meta line.
            val divider = resources.getString(2132018625)
            val subtitle = SpannableStringBuilder().apply {
                // Without a user, the meta line holds only the count text and no leading divider.
                if (detail.user != null) {
                    // Names longer than 8 characters are cut to their first 7 and use the
                    // shortened format. For example, "abcdefghi" (9 characters) becomes "abcdefg",
                    // while a name of exactly 8 characters passes whole to the other format.
                    val userTitle = if (detail.user.name.length > 8) {
                        val name = detail.user.name.substring(0, 7)
                        resources.getString(2132019457, name)
                    } else {
                        resources.getString(2132019456, detail.user.name)
                    }
                    val userNameTitle = SpannableStringBuilder(userTitle)
                    // The span covers the whole formatted user text, so a tap anywhere on it
                    // reaches onClickUserName. SPAN_EXCLUSIVE_EXCLUSIVE keeps the divider appended
                    // afterwards outside the span.
                    userNameTitle.setSpan(
                        UserNameClickableSpan(context, this@DetailHeaderViewHolder, detail),
                        0,
                        userNameTitle.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(userNameTitle)
                    append(" $divider ")
                }
                // A type-specific count label is used only when there is exactly one content type.
                // Zero or several types fall through to the generic count format.
                if (detail.contentTypeResponses.size == 1) {
                    val contentType = detail.contentTypeResponses.first()
                    // As an expression, this when must cover every ContentTypeResponse value, so
                    // adding a value fails to compile until it has a branch here.
                    val contentCountTitle = when (contentType) {
                        ContentTypeResponse.MOVIES -> {
                            resources.getString(2132018071, detail.contentCount)
                        }

                        ContentTypeResponse.ADULT_MOVIES -> {
                            resources.getString(2132018068, detail.contentCount)
                        }

                        ContentTypeResponse.TV_SERIES,
                        ContentTypeResponse.TV_SEASONS,
                        ContentTypeResponse.SHORT_SEASONS,
                        ContentTypeResponse.SHORT_SERIES -> {
                            resources.getString(2132018073, detail.contentCount)
                        }

                        ContentTypeResponse.TV_EPISODES, ContentTypeResponse.SHORT_EPISODES -> {
                            resources.getString(2132018072, detail.contentCount)
                        }

                        ContentTypeResponse.WEBTOONS, ContentTypeResponse.WEBTOON_SEASONS -> {
                            resources.getString(2132018075, detail.contentCount)
                        }

                        ContentTypeResponse.WEBTOON_EPISODES -> {
                            resources.getString(2132018074, detail.contentCount)
                        }

                        ContentTypeResponse.ADULT_WEBTOONS, ContentTypeResponse.ADULT_WEBTOON_SEASONS -> {
                            resources.getString(2132018070, detail.contentCount)
                        }

                        ContentTypeResponse.ADULT_WEBTOON_EPISODES -> {
                            resources.getString(2132018069, detail.contentCount)
                        }
                    }
                    append(contentCountTitle)
                } else {
                    val count = resources.getString(2132018062, detail.contentCount)
                    append(count)
                }
            }
            val owner = detail.headerImageState.userProfileImage
            val thumbnail = detail.headerImageState.squareImage
            val gridImages = detail.headerImageState.gridImages
            val hidePlayButton = detail.hidePlayButton
            val description = detail.description
            // The meta line keeps its spans inside the state, which carries the clickable user
            // name into the rendered header.
            val headerViewState = MaltListPageHeader.State(
                title = title,
                badge = badge,
                meta = subtitle,
                userProfileImage = owner,
                squareImage = thumbnail,
                gridImages = gridImages,
                hideButton = hidePlayButton,
                description = description
            )
            render(headerViewState)

            // Re-attached on every bind so a recycled header reports the new model instead of the
            // old one.
            showMoreView.onThrottleClick(listCallback)
            // The play button is hidden both through hideButton in the state and here on the
            // buttons view.
            headerButtonsView.visibility = if (detail.hidePlayButton) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Method references are bound to this holder's listener. Play-all uses the primary
            // color scheme and shuffle the secondary.
            val playAllButton = MaltContentPageButtons.ContentPageButton.ContentButton(
                text = pageHeaderView.resources.getString(2132018944),
                onClick = headerClickListener::onClickPlayAllContent,
                colorScheme = MaltContentPageButtons.ColorScheme.PRIMARY
            )
            val shufflePlayButton = MaltContentPageButtons.ContentPageButton.ContentButton(
                text = pageHeaderView.resources.getString(2132018946),
                onClick = headerClickListener::onClickShufflePlay,
                colorScheme = MaltContentPageButtons.ColorScheme.SECONDARY
            )
            // Both buttons are passed as a single row.
            headerButtonsView.setContentHeaderButtons(
                listOf(
                    MaltContentPageButtons.ContentPageButton.ButtonRow(
                        listOf(playAllButton, shufflePlayButton)
                    )
                )
            )
        }
    }
}
