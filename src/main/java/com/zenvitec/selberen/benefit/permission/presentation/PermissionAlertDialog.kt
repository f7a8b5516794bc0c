/*
 * Shows a themed permission dialog built from three strings and one primary color, and reports
 * what the user does to a DialogEventListener. show inflates the layout, creates a cancelable
 * AlertDialog, fills in the texts, and tints the switch image and both buttons with colorPrimary
 * before showing the dialog. Each button click calls its listener method and then dismisses the
 * dialog.
 */
package com.zenvitec.selberen.benefit.permission.presentation

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import com.zenvitec.selberen.benefit.base.R
import com.zenvitec.selberen.benefit.base.databinding.BuzzBaseViewPermissionDialogBinding

internal data class PermissionAlertDialog(
    @JvmField val textTitle: String,
    @JvmField val textMessage: String,
    @JvmField val textMessageAllowPermission: String,
    @ColorInt @JvmField val colorPrimary: Int,
) {

    interface DialogEventListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
        fun onCancel()
    }

    fun show(context: Context, dialogEventListener: DialogEventListener) {
        val binding = BuzzBaseViewPermissionDialogBinding.inflate(LayoutInflater.from(context))

        // Because the dialog is cancelable, a back press reports onCancel. Dismissing it from a
        // button goes through dismiss(), which does not call the cancel listener, so a button tap
        // never also triggers onCancel.
        val dialog = AlertDialog.Builder(context, R.style.BuzzBase_Theme_Zenvitec_PermissionDialog)
            .setView(binding.root)
            .setCancelable(true)
            .setOnCancelListener {
                dialogEventListener.onCancel()
            }
            .create()

        binding.textTitle.text = textTitle
        binding.textMessage.text = textMessage
        binding.textMessageAllowPermission.text = textMessageAllowPermission

        ImageViewCompat.setImageTintList(
            binding.allowPermissionSwitch,
            ColorStateList.valueOf(colorPrimary)
        )

        binding.positiveButton.let {
            it.setTextColor(colorPrimary)
            // The listener runs before dismiss, so the dialog is still showing while the callback
            // executes.
            it.setOnClickListener {
                dialogEventListener.onPositiveButtonClick()
                dialog.dismiss()
            }
        }
        binding.negativeButton.let {
            it.setTextColor(colorPrimary)
            it.setOnClickListener {
                dialogEventListener.onNegativeButtonClick()
                dialog.dismiss()
            }
        }

        dialog.show()
    }
}
