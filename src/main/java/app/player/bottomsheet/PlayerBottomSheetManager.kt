package app.player.bottomsheet

import android.view.KeyEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.playback2.PlayerArguments
import com.lorsatra.wplay.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.lorsatra.wplay.ui.player.VideoLoadIngredients
import player.PlayerScreenFragment
import player.PlayerScreenViewModel

/**
 * The player sheet of a hosting activity: starts a PlayerScreenFragment in the player container
 * (tag PlayerScreen) or hands new content to the one already shown, and gives the player the
 * first claim on key events.
 */
class PlayerBottomSheetManager(
    private val activity: FragmentActivity,
    private val playerContainer: View,
    private val fragmentManager: FragmentManager,
    private val currentPlayerFragment: () -> PlayerScreenFragment?,
    private val setPrimaryNavigationFragment: (Int) -> Unit,
    private val bottomNav: View?,
    private val bothContainer: View?,
    private val finishingProvider: PlayerFinishingProvider = PlayerFinishingProvider { activity.isFinishing },
) {
    /**
     * A host without tabs: the player is looked up by its tag, and the primary navigation
     * fragment is left alone.
     */
    constructor(
        activity: FragmentActivity,
        playerContainer: View,
        fragmentManager: FragmentManager,
        finishingProvider: PlayerFinishingProvider,
    ) : this(
        activity,
        playerContainer,
        fragmentManager,
        { fragmentManager.findFragmentByTag(PlayerScreenFragment.TAG) as? PlayerScreenFragment },
        {},
        null,
        null,
        finishingProvider,
    )

    private val bottomPadding = MutableStateFlow(0)

    /**
     * The sheet behaviour of the player container: the one its CoordinatorLayout parameters carry,
     * else a new one set on them, whose collapsed state shows the mini player above the bottom bar.
     * Each state change updates the bottom padding; the bottom bar gives way as the sheet expands.
     */
    @Suppress("UNCHECKED_CAST")
    val bottomSheetBehavior: BottomSheetBehavior<View> by lazy {
        val params = playerContainer.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior as? BottomSheetBehavior<View>
            ?: BottomSheetBehavior<View>().also {
                it.peekHeight = activity.resources.getDimensionPixelSize(R.dimen.player_mini_height) +
                    (bottomNav?.layoutParams?.height ?: 0).coerceAtLeast(0)
                params?.behavior = it
            }
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                updateBottomPadding(newState, currentPlayerFragment() != null)
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> onSlide(bottomSheet, 1f)
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> onSlide(bottomSheet, 0f)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                bottomNav?.let { it.translationY = it.height * slideOffset.coerceIn(0f, 1f) }
            }
        }
        behavior.addBottomSheetCallback(callback)
        // A state set before the sheet was laid out (the party's player opens expanded) reaches no
        // callback: each layout of the sheet moves the bar for its settled state again.
        playerContainer.addOnLayoutChangeListener { sheet, _, _, _, _, _, _, _, _ ->
            when (behavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> callback.onSlide(sheet, 1f)
                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> callback.onSlide(sheet, 0f)
            }
        }
        behavior
    }

    /**
     * The padding the host's content keeps free at the bottom for the player sheet: its peek height
     * less the bottom bar's, above which the host's page already ends, while a player is shown and
     * the sheet is not hidden, else 0.
     */
    fun getBottomPaddingFlow(): Flow<Int> = bottomPadding.asStateFlow()

    private fun updateBottomPadding(state: Int, playerShown: Boolean) {
        bottomPadding.value = if (playerShown && state != BottomSheetBehavior.STATE_HIDDEN) {
            (bottomSheetBehavior.peekHeight - (bottomNav?.layoutParams?.height ?: 0).coerceAtLeast(0)).coerceAtLeast(0)
        } else {
            0
        }
    }

    /**
     * True while the player sheet is shown expanded over the host's content.
     */
    val isPlayerExpanded: Boolean
        get() = currentPlayerFragment()?.isCovered == true

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean =
        currentPlayerFragment()?.onKeyDown(keyCode, event) ?: false

    fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean =
        currentPlayerFragment()?.onKeyUp(keyCode, event) ?: false

    /**
     * A shown player plays the new content in place; otherwise a new player is added to the
     * container and becomes the primary navigation fragment, so Back reaches it first. Nothing
     * starts while the host is finishing or after its state was saved.
     */
    fun startPlayer(playerArguments: PlayerArguments) {
        if (finishingProvider.isFinishing() || fragmentManager.isStateSaved) {
            return
        }
        val ingredients = VideoLoadIngredients.fromPlayerArguments(playerArguments, false)
        val current = currentPlayerFragment()
        if (current != null && current.isAdded && !current.isRemoving) {
            current.playNewContent(ingredients)
            return
        }
        val fragment = PlayerScreenFragment().apply {
            arguments = bundleOf(PlayerScreenViewModel.KEY_INGREDIENTS to ingredients)
        }
        fragmentManager.commit {
            replace(playerContainer.id, fragment, PlayerScreenFragment.TAG)
        }
        setPrimaryNavigationFragment(playerContainer.id)
        updateBottomPadding(bottomSheetBehavior.state, true)
    }

    /**
     * Shows the player for content that is already playing elsewhere (a connected cast session),
     * the same way a start does.
     */
    fun showPlayer(playerArguments: PlayerArguments) {
        startPlayer(playerArguments)
    }

    fun startPlayer(activity: FragmentActivity, playerArguments: PlayerArguments) {
        if (activity === this.activity) {
            startPlayer(playerArguments)
        }
    }
}
