/*
 * Builds the stamp campaign detail screen as a sequence of child views added to
 * campaignDetailLayout, one section per entry of the component's components list, in list order.
 * renderView clears that layout and rebuilds it on every call. Images go through the injected
 * ImageLoader. The stamp grid is a RecyclerView backed by one StampGridListAdapter kept for the
 * view's lifetime, with its cell size derived from the device screen width. When participated is
 * false, a dimmer and a brand-colored button are laid over the grid.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstStampCampaignViewBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.toPxFloat
import com.zenvitec.booster.internal.library.ui.toPxInt

import androidx.core.content.ContextCompat
import app.campaign.ui.ClickHandler
import javax.inject.Inject

internal class StampCampaignView
  @JvmOverloads
  constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    // Inflated with attachToParent set to true, so the layout's root is added to this
    // ConstraintLayout while the property initializes, before the init block runs.
    private val binding: BstStampCampaignViewBinding =
      BstStampCampaignViewBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true,
      )
    // Filled by the injection call in init, and must be set before stampAdapter is built, because
    // the adapter keeps the instance it is given.
    @Inject
    internal lateinit var imageLoader: ImageLoader
    private val stampAdapter: StampGridListAdapter

    init {
      // Must come before the adapter is constructed: reading the lateinit imageLoader before
      // injection throws UninitializedPropertyAccessException.
      BuzzBooster.buzzBoosterComponent.inject(this)
      stampAdapter = StampGridListAdapter(imageLoader)
    }

    // Can be called again with new data, because the layout is cleared first, so each call
    // replaces the previous content instead of appending to it. A component whose data is null,
    // such as a missing campaignInfo, image URL or notice, adds nothing.
    fun renderView(
      stampCampaignComponent: StampCampaignComponent,
      actionListener: ComponentView.ActionListener,
      brandColorTheme: BrandColorTheme,
    ) {
      binding.campaignDetailLayout.removeAllViews()

      // Sections are added in the order of the components list, so that list alone decides their
      // order on screen.
      stampCampaignComponent.components.forEach { component ->
        when (component) {
          Component.INFORMATION -> {
            stampCampaignComponent.campaignInfo?.let { campaignInfo ->
              CampaignInfoView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(
                  20.toPxInt(this.context),
                  40.toPxInt(this.context),
                  20.toPxInt(this.context),
                  40.toPxInt(this.context),
                )
                renderView(campaignInfo, false)
                this@StampCampaignView.binding.campaignDetailLayout.addView(this)
              }
            }
          }
          Component.MAIN_IMAGE -> {
            stampCampaignComponent.mainImageUrl?.let { mainImageUrl ->
              addImage(mainImageUrl)
            }
          }
          Component.SUB_IMAGE -> {
            stampCampaignComponent.subImageUrl?.let { subImageUrl ->
              addImage(subImageUrl)
            }
          }
          Component.STAMP -> {
            val missions = stampCampaignComponent.missions
            val columnCount = stampCampaignComponent.columnCount
            val participated = stampCampaignComponent.participated
            val participateUrl = stampCampaignComponent.participateUrl
            val participateButtonText = stampCampaignComponent.participateButtonText

            // A zero or negative column count would divide by zero in the size calculation below,
            // and GridLayoutManager rejects a span count under 1. The stamp section is therefore
            // skipped with a warning, and return@forEach moves on to the next component rather
            // than leaving renderView.
            if (columnCount <= 0) {
              BuzzLog.w(TAG, "StampCampaign: columnCount must be greater than 0. (columnCount: $columnCount)")
              return@forEach
            }

            // Stamp size: screen width minus outer and grid paddings and the gaps between columns
            val totalWidth = Resources.getSystem().displayMetrics.widthPixels.toFloat()
            // Uses the full display width from the system resources, not this view's measured
            // width, so the size is fixed before layout and does not follow a narrower parent.
            val paddingHorizontal = 24.toPxFloat(context) * 2
            val itemMarginHorizontal = 20.toPxFloat(context) * 2
            val columnMargin = 8.toPxFloat(context) * (columnCount - 1)
            val availableWidth = totalWidth - paddingHorizontal - itemMarginHorizontal - columnMargin
            // Example: with widthPixels 1080, and the px helpers returning 72 for 24, 60 for 20
            // and 24 for 8, four columns give 1080 - 144 - 120 - 72 = 744, so itemSize = 744 / 4 =
            // 186. toInt drops any fraction.
            val itemSize = (availableWidth / columnCount).toInt()

            // The size has to travel with the list because the adapter applies it only when it
            // creates view holders. Holders created by an earlier render keep their old size.
            stampAdapter.submitList(missions, itemSize)

            // Holds the grid and, when shown, the overlay. A height of 0 with weight 1 lets a
            // LinearLayout parent give this frame the remaining height; weight has no effect under
            // any other parent type.
            FrameLayout(context).apply {
              layoutParams =
                LinearLayout.LayoutParams(
                  LinearLayout.LayoutParams.MATCH_PARENT,
                  0,
                ).apply {
                  weight = 1F
                }
              setPadding(
                24.toPxInt(this.context),
                24.toPxInt(this.context),
                24.toPxInt(this.context),
                24.toPxInt(this.context),
              )
              setBackgroundColor(ContextCompat.getColor(this.context, R.color.bst_background_subtle))

              val stampContainerView =
                RecyclerView(this.context).apply {
                  adapter = stampAdapter
                  // The span count equals columnCount, the same divisor used for itemSize, so one
                  // row of cells fills the computed width.
                  layoutManager = GridLayoutManager(this.context, columnCount)
                  FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                  ).apply {
                    gravity = Gravity.CENTER
                  }
                  // The 24 padding on the frame and this 20 padding are the per-side amounts
                  // subtracted from the width when itemSize is computed.
                  setPadding(
                    20.toPxInt(this.context),
                    20.toPxInt(this.context),
                    20.toPxInt(this.context),
                    20.toPxInt(this.context),
                  )
                  background =
                    ContextCompat.getDrawable(this.context, R.drawable.bst_shape_rounded_rectangle_12dp_light)
                }
              // The grid is added before any overlay child, so the dimmer and button added later
              // draw above it.
              this.addView(stampContainerView)
              binding.campaignDetailLayout.addView(this)

              // Not participated yet
              if (participated == false) {
                // Only an explicit false shows the overlay. A null participated leaves the grid
                // uncovered.
                val itemView =
                  View(context).apply {
                    // Matches the frame on both axes so the whole grid area is dimmed, with
                    // rounded corners.
                    layoutParams =
                      FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                      )

                    val shape =
                      GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        cornerRadius = 12.toPxFloat(context)
                        setColor(ContextCompat.getColor(context, R.color.bst_dimmer_base))
                      }

                    background = shape
                  }

                this.addView(itemView)

                // Added last, so it sits above the dimmer. It is centered in the frame with 48
                // side margins and filled with the brand primary color.
                val textView =
                  TextView(context).apply {
                    val params =
                      FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                      )
                    params.apply {
                      gravity = Gravity.CENTER
                      leftMargin = 48.toPxInt(context)
                      rightMargin = 48.toPxInt(context)
                    }
                    this.layoutParams = params
                    setPadding(0, 16.toPxInt(this.context), 0, 16.toPxInt(this.context))
                    text = participateButtonText
                    gravity = android.view.Gravity.CENTER
                    setTextColor(ContextCompat.getColor(this.context, R.color.bst_text_overlay))
                    textSize = 16F
                    typeface = Typeface.DEFAULT_BOLD
                    val shape =
                      GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        cornerRadius = 8.toPxFloat(context)
                        setColor(brandColorTheme.getPrimaryColor(context))
                      }
                    background = shape
                    // Clicking passes participateUrl and actionListener to ClickHandler.
                    setOnClickListener(ClickHandler(0, actionListener, participateUrl))
                  }
                this.addView(textView)
              }
            }
          }
          // Added without explicit layout params, so the parent's default params for addView
          // apply.
          Component.NOTICE -> {
            stampCampaignComponent.notice?.let { notice ->
              CampaignNoticeView(context).apply {
                renderView(notice)
                binding.campaignDetailLayout.addView(this)
              }
            }
          }
        }
      }
    }

    // Full-width image whose height follows the picture, because adjustViewBounds keeps the
    // drawable's aspect ratio. The view is added to the layout as soon as loading is requested.
    private fun addImage(imageUrl: String) {
      ImageView(context).apply {
        this.layoutParams =
          ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
          )
        this.adjustViewBounds = true
        imageLoader.loadImageIntoAmbiguousSizeImage(this, imageUrl)
        binding.campaignDetailLayout.addView(this)
      }
    }

    companion object {
      /**
       * Log tag for the columnCount warning.
       */
      private const val TAG = "BuzzBooster"
    }
  }
