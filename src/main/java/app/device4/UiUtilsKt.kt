/*
 * View and layout helpers: Compose preview device specs, dp and pixel conversion, screen-size
 * checks, a selectable foreground toggle, and Glide image loaders for ImageView. Each loader
 * builds one Glide request. It can add a placeholder in the malt_background50 color, and its error
 * drawable falls back to transparent. It then delivers the image into the view, either directly or
 * through a CustomTarget that sets the drawable itself. Exceptions thrown while a request is being
 * built are printed and swallowed rather than passed to the caller.
 */
package app.device4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.Dimension
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.geometry.Size
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.lorsatra.wplay.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import selectable.SelectableHelper
import app.device4.BuildVersionChecker

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Device spec strings in the Compose preview format. The two tablet specs both use 1024 by 768 dp;
 * the portrait one only adds the orientation.
 */
const val PHONE = "spec:width=375dp,height=812dp"
const val FOLDABLE = "spec:width=673dp,height=841dp"
const val TABLET_LANDSCAPE = "spec:width=1024dp,height=768dp"
const val TABLET_PORTRAIT = "spec:width=1024dp,height=768dp,orientation=portrait"
/**
 * True when the banner_cell_poster_width dimension resolves to 0 pixels for the current
 * configuration, so resource qualifiers decide the result.
 */
fun Context.shouldSnapBanner(): Boolean =
	resources.getDimensionPixelSize(R.dimen.banner_cell_poster_width) == 0
/**
 * Scales by densityDpi / 160 and truncates toward zero. For example, 8 dp at 480 dpi gives 8 × 3 =
 * 24 px, and 3 dp at 420 dpi gives 7.875, returned as 7.
 */
fun dpToPixel(dp: Int,context: Context): Int {
	val dm = context.resources.displayMetrics
	val px = dp * (dm.densityDpi / 160f)
	return px.toInt()
}
/** The same, called on the dp value: `8.dpToPixel(context)`. */
@JvmName("intDpToPixel")
fun Int.dpToPixel(context: Context): Int = dpToPixel(this, context)
/**
 * Divides by density and truncates. For example, 25 px at density 3.0 gives 8.33, returned as 8,
 * so a round trip through dpToPixel can lose up to one unit.
 */
fun pixelToDp(pixels: Int,context: Context): Int {
	val dm = context.resources.displayMetrics
	val dp = pixels / dm.density
	return dp.toInt()
}
// Convert DP to Pixels (Float)
fun dpToPixel(dp: Float, context: Context): Float =
	dp * (context.resources.displayMetrics.densityDpi / 160f)

// Convert Pixels to DP (Float)
fun pixelToDp(pixels: Float, context: Context): Float =
	pixels / context.resources.displayMetrics.density

/**
 * Delegates to SelectableHelper.remove, under the same version check as setSelectable.
 */
fun View.removeSelectable(){
	if(BuildVersionChecker.isOverApi23()) {
		SelectableHelper.remove(this)
	}
}
/**
 * View.foreground can only be set from API 23 onward, so it is set only when
 * BuildVersionChecker.isOverApi23() returns true; otherwise the view is left unchanged.
 */
fun View.setSelectable(){
	if(BuildVersionChecker.isOverApi23()) {
		foreground = AppCompatResources.getDrawable(context, R.drawable.bg_selectable_item)
	}
}
/**
 * A smallest width of 411 dp returns true; 600 dp or more returns false.
 */
fun isMobile(context: Context): Boolean {
	// Uses the smallest screen width, which does not change with rotation.
	return getSmallestScreenWidthDp(context) < 600
}
fun getSmallestScreenWidthDp(context: Context): Int {
	return context.resources.configuration.smallestScreenWidthDp
}

/**
 * Loads a drawable resource into the view through Glide; if the request cannot be started, the
 * exception is only printed.
 */
fun ImageView.loadResourceImage(resId: Int) {
	try{
		Glide.with(context).load(resId).into(this)
	}catch (e: Exception){
		e.printStackTrace()
	}
}

/**
 * Decodes the url as a Bitmap into a CustomTarget that writes to this view. Because the target is
 * made without a size, the image loads at its original dimensions rather than the view's.
 */
