/*
 * A shapeable image view that loads a profile picture from a URL with Glide and crops it to a
 * circle. It shows a light background colour while loading and stays transparent if loading fails.
 */
package com.lorsatra.malt_android.component.badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import app.ids.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class MaltProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShapeableImageView(context, attrs, defStyleAttr) {

    fun setProfileImage(url: String) {
        // The request is sized to the view's current width and height. This means the value
        // depends on when it is called compared with layout.
        Glide.with(context).load(url).placeholder(
            ColorDrawable(
                ContextCompat.getColor(context, ColorRes.malt_background50)
            )
        ).error(
            ColorDrawable(
                Color.TRANSPARENT
            )
        ).override(width, height).circleCrop().into(this)
    }
}
