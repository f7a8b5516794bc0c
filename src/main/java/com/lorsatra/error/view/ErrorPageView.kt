/*
 * Error overlay built as a FrameLayout around a ComposeView that draws an error page with a title,
 * message and retry button. The text sits in Compose state, so show() changes what is displayed by
 * writing that state, then stores the retry callback and makes the view visible; hide() only sets
 * it gone.
 */
package com.lorsatra.error.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.error.ui.ErrorPage
import app.error.ui.ErrorRetryButton
import app.resources2.ResourceStrings

class ErrorPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : FrameLayout(context, attrs, def) {

    /**
     * Read during composition, so a write from show() recomposes the page; holds the
     * connection-unstable title until show() is first called.
     */
    private val titleState =
        mutableStateOf(resources.getString(ResourceStrings.error_server_connection_unstable_title))
    private val contentState =
        mutableStateOf(resources.getString(ResourceStrings.error_server_connection_unstable_message))

    init {
        // Clickable so taps on the overlay are consumed instead of reaching views beneath it.
        isClickable = true
        addView(ComposeView(context).apply {
            setContent {
                // The retry lambda reads retryAction at click time, so a later show() swaps the
                // action without recomposing; while it is null the tap does nothing.
                ErrorPage(
                    title = title,
                    message = content,
                    actionComponent = {
                        Spacer(modifier = Modifier.height(30.dp))
                        ErrorRetryButton(onRetryClick = { retryAction?.invoke() })
                        Spacer(modifier = Modifier.height(21.dp))
                    }
                )
            }
        })
        visibility = View.GONE
    }

    private var title: String
        get() = titleState.value
        set(value) {
            titleState.value = value
        }

    private var content: String
        get() = contentState.value
        set(value) {
            contentState.value = value
        }

    var retryAction: (() -> Unit)? = null

    fun hide() {
        visibility = View.GONE
    }

    fun show(
        title: String,
        content: String,
        onRetry: (() -> Unit)? = null
    ) {
        this.title = title
        this.content = content
        // Passing no onRetry clears the previous action.
        this.retryAction = onRetry
        visibility = View.VISIBLE
    }
}
