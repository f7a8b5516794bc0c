/*
 * Draws a one-time password as a QR code inside an ImageView. The password becomes the otpId query
 * parameter of a fixed bridge URL, ZXing encodes that URL at the view's current width and height,
 * and the resulting bit matrix is copied pixel by pixel into a bitmap that the view then shows.
 */
package app.tv.otp

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.lorsatra.remote.otp.OneTimePassword
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

fun ImageView.createQRCode(
    oneTimePassword: OneTimePassword,
) {
    val contents =
        "https://video-service.example/onetime_passwords/bridge?otpId=${oneTimePassword.oneTimePassword}"
    val writer = QRCodeWriter()
    val bitMatrix = writer.encode(contents, BarcodeFormat.QR_CODE, width, height)!!

    val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.RGB_565)
    // Set bits become black and clear bits white; both colours are opaque, so RGB_565 needs no
    // alpha channel.
    for (x in 0 until bitMatrix.width) {
        for (y in 0 until bitMatrix.height) {
            bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
        }
    }
    setImageBitmap(bitmap)
}
