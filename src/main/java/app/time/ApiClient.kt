package app.time

import android.content.res.Resources
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * This uses the system display density: at 320 dpi the ratio is 2, so 8 dp becomes 16 px.
 */
fun getToDp(dp: Int): Float {
    val density: Int = Resources.getSystem().displayMetrics.densityDpi
    val ratio = density / 160f
    return ratio * dp
}

/**
 * Property form of getToDp, as in 88.toDp; its own JVM name keeps it apart from getToDp(Int).
 */
val Int.toDp: Float
    @JvmName("toDpProperty") get() = getToDp(this)

fun makeQRCodeBitmap(width: Int, height: Int, url: String): Bitmap {
    // The width and height set the bitmap size in pixels. Encoding can throw on invalid input.
    val bitMatrix = MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, width, height)

    return BarcodeEncoder().createBitmap(bitMatrix)
}
