/*
 * Default placeholder that inflates an image-and-description layout and then sets the image
 * saturation and the description text for each PottoPlaceHolder.State. getView has to run before
 * updateView, because updateView returns early while the stored Context is null and the view
 * references stay null until inflation.
 */
package com.zenvitec.selberen.benefit.pop.potto.customization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.buzzresource.setImageViewSaturation

class DefaultPottoPlaceHolder : PottoPlaceHolder {
    private var imageView: ImageView? = null
    private var descriptionView: TextView? = null
    private var context: Context? = null

    override fun getView(context: Context): View {
        this.context = context
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so it is not attached here; the caller must add the returned
        // view itself.
        inflater.inflate(R.layout.benefit_pop_potto_placeholder_image_description, null).apply {
            imageView = findViewById(R.id.placeholderImage)
            descriptionView = findViewById(R.id.placeholderDescription)
            // This return leaves getView from inside apply, handing back the inflated root after
            // its two child views are stored.
            return this
        }
    }

    override fun updateView(state: PottoPlaceHolder.State) {
        val context = context ?: return
        // DRAWABLE, LAST_DAY and NEVER_PARTICIPATED use saturation 1f, while ALREADY_DRAWN and
        // FAILED use 0f, so the two groups differ in the image as well as in the text.
        when (state) {
            PottoPlaceHolder.State.DRAWABLE -> {
                imageView?.setImageViewSaturation(1f)
                descriptionView?.text = context.getString(R.string.pop_potto_description_drawable)
            }
            PottoPlaceHolder.State.ALREADY_DRAWN -> {
                imageView?.setImageViewSaturation(0f)
                descriptionView?.text = context.getString(R.string.pop_potto_description_already_drew)
            }
            PottoPlaceHolder.State.LAST_DAY -> {
                imageView?.setImageViewSaturation(1f)
                descriptionView?.text = context.getString(R.string.pop_potto_description_succeeded)
            }
            PottoPlaceHolder.State.FAILED -> {
                imageView?.setImageViewSaturation(0f)
                descriptionView?.text = context.getString(R.string.pop_potto_description_failed)
            }
            PottoPlaceHolder.State.NEVER_PARTICIPATED -> {
                imageView?.setImageViewSaturation(1f)
                descriptionView?.text = context.getString(R.string.pop_potto_description_unqualified)
            }
        }
    }
}
