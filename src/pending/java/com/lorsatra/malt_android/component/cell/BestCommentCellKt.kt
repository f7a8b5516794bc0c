package com.lorsatra.malt_android.component.cell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Bridges the view-based cell into Compose; onProfileClick receives two strings from the cell and
 * defaults to doing nothing.
 */
@Composable
fun MaltBestCommentCell(
        modifier: Modifier = Modifier,
        userCode: String,
        name: String,
        thumbnailUri: String,
        score: Float,
        content: String,
        badges: List<MaltBestCommentCell.BadgeType>,
        showMore: Boolean,
        onProfileClick: (String, String) -> Unit = { _, _ -> },
        onClick: () -> Unit = {},
) {
    // The factory runs once per view, so update re-applies every value and listener; without it,
    // later changes to any parameter would never reach the view.
    AndroidView(
            factory = {
                MaltBestCommentCell(it).apply {
                    setMypageCode(userCode)
                    setThumbnailUrl(thumbnailUri)
                    setUsername(name)
                    setScore(score)
                    setContent(content)
                    setBadgeTypes(badges)
                    setShowAllButton(showMore)
                    setOnProfileClickListener(onProfileClick)
                    // The lambda wraps onClick so the view receives an ordinary click listener
                    // rather than the Compose function type.
                    setOnClickListener { onClick() }
                }
            },
            modifier = modifier,
            update = { cell ->
                cell.setMypageCode(userCode)
                cell.setThumbnailUrl(thumbnailUri)
                cell.setUsername(name)
                cell.setScore(score)
                cell.setContent(content)
                cell.setBadgeTypes(badges)
                cell.setShowAllButton(showMore)
                cell.setOnProfileClickListener(onProfileClick)
                cell.setOnClickListener { onClick() }
            },
    )
}
