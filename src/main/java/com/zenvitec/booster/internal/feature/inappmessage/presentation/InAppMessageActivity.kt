/*
 * Shows in-app message images as a horizontally snapping carousel. startActivity packs the message
 * list and the brand color theme into a nested bundle, and puts the auto-swipe interval in a
 * separate extra. onCreate reads them back and finishes at once when there is no user component,
 * or when the list is null or empty. With two or more messages it adds a page indicator and an
 * RxJava timer that advances one item per interval. A scroll listener stops that timer on every
 * scroll state change, restarts it once scrolling settles and logs each newly shown index, while
 * taps on an item are tracked and handed to ActivityNavigator.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityInAppMessageBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.ui.CirclePagerIndicatorDecoration
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@UserScope
class InAppMessageActivity : DestroyableAppCompatActivity(),
    InAppMessageClickListener {

    @Inject
    internal lateinit var skipInAppMessageService: SkipInAppMessageService

    @Inject
    internal lateinit var activityNavigator: ActivityNavigator

    /**
     * Holds the auto-swipe timer. It is created in onCreate only after the user component check
     * passes, so any code that clears it must first check that it was initialized.
     */
    private lateinit var compositeDisposable: CompositeDisposable
    /**
     * Index last logged as shown. It starts at 0 to match the index-0 show event sent at the end
     * of onCreate, so that item is only logged again after the position has changed.
     */
    private var currentPosition: Int = 0

    internal lateinit var binding: BstActivityInAppMessageBinding

    companion object {
        @JvmStatic
        fun startActivity(
            context: Context,
            inAppMessages: ArrayList<InAppMessage>,
            buzzBoosterConfig: BuzzBoosterConfig
        ) {
            val intent = Intent(context, InAppMessageActivity::class.java)
            // Turns off the default window animation; the fade applied in onCreate takes its
            // place.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // The list and the theme share a nested bundle under IN_APP_MESSAGES_BUNDLE, while the
            // interval is a top-level long extra; onCreate must read each from the same place and
            // key.
            val bundle = Bundle().apply {
                putParcelableArrayList("IN_APP_MESSAGES", inAppMessages)
                putParcelable(
                    "BRAND_COLOR_THEME_KEY",
                    buzzBoosterConfig.brandColorTheme
                )
            }
            intent.putExtra("IN_APP_MESSAGES_BUNDLE", bundle)
            intent.putExtra(
                "AUTO_SWIPE_INTERVAL_MILLIS_KEY",
                buzzBoosterConfig.autoSwipeIntervalMillis
            )
            context.startActivity(intent)
        }
    }

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag
        get() = BuzzBoosterActivityTag.IN_APP_MESSAGE

    private fun autoSwipeRecyclerView(itemCount: Int, autoSwipeIntervalMillis: Long) {
        val layoutManager = binding.imageRecyclerView.layoutManager as LinearLayoutManager
        // The first tick comes one full interval after subscribing and then repeats every
        // interval; ticks are handled on the main thread, and errors go to an empty handler.
        compositeDisposable.add(
            Observable.interval(
                autoSwipeIntervalMillis, TimeUnit.MILLISECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Move to the next image, wrapping around after the last one
                        val nextPosition =
                            (layoutManager.findLastCompletelyVisibleItemPosition() + 1) % itemCount
                        // With 3 items and item 2 fully visible, the target is (2 + 1) % 3 = 0;
                        // when no item is fully visible the position is -1, which also gives 0.
                        binding.imageRecyclerView.smoothScrollToPosition(nextPosition)
                    },
                    {}
                )
        )
    }

    private fun cancelAutoSwipe() {
        // Uses clear rather than dispose so that autoSwipeRecyclerView can add a new timer later.
        // The check covers onDestroy running after the early finish in onCreate, before the
        // container exists.
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.clear()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fades in, replacing the default animation that startActivity turned off.
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
        // Injection runs only when a user component exists; otherwise the lateinit services stay
        // unset, and the screen finishes below before anything uses them.
        BuzzBooster.userComponent?.inject(this)

        if (BuzzBooster.userComponent == null) {
            finish()
            return
        }

        compositeDisposable = CompositeDisposable()

        binding = BstActivityInAppMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sdk = Build.VERSION.SDK_INT
        val bundle = intent.getBundleExtra("IN_APP_MESSAGES_BUNDLE")
        // From Android 13 the typed getters are used, and older versions use the untyped ones; a
        // missing bundle gives null.
        val inAppMessages = if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.let {
                it.getParcelableArrayList(
                    "IN_APP_MESSAGES",
                    InAppMessage::class.java,
                )
            }
        } else {
            bundle?.getParcelableArrayList<InAppMessage>("IN_APP_MESSAGES")
        }
        // A missing bundle or theme falls back to the default config's theme, so brandColorTheme
        // is never null.
        val brandColorTheme = if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.let { it.getParcelable("BRAND_COLOR_THEME_KEY", BrandColorTheme::class.java) }
        } else {
            bundle?.getParcelable<BrandColorTheme>("BRAND_COLOR_THEME_KEY")
        } ?: BuzzBoosterConfig.default.brandColorTheme
        // Without the extra, the default config's interval is used.
        val autoSwipeIntervalMillis = intent.getLongExtra(
            "AUTO_SWIPE_INTERVAL_MILLIS_KEY",
            BuzzBoosterConfig.default.autoSwipeIntervalMillis
        )

        // With nothing to show, the screen closes instead of presenting an empty carousel.
        if (inAppMessages.isNullOrEmpty()) {
            finish()
            return
        }

        binding.closeButton.setOnClickListener { finish() }
        binding.closeTextView.setOnClickListener { finish() }
        // Records the skip before closing; InAppMessageNavigator asks SkipInAppMessageService
        // whether to skip before it fetches anything.
        binding.skipTodayTextView.setOnClickListener {
            skipInAppMessageService.skipToday()
            finish()
        }
        // Tapping the area around the carousel also closes the screen.
        binding.rootView.setOnClickListener { finish() }

        // The snap helper makes scrolling settle on a single item, and the listener below reads
        // the position of that item.
        LinearSnapHelper().attachToRecyclerView(binding.imageRecyclerView)
        binding.imageRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = InAppMessageListAdapter { imageView, url ->
            Glide.with(imageView).load(url).into(imageView)
        }
        binding.imageRecyclerView.adapter = adapter

        binding.imageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Every state change cancels the timer so that it cannot tick in the middle of a
                // scroll. This includes a user's drag and the scrolls the timer itself starts.
                // Restarting only on idle begins a full new interval.
                cancelAutoSwipe()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // No item is fully visible, so the timer stays stopped and nothing is logged.
                    if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                        return
                    }
                    // Logs only when the settled position differs from the last logged one, so a
                    // swipe that comes back to the same item is not counted.
                    if (currentPosition != lastVisibleItemPosition) {
                        currentPosition = lastVisibleItemPosition
                        UserEventTracker.track(
                            UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                            mapOf(UserEventValueKey.INDEX to currentPosition.toString())
                        )
                    }
                    autoSwipeRecyclerView(inAppMessages.size, autoSwipeIntervalMillis)
                }
            }
        })

        // Inside with, this is the list size, so the activity has to be named explicitly as the
        // context.
        with(inAppMessages.size) {
            // A single message gets neither the page indicator nor the initial timer.
            if (this >= 2) {
                val primaryColor = brandColorTheme.getPrimaryColor(this@InAppMessageActivity)
                binding.imageRecyclerView.addItemDecoration(CirclePagerIndicatorDecoration(primaryColor))
                autoSwipeRecyclerView(this, autoSwipeIntervalMillis)
            }
        }

        // The adapter keeps only a weak reference to the activity as its listener.
        adapter.setInAppMessageClickListener(this)
        adapter.submitList(inAppMessages)

        // The first item is visible as soon as the screen opens, so its show event is sent here
        // rather than by the scroll listener.
        UserEventTracker.track(
            UserEventType.IN_APP_POP_UP_ITEM_SHOW,
            mapOf(UserEventValueKey.INDEX to "0")
        )
        UserEventTracker.track(
            UserEventType.CAMPAIGN_ENTRY_SHOW,
            mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message")
        )
    }

    /**
     * Called by the adapter when an item is tapped whose campaign id, deep link and destination
     * are all non-null.
     */
    override fun onClick(campaignId: String, deepLink: String, destination: String) {
        UserEventTracker.track(
            UserEventType.CAMPAIGN_ENTRY_CLICK,
            mapOf(UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message")
        )

        // A key lookup shared by navigate and getTarget, so navigation and the tracked target read
        // the same values; unknown keys give null.
        val getValue: (String?) -> String? = { key ->
            when (key) {
                "campaignId" -> campaignId
                "deeplink" -> deepLink
                "destination" -> destination
                else -> null
            }
        }

        with(activityNavigator) {
            navigate(this@InAppMessageActivity, getValue)
        }
        // Sent after navigate returns, with the target that ActivityNavigator derives from the
        // same lookup.
        UserEventTracker.track(
            UserEventType.IN_APP_POP_UP_ITEM_CLICK,
            mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(getValue))
        )
    }

    /**
     * Every way of closing the screen ends in finish, so the fade is applied here once for all of
     * them.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
    }

    override fun onDestroy() {
        // Stops the timer before teardown so that no tick scrolls a destroyed view.
        cancelAutoSwipe()

        super.onDestroy()
    }
}
