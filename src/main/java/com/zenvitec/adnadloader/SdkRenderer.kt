/*
 * Base for SDK-specific renderers that fill an AdnViewBinder's views with help from an ImageLoader
 * and release resources in destroy. The shared helper builds a wrap-content sponsored label with
 * the h8 text style and the description color.
 */
package com.zenvitec.adnadloader

import androidx.core.content.ContextCompat
import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.widget.TextView
import com.zenvitec.imageloader.ImageLoader
import com.zenvitec.adnadloader.R

abstract class SdkRenderer {
    abstract fun render(adnViewBinder: AdnViewBinder, imageLoader: ImageLoader)

    abstract fun destroy()

    fun createSponsoredTextView(context: Context): TextView {
        val textView = TextView(context)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The single-argument setTextAppearance exists only from API 23; older versions need the
        // overload that takes a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(com.zenvitec.buzzresource.R.style.zenvitec_phantombox_h8)
        } else {
            textView.setTextAppearance(context, com.zenvitec.buzzresource.R.style.zenvitec_phantombox_h8)
        }

        // Set after the text appearance so that this color overrides any color the style defines.
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                com.zenvitec.buzzresource.R.color.zenvitec_phantombox_text_description
            )
        )
        textView.includeFontPadding = false
        textView.setText(R.string.buzz_adn_ad_loader_default_sponsored_text)
        return textView
    }
}
