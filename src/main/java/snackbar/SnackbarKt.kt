/*
 * Shows a Material snackbar on this CoordinatorLayout with its stock content replaced by
 * SnackBarViewCompose, and returns it to the caller.
 */
package snackbar

import android.annotation.SuppressLint
import app.ids.AppResources
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

@SuppressLint("PrivateResource")
fun CoordinatorLayout.showCustomSnackBar(
    text:String,
    actionText:String,
    hugeSnack:Boolean,
    action:() -> Unit
): Snackbar {
    // The empty text is never seen because the stock views are removed below; 3500 is the duration
    // in milliseconds.
    val snackBar = Snackbar.make(this, "", 3500)

    val composeView = ComposeView(context).apply {
        setContent {
            SnackBarViewCompose(
                text = text,
                actionText = actionText,
                hugeSnack = hugeSnack,
                modifier = Modifier,
                action = {
                    action()
                    snackBar.dismiss()
                }
            )
        }
    }
    val snackbarLayout = (snackBar.view as Snackbar.SnackbarLayout).apply {
        // The stock text, button and padding are removed and the background is made transparent,
        // so only the Compose row's shape shows.
        removeAllViews()
        setPadding(0, 0, 0, 0)
        setBackgroundColor(ContextCompat.getColor(this.context, AppResources.ColorRes.transparent))
        addView(composeView, 0)
    }
    snackBar.show()
    return snackBar
}
