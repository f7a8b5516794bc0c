/*
 * Builds the list-detail top bar: a collapsing app bar whose expanded area holds a vertical
 * RecyclerView for the header adapter, with the toolbar drawn over it. initTopNav must run before
 * headerSectionView is read, because that lateinit field is assigned only there. settingState
 * gives the bar an empty title and a back arrow. settingScrollListener feeds each collapse offset
 * to applyOffsetAlpha, which fades in the status bar, the bar backgrounds and the custom title
 * together as the header scrolls away.
 */
package app.list.detail

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.content.DetailHeaderAdapter
import app.navigation.appbar.TitleUpTopBarOther
import app.navigation.appbar.UpButton
import com.lorsatra.malt_android.component.navigation.top.MaltTopNavigationView
import com.lorsatra.wplay.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

internal class TopNavController : ListDetailTopNav {
    internal lateinit var headerSectionView: RecyclerView

    override fun initTopNav(
        activity: FragmentActivity,
        pageAdapter: DetailHeaderAdapter,
        topNavigationView: MaltTopNavigationView,
    ) {
        (activity as? AppCompatActivity)?.let {
            topNavigationView.setupActionBar(it)
            it.supportActionBar?.title = ""
        }

        topNavigationView.border.isGone = true

        val collapsingBarLayoutParams = topNavigationView.collapsingBar.layoutParams as AppBarLayout.LayoutParams
        // Wrap content lets the collapsing bar take the height of the header list added below.
        collapsingBarLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        topNavigationView.collapsingBar.layoutParams = collapsingBarLayoutParams

        headerSectionView = RecyclerView(activity).apply {
            adapter = pageAdapter

            val contentWidth = resources.getDimensionPixelOffset(R.dimen.content_width)
            layoutParams = CollapsingToolbarLayout.LayoutParams(
                if (contentWidth == 0) ViewGroup.LayoutParams.MATCH_PARENT else contentWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.CENTER_HORIZONTAL

                val contentTopMargin = resources.getDimensionPixelOffset(R.dimen.content_top_margin)
                it.setMargins(it.leftMargin, contentTopMargin, it.rightMargin, it.bottomMargin)
            }
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            itemAnimator = null
        }

        topNavigationView.collapsingBar.addView(headerSectionView)

        // The header was added after the toolbar, so it sits above it; bringing the toolbar to the
        // front keeps the up button and title visible over the header.
        topNavigationView.toolbar.bringToFront()
        topNavigationView.useCustomTitleTextView()
        topNavigationView.setCustomTitleAppearance(R.style.WplayTextAppearanceToolbar_Title)
    }

    override fun settingScrollListener(
        activity: FragmentActivity,
        topNavigationView: MaltTopNavigationView
    ) {
        // The poster height is the scroll distance over which the bar goes from transparent to
        // opaque.
        val totalOffset = activity.resources.getDimensionPixelOffset(R.dimen.rectangle_poster_height_10232)
        topNavigationView.addOnOffsetChangedListener { _, verticalOffset ->
            applyOffsetAlpha(activity, topNavigationView, verticalOffset, totalOffset)
        }
    }

    override fun settingState(topNavigationView: MaltTopNavigationView) {
        topNavigationView.setState(TitleUpTopBarOther(
            title = "",
            upButton = UpButton.BACK_ARROW
        ))
    }

    fun applyOffsetAlpha(
        activity: FragmentActivity,
        view: MaltTopNavigationView,
        verticalOffset: Int,
        scrollRange: Int,
    ) {
        // The app bar reports 0 when fully expanded and negative values as it collapses; an offset
        // of -150 with a range of 300 gives an alpha of 0.5.
        val alpha = if (verticalOffset < 0) {
            abs(verticalOffset).toFloat() / scrollRange
        } else {
            0f
        }

        // Clamped because the offset can pass the range: -450 over 300 gives 1.5, which is 382
        // before clamping.
        val _alpha = (255 * alpha).toInt().let {
            if (it > 255) {
                255
            } else {
                it
            }
        }

        // Only the alpha varies and the RGB comes from bg_poster, so at 0.5 all three surfaces
        // show bg_poster at alpha 127.
        val baseColor =
            ContextCompat.getColor(view.context, R.color.bg_poster)
        val statusBarColor = Color.argb(
            _alpha,
            Color.red(baseColor),
            Color.green(baseColor),
            Color.blue(baseColor)
        )
        activity.window.statusBarColor = statusBarColor
        view.collapsingBar.setBackgroundColor(statusBarColor)
        view.toolbar.setBackgroundColor(statusBarColor)

        view.setCustomTitleAlpha(alpha)
    }
}
