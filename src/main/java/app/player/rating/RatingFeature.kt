/*
 * Decides when to post a rating dialog state by merging three LiveData inputs into one
 * MediatorLiveData. Each ingredients emission sets whether rating is enabled and resets the
 * per-content flags when the content code changes. The other two inputs each reach
 * updateRatingState through a RatingUpdateFunction, which reads the other input's current value.
 * For each content, one prompt can come on Idle and one while Playing with the player flag true.
 * Neither comes after setRatingSubmitted until clearRatingFlags runs.
 */
package app.player.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.player_core.PlaybackState

class RatingFeature(
    ingredients: LiveData<RatingFeatureIngredients>,
    playbackState: LiveData<PlaybackState>,
    passedEndingSecondsEvent: LiveData<Boolean?>,
) : RatingController {

    private val ratingState = MediatorLiveData<RatingDialogState>()
    override val showRatingState: LiveData<RatingDialogState> = ratingState

    private var enabled = false
    private lateinit var contentCode: String
    private var startPrompted = false
    private var endingPrompted = false
    private var submitted = false

    init {
        // Recomputed on every emission, so rating can turn off later. enabled only becomes true in
        // this block, right next to the contentCode assignment. That means updateRatingState
        // returns before it reads the lateinit field until the first ingredient has arrived.
        ratingState.addSource(ingredients) { ingredient ->
            enabled = !ingredient.preview && !ingredient.trailer && ingredient.contentType != null &&
                !ingredient.hasNextContent && ingredient.online && ingredient.hasUser && !ingredient.isAdultContent
            // Flags reset only on the first emission or a changed code, so re-emitting the same
            // code keeps the prompts already shown.
            val newContent = !::contentCode.isInitialized || contentCode != ingredient.contentCode
            contentCode = ingredient.contentCode
            if (newContent) {
                clearRatingFlags()
            }
        }

        // Kind 0 passes the emitted Boolean as the player flag and reads the current playback
        // state; kind 1 does the reverse. A change in either input therefore re-evaluates with
        // both values.
        ratingState.addSource(passedEndingSecondsEvent, Observer(RatingUpdateFunction(this, playbackState, 0)))
        ratingState.addSource(playbackState, Observer(RatingUpdateFunction(this, passedEndingSecondsEvent, 1)))
    }

    override fun clearRatingFlags() {
        startPrompted = false
        endingPrompted = false
        submitted = false
    }

    override fun setRatingSubmitted() {
        submitted = true
    }

    fun updateRatingState(player: Boolean, stateValue: PlaybackState?) {
        if (!enabled) {
            return
        }
        // Idle is checked before the player flag, so Idle with the flag true still posts
        // onFinished = true.
        if (stateValue == PlaybackState.Idle) {
            if (startPrompted || submitted) {
                return
            }
            startPrompted = true
            // postValue delivers on the main thread later; if several posts happen before
            // delivery, only the last is seen.
            ratingState.postValue(
                when {
                    // An empty code posts HideDialog but still sets startPrompted, so that code
                    // gets no later Idle prompt.
                    contentCode.isEmpty() -> RatingDialogState.HideDialog
                    else -> RatingDialogState.ShowDialog(contentCode, onFinished = true)
                },
            )
            return
        }
        when {
            // Any other state, or Playing without the flag, posts HideDialog even after a dialog
            // was shown.
            player && (stateValue is PlaybackState.Playing) -> {
                if (endingPrompted || submitted) {
                    return
                }
                endingPrompted = true
                ratingState.postValue(
                    when {
                        contentCode.isEmpty() -> RatingDialogState.HideDialog
                        else -> RatingDialogState.ShowDialog(contentCode, onFinished = false)
                    },
                )
            }
            else -> ratingState.postValue(RatingDialogState.HideDialog)
        }
    }

    /**
     * Only contentCode is kept; the other fields only feed the enabled check in init.
     */
    data class RatingFeatureIngredients(
        val contentCode: String,
        val preview: Boolean,
        val contentType: ContentType?,
        val trailer: Boolean,
        val hasNextContent: Boolean,
        val online: Boolean,
        val hasUser: Boolean,
        val isAdultContent: Boolean,
    )
}
