/*
 * Runs the portrait party chat screen on top of BaseChatFragment. It inflates PartyChatBinding,
 * hands its views to the base class through chatView, and wires up touches, the keyboard, mic
 * volume and the option buttons. The player-lock flag in playStateViewModel gates message clicks,
 * the member list and chat input, and chatViewModel's freeze and mute flags further limit input
 * for anyone who is not the host. Button taps are not handled here; they are forwarded to the
 * parent fragment manager as fragment results. The binding exists only between onCreateView and
 * onDestroyView, so every binding access must happen inside that window.
 */
package com.lorsatra.wplay.party.chat.portrait

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatSendUser
import com.lorsatra.wplay.party.chat.BaseChatAdapter
import com.lorsatra.wplay.party.chat.BaseChatFragment
import com.lorsatra.wplay.party.chat.ChatViewBinding
import com.lorsatra.wplay.party.chat.ImeHeightProvider
import com.lorsatra.wplay.party.view.BasePartyNoticeView
import com.lorsatra.wplay.party.view.ChatFreezeButton
import com.lorsatra.wplay.party.view.ChatHolderView
import com.lorsatra.wplay.party.voice.PartyMicIndicatorView
import com.lorsatra.wplay.party.voice.PartyMicVolumePanel
import app.binding2.PartyChatBinding
import app.ui3.PictureModeStore
import player.OptionCompositionProvider
import player.action.PlayerAction
import player.PlayerScreenViewModel
import app.ui.common.onThrottleClick
import app.passcode.ui.ViewUtil2

class PortraitChatFragment : BaseChatFragment() {

    companion object {
        const val TAG = "PortraitChatFragment"
    }

    object Action {
        /**
         * Key that sendComponentAction uses for its results, so a listener on the parent fragment
         * manager must register with this same string to receive the PlayerAction bundles.
         */
        const val KEY_COMPONENT_ACTION = "PortraitChatAction"
    }

    private var _binding: PartyChatBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * Owned by the parent fragment, so this fragment shares whatever PlayerScreenViewModel
     * instance the parent's owner holds; only its option-button composition is read here.
     */
    private val optionCompositionProvider: OptionCompositionProvider by viewModels<PlayerScreenViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * The click callback passes the sender to onChatMessageClick, and the touch callback passes
     * the raw MotionEvent to onChatAdapterTouch, which acts only on ACTION_UP.
     */
    override val chatAdapter: BaseChatAdapter<*> by lazy {
        PortraitChatAdapter(
            { onChatMessageClick(it) },
            messageTouchDown = { _, event ->
                onChatAdapterTouch(event)
            }
        )
    }

    override val imeHeightListener: ImeHeightProvider.KeyboardListener by lazy {
        createImeHeightListener()
    }

    /**
     * Each getter reads binding at call time instead of caching a view, so the object stays valid
     * when the view is recreated, but reading any property while no view exists throws.
     */
    override val chatView: ChatViewBinding = object : ChatViewBinding {
        override val noticeView: BasePartyNoticeView
            get() {
                return binding.noticeView
            }
        override val chatListView: RecyclerView
            get() {
                return binding.chatListView
            }
        override val chatHolder: ChatHolderView
            get() {
                return binding.chatHolder
            }
        override val chatEndButton: View
            get() {
                return binding.chatEndButton
            }
        override val micVolumeView: PartyMicIndicatorView
            get() {
                return binding.micVolumeView
            }
        override val micVolumePanel: PartyMicVolumePanel
            get() {
                return binding.micVolumePanel
            }
    }

    private fun onChatMessageClick(sendUser: ChatSendUser) {
        // Only an exact true blocks the click, so a null lock value counts as unlocked.
        if (playStateViewModel.isPlayerLocked.value != true) {
            chatViewModel.clickMessage(sendUser)
        }
    }

    internal fun onChatAdapterTouch(event: MotionEvent) {
        // The event is only observed here and not consumed, so the adapter's own handling still
        // runs.
        if (imeHeightProvider.isKeyboardOpened && event.actionMasked == MotionEvent.ACTION_UP) {
            closeKeyboard()
        }
    }

