package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.zenvitec.booster.databinding.BstToolbarBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.library.android.shareContent

/**
 * The booster screens' toolbar (bst_toolbar): a title and a back icon whose click the screen sets.
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = BstToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(@StringRes titleRes: Int) {
        binding.toolbarTitleTextView.setText(titleRes)
    }

    fun setTitle(title: CharSequence?) {
        binding.toolbarTitleTextView.text = title
    }

    fun setIconOnClickListener(listener: View.OnClickListener) {
        binding.toolbarBackButton.setOnClickListener(listener)
    }

    /**
     * Shows the campaign's title, and its share button only when the campaign has something to
     * share; a click shares that content through the system share sheet.
     */
    fun setToolbarComponent(toolbarComponent: ToolbarComponent?) {
        binding.toolbarTitleTextView.text = toolbarComponent?.text
        val sharing = toolbarComponent?.sharing
        if (sharing == null) {
            binding.sharingButton.visibility = View.GONE
            binding.sharingButton.setOnClickListener(null)
        } else {
            binding.sharingButton.visibility = View.VISIBLE
            binding.sharingButton.setOnClickListener { shareContent(context, sharing.type, sharing.content) }
        }
    }
}
