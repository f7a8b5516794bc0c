/*
 * Shows one share-app row: a label from a string resource or plain text, an optional description,
 * and an icon that is either loaded from a URL or drawn from a drawable resource with rounded
 * corners. onBind fills the views and wires the row click to hand the bound item to the callback
 * the adapter supplied.
 */
package share.app

import app.share.sheet.ItemShareBottomSheetBinding
import app.passcode.ui.ViewUtil2
import com.lorsatra.wplay.share.data.ShareAppItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ShareAppViewHolder(
    parent: ViewGroup,
    private val binding: ItemShareBottomSheetBinding = ItemShareBottomSheetBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    internal val onItemClick: (ShareAppItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: ShareAppItem) = with(itemView.context) {
        // A labelResId of 0 means there is no resource, so the plain label is shown.
        val labelText = if (item.labelResId != 0) getString(item.labelResId) else item.label
        binding.label.text = labelText
        binding.description.apply {
            // A null or empty description hides the view; a null one also leaves the old text
            // untouched, which stays hidden.
            visibility = if (TextUtils.isEmpty(item.description)) View.GONE else View.VISIBLE
            item.description?.let { text = it }
        }

        // A non-empty icon URL takes precedence over the resource icon; if both are absent the
        // icon view is cleared.
        if (!TextUtils.isEmpty(item.iconUrl)) {
            binding.icon.load(item.iconUrl)
        } else if (item.iconResId != 0) {
            val drawable = ContextCompat.getDrawable(this, item.iconResId)!!

            // Draws the drawable at its intrinsic size into a bitmap so the rounded mask below can
            // work on its pixels.
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawable.setBounds(0, 0, width, height)
                drawable.draw(this)
            }

            val cornerRadius = ViewUtil2.convertDpToPixel(this, 4f)

            // Clip the rendered icon to a rounded rectangle
            val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)

            val paint = Paint().apply {
                val rect = Rect(0, 0, bitmap.width, bitmap.height)
                val rectF = RectF(rect)
                isAntiAlias = true
                // The rounded rectangle is drawn first as a mask; with SRC_IN set afterwards, the
                // bitmap drawn next keeps only pixels inside that shape, whose corner radius is
                // 4dp turned into pixels for the screen density.
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, this)
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            }

            canvas.drawBitmap(bitmap, 0F, 0F, paint)
            // The unmasked copy is no longer needed once drawn into output.
            bitmap.recycle()

            binding.icon.setImageBitmap(output)
        } else {
            binding.icon.setImageDrawable(null)
        }

        itemView.setOnClickListener { onItemClick(item) }
    }
}
