/*
 * Shows a BottomSheetComponent as a full-width dialog anchored to the bottom of the screen.
 * show(component, theme) first calls the platform show(), which runs onCreate and injects the
 * navigator and image loader. It then resizes the window, inflates the layout and fills it from
 * the component. When there are items, each one becomes a tappable row that navigates and then
 * dismisses the dialog. When there are none, a single confirm button takes their place. Each call
 * records a bottom-sheet-show user event.
 */
package com.zenvitec.booster.internal.feature.component

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstBottomSheetDialogBinding
import com.zenvitec.booster.databinding.BstBottomSheetDialogItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.DividerView
import com.zenvitec.booster.internal.library.ui.UpperCornerRoundDrawable
import com.zenvitec.booster.internal.library.ui.ViewUtil
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

class BottomSheetDialog(private val context: Context) : Dialog(context, R.style.bst_bottom_sheet_dialog_style) {

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before any read of activityNavigator or imageLoader. These are lateinit,
        // so reading them uninjected would throw.
        BuzzBooster.buzzBoosterComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Tapping the dimmed area or pressing back dismisses the dialog.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        window?.setBackgroundDrawableResource(R.color.bst_dimmer_base)
        window?.setWindowAnimations(R.style.bst_bottom_sheet_dialog_animation)
    }

    fun show(bottomSheetComponent: BottomSheetComponent, brandColorTheme: BrandColorTheme) {
        // This call must come first: it creates the window and triggers onCreate, which injects
        // imageLoader for use below.
        show()

        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // Starting from the current window attributes means only width and gravity change, so the
        // sheet spans the screen and sits at the bottom.
        params.copyFrom(window?.attributes)
        params.width = LinearLayout.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        window?.attributes = params

        // A fresh layout is inflated and set on each call, so a repeated call replaces the earlier
        // content rather than appending rows to it.
        val binding = BstBottomSheetDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            label.text = bottomSheetComponent.label
            title.text = bottomSheetComponent.title
            confirmButton.text = bottomSheetComponent.buttonText
            confirmButton.background = GradientDrawable().apply {
                cornerRadius = 8.toPxFloat(context = context)
                setColor(brandColorTheme.getPrimaryColor(context = context))
            }
            bottomSheetLayout.background = UpperCornerRoundDrawable(
                color = ContextCompat.getColor(context, R.color.bst_background_default_container),
                cornerRadius = 8.toPxFloat(context = context),
            )

            // The image resource is loaded as an animated GIF with a loop count of 1.
            imageLoader.loadAnimatedGifWithLoopCount(binding.imageView, bottomSheetComponent.imageResourceId, 1)

            // With items, the close button is how the user dismisses. With no items, the confirm
            // button takes its place and the empty container is hidden.
            if (bottomSheetComponent.items.isNotEmpty()) {
                closeButton.visibility = View.VISIBLE
                confirmButton.visibility = View.GONE
            } else {
                closeButton.visibility = View.GONE
                confirmButton.visibility = View.VISIBLE
                itemContainer.visibility = View.GONE
            }

            bottomSheetComponent.items.forEach { item ->
                if (binding.itemContainer.childCount != 0) {
                    binding.itemContainer.addView(DividerView(context = this@BottomSheetDialog.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1.toPxInt(context = context),
                        ).apply {
                            leftMargin = 20.toPxInt(context = context)
                            rightMargin = 20.toPxInt(context = context)
                            topMargin = 4.toPxInt(context = context)
                            bottomMargin = 4.toPxInt(context = context)
                        }
                    })
                }
                binding.itemContainer.addView(
                    BstBottomSheetDialogItemBinding.inflate(layoutInflater).apply {
                        label.text = item.label
                        title.text = item.title
                        button.text = item.buttonText
                        ViewUtil.changeBackgroundTint(button, brandColorTheme.getPrimaryColor(context = context))
                        imageLoader.loadImage(icon, item.iconUrl)
                        (icon.background as LayerDrawable).findDrawableByLayerId(R.id.shape_circle)
                            .let { it as GradientDrawable }
                            .apply {
                                // The icon background must be a LayerDrawable holding a
                                // GradientDrawable layer with id shape_circle, or the casts above
                                // throw. That circle is filled with the subtle background colour.
                                setColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.bst_background_subtle,
                                    ),
                                )
                            }
                        // Tapping anywhere on the row navigates with the item's destination map
                        // and then closes the dialog.
                        root.setOnClickListener {
                            activityNavigator.navigate(context, item.destinationMap)
                            dismiss()
                        }
                    }.root,
                )
            }

            // An empty label hides its view so it takes no space. Empty title and button texts
            // keep their views.
            if (bottomSheetComponent.label.isEmpty()) {
                label.visibility = View.GONE
            }

            confirmButton.setOnClickListener {
                dismiss()
            }

            closeButton.setOnClickListener {
                dismiss()
            }

            // Tracked after the content is built, once per call of this method.
            UserEventTracker.track(UserEventType.BOTTOM_SHEET_SHOW)
        }
    }

    companion object
}
