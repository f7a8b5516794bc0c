/*
 * Shows the party chat over the landscape player and fades it out after a spell of inactivity.
 * onCreateView inflates the binding, and onViewCreated then wires the touch handling, the chat
 * list, the input holder and the LiveData observers. Nearly every event (a touch, a scroll, a new
 * list, a keyboard height change, unveiling) calls showChatView, which makes the list opaque and
 * restarts the debounced hide timer. A touch on the list reaches the double-tap gesture listener
 * only while the list is fully opaque, so the first touch on a faded chat only brings it back.
 */
package com.lorsatra.wplay.party.chat.landscape

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding2.PartyChatBinding2
import app.network3.Logger2
import app.passcode.ui.ViewUtil2
import app.event.EventObserver
import app.ui3.PictureModeStore
import app.party.model.Privacy
import io.reactivex.rxkotlin.plusAssign
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.ui.recyclerview.FadeOutLinearLayoutManager
import com.lorsatra.wplay.party.chat.BaseChatAdapter
import com.lorsatra.wplay.party.chat.BaseChatFragment
import com.lorsatra.wplay.party.chat.ChatAdapter
import com.lorsatra.wplay.party.chat.ChatViewBinding
import com.lorsatra.wplay.party.chat.ChatViewsVeilingUtil
import com.lorsatra.wplay.party.chat.ImeHeightProvider
import com.lorsatra.wplay.party.view.BasePartyNoticeView
import com.lorsatra.wplay.party.view.ChatFreezeButton
import com.lorsatra.wplay.party.view.ChatHolderView
import com.lorsatra.wplay.party.view.TouchInterceptRecyclerView
import com.lorsatra.wplay.party.voice.PartyMicIndicatorView
import com.lorsatra.wplay.party.voice.PartyMicVolumePanel
import com.lorsatra.wplay.player.module.gesture.BaseGestureController
import com.lorsatra.wplay.player.module.gesture.DoubleTapAreaGestureListener
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class LandscapeChatFragment : BaseChatFragment() {
    companion object {
        const val TAG = "LandscapeChatFragment"
    }

    override val chatAdapter: BaseChatAdapter<*>
        get() = binding.chatListView.adapter as ChatAdapter

    /**
     * Each onNext restarts the debounce window set up in init, so the fade runs only after 8000 ms
     * with no further emissions.
     */
    private val hideChatViewAnimationSubject: PublishSubject<Unit> = PublishSubject.create()

    private var _binding: PartyChatBinding2? = null
    /**
     * The `!!` throws if it is read before onCreateView or after onDestroyView, so only
     * view-lifetime code may use it.
     */
    private val binding get() = _binding!!

    /**
     * Held so that showChatView can cancel a fade that is still running.
     */
    private var hideChatViewAnimator: Animator? = null

    init {
        // Fades the chat list and end button out after 8 seconds without activity
        getCompositeDisposable() += hideChatViewAnimationSubject.debounce(8000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The callback reads binding when it fires, not when it is subscribed, so it uses
                // whichever view is current at that time.
                hideChatViewAnimator = AnimatorSet().apply {
                    // Both alpha animations run in parallel over 2000 ms, down to 0.
                    duration = 2_000

                    playTogether(
                        ObjectAnimator.ofFloat(binding.chatListView, "alpha", 0F),
                        ObjectAnimator.ofFloat(binding.chatEndButton, "alpha", 0F)
                    )

                    start()
                }
            }, { Logger2.d("$it") })
    }

    private lateinit var chatListLayoutManager: FadeOutLinearLayoutManager

    override fun setupMicVolumeView() {
        super.setupMicVolumeView()
        binding.micVolumeView.apply {
            unlock(0)
            // Registers a lambda the panel can call later to ask whether the player components are
            // shown.
            registerComponentsShownCallback { playStateViewModel.areComponentsShown() }
        }
    }

    /**
     * Lazy because requireContext() is only valid once the fragment is attached; the first touch
     * or layout creates it.
     */
    private val gestureDetector: DoubleTapAreaGestureListener by lazy {
        DoubleTapAreaGestureListener(requireContext(), object : BaseGestureController.PlayGestureListener {
            override fun onMultiTapTriggered(tapArea: BaseGestureController.TapArea, count: Int) {
                if (imeHeightProvider.isKeyboardClosed) {
                    playStateViewModel.chatViewMultiTap(count)
                }
            }

            // While the keyboard is open, any tap only closes it. Otherwise only a count of 1 is
            // forwarded, so higher counts are handled just by onMultiTapTriggered.
            override fun onMultiTap(tapArea: BaseGestureController.TapArea, count: Int) {
                if (imeHeightProvider.isKeyboardOpened) {
                    closeKeyboard()
                } else if (count == 1) {
                    playStateViewModel.chatViewSingleTap(count)
                }
            }

            override fun onVerticalScroll(isLeftTapArea: Boolean, distance: Float, inScroll: Boolean) {
                // do nothing
            }

            override fun onHorizontalScroll(distance: Float, inScroll: Boolean) {
                // do nothing
            }

            override fun onScaleChanged(scaleFactor: Float, inScale: Boolean) {
                // do nothing
            }
        })
    }

    /**
     * Skipped entirely while pictureModeChange is true. Otherwise the keyboard height becomes the
     * chat holder's bottom margin, which lifts the holder above the keyboard, or drops it back
     * when the height is 0.
     */
    override val imeHeightListener: ImeHeightProvider.KeyboardListener by lazy {
        ImeHeightProvider.KeyboardListener { keyboardHeight ->
            if (PictureModeStore.pictureModeChange.value == true) {
                return@KeyboardListener
            }

            binding.chatHolder.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, keyboardHeight)
                layoutParams = params

                checkToolTipCutOff()
                showChatView()
            }
        }
    }

    /**
     * Touchable only while the player components are hidden and the player is not locked; a null
     * lock value counts as unlocked.
     */
    private fun chatInfoHolderTouchable() = !playStateViewModel.areComponentsShown() && playStateViewModel.isPlayerLocked.value != true

    /**
     * Each call adds a one-shot listener that removes itself on the first layout change, so the
     * tooltip check runs once, after the new margin has been laid out.
     */
    private fun checkToolTipCutOff() {
        binding.micVolumeView.run {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding.micVolumeView.checkTooltipValidPosition()
                }
            })
        }
    }

    /**
     * Alpha is restored at once rather than animated back, and the running fade is cancelled
     * before the timer restarts.
     */
    fun showChatView() {
        binding.chatListView.alpha = 1F
        binding.chatEndButton.alpha = 1F

        hideChatViewAnimator?.cancel()
        hideChatViewAnimationSubject.onNext(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
    }

    /**
     * `&&` binds tighter than `||`, so this reads as touchable AND (not frozen AND not muted, OR
     * host). Example: a host can still type while chat is frozen, provided the holder is
     * touchable.
     */
    private fun inputChatAvailable() = chatInfoHolderTouchable()
        && (chatViewModel.freeze.value != true && chatViewModel.isOnMuted().value != true || chatViewModel.isHost)

    private fun isChatVeiled() = chatViewModel.veilChat.value == true

    @SuppressLint("ClickableViewAccessibility")
    private fun setupView() {
        binding.run {
            // While the keyboard is open the root consumes every touch and closes the keyboard on
            // ACTION_UP. Otherwise it returns false, so touches pass through to the views below.
            root.setOnTouchListener { _, motionEvent ->
                if (imeHeightProvider.isKeyboardOpened) {
                    if (motionEvent.actionMasked == MotionEvent.ACTION_UP) {
                        closeKeyboard()
                    }
                    true
                } else {
                    false
                }
            }

            // The gesture areas are sized from the root's laid-out size; a zero-width layout is
            // ignored.
            root.doOnLayout {
                if (it.width > 0) {
                    gestureDetector.setGestureAreaWidth(requireContext(), Size(it.width, it.height))
                }
            }

            setupChatListView(chatListView)

            setupChatHolder(chatHolder)
            chatEndButton.run {
                // Posted so that height is already measured. The end button then starts shifted
                // down by its own height plus 13 dp.
                post {
                    translationY = height + ViewUtil2.convertDpToPixel(context, 13F)
                }

                setOnClickListener {
                    // Stops any fling first so it does not carry on after the jump to the end.
                    chatListView.stopScroll()
                    setChatViewScrollEnd()
                }
            }
        }
    }

    private fun setupViewModel() {
        playStateViewModel.run {
            // The lock state is pushed to both the input holder and the mic panel.
            isPlayerLocked.observe(viewLifecycleOwner) {
                binding.chatHolder.setPlayerLocked(it)
                binding.micVolumeView.setVoiceVolumePanelLocked(it)
            }
            // When the components are shown, the volume panel is also closed before the root
            // dissolves out.
            playerComponentsShown.observe(viewLifecycleOwner) {
                if (it) {
                    binding.micVolumeView.hideVolumePanel()
                    ViewUtil2.hideWithDissolve(binding.rootView, ViewUtil2.AnimationSpeed.MEDIUM, 0.3F)
                } else {
                    ViewUtil2.showWithDissolve(binding.rootView, ViewUtil2.AnimationSpeed.MEDIUM, 0.3F)
                }
            }

            adjustSystemVolumeActionEvent.observe(viewLifecycleOwner, EventObserver{
                binding.micVolumeView.hideVolumePanel()
            })
        }

        chatViewModel.run {
            connectedEvent.observe(viewLifecycleOwner) {
                // Rebuilds the options menu so it reflects the connected state.
                activity?.invalidateOptionsMenu()
            }
            privacy.observe(viewLifecycleOwner) {
                // Only PRIVATE changes the mic view; any other privacy value leaves it as it is.
                if (it == Privacy.PRIVATE) {
                    if (partyData.isCommentaryChannel) {
                        binding.micVolumeView.unlock(0)
                    } else {
                        binding.micVolumeView.lock()
                    }
                }
            }
            memberCount.observe(viewLifecycleOwner) { memberCount ->
                binding.chatHolder.setMemberCount(memberCount)
            }
            veilChat.observe(viewLifecycleOwner) {
                if (it) {
                    ChatViewsVeilingUtil.veilChatViews(binding.rootView)
                } else {
                    ChatViewsVeilingUtil.unveilChatViews(binding.rootView)
                }
            }
        }
    }

    override fun onMenuItemSelected(menu: Menu, itemId: Int): Boolean {
        return when (itemId) {
            R.id.chatVeilDrawable -> {
                // The state is captured before toggling, so the stats call receives the new state
                // (!wasVeiled). Unveiling also calls showChatView, making the list visible again
                // and restarting the timer.
                val wasVeiled = isChatVeiled()
                if (wasVeiled) {
                    unveilChat()
                    showChatView()
                } else {
                    veilChat()
                }
                modifyMenuDependOnState(menu)

                partyStatsHelper.sendHideChat(currentPartyData.partyId, !wasVeiled)
                true
            }

            else -> false
        }
    }

    private fun veilChat() {
        chatViewModel.veilChat()
    }

    private fun unveilChat() {
        chatViewModel.unveilChat()
    }

    override fun modifyMenuDependOnState(menu: Menu) {
        menu.findItem(R.id.chatVeilDrawable)?.apply {
            setIcon(
                if (isChatVeiled()) {
                    R.drawable.party_chat_veil_drawable_on
                } else {
                    R.drawable.party_chat_veil_drawable_off
                }
            )
            setupPartyMenuItem(menu)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        this._binding = PartyChatBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super.onDestroyView.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The alpha check runs before showChatView. On a faded list, an ACTION_DOWN therefore skips
     * the gesture detector and only restores the chat; later events of the same touch find alpha 1
     * and reach it. Returning false lets the RecyclerView keep scrolling.
     */
    internal fun onChatListTouch(motionEvent: MotionEvent): Boolean {
        if (binding.chatListView.alpha == 1F) {
            gestureDetector.onTouch(motionEvent)
        }

        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            showChatView()
        }

        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupChatListView(chatListView: TouchInterceptRecyclerView) {
        chatListView.apply {
            // Message clicks are dropped while the player is locked.
            adapter = ChatAdapter(
                { chatSendUser ->
                    if (playStateViewModel.isPlayerLocked.value != true) {
                        chatViewModel.clickMessage(chatSendUser)
                    }
                },
                // A touch on a message reaches the list's touch handling too (ChatAdapter's messageTouchDown).
                { _, motionEvent -> onChatListTouch(motionEvent) }
            )
            setOnTouchListener { _, motionEvent -> onChatListTouch(motionEvent) }

            chatListLayoutManager = FadeOutLinearLayoutManager(requireContext()).apply {
                // stackFromEnd keeps the newest messages anchored at the bottom.
                stackFromEnd = true
                fadeOutStartPercentage = 0.5F
                fadeOutEndPercentage = 0.75F
            }.also {
                layoutManager = it
            }

            itemAnimator?.run {
                moveDuration = 150L
                addDuration = 80L
            }
            setPreserveFocusAfterLayout(true)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds a 6 dp gap below every item.
                    outRect.bottom = ViewUtil2.convertDpToPixel(view.context, 6F).toInt()
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is true while the list is not at its end; minAlpha is
                    // then 1, and it becomes 0 once the end is reached. Every scroll also calls
                    // showChatView.
                    val unreadButtonVisible =
                        recyclerView.canScrollVertically(1)
                    chatListLayoutManager.minAlpha = if (unreadButtonVisible) 1F else 0F
                    showChatView()
                }
            })
        }
    }

    private fun setupChatHolder(chatHolderView: ChatHolderView) {
        chatHolderView.run {
            setInputMessageLiveData(chatViewModel.inputMessage)
            setChatInfoViewClickListener {
                // Opening the input needs inputChatAvailable, which is stricter than the touchable
                // check used for the user count.
                if (inputChatAvailable()) {
                    openInputHolder()
                    openKeyboard()
                }
            }
            setUserCountViewClickListener {
                if (chatInfoHolderTouchable()) {
                    showMemberListDialog()
                }
            }
            setSendChatEventListener {
                chatViewModel.sendChat()
                // After sending, the list jumps to the end so the new message is in view.
                setChatViewScrollEnd()
            }
            setInputHolderStateListener { isExpanded ->
                val params = binding.micVolumeView.layoutParams as ConstraintLayout.LayoutParams
                if (isExpanded) {
                    // -1 is ConstraintLayout's UNSET and 0 is PARENT_ID. When expanded, the mic
                    // view sits above the chat holder; when collapsed, it is pinned to the
                    // parent's bottom.
                    params.bottomToBottom = -1
                    params.bottomToTop = binding.chatHolder.id
                } else {
                    params.bottomToBottom = 0
                    params.bottomToTop = -1
                }
                // The same minAlpha rule as the scroll listener: 1 while the input is expanded.
                chatListLayoutManager.minAlpha = if (isExpanded) 1F else 0F
            }
        }
    }

    /**
     * Reads the views from the current binding on every call.
     */
    override val chatView: ChatViewBinding by lazy {
        object : ChatViewBinding {
            override val chatListView: RecyclerView get() = binding.chatListView
            override val chatEndButton: View get() = binding.chatEndButton
            override val chatHolder: ChatHolderView get() = binding.chatHolder
            override val micVolumePanel: PartyMicVolumePanel get() = binding.micVolumeView
            override val micVolumeView: PartyMicIndicatorView get() = binding.micVolumeView
            override val noticeView: BasePartyNoticeView get() = binding.noticeView
        }
    }

    override fun onSubmitList() {
        super.onSubmitList()
        // Each submitted list brings the chat back and restarts the hide timer.
        showChatView()
    }

    override fun closeKeyboard() {
        super.closeKeyboard()
        // Also collapses the input holder so it does not stay expanded once the keyboard is gone.
        binding.chatHolder.closeInputHolder()
    }

    override fun hideMicVolumeView() {
        // Hiding is done by locking the mic view.
        binding.micVolumeView.lock()
    }

    override fun registerFreezeButton(button: ChatFreezeButton) {
        button.setOnClickListener {
            chatViewModel.switchFreeze()
        }
        // Tied to viewLifecycleOwner, so the button follows the freeze state only while the view
        // exists.
        chatViewModel.freeze.observe(viewLifecycleOwner) {
            button.setFreeze(it)
        }
    }
}
