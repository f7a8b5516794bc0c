/*
 * Fills a TV content page's info panel from an EpisodeTitleInfo. initView first binds the text
 * fields and badge icons, then shows the title either as plain text or as a logo image. For an
 * image title, load callbacks are registered on the logo view before the load starts. Whichever
 * callback fires, success or failure, switches between the text title and the logo container and
 * then calls the caller's onSuccessLoadView. For a text title, or a logo whose tag already equals
 * the requested image, onSuccessLoadView is called directly.
 */
package com.lorsatra.tv.ui.content.view.info

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updatePadding
import com.lorsatra.wplay.core.ui.view.image.WImageView
import databinding.TvContentPageInfoBinding
import util.dp
import app.resources7.ViewIds
import app.focus2.makeGone
import app.focus2.makeVisible

class TvContentPageInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout during construction.
     */
    private val binding: TvContentPageInfoBinding =
        TvContentPageInfoBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setTitleLogoCallbacks(
        titleStatus: EpisodeTitleInfo.TitleContent,
        onSuccessLoadView: () -> Unit
    ) {
        // Both lambdas capture this call's titleStatus and onSuccessLoadView, so they report for
        // the title that started the load.
        binding.titleLogo.setLoadSuccessCallback { drawable: Drawable?, wImageView: WImageView? ->
            onTitleLogoLoadSuccess(binding, onSuccessLoadView, drawable, wImageView)
        }
        binding.titleLogo.setLoadFailCallback { drawable: Drawable?, view: WImageView? ->
            onTitleLogoLoadFail(
                this,
                titleStatus,
                onSuccessLoadView,
                drawable,
                view
            )
        }
    }

    private fun onTitleLogoLoadSuccess(
        binding: TvContentPageInfoBinding,
        onSuccessLoadView: () -> Unit,
        drawable: Drawable?,
        view: WImageView?
    ) {
        // The text title is hidden and the logo container revealed only after the image has
        // actually loaded; drawable and view are not used.
        binding.title.makeGone()
        binding.titleLogoContainer.makeVisible()
        onSuccessLoadView()
    }

    // Falls back to the text title when the logo image fails to load.
    private fun onTitleLogoLoadFail(
        infoView: TvContentPageInfoView,
        titleStatus: EpisodeTitleInfo.TitleContent,
        onSuccessLoadView: () -> Unit,
        drawable: Drawable?,
        view: WImageView?
    ) {
        // showTitleText also hides the logo container, so only the text remains; onSuccessLoadView
        // still runs, letting the caller continue either way.
        infoView.showTitleText(titleStatus)
        onSuccessLoadView()
    }


    private fun bindDetails(topSectionStatus: EpisodeTitleInfo) {
        // Each optional field is hidden when blank, meaning empty or whitespace only; for example,
        // a description of "  " gives GONE.
        binding.description.visibility =
            if (topSectionStatus.description.isNotBlank()) VISIBLE else GONE
        binding.description.text = topSectionStatus.description

        binding.hanmadi.visibility = if (topSectionStatus.hanmadi.isNotBlank()) VISIBLE else GONE
        binding.hanmadi.text = topSectionStatus.hanmadi
        // story has no visibility toggle, so its view stays shown even when the string is empty.
        binding.story.text = topSectionStatus.story
        binding.directorPanel.visibility =
            if (topSectionStatus.directors.isNotBlank()) VISIBLE else GONE
        binding.director.text = topSectionStatus.directors
        binding.actorsPanel.visibility = if (topSectionStatus.actors.isNotBlank()) VISIBLE else GONE
        binding.actors.text = topSectionStatus.actors
        binding.summaryPanel.visibility = if (topSectionStatus.summary.isNotBlank()) VISIBLE else GONE
        binding.summary.text = topSectionStatus.summary

        // Cleared first so that repeated initView calls do not pile up badges from earlier
        // content.
        binding.badgeContainer.removeAllViews()
        for (badgeIcon in topSectionStatus.iconBadges) {
            binding.badgeContainer.addView(ImageView(context).apply {
                setImageResource(badgeIcon.resId)
                // The 5dp left padding spaces each badge from the one before it.
                updatePadding(left = 5.dp.toInt())
            })
        }
    }

    private fun loadTitleLogo(titleStatus: EpisodeTitleInfo.TitleContent) {
        // Width wraps the image while height is fixed to titleStatus.imageHeight; the params are
        // replaced on every load.
        binding.titleLogo.layoutParams =
            LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, titleStatus.imageHeight)
        binding.titleLogo.load(titleStatus.image)
    }

    // If the same logo image is already loaded, no load callback will fire, so report success right away.
    private fun updateTitleStatus(
        titleStatus: EpisodeTitleInfo.TitleContent,
        onSuccessLoadView: () -> Unit
    ) {
        // Uses Kotlin ==, so a null tag matches only a null image.
        if (binding.titleLogo.getTag(ViewIds.TAG_ID) == titleStatus.image) {
            // In this branch onSuccessLoadView runs before the title is shown, and IMAGE reloads
            // through showTitleLogo without registering new callbacks.
            onSuccessLoadView()
            when (titleStatus.type) {
                EpisodeTitleInfo.TitleContent.TitleType.TEXT -> showTitleText(titleStatus)
                EpisodeTitleInfo.TitleContent.TitleType.IMAGE -> showTitleLogo(titleStatus)
                else -> Unit
            }
        } else {
            // Any type other than TEXT or IMAGE changes nothing here and, unlike the branch above,
            // never calls onSuccessLoadView.
            when (titleStatus.type) {
                EpisodeTitleInfo.TitleContent.TitleType.TEXT -> {
                    showTitleText(titleStatus)
                    onSuccessLoadView()
                }

                EpisodeTitleInfo.TitleContent.TitleType.IMAGE -> {
                    // Callbacks are set before showTitleLogo starts the load, so they are in place
                    // when the load completes.
                    setTitleLogoCallbacks(titleStatus, onSuccessLoadView)
                    showTitleLogo(titleStatus)
                }

                else -> Unit
            }
        }
    }

    private fun showTitleLogo(titleStatus: EpisodeTitleInfo.TitleContent) {
        loadTitleLogo(titleStatus)
        // The container's visibility is left untouched here; the load callbacks decide whether the
        // logo is shown.
        binding.titleLogoDescription.text = titleStatus.description
    }


    private fun showTitleText(titleStatus: EpisodeTitleInfo.TitleContent) {
        binding.title.makeVisible()
        binding.titleLogoContainer.makeGone()
        binding.title.text = titleStatus.text
    }


    fun initView(
        topSectionStatus: EpisodeTitleInfo,
        onSuccessLoadView: () -> Unit
    ) {
        bindDetails(topSectionStatus)
        // Details are bound first, so they are already filled in whenever onSuccessLoadView runs,
        // even synchronously.
        updateTitleStatus(topSectionStatus.title, onSuccessLoadView)
    }
}
