/*
 * Converts a Drawable to a Bitmap, returning a BitmapDrawable's own bitmap as is.
 */
package com.zenvitec.buzzresource

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.toBitmap(): Bitmap {
    if(this is BitmapDrawable) {
        return this.bitmap
    }
    // An intrinsic size of -1 becomes 1, so such drawables produce a 1x1 bitmap.
    val bitmap = Bitmap.createBitmap(intrinsicWidth.coerceAtLeast(1), intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0,0,canvas.getWidth(), canvas.getHeight())
    draw(canvas)
    return bitmap
}
