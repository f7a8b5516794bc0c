/*
 * Drives the end-of-episode overlay: still cut, next-episode info, title, a cancel action, a
 * play-next button and an auto-next countdown. Three inputs set what is shown: a lock state kept
 * in a view tag, the last still-cut and cancel-button requests, and the picture-in-picture flag.
 * The flag is observed from PictureModeStore once the view is attached. Lock methods store the
 * state and then set visibility directly, and every picture-in-picture change recomputes
 * visibility from state. Subclasses supply viewBinding, which every method here reads.
 */
package app.player.endcard

import com.lorsatra.wplay.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.device4.dpToPixel
import app.device4.onThrottleClick
import app.passcode.ui.ViewUtil2
import app.ui3.PictureModeStore
import app.player.autonext.EpisodeOverlayBinding

abstract class EpisodeEndLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * LOCK_ALL hides everything including play-next and the timer.
     * LOCK_NEXT_EPISODE_INFO_AND_CANCEL keeps play-next and the timer. UNLOCK leaves the requests
     * and picture-in-picture to decide.
     */
    enum class LockState {
        LOCK_ALL,
        LOCK_NEXT_EPISODE_INFO_AND_CANCEL,
        UNLOCK
    }

    /**
     * Holds the last showStillCut request even when it could not be applied, so leaving
     * picture-in-picture can restore it.
     */
    private var stillCutVisible = true
    /**
     * Read by the picture-in-picture handler to decide whether the cancel action comes back.
     */
    var showCancelButton = true
    /**
     * Stored as a view tag rather than a field; a missing tag, or one that is not a LockState,
     * reads as UNLOCK.
     */
    private var lockState: LockState
        get() {
            return getTag(R.id.tag_lock_state) as? LockState ?: LockState.UNLOCK
        }
        set(value) {
            setTag(R.id.tag_lock_state, value)
        }

    /**
     * findViewTreeLifecycleOwner only finds an owner once attached, so registration waits for the
     * first attach. The listener removes itself so later reattaches do not register a second
     * observer.
     */
    init {
        if (isAttachedToWindow) {
            listenOnPictureInPictureModeChanged()
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    listenOnPictureInPictureModeChanged()
                }

                override fun onViewDetachedFromWindow(v: View) { }
            })
        }
    }

    abstract val viewBinding: EpisodeOverlayBinding

    private fun listenOnPictureInPictureModeChanged() {
        // With no lifecycle owner no observer is registered, and picture-in-picture changes are
        // ignored.
        findViewTreeLifecycleOwner()?.let { owner ->
            PictureModeStore.pictureModeChange.observe(owner, ::onPictureInPictureModeChanged)
        }
    }

    private fun onPictureInPictureModeChanged(isPip: Boolean) {
        // The still cut reappears on leaving picture-in-picture only if the last showStillCut call
        // asked for it and no lock is held; entering picture-in-picture always hides it.
        val locked = lockState != LockState.UNLOCK
        viewBinding.stillcut.isVisible = stillCutVisible && !isPip && !locked// 설정값이 "보이기"인 경우에만 PIP 모드 해제 시 보여줍니다.
        viewBinding.secondaryAction.isVisible = showCancelButton && !isPip && !locked
        viewBinding.nextEpisode?.isVisible = !isPip && !locked
        viewBinding.episodeTitle.isVisible = !isPip && !locked
        // Example: under LOCK_NEXT_EPISODE_INFO_AND_CANCEL with isPip false, still cut, cancel,
        // next-episode info and title are hidden while play-next stays shown; only LOCK_ALL or
        // picture-in-picture hides play-next.
        viewBinding.playNextEpisode.isVisible = !isPip && lockState != LockState.LOCK_ALL
    }

    /**
     * Animates only while this view is visible and sets visibility directly otherwise. Unlike
     * showStillCut, it does not check lock or picture-in-picture.
     */
    open fun showCancelButton() {
        showCancelButton = true
        if (isVisible) {
            viewBinding.secondaryAction.showWithDissolve()
        } else {
            viewBinding.secondaryAction.isVisible = true
        }
    }

    open fun hideCancelButton() {
        showCancelButton = false
        if (isVisible) {
            viewBinding.secondaryAction.hideWithDissolve()
        } else {
            viewBinding.secondaryAction.isVisible = false
        }
    }

    /**
     * The request is recorded first. In picture-in-picture or any lock it is not applied now, and
     * the next picture-in-picture change applies it.
     */
    fun showStillCut(show: Boolean) {
        stillCutVisible = show
        if (PictureModeStore.pictureModeChange.value == true || lockState != LockState.UNLOCK) return
        if (isVisible) {
            if (show) {
                viewBinding.stillcut.showWithDissolve()
            } else {
                viewBinding.stillcut.hideWithDissolve()
            }
        } else {
            viewBinding.stillcut.isVisible = show
        }
    }

    /**
     * Leaves lockState unchanged, so the next picture-in-picture change recomputes visibility from
     * state and can undo this.
     */
    fun showAll() {
        viewBinding.stillcut.isVisible = true
        viewBinding.nextEpisode?.isVisible = true
        viewBinding.episodeTitle.isVisible = true
        viewBinding.secondaryAction.isVisible = true
        viewBinding.playNextEpisode.isVisible = true
    }

    /**
     * Like showAll, this does not touch lockState, so it lasts only until the next
     * picture-in-picture change.
     */
    fun hideNextEpisodeInfoAndCancel() {
        viewBinding.stillcut.isVisible = false
        viewBinding.nextEpisode?.isVisible = false
        viewBinding.episodeTitle.isVisible = false
        viewBinding.secondaryAction.isVisible = false
        viewBinding.playNextEpisode.isVisible = true
    }

    /**
     * The state is set before the views so later picture-in-picture changes keep the same elements
     * hidden.
     */
    fun lockNextEpisodeInfoAndCancel() {
        lockState = LockState.LOCK_NEXT_EPISODE_INFO_AND_CANCEL
        viewBinding.stillcut.isVisible = false
        viewBinding.nextEpisode?.isVisible = false
        viewBinding.episodeTitle.isVisible = false
        viewBinding.secondaryAction.isVisible = false
        viewBinding.playNextEpisode.isVisible = true
        viewBinding.autoNextAfter.isVisible = true
    }

    @Suppress("UNUSED")
    fun lockAll() {
        lockState = LockState.LOCK_ALL
        viewBinding.stillcut.isVisible = false
        viewBinding.nextEpisode?.isVisible = false
        viewBinding.episodeTitle.isVisible = false
        viewBinding.secondaryAction.isVisible = false
        viewBinding.playNextEpisode.isVisible = false
        viewBinding.autoNextAfter.isVisible = false
    }

    /**
     * Shows every element regardless of the still-cut and cancel requests; those are applied again
     * only on the next picture-in-picture change.
     */
    fun unlock() {
        lockState = LockState.UNLOCK
        viewBinding.stillcut.isVisible = true
        viewBinding.nextEpisode?.isVisible = true
        viewBinding.episodeTitle.isVisible = true
        viewBinding.secondaryAction.isVisible = true
        viewBinding.playNextEpisode.isVisible = true
        viewBinding.autoNextAfter.isVisible = true
    }

    /**
     * Runs once, on the next layout pass, when the width is known. With 500dp at a density of 2
     * (1000px), a width of 1000px or more ends the title at play-next's start above the
     * information barrier. A narrower width stretches it to the parent end above the guideline.
     */
    fun recalculateSize() {
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                val params = viewBinding.episodeTitle.layoutParams
                // The listener is already removed, so with other layout params nothing changes and
                // there is no retry.
                if (params !is ConstraintLayout.LayoutParams) return
                viewBinding.episodeTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    if (view.width >= view.context.convertDpToPixel(500f)) {
                        endToStart = R.id.play_next_episode
                        endToEnd = ConstraintSet.UNSET

                        bottomToTop = R.id.information_barrier
                    } else {
                        endToStart = ConstraintSet.UNSET
                        endToEnd = R.id.parent

                        bottomToTop = R.id.view_guideline
                    }
                }
            }
        })
    }

    fun setThumbnail(thumbnailUrl: String?) {
        viewBinding.stillcut.load(thumbnailUrl)
    }

    fun setTitle(title: String) {
        viewBinding.episodeTitle.text = title
    }

    /**
     * A negative sec uses INVISIBLE, so the countdown keeps its space in the layout. Under
     * LOCK_ALL the call returns and the countdown stays hidden.
     */
    fun setTimerSec(sec: Int) {
        if (lockState == LockState.LOCK_ALL) return
        if (sec >= 0) {
            viewBinding.autoNextAfter.isVisible = true
            viewBinding.autoNextAfter.text = context.resources.getString(
                R.string.ep_end_card_seconds_later,
                sec
            )
        } else {
            viewBinding.autoNextAfter.isInvisible = true
        }
    }

    fun setOnClickNextEpisodeListener(listener: OnClickListener) {
        viewBinding.run {
            // Wrapped in onThrottleClick with 1000L, unlike the cancel listener, which is set
            // directly.
            playNextEpisode.onThrottleClick(1000L) { listener.onClick(it) }
        }
    }

    fun setOnClickCancelListener(listener: OnClickListener) {
        viewBinding.secondaryAction.setOnClickListener(listener)
    }
}

// The view-extension forms of ViewUtil2's dissolve animations and of the dp-to-pixel conversion.
private fun View.showWithDissolve() = ViewUtil2.showWithDissolve(this)

private fun View.hideWithDissolve() = ViewUtil2.hideWithDissolve(this)

private fun Context.convertDpToPixel(dp: Float): Float = dpToPixel(dp, this)
