/*
 * Applies in-place effects to a Bitmap: a RenderScript intrinsic blur, and a multiply/add lighting
 * filter drawn over the bitmap through its own Canvas. Both methods change the bitmap they are
 * given and return nothing.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object ImageEffects {
  fun blurBitmap(context: Context, bitmapOriginal: Bitmap, radius: Float) {
    val rs: RenderScript = RenderScript.create(context)
    val allocationIn: Allocation = Allocation.createFromBitmap(rs, bitmapOriginal)
    // The output takes the input's type, so copyTo later matches the source bitmap's size and
    // format.
    val allocationOut: Allocation = Allocation.createTyped(rs, allocationIn.type)
    // U8_4 means four 8-bit channels per pixel.
    val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs)).apply {
      setRadius(radius)
      setInput(allocationIn)
      forEach(allocationOut)
    }

    // Write the blurred pixels back into the source bitmap
    allocationOut.copyTo(bitmapOriginal)
    // Each call creates its own RenderScript context and allocations and destroys them here.
    script.destroy()
    allocationIn.destroy()
    allocationOut.destroy()
    rs.destroy()
  }

  fun lightingColorFilterBitmap(bitmap: Bitmap, mul: Int, add: Int) {
    val mutableBitmap: Bitmap = bitmap
    // A Canvas can only wrap a mutable bitmap.
    val canvas = Canvas(mutableBitmap)
    val paint = Paint().apply {
      colorFilter = LightingColorFilter(mul, add)
    }
    // Each RGB channel becomes channel*mul/255+add, so mul 0x808080 with add 0 turns 200 into
    // about 100.
    canvas.drawBitmap(mutableBitmap, 0f, 0f, paint)
  }
}
