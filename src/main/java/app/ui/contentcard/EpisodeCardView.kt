/*
 * Episode card that inflates its layout into itself and exposes setters for image, title and
 * episode text, progress, a disabled sign and a badge. The badge goes by the content's update type
 * first, then its upcoming info, and is otherwise hidden. Some badge texts are spans that color a
 * prefix. The binding exists only after initialize runs, so every setter depends on that call
 * coming first.
 */
package app.ui.contentcard

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding2.EpisodeCardBinding
import app.ui.card.AppBaseCardView
import app.ui.common.AppResourceUtils
import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.R
import kotlin.math.abs

class EpisodeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBaseCardView(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initialize; a setter called earlier throws, because the lateinit property
     * is still uninitialized.
     */
    private lateinit var binding: EpisodeCardBinding

    override fun initialize() {
        // The card itself is passed as the parent for the inflated layout.
        binding = EpisodeCardBinding.inflate(LayoutInflater.from(context), this)
    }

    fun clearImage() {
        binding.image.clearImage()
    }

    fun setBadge(content: Content) {
        val updateType = content.updateType
        // A non-empty update type wins over upcoming info, even an unknown type, which
        // setBadgeWhenContentUpdated then hides.
        if (!updateType.isNullOrEmpty()) {
            setBadgeWhenContentUpdated(updateType)
        } else if (content.upcomingInfo != null) {
            setBadgeWhenContentUpcoming(content)
        } else {
            binding.badge.visibility = View.GONE
        }
    }

    fun setDisableVisibility(show: Boolean) {
        binding.disableSign.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setImage(imageUrl: String?) {
        binding.image.load(imageUrl)
    }

    fun setProgress(progress: Int, max: Int) {
        // A max of zero or less hides the bar and leaves the old max and progress in place;
        // setProgress(30, 0) only hides it.
        if (max <= 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.max = max
            binding.progressBar.progress = progress
        }
    }

    fun setTexts(title: CharSequence?, displayNumber: CharSequence?) {
        // With no episode number the title may use two lines; with one, the title is cut to one
        // line and the episode text is shown.
        if (displayNumber.isNullOrEmpty()) {
            binding.title.setLines(2)
            binding.title.text = title
            binding.episode.visibility = View.GONE
        } else {
            binding.title.setLines(1)
            binding.title.text = title
            binding.episode.text = displayNumber
            binding.episode.visibility = View.VISIBLE
        }
    }

    // Title and episode line one at a time, for the episode presenter that binds them apart.
    fun setTitle(title: CharSequence?) {
        // The line count set by an earlier setTexts call is kept.
        binding.title.text = title
    }

    fun setEpisodeNumber(displayNumber: CharSequence?) {
        binding.episode.text = displayNumber
        binding.episode.visibility = if (displayNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The duration is the progress bar's range; as in setProgress, no duration hides the bar.
     */
    fun setDuration(duration: Int) {
        // Only max changes here and progress is left as it was, so a later setProgress or direct
        // progress update fills the bar.
        if (duration <= 0) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.max = duration
        }
    }

    private fun setBadgeWhenContentUpcoming(content: Content) {
        binding.badge.visibility = View.VISIBLE
        val dDay = content.upcomingInfo?.dDay
        // Null, or a dDay before -7, falls back to the plain upcoming badge; -3 takes the negative
        // branch and fills the format with abs(-3) = 3.
        if (dDay != null && dDay >= -7) {
            if (dDay < 0) {
                // prefix is highlighted in front of the "D-n" text
                val prefix = context.getString(R.string.content_badge_upcoming_refix)
                val dMinusNumber = context.getString(R.string.content_badge_upcoming_d_minus_number)
                val text = prefix + " " + dMinusNumber.format(abs(dDay))
                // The prefix opens the joined text, so the span normally covers 0 until
                // prefix.length. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start takes
                // the color and text inserted at the end does not.
                val startIndex = text.indexOf(prefix)
                val endIndex = startIndex + prefix.length
                binding.badge.text = SpannableString(text).apply {
                    if (startIndex >= 0) {
                        setSpan(
                            ForegroundColorSpan(AppResourceUtils.getColor(context, R.color.point_orange)),
                            startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } else {
                // Zero or a positive dDay shows a fixed string, and no number is filled in.
                binding.badge.setText(R.string.content_badge_upcoming_d_plus_number)
            }
        } else {
            binding.badge.setText(R.string.content_badge_upcoming)
        }
    }

    private fun setBadgeWhenContentUpdated(type: String) {
        binding.badge.visibility = View.VISIBLE
        // Only these two types keep the badge shown; any other string hides it again.
        when (type) {
            "new_episode" -> binding.badge.setText(R.string.content_badge_badge_new_episode)
            "weekly_new_episode" -> binding.badge.text = getUpdateWeeklyNewEpisodeBadge()
            else -> binding.badge.visibility = View.GONE
        }
    }

    private fun getUpdateWeeklyNewEpisodeBadge(): SpannableString {
        val prefix = context.getString(R.string.content_badge_badge_every_week)
        val weeklyNewEpisode = context.getString(R.string.content_badge_badge_weekly_every_week)
        // When the weekly string does not contain the prefix, indexOf gives -1, no span is set,
        // and the text stays plain.
        val startIndex = weeklyNewEpisode.indexOf(prefix)
        val endIndex = startIndex + prefix.length
        return SpannableString(weeklyNewEpisode).apply {
            if (startIndex >= 0) {
                setSpan(
                    ForegroundColorSpan(AppResourceUtils.getColor(context, R.color.point_white)),
                    startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
