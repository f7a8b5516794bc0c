/*
 * Shows a full-screen confirmation whose title and description come from the starter bundle,
 * slides the texts and icon in one after another, and closes itself by running a posted
 * DismissTask. onViewCreated schedules the dismissal 2 s out. As a BaseTvActivity.KeyDownListener,
 * onKeyDown cancels any pending dismissal and reposts it with a delay chosen by the key, so only
 * one dismissal is ever queued. The companion show() builds the arguments and opens this screen
 * through a NavigationRequest.
 */
package app.tv.injection

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.binding2.IconBannerBinding
import app.browse2.BaseTvActivity
import app.browse2.TvRowsFragment
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.network2.ApiRequestBuilder
import app.passcode.ui.ViewUtil2
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import app.extensions.getActivityStarterBundle
import app.task.DismissTask

/**
 * Success screen that animates its content in and dismisses itself after a short delay.
 */
@Deprecated("TvOtpSuccessFragment migration")
class TvSuccessFragment : TvRowsFragment(), BaseTvActivity.KeyDownListener {

    /**
     * Created lazily, so the no-argument Handler binds to the looper of the thread that first uses
     * it, which is the lifecycle or key callback.
     */
    private val handler by lazy { Handler() }
    private val dismissTask = DismissTask(this, 7)
    /**
     * Set only between onCreateView and onDestroyView; every binding!! below relies on being
     * inside that window.
     */
    private var binding: IconBannerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.setResult(-4)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IconBannerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Every key is consumed and restarts the countdown: back, center and enter shorten it to 150
     * ms, and any other key sets it to 800 ms.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when {
            keyCode == KeyEvent.KEYCODE_BACK -> {
                handler.removeCallbacks(dismissTask)
                handler.postDelayed(dismissTask, 150)
            }
            keyCode == KeyEvent.KEYCODE_DPAD_CENTER -> {
                handler.removeCallbacks(dismissTask)
                handler.postDelayed(dismissTask, 150)
            }
            keyCode == KeyEvent.KEYCODE_ENTER -> {
                handler.removeCallbacks(dismissTask)
                handler.postDelayed(dismissTask, 150)
            }
            else -> {
                handler.removeCallbacks(dismissTask)
                handler.postDelayed(dismissTask, 800)
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(0)
        // The response is routed to a SuccessCallback that holds this fragment and its root view.
        ApiRequestBuilder<BaseResponse>(ApiEndpoint.WALLPAPER, "intro")
            .responseTo(
                SuccessCallback(
                    1,
                    this,
                    view
                )
            )
            .ignoreRetryDialog()
            .disableErrorDialog()
            .request()
        // A missing starter bundle or a missing key leaves the text null.
        binding!!.titleView.text =
            getActivityStarterBundle()?.getString("title")
        binding!!.descriptionView.text =
            getActivityStarterBundle()?.getString("description")
        // A vertical gradient of five colors, with the first at the top.
        binding!!.gradientBackground.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                ContextCompat.getColor(view.context, 2131100106),
                ContextCompat.getColor(
                    view.context,
                    2131100096
                ),
                ContextCompat.getColor(
                    view.context,
                    2131100083
                ),
                ContextCompat.getColor(
                    view.context,
                    2131099977
                ),
                ContextCompat.getColor(
                    view.context,
                    2131100082
                )
            )
        )
        // Each item starts hidden and lower down, then rises into place. Delays of 195, 240 and
        // 285 ms with durations of 445, 405 and 385 ms make them end at 640, 645 and 670 ms, so
        // they start staggered but land almost together.
        val titleContainer: View = binding!!.titleView
        titleContainer.alpha = 0.0f
        // The offsets grow from 66 to 75 to 95 dp, converted to pixels, so later items travel
        // farther.
        titleContainer.translationY = ViewUtil2.convertDpToPixel(requireContext(), 66.0f)
        titleContainer.animate().setStartDelay(195).translationY(0.0f).alpha(1.0f).setDuration(445)
            .setInterpolator(PathInterpolatorCompat.create(0.0f, 0.56f, 0.5f, 1.0f))
        val descriptionContainer: View = binding!!.descriptionView
        descriptionContainer.alpha = 0.0f
        descriptionContainer.translationY = ViewUtil2.convertDpToPixel(requireContext(), 75.0f)
        descriptionContainer.animate().setStartDelay(240).translationY(0.0f).alpha(1.0f)
            .setDuration(405).setInterpolator(PathInterpolatorCompat.create(0.0f, 0.56f, 0.5f, 1.0f))
        val iconContainer: View = binding!!.iconView
        iconContainer.alpha = 0.0f
        iconContainer.translationY = ViewUtil2.convertDpToPixel(requireContext(), 95.0f)
        iconContainer.animate().setStartDelay(285).translationY(0.0f).alpha(1.0f).setDuration(385)
            .setInterpolator(PathInterpolatorCompat.create(0.0f, 0.56f, 0.5f, 1.0f))
        view.requestFocus()
        handler.removeCallbacks(dismissTask)
        // Auto-dismiss fires 2000 ms after the view is ready, unless a key press reschedules it
        // first.
        handler.postDelayed(dismissTask, 2000)
    }

    companion object {
        /**
         * Title and description may be given as strings or as resource ids, where an id of 0 means
         * none. Strings reach the builder first and ids after, so if both are given, the id is the
         * later call.
         */
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context,
            title: String? = null,
            description: String? = null,
            @StringRes titleResId: Int = 0,
            @StringRes descriptionResId: Int = 0
        ) {
            val request: NavigationRequest = NavigationRequest.with(context, TvScreen.SUCCESS)
            val bundleBuilder = TvArgsBuilder(context)
            if (title != null) bundleBuilder.title(title)
            if (description != null) bundleBuilder.description(description)
            if (titleResId != 0) bundleBuilder.title(titleResId)
            if (descriptionResId != 0) bundleBuilder.description(descriptionResId)
            request.setBundle(bundleBuilder.build())
                .start()
        }
    }
}