fun ImageView.loadSquareListCell(url: String,errorImage: Drawable? = null) {
	try {
		Glide.with(context).asBitmap()
			.load(url)
			.placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.malt_background50)))
			.error(errorImage ?: ColorDrawable(Color.TRANSPARENT))
			.into(object : CustomTarget<Bitmap>() {
				// The bitmap is set directly; the placeholder replaces it when the request is
				// cleared.
				override fun onResourceReady(resource : Bitmap, transition : Transition<in Bitmap>?) {
					this@loadSquareListCell.setImageBitmap(resource)
				}
				override fun onLoadStarted(placeholder : Drawable?) {
					this@loadSquareListCell.setImageDrawable(placeholder)
				}
				override fun onLoadFailed(errorDrawable : Drawable?) {
					this@loadSquareListCell.setImageDrawable(errorDrawable)
				}
				override fun onLoadCleared(placeholder : Drawable?) {
					this@loadSquareListCell.setImageDrawable(placeholder)
				}
			})
	}catch (e: Exception){
		e.printStackTrace()
	}
}

/**
 * onFailure defaults to onSuccess, so a caller who passes only onSuccess gets that callback for
 * both outcomes. radius is in pixels and applies only when above zero. size overrides the decode
 * size only when it is specified, with each dimension truncated to Int.
 */
fun ImageView.loadUrlImage(
	url: String,
	errorImage: Drawable? = null,
	onSuccess: (() -> Unit)? = null,
	onFailure: (() -> Unit)? = onSuccess,
	usePlaceholder: Boolean = true,
	@Dimension(unit = Dimension.PX)
	radius: Int = -1,
	size: Size = Size.Unspecified,
){
	try {
		// DiskCacheStrategy.DATA stores only the fetched source data on disk, not the transformed
		// result, so requests with different radius or size reuse one download.
		val base = Glide.with(context)
			.load(url)
			.diskCacheStrategy(DiskCacheStrategy.DATA)
			.listener(object : RequestListener<Drawable> {
				override fun onLoadFailed(
					e : GlideException?,
					model : Any?,
					target : Target<Drawable>,
					isFirstResource : Boolean,
				): Boolean {
					onFailure?.invoke()
					// Returning false lets Glide go on to put the error drawable into the view
					// after the callback runs.
					return false
				}

				override fun onResourceReady(
					resource : Drawable,
					model : Any,
					target : Target<Drawable>?,
					dataSource : DataSource,
					isFirstResource : Boolean,
				): Boolean {
					onSuccess?.invoke()
					// Returning false lets Glide set the loaded drawable into the view as usual
					// after the callback runs.
					return false
				}

			})
		val bt = if (usePlaceholder) {
			base.placeholder(
				ColorDrawable(ContextCompat.getColor(context, R.color.malt_background50))
			)
		} else {
			base
		}
		bt.error(errorImage ?: ColorDrawable(Color.TRANSPARENT))
			.run {
				if (radius > 0) {
					// CenterCrop runs first, so the corners are rounded on the already cropped
					// image.
					transform(CenterCrop(), RoundedCorners(radius))
				} else {
					this
				}
			}
			.run {
				if (size != Size.Unspecified) {
					override(size.width.toInt(), size.height.toInt())
				} else {
					this
				}
			}
			.into(this)
	}catch (e: Exception){
		e.printStackTrace()
	}
}

fun ImageView.loadUrlImageWithTintColor(
	url: String,
	tintColorInt:Int,
	errorImage: Drawable? = null,
	onSuccess: (() -> Unit)? = null,
){
	try {
		Glide.with(context)
			.load(url)
			.placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.malt_background50)))
			.error(errorImage ?: ColorDrawable(Color.TRANSPARENT))
			.into(object : CustomTarget<Drawable>() {
				override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
					// mutate() gives this drawable its own state, so the tint does not spread to
					// other drawables that share the same cached state. onSuccess runs after the
					// tinted drawable is set; this loader has no failure callback.
					DrawableCompat.setTint(resource.mutate(), tintColorInt)
					this@loadUrlImageWithTintColor.setImageDrawable(resource)
					onSuccess?.invoke()
				}
				override fun onLoadStarted(placeholder: Drawable?) {
					this@loadUrlImageWithTintColor.setImageDrawable(placeholder)
				}
				override fun onLoadFailed(errorDrawable: Drawable?) {
					this@loadUrlImageWithTintColor.setImageDrawable(errorDrawable)
				}
				override fun onLoadCleared(placeholder: Drawable?) {
					this@loadUrlImageWithTintColor.setImageDrawable(placeholder)
				}
			})
	}catch (e: Exception){
		e.printStackTrace()
	}
}
