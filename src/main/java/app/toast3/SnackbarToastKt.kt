/*
 * Shows a Compose-drawn toast inside a Snackbar attached to this CoordinatorLayout, replacing the
 * Snackbar's own content and styling.
 */
package app.toast3

import androidx.core.content.ContextCompat
import app.ids.AppResources
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

fun CoordinatorLayout.showCustomToast(
        wideLayout: Boolean,
        text: String,
) {
    val composeView = ComposeView(context)

    composeView.setContent {
        ToastViewCompose(text, wideLayout)
    }

    // The duration is 2000 milliseconds; a tap anywhere on the toast dismisses it early.
    Snackbar.make(this, "", 2000).also { snackbar ->
        (snackbar.view as Snackbar.SnackbarLayout).apply {
            // Removing the default children, padding and background leaves only the ComposeView's
            // own rounded card visible.
            this.removeAllViews()
            setPadding(0, 0, 0, 0)
            setBackgroundColor(ContextCompat.getColor(context, AppResources.transparent))
            addView(composeView, 0)
        }
        snackbar.view.setOnClickListener {
            snackbar.dismiss()
        }
    }.show()

}
