/*
 * Shows a content-rating overlay on the player: setDeliberation fills the binding's icon, bar,
 * message and text views from a DeliberationOld, and show and hide drive an alpha fade whose
 * length depends on the rating type. A private DeliberationTimer adds up how long the overlay has
 * been on screen across show/hide cycles, so hide can rebuild the fade for only the time left and
 * a later show plays that remainder. The animator field is state shared by these methods: show
 * starts it, hide replaces it, and its end action disables and hides the view. setScale sizes
 * paddings, margins, icons and text from dimension resources, and runs at scale 1 when the view is
 * first laid out.
 */
package com.lorsatra.wplay.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener
import androidx.core.animation.doOnEnd
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.banner3.ShowAnimatorListener
import app.ui.common.AppResourceUtils
import com.lorsatra.domain.content.entity.DeliberationLevel
import com.lorsatra.domain.content.entity.DeliberationOld
import com.lorsatra.wplay.R
import app.binding2.DeliberationBinding
import app.binding2.IconFrameBinding
import kotlin.math.abs
import app.rating5.ShowingTimeType
import app.scheduling.PostRunnable
import app.passcode.ui.ViewUtil2

/**
 * Once the fade set ends, the view is disabled, and show and hide both return early while
 * isEnabled is false.
 */
@SuppressLint("ClickableViewAccessibility")
class NewPlayerDeliberationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    internal val binding = DeliberationBinding.inflate(LayoutInflater.from(context), this)
    private val animationInterpolator by lazy { DecelerateInterpolator() }
    /**
     * Holds the on-screen time for the current deliberation; setDeliberation sets its total and
     * reset clears it.
     */
    private val timer = DeliberationTimer()
    /**
     * The current fade set; when it is null, the next show builds a new one from the timer's
     * remaining time.
     */
    private var animator: Animator? = null
    private var deliberation: DeliberationOld? = null
    /**
     * Written only by the KR_MEDIA branch of setAge; showing time and the icon fade-in read it
     * only when the type is KR_MEDIA.
     */
    private var ratingCode: String? = null

    /**
     * Base time of the type plus 3000 ms for KR_MEDIA ratings "18" and "19". A null type uses the
     * KR_MEDIA base time but gets no extra, because null differs from KR_MEDIA in the check.
     */
    private val deliberationShowingTime: Long
        get() = (deliberationType ?: ShowingTimeType.KR_MEDIA).showingTime + if (deliberationType != ShowingTimeType.KR_MEDIA) 0 else if (ratingCode == "19" || ratingCode == "18") 3000 else 0

    private val deliberationType: ShowingTimeType?
        get() = deliberation?.krDeliberation?.type

    init {
        binding.bgGradient.setGradient()
        binding.deliberationIconSubject.icon.setImageResource(R.drawable.ic_deliberation_business_225822)
        binding.deliberationIconDrug.icon.setImageResource(R.drawable.ic_deliberation_drugs_225822)
        binding.deliberationIconCopying.icon.setImageResource(R.drawable.ic_deliberation_copycat_225822)
        binding.deliberationIconFear.icon.setImageResource(R.drawable.ic_deliberation_fear_225822)
        binding.deliberationIconSexuality.icon.setImageResource(R.drawable.ic_deliberation_sexuality_225822)
        binding.deliberationIconScript.icon.setImageResource(R.drawable.ic_deliberation_script_225822)
        binding.deliberationIconViolence.icon.setImageResource(R.drawable.ic_deliberation_violence_225822)
        // setScale changes child layout params, so if no layout has happened yet it waits for the
        // first layout change; the listener removes itself first, so it runs only once.
        if (isLaidOut && !isLayoutRequested) {
            setScale(1f)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    setScale(1f)
                }
            })
        }
    }

    private fun DeliberationBinding.setAdditionalText(deliberation: DeliberationOld?) {
        additionalTextAbove.text = deliberation?.additionalText
        additionalTextBelow.text = deliberation?.additionalText
    }

    private fun DeliberationBinding.setAge(deliberation: DeliberationOld?) {
        // Returns with the views unchanged when there is no krDeliberation, and the null type
        // branch does nothing, so earlier contents stay.
        if (context == null) return
        val krDeliberation = deliberation?.krDeliberation ?: return

        when (krDeliberation.type) {
            ShowingTimeType.KR_BROADCAST -> {
                val code = krDeliberation.ratingCode
                val description = krDeliberation.ratingDescription
                val channel = krDeliberation.broadcastingChannel
                val date = krDeliberation.broadcastingDate

                // Literal backslash-n sequences and real newlines both become spaces, so the only
                // line break in the message is the one added below.
                context?.let { context ->
                    description.trim().toString().replace("\\n", " ").replace("\n", " ").let { desc ->
                        deliberationAgeIcon.isVisible = true
                        additionalTextAbove.isVisible = true
                        deliberationBar.isVisible = false
                        deliberationMessage.isVisible = true
                        deliberationIconsContainer.isVisible = false
                        deliberationClassNumberValue.isVisible = false
                        additionalTextBelow.isVisible = false
                        getRatingIconRes(code, ShowingTimeType.KR_BROADCAST)?.let {
                            deliberationAgeIcon.setImageResource(it)
                        }

                        // Broadcast codes without an icon of their own (anything but 7, 12, 15 and
                        // 19) get a coloured bar in place of the age icon, and the message is left
                        // on one line.
                        if (code != "7" && code != "12" && code != "15" && code != "19") {
                            deliberationAgeIcon.isVisible = false
                            deliberationBar.background = AppResourceUtils.getDrawable(context, R.color.frame_rectangle_e50914)
                            deliberationBar.isVisible = true
                            deliberationMessage.text = desc
                        } else {
                            // On wider screens, break the message at the space that best balances both lines.
                            deliberationMessage.text = if (ViewUtil2.getScreenWidthPixels(context) > ViewUtil2.convertDpToPixel(context, 320f)) {
                                desc.split(" ").run {
                                    // For each word index, compares the letter count up to and
                                    // including that word with the count after it; spaces are not
                                    // counted. For "ab cde f" the differences are 2, 4 and 6, so
                                    // the break goes after "ab" and the result is "ab\ncde f "
                                    // with a trailing space from the fold.
                                    mapIndexed { index, _ ->
                                        val left = subList(0, index + 1).sumOf { it.length }
                                        val right = subList(index + 1, size).sumOf { it.length }
                                        abs(left - right)
                                    }
                                }.run {
                                    // indexOf returns the first index with the minimum, so ties
                                    // break at the earliest word.
                                    val smallestDifference = min()
                                    val smallestDifferenceIndex = indexOf(smallestDifference)
                                    desc.split(" ").foldIndexed("") { index, acc, word ->
                                        acc + word + if (index == smallestDifferenceIndex) "\n" else " "
                                    }
                                }
                            } else desc
                        }

                        // The label is hidden only when both channel and date are null or empty;
                        // otherwise it lists only the parts that are present, joined by ", ".
                        broadcastingInfo.isVisible = !(channel.isNullOrEmpty() && date.isNullOrEmpty())
                        broadcastingInfo.text = arrayListOf<String>().apply {
                            if (!channel.isNullOrEmpty()) add("${context.getString(R.string.app_attribute__deliberation__broadcaster)}: $channel")
                            if (!date.isNullOrEmpty()) add("${context.getString(R.string.app_attribute__deliberation__broadcasting_date)}: $date")
                        }.joinToString(", ")
                    }
                }
            }
            ShowingTimeType.KR_MEDIA -> {
                val code = krDeliberation.ratingCode
                val description = krDeliberation.ratingDescription
                context?.let { context ->
                    ratingCode = code
                    deliberationAgeIcon.isVisible = true
                    deliberationBar.isVisible = false
                    deliberationMessage.isVisible = false
                    additionalTextAbove.isVisible = false
                    additionalTextBelow.isVisible = true
                    deliberationIconsContainer.isVisible = true
                    deliberationClassNumberValue.isVisible = true
                    broadcastingInfo.isVisible = false

                    getRatingIconRes(code, ShowingTimeType.KR_MEDIA)?.let { res ->
                        deliberationAgeIcon.setImageResource(res)
                    }

                    // "18" and "19" swap the age icon and category icons for a dark bar and the
                    // rating description. This overrides the class-number visibility set earlier
                    // by setDeliberationIcons.
                    if (code == "19" || code == "18") {
                        deliberationAgeIcon.isVisible = false
                        deliberationBar.background = AppResourceUtils.getDrawable(context, R.color.frame_rectangle_040404)
                        deliberationBar.isVisible = true
                        deliberationMessage.isVisible = true
                        deliberationIconsContainer.isVisible = false
                        deliberationClassNumberValue.isVisible = false
                        additionalTextBelow.isVisible = false
                        deliberationMessage.text = description.trim().toString().replace("\\n", " ").replace("\n", " ")
                    }
                }
            }
            null -> {}
        }
    }

    /**
     * Runs before setAge, so setAge's visibility changes for the age and rating views win. Icons
     * keep their previous visibility when neither branch below applies, for example for a
     * KR_BROADCAST deliberation.
     */
    private fun DeliberationBinding.setDeliberationIcons(deliberation: DeliberationOld?) {
        val krDeliberation = deliberation?.krDeliberation
        if (deliberation != null) {
            if (krDeliberation?.type == ShowingTimeType.KR_MEDIA) setFilmDeliberationCode(deliberation)
            else deliberationClassNumberValue.text = ""
        }
        // Korean category levels count only for KR_MEDIA; other types fall through to the generic
        // levels only when there is no krDeliberation at all.
        val krLevels = if (krDeliberation?.type != ShowingTimeType.KR_MEDIA) null else krDeliberation?.levels
        val levels = deliberation?.levels

        // Korean levels show an icon when the level object is present, while the generic levels
        // show one when the value is non-empty.
        if (krLevels != null) {
            deliberationIconSubject.setLevelIconVisibility(krLevels.subject)
            deliberationIconDrug.setLevelIconVisibility(krLevels.drug)
            deliberationIconCopying.setLevelIconVisibility(krLevels.copying)
            deliberationIconFear.setLevelIconVisibility(krLevels.fear)
            deliberationIconSexuality.setLevelIconVisibility(krLevels.sexuality)
            deliberationIconScript.setLevelIconVisibility(krLevels.script)
            deliberationIconViolence.setLevelIconVisibility(krLevels.violence)
        } else if (krDeliberation == null && levels != null) {
            deliberationIconSubject.setIconVisible(levels.subject.isNotEmpty())
            deliberationIconDrug.setIconVisible(levels.drug.isNotEmpty())
            deliberationIconCopying.setIconVisible(levels.copying.isNotEmpty())
            deliberationIconFear.setIconVisible(levels.fear.isNotEmpty())
            deliberationIconSexuality.setIconVisible(levels.sexuality.isNotEmpty())
            deliberationIconScript.setIconVisible(levels.script.isNotEmpty())
            deliberationIconViolence.setIconVisible(levels.violence.isNotEmpty())
        }
    }

    /**
     * Prefers the Korean deliberation code, falls back to the deliberation's own code, and hides
     * the value when both are null or empty.
     */
    private fun DeliberationBinding.setFilmDeliberationCode(deliberation: DeliberationOld?) {
        if (context == null) return
        val krDeliberation = deliberation?.krDeliberation
        when {
            !krDeliberation?.deliberationCode.isNullOrEmpty() -> {
                deliberationClassNumberValue.text = krDeliberation?.deliberationCode
                deliberationClassNumberValue.isVisible = true
            }
            !deliberation?.code.isNullOrEmpty() -> {
                deliberationClassNumberValue.text = deliberation?.code
                deliberationClassNumberValue.isVisible = true
            }
            else -> deliberationClassNumberValue.isVisible = false
        }
    }

    /**
     * Vertical gradient from the first colour at the top to fully transparent at the bottom.
     */
    private fun View.setGradient() {
        val colors = intArrayOf(0x4D000000, Color.TRANSPARENT)
        background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

    /**
     * fadeOut starts only after fadeIn ends and then waits its own delay, so the set spans
     * totalDuration: for 5000 ms that is 300 + 4400 + 300. The set's own startDelay, added in
     * show, comes on top of this.
     */
    fun createFadeAnimator(totalDuration: Long): AnimatorSet {
        val animatorSet = AnimatorSet()
        val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 1f).apply {
            duration = 300
        }
        val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 0f).apply {
            startDelay = totalDuration - 600
            duration = 300
        }
        animatorSet.apply {
            play(fadeIn).before(fadeOut)
            interpolator = animationInterpolator
            // Runs when the whole set ends; clearing animator here lets a later show build a fresh
            // set.
            doOnEnd {
                isEnabled = false
                isInvisible = true
                animator = null
            }
        }
        return animatorSet
    }

    /**
     * Pauses the overlay. Listeners are removed before cancelling so the end action does not
     * disable the view, and the time on screen so far is added to the timer.
     */
    fun hide() {
        if (!isEnabled || !isShown) return
        animator?.run { removeAllListeners(); cancel() }
        isInvisible = true
        timer.onStop()
        when {
            // With 300 ms or less left the view is disabled and shows no more. With 2000 ms left,
            // 2000 - 300 = 1700 is at least 1000, so a 2000 ms fade is built. With 1200 ms left,
            // 900 is under 1000, so a fixed 1600 ms fade is used instead.
            timer.leftOver <= 300 -> isEnabled = false
            timer.leftOver - 300 >= 1000 -> animator = createFadeAnimator(timer.leftOver)
            else -> animator = createFadeAnimator(1600)
        }
        // For 18 and 19 ratings whose category icons have not appeared yet, the rebuilt set keeps
        // the icon fade-in for the rest of its delay.
        (animator as? AnimatorSet)?.takeIf {
            // 3000 + 1000 is the icon delay plus the set delay used in show. If 1500 ms has
            // passed, the icons fade in 2500 ms after the rebuilt set starts, which show starts
            // with no extra delay.
            deliberationType == ShowingTimeType.KR_MEDIA && (ratingCode == "19" || ratingCode == "18") && timer.accumulatedTime < 3000L + 1000L
        }?.playTogether(ObjectAnimator.ofFloat(binding.deliberationIconsContainer, "alpha", 1f).apply {
            startDelay = 3000L + 1000L - timer.accumulatedTime
            duration = 0
            interpolator = animationInterpolator
            addListener(ShowAnimatorListener(this@NewPlayerDeliberationView))
        })
    }

    /**
     * Cancels without listeners, so the view stays enabled, and drops the set so the next show
     * rebuilds it from the time left.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.run { removeAllListeners(); cancel() }
        animator = null
    }

    /**
     * Clears the total time as well, so leftOver is 0 until setDeliberation sets a new total.
     */
    fun reset() {
        animator?.cancel()
        animator = null
        timer.reset()
        isInvisible = true
        binding.deliberationBar.alpha = 1f
        binding.deliberationMessage.alpha = 1f
    }

    /**
     * The showing time must be read after setAge, because for KR_MEDIA that call sets ratingCode,
     * which decides the extra 3000 ms.
     */
    fun setDeliberation(deliberation: DeliberationOld?) {
        this.deliberation = deliberation
        binding.setDeliberationIcons(deliberation)
        binding.setAge(deliberation)
        binding.setAdditionalText(deliberation)
        timer.totalAnimationTime = deliberationShowingTime
    }

    /**
     * Each size is a dimension resource times scale, cut to whole pixels: 25 px at scale 1.5 gives
     * 37. Mutated layout params are assigned back so the view lays out again.
     */
    fun setScale(scale: Float) = with(binding) {
        binding.deliberationContainer.run {
            val start = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_icon_margin_end) * scale).toInt()
            val top = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_icon_margin_top_selected_title) * scale).toInt()
            val bottom = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_icon_margin_top_no_title) * scale).toInt()
            // Only start, top and bottom padding scale; the current end padding is kept.
            setPaddingRelative(start, top, paddingEnd, bottom)
        }
        deliberationMessageBarrier.setMargin((resources.getDimensionPixelSize(R.dimen.new_player_deliberation_above_margin_start) * scale).toInt())

        deliberationBar.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_bar_margin_vertical) * scale).toInt()
            lp.bottomMargin = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_bar_margin_vertical) * scale).toInt()
            lp.width = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_bar_width) * scale).toInt()
            layoutParams = lp
        }

        deliberationAgeIcon.updateLayoutParams {
            width = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_icon_width) * scale).toInt()
            height = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_icon_width) * scale).toInt()
        }

        deliberationMessage.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.new_player_deliberation_message_text_size) * scale)
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.marginEnd = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_message_margin_end) * scale).toInt()
            layoutParams = lp
        }

        broadcastingInfo.run {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.common_font_size__body2) * scale)
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_broadcast_info_margin_top) * scale).toInt()
            layoutParams = lp
        }

        deliberationClassNumberValue.run {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_class_number_margin_top) * scale).toInt()
            layoutParams = lp
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.new_player_deliberation_class_number_font_size) * scale)
        }

        listOf(additionalTextAbove, additionalTextBelow).forEach {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.common_font_size__body2) * scale)
            val lp = it.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_additional_text_margin_top) * scale).toInt()
            it.layoutParams = lp
        }

        listOf(
            deliberationIconSubject,
            deliberationIconDrug,
            deliberationIconCopying,
            deliberationIconFear,
            deliberationIconSexuality,
            deliberationIconScript,
            deliberationIconViolence
        ).forEach {
            val frame = it.root
            val icon = it.icon
            val lp = frame.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_icon_margin_horizontal) * scale).toInt()
            frame.layoutParams = lp
            icon.updateLayoutParams {
                width = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_icon_width) * scale).toInt()
                height = (resources.getDimensionPixelSize(R.dimen.new_player_deliberation_icon_width) * scale).toInt()
            }
        }
    }

    /**
     * Returns early when the view is disabled or the set is already running. Alpha starts at 0 so
     * the fade-in starts from transparent.
     */
    fun show() {
        if (!isEnabled || animator?.isStarted == true) return
        isVisible = true
        alpha = 0f
        if (animator == null) {
            animator = createFadeAnimator(timer.leftOver).apply {
                // For KR_MEDIA "18" and "19" the category icons fade in 3000 ms into the set; with
                // the set's 1000 ms delay that is the 4000 ms hide measures against.
                if (deliberationType == ShowingTimeType.KR_MEDIA && (ratingCode == "19" || ratingCode == "18")) {
                    val iconDelay = 3000L
                    val iconAnimator = ObjectAnimator.ofFloat(binding.deliberationIconsContainer, "alpha", 1f)
                    iconAnimator.apply {
                        startDelay = iconDelay
                        duration = 0
                        interpolator = animationInterpolator
                        addListener(ShowAnimatorListener(this@NewPlayerDeliberationView))
                    }
                    playTogether(iconAnimator)
                }
                // Set only on a newly built set; a set rebuilt by hide starts at once.
                startDelay = 1000
            }
        }
        // Stops the timer when the set ends on its own; hide removes this listener before
        // cancelling and stops the timer itself, so time is counted once per run.
        animator?.addListener(onEnd = { timer.onStop() })
        binding.deliberationMessage.post(PostRunnable(20, binding.deliberationMessage, this))
        // Started right before the set, so the time measured includes the set's start delay.
        timer.onStart()
        animator?.start()
    }

    companion object {
        private fun IconFrameBinding.setLevelIconVisibility(level: DeliberationLevel?) = setIconVisible(level != null)
        private fun IconFrameBinding.setIconVisible(visible: Boolean) {
            root.isVisible = visible
        }

        /**
         * KR_MEDIA "18" and "19" share one icon, and unknown media codes get the all-ages icon.
         * Unknown broadcast codes return null, and callers then keep the image already set.
         */
        fun getRatingIconRes(code: String, type: ShowingTimeType): Int? = when (type) {
            ShowingTimeType.KR_MEDIA -> when (code) {
                "19", "18" -> R.drawable.ic_kr_19
                "15" -> R.drawable.ic_kr_15
                "12" -> R.drawable.ic_kr_12
                else -> R.drawable.ic_kr_all
            }
            ShowingTimeType.KR_BROADCAST -> when (code) {
                "19" -> R.drawable.ic_kr_broadcast_19
                "15" -> R.drawable.ic_kr_broadcast_15
                "12" -> R.drawable.ic_kr_broadcast_12
                "7" -> R.drawable.ic_kr_broadcast_7
                else -> null
            }
        }

    }

    /**
     * Counts wall-clock milliseconds while on screen. Each onStart must come before its onStop, or
     * the time since the previous start is counted again.
     */
    private class DeliberationTimer {
        var totalAnimationTime = 0L
        var accumulatedTime = 0L
        var startedAt = 0L
        /**
         * Goes negative if the time on screen passes the total; hide then treats that as 300 ms or
         * less and disables the view.
         */
        val leftOver get() = totalAnimationTime - accumulatedTime

        fun onStart() {
            startedAt = System.currentTimeMillis()
        }

        fun onStop() {
            accumulatedTime += (System.currentTimeMillis() - startedAt)
        }

        fun reset() {
            totalAnimationTime = 0
            accumulatedTime = 0
            startedAt = 0
        }
    }

}
