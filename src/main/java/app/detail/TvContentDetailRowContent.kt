/*
 * Adds the detail action buttons to a TvLazyList as a builder function run against its scope. The
 * wish item depends only on login. Rating needs both login and visible actions. Comment depends
 * only on actions being visible. For example, a logged-out user with actions shown gets only the
 * comment item, and a logged-in user with actions hidden gets only the wish item.
 */
package app.detail

import androidx.compose.ui.Modifier
import androidx.tv.foundation.lazy.list.TvLazyListScope

private class TvContentDetailRowContent(
    private val isLoggedIn: () -> Boolean,
    private val hideActions: Boolean,
    private val showWish: Boolean,
    private val onClickWish: () -> Unit,
    private val firstItemModifier: Modifier,
    private val showRating: () -> Unit,
    private val userRating: Float,
    private val showComment: () -> Unit,
): Function1<TvLazyListScope, Unit> {
    override fun invoke(scope: TvLazyListScope) {
        // isLoggedIn is a function and is called again at each check, so the two checks read the
        // current value each time.
        if (isLoggedIn()) {
            scope.item {
                WishButtonItem(
                    modifier = firstItemModifier,
                    onClickWish = onClickWish,
                    showWish = showWish,
                )
            }
        }

        if(!hideActions) {
            if (isLoggedIn()) {
                scope.item {
                    RatingItem(
                        userRating = userRating,
                        showRating = showRating,
                    )
                }
            }

            // The comment item is added regardless of login and receives isLoggedIn itself.
            scope.item {
                CommentItem(
                    isLoggedIn = isLoggedIn,
                    firstItemModifier = firstItemModifier,
                    showComment = showComment,
                )
            }
        }
    }
}
