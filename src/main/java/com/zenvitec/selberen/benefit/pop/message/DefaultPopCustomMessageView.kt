/*
 * Shows a custom pop message as a title, a countdown description and a logo, all taken from one
 * inflated layout. Callers supply the text and the remaining seconds through updateView, and the
 * logo URL through updateIcon. getMessage reads back whatever the title currently holds.
 */
package com.zenvitec.selberen.benefit.pop.message

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.selberen.benefit.pop.R
import com.zenvitec.selberen.benefit.presentation.BuzzImageLoader
import com.zenvitec.imageloader.Options
import com.zenvitec.imageloader.imageLoaderOptions

class DefaultPopCustomMessageView(context: Context) : PopCustomMessageView(context) {
    override fun getDurationInSeconds() = 5

    /**
     * Inflation attaches the layout to this view, which lets the later findViewById calls find the
     * description, button and logo children. Those fields must stay declared after this one.
     */
    private val titleView: TextView =
        LayoutInflater.from(context).inflate(R.layout.bz_view_custom_preview_message, this)
            .findViewById(R.id.textTitle)!!
    private val descriptionView: TextView = findViewById(R.id.textDescription)!!
    private val buttonLayout: ViewGroup = findViewById(R.id.layoutButton)!!
    private val logoView: ImageView = findViewById(R.id.logoImage)!!

    override fun getMessage() = titleView.text.toString()

    override fun updateView(message: String?, remainSeconds: Int) {
        titleView.text = message
        descriptionView.text = context.getString(R.string.bz_pop_message_view_description, remainSeconds)
    }

    override fun updateIcon(iconUrl: String?) {
        val options = imageLoaderOptions {
            // The button area is hidden while the logo loads and when loading fails. It appears
            // only after the logo loads successfully.
            imageLoaderListener = object : Options.ImageLoaderListener {
                override fun onStart() {
                    buttonLayout.visibility = GONE
                }

                override fun onError(e: Exception) {
                    buttonLayout.visibility = GONE
                }

                override fun onSuccess() {
                    buttonLayout.visibility = VISIBLE
                }
            }
        }

        BuzzImageLoader(context).displayImage(iconUrl, logoView, options)
    }
}
