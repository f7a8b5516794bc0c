package com.zenvitec.buzzresource

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Gives the snackbar the resource module's rounded background and lets it float 8 dp inside the
 * edges of its parent instead of spanning the bottom edge.
 */
fun Snackbar.materialStyle(context: Context): Snackbar {
    view.background = ContextCompat.getDrawable(context, R.drawable.zenvitec_bg_snackbar)
    val margin = (8 * context.resources.displayMetrics.density).toInt()
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.setMargins(margin, margin, margin, margin)
        view.layoutParams = params
    }
    return this
}