    /**
     * A null lock value counts as touchable, the same as in onChatMessageClick.
     */
    private fun chatInfoHolderTouchable(): Boolean = playStateViewModel.isPlayerLocked.value != true

    private fun createImeHeightListener(): ImeHeightProvider.KeyboardListener {
        return ImeHeightProvider.KeyboardListener { imeHeight ->
            applyKeyboardHeightMargin(imeHeight)
        }
    }

    /**
     * Lifts the chat holder above the keyboard by setting its bottom margin to the IME height; for
     * example, imeHeight 800 gives a bottom margin of 800, while the other three margins keep
     * their values. Nothing changes while PictureModeStore reports a picture-mode change.
     */
    private fun applyKeyboardHeightMargin(imeHeight: Int) {
        if (PictureModeStore.pictureModeChange.value == true) {
            return
        }
        val chatHolder = binding.chatHolder
        val layoutParams =
            chatHolder.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.apply {
            setMargins(leftMargin, topMargin, rightMargin, imeHeight)
        }

        // Assigning layoutParams back requests a new layout; changing the margins in place alone
        // would not move the view.
        chatHolder.layoutParams = layoutParams
    }

    private fun initChatFreezeButton() {
        binding.chatFreezeButton.setOnClickListener {
            chatViewModel.switchFreeze()
        }
        chatViewModel.freeze.observe(viewLifecycleOwner) {
            // The !! throws if freeze ever emits null.
            binding.chatFreezeButton.setFreeze(it!!)
        }
    }

    /**
     * True only when the player is unlocked and either the chat is neither frozen nor muted or the
     * user is the host. For example, frozen and not host gives false, frozen and host gives true,
     * and locked gives false even for the host.
     */
    internal fun inputChatAvailable(): Boolean = when {
        chatInfoHolderTouchable() &&
                (!(chatViewModel.freeze.value == true ||
                chatViewModel.isOnMuted().value == true) ||
                chatViewModel.isHost()) -> true

        else -> false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = PartyChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both steps run after super, so the base class has finished its own setup before any
        // listeners or observers are added.
        setupView()
        setupViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any chatView getter or binding read throws until a new view is created.
        _binding = null
    }

