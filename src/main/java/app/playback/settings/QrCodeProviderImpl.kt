/*
 * Maps a settings item to a QRCode descriptor holding a URL and size, then renders that descriptor
 * into a bitmap through makeQRCodeBitmap. The URLs come from string resources: some resources hold
 * a complete URL, and others hold a path that is appended to WPlayApplication.WEB_DOMAIN. Every
 * item is drawn at 141 converted through toDp, except the TV instruction item, which uses 80.
 */
package app.playback.settings

import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApplication

import android.content.Context
import android.graphics.Bitmap
import app.settings2.SettingItem
import app.time.toDp
import app.time.makeQRCodeBitmap
import dagger.hilt.android.qualifiers.ApplicationContext
import ui.ImageLoader2

/**
 * Builds QR bitmaps only for the six setting items that have a URL; any other item throws an
 * Error.
 */
internal class QrCodeProviderImpl(
    @ApplicationContext val context: Context,
): ImageLoader2 {
    /**
     * Builds a new descriptor on each call; toInt on the converted size drops any fractional part.
     */
    override fun invoke(subMenuItem: SettingItem): Bitmap {
        val data = when (subMenuItem) {
            // The OPEN_SOURCE and TV_SKY_LIFE_SYNC resources are used as they are, with no domain
            // prefix, unlike the three web items below.
            SettingItem.OPEN_SOURCE -> QRCode(
                url = context.getString(R.string.url_open_source_license),
                width = 141.toDp.toInt(),
                height = 141.toDp.toInt(),
            )
            SettingItem.TV_SKY_LIFE_SYNC -> QRCode(
                url = context.getString(R.string.url_tv_sky_life_sync),
                width = 141.toDp.toInt(),
                height = 141.toDp.toInt(),
            )

            // The web's coupon, notice and help pages, as the phone's screens open them.
            SettingItem.COUPON -> QRCode(
                url = WPlayApplication.WEB_DOMAIN + context.getString(R.string.ADDRESS_COUPON),
                width = 141.toDp.toInt(),
                height = 141.toDp.toInt(),
            )
            SettingItem.NOTICE -> QRCode(
                url = WPlayApplication.WEB_DOMAIN + context.getString(R.string.url_notice),
                width = 141.toDp.toInt(),
                height = 141.toDp.toInt(),
            )
            SettingItem.FAQ -> QRCode(
                url = WPlayApplication.WEB_DOMAIN + context.getString(R.string.url_help),
                width = 141.toDp.toInt(),
                height = 141.toDp.toInt(),
            )

            // Drawn at 80 before conversion rather than 141, so this QR comes out smaller than the
            // other five.
            SettingItem.TV_INSTRUCTION -> QRCode(
                url = context.getString(R.string.url_tv_instruction_qr),
                width = 80.toDp.toInt(),
                height = 80.toDp.toInt(),
            )

            else -> throw Error()
        }
        // Width and height are passed before the URL, which is the argument order makeQRCodeBitmap
        // takes here.
        return makeQRCodeBitmap(data.width, data.height, data.url)
    }
}
