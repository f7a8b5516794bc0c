package com.zenvitec.booster.internal.library.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.zenvitec.booster.databinding.BstToastBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent

/**
 * A short message over the given view, drawn with the booster's toast layout.
 */
class CustomToast(private val view: View) {

    fun show(text: String) = show(text, null)

    fun show(@StringRes messageResId: Int) = show(view.context.getString(messageResId), null)

    fun show(toast: ToastComponent) = show(toast.text, toast.color)

    private fun show(text: String, color: String?) {
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
        val layout = snackbar.view as Snackbar.SnackbarLayout
        layout.setBackgroundColor(Color.TRANSPARENT)
        layout.setPadding(0, 0, 0, 0)
        val binding = BstToastBinding.inflate(LayoutInflater.from(view.context))
        binding.snackBarText.text = text
        color?.let { runCatching { binding.snackBarParent.setCardBackgroundColor(Color.parseColor(it)) } }
        layout.addView(binding.root, 0)
        snackbar.show()
    }
}