    override fun setupMicVolumeView() {
        super.setupMicVolumeView()
        // The indicator is shown here, and each tap refreshes its icon before toggling the panel;
        // changes made in the panel update the icon directly.
        binding.micVolumeView.isVisible = true
        binding.micVolumeView.onThrottleClick {
            refreshMicVolume()
            binding.micVolumePanel.toggle()
        }
        binding.micVolumePanel.setVolumeChangeListener { micVolume ->
            binding.micVolumeView.changeMicIcon(micVolume)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupView() {
        // while the keyboard is open, the root consumes touches and closes it on release
        binding.root.setOnTouchListener { _, event ->
            if (imeHeightProvider.isKeyboardOpened) {
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    closeKeyboard()
                }
                // Returning true while the keyboard is open keeps the rest of the gesture coming
                // to this listener, so the ACTION_UP that closes the keyboard arrives.
                return@setOnTouchListener true
            }
            false
        }

        setupChatListView(binding.chatListView)
        setupChatHolder(binding.chatHolder)

        // height is zero until the first layout, hence the posted runnable; a tap stops any fling
        // before jumping to the newest message.
        binding.chatEndButton.run {
            // shift the button below its own bottom edge
            post { translationY = height + ViewUtil2.convertDpToPixel(context, 13f) }
            setOnClickListener {
                binding.chatListView.stopScroll()
                setChatViewScrollEnd()
            }
        }

        // Each button sends its own PlayerAction value, and the receiver of the fragment result
        // decides what each one does.
        binding.nextEpisode.onThrottleClick { sendComponentAction(PlayerAction.LongPress) }
        binding.partyInviteButton.onThrottleClick { sendComponentAction(PlayerAction.Drag) }
        binding.episodeListButton.onThrottleClick { sendComponentAction(PlayerAction.DoubleTap) }
        binding.icParticipant.onThrottleClick { showMemberListDialog() }
        binding.participantCount.onThrottleClick { showMemberListDialog() }

        initChatFreezeButton()
    }

    private fun sendComponentAction(
        componentAction: PlayerAction
    ) {
        // If no listener is registered yet, FragmentManager stores the result, and a later action
        // with the same key replaces one that has not been delivered.
        parentFragmentManager.setFragmentResult(Action.KEY_COMPONENT_ACTION, componentAction.intoBundle())
    }

    private fun setupViewModel() {
        chatViewModel.memberCount.observe(viewLifecycleOwner) {
            binding.participantCount.text = it.toString()
        }

        chatViewModel.connectedEvent.observe(viewLifecycleOwner) {
            // The host nickname is filled in only on a true connected event; a null creator
            // nickname shows empty text.
            if (it) {
                binding.hostNickname.text = chatViewModel.partyData.createdBy?.nickname
            }
        }

        optionCompositionProvider.optionButtonsComposition.observe(viewLifecycleOwner) {
            // Each button is shown only when its flag is exactly true, so a missing option group
            // hides it.
            binding.nextEpisode.isVisible = it.episodeListOptions?.showNextEpisode == true
            binding.partyInviteButton.isVisible = it.partyOptions?.showPartyInvite == true
            binding.chatFreezeButton.isVisible = it.partyOptions?.showChatFreeze == true
            binding.episodeListButton.isVisible = it.episodeListOptions?.showEpisodeList == true
        }
    }

    override fun hideMicVolumeView() {
        binding.micVolumeView.isVisible = false
    }

    override fun setIndicatorVolume(volume: Int) {
        super.setIndicatorVolume(volume)
        // Maps a 0..255 volume onto the panel's 0..1 range; for example, 128 becomes about 0.502.
        binding.micVolumePanel.setIndicatorVolume(volume.toFloat() / 255F)
    }

    override fun refreshMicVolume() {
        super.refreshMicVolume()
        val micVolumeView = binding.micVolumeView
        // The icon is left unchanged when no voice chat manager exists.
        chatViewModel.voiceChatManager?.let { voiceChatManager ->
            micVolumeView.changeMicIcon(voiceChatManager.volumeLevel)
        }
    }

    /**
     * The portrait layout adds no menu handling, and the freeze button is wired in
     * initChatFreezeButton rather than through registerFreezeButton.
     */
    override fun modifyMenuDependOnState(menu: Menu) {
    }

    override fun onMenuItemSelected(menu: Menu, itemId: Int): Boolean = false

    override fun registerFreezeButton(button: ChatFreezeButton) {
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupChatListView(chatListView: RecyclerView) {
        chatListView.adapter = chatAdapter
        // Every touch hides the volume panel, and a release with the keyboard open also collapses
        // the input holder. Returning false lets the RecyclerView still scroll.
        chatListView.setOnTouchListener { _, event ->
            if (imeHeightProvider.isKeyboardOpened &&
                event.actionMasked == MotionEvent.ACTION_UP
            ) {
                binding.chatHolder.closeInputHolder()
                closeKeyboard()
            }
            binding.micVolumePanel.hideVolumePanel()
            return@setOnTouchListener false
        }
    }

    private fun setupChatHolder(chatHolderView: ChatHolderView) {
        chatHolderView.setInputMessageLiveData(chatViewModel.inputMessage)
        // Input opens only when inputChatAvailable allows it, which keeps frozen or muted
        // non-hosts and locked players out.
        chatHolderView.setChatInfoViewClickListener {
            if (inputChatAvailable()) {
                chatHolderView.openInputHolder()
                chatHolderView.openKeyboard()
            }
        }
        chatHolderView.setUserCountViewClickListener {
            if (chatInfoHolderTouchable()) {
                showMemberListDialog()
            }
        }
        // After sending, the list jumps to the end so the user's own message is visible.
        chatHolderView.setSendChatEventListener {
            chatViewModel.sendChat()
            setChatViewScrollEnd()
        }
    }
}
