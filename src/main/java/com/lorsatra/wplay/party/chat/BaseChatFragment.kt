/*
 * Shared base for the party chat screen. It forwards playback commands between a chat view model
 * and a player-state view model, and it turns chat-side events (mute, freeze, being banned,
 * errors, the channel being deleted) into changes to the input box and into dialogs. Member,
 * setting, exit and share dialogs are shown on the parent fragment manager, and their answers come
 * back through fragment-result listeners registered on that same manager. The host screen receives
 * REQ_KEY results whenever the chat asks to leave the party or close the player. Call order
 * matters: onViewCreated must run before onStart and onHiddenChanged, because it creates
 * imeHeightProvider and they use it.
 */
package com.lorsatra.wplay.party.chat

import android.view.Menu
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import android.animation.ObjectAnimator
import android.os.Bundle
import com.lorsatra.wplay.R
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.wplay.share.data.ShareAppItem
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.party.ConfirmDialog
import com.lorsatra.wplay.party.PartyDialogHelper
import com.lorsatra.wplay.party.PartyDialogType
import com.lorsatra.wplay.party.chat.landscape.LandscapeChatFragment
import com.lorsatra.wplay.party.chat.model.PartyNoticeUiState
import com.lorsatra.wplay.party.chat.model.PartyParticipantSize
import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment
import com.lorsatra.wplay.party.interact.PlayControlData
import com.lorsatra.wplay.party.interact.PlayerStateContractor
import com.lorsatra.wplay.party.interact.PlayerStateViewModel
import com.lorsatra.wplay.party.interact.PlayerType
import com.lorsatra.wplay.party.setting.PartySettingDialog
import com.lorsatra.wplay.party.share.PartyShareBottomSheetDialog
import com.lorsatra.wplay.party.stats.PartyStatsHelper
import com.lorsatra.wplay.party.users.list.PartyMemberListDialog
import com.lorsatra.wplay.party.users.manage.BanConfirmDialog
import com.lorsatra.wplay.party.users.manage.ChangeBlockDialog
import com.lorsatra.wplay.party.users.manage.ChangeMuteDialog
import com.lorsatra.wplay.party.users.manage.PartyErrorConfirmDialog
import com.lorsatra.wplay.party.users.manage.PartyMemberManageDialog
import com.lorsatra.wplay.party.view.ChatFreezeButton
import com.lorsatra.wplay.party.view.PartyNoticeStateListener
import app.party.model.PlayControl
import app.party.model.PlayStatus
import app.party.model.Privacy
import app.event.EventObserver
import logging.Logger
import app.share.ShareReference
import app.util.AppUtils
import app.passcode.ui.ViewUtil2.convertDpToPixel
import share2.ShareHelper.getCustomShareAppList
import share2.ShareHelper.showSharePartyDefaultDialog
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import dagger.hilt.android.AndroidEntryPoint

/**
 * Subclasses provide the view binding, the adapter, the keyboard listener, the menu handling and
 * the mic view hiding. Everything else here works only through those members.
 */
@AndroidEntryPoint
abstract class BaseChatFragment : Hilt_BaseChatFragment() {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Scoped to the parent fragment, so every chat fragment under the same parent gets the same
     * player-state instance. Reading this throws if the fragment has no parent fragment.
     */
    val playStateViewModel: PlayerStateContractor.Chat by viewModels<PlayerStateViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )

    // The chat view model is stored in the player state view model's store.
    val chatViewModel: ChatViewModel by viewModels<ChatViewModel>(
        ownerProducer = {
            playStateViewModel as ViewModelStoreOwner
        },
        extrasProducer = {
            requireParentFragment().defaultViewModelCreationExtras
        },
        factoryProducer = {
            requireParentFragment().defaultViewModelProviderFactory
        }
    )
    lateinit var partyStatsHelper: PartyStatsHelper
    /**
     * Assigned only in onViewCreated. onStart, onStop, onHiddenChanged and the mute and freeze
     * handlers all read it, so they must not run before the view is created.
     */
    lateinit var imeHeightProvider: ImeHeightProvider
    val currentPartyData: PartyData
        get() = chatViewModel.partyData
    /**
     * Runs on every connected event. For a commentary channel it feeds the voice volume into the
     * indicator, sets up the mic panel and marks commentary playback on the player. For any other
     * channel it hides the mic view.
     */
    private fun checkCommentaryChannel(partyData: PartyData) {
        if (partyData.isCommentaryChannel) {
            chatViewModel.voiceChatManager?.volume?.observe(viewLifecycleOwner) { volume -> setIndicatorVolume(volume) }
            setupMicVolumeView()
            playStateViewModel.setCommentaryPlaying(true)
        } else {
            hideMicVolumeView()
        }
    }

    /**
     * Dismisses every DialogFragment on the parent manager, not only the ones this fragment
     * opened. It uses the state-loss variant because onDestroy can run after the state has been
     * saved.
     */
    private fun dismissAllDialogFragment() {
        parentFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
            .forEach { dialogFragment ->
                dialogFragment.dismissAllowingStateLoss()
            }
    }

    /**
     * True only while the activity's focused view is this chat's input field.
     */
    val hasInputFocus
        get() = requireActivity().currentFocus == chatView.chatHolder.inputChat

    /**
     * The pause goes to the player first so playback stops for this user. Then voice chat is
     * dropped, and then the party is left without deleting the channel.
     */
    fun disconnectParty() {
        playStateViewModel.sendPlayPauseData(PlayControlData.PlayPause(PlayStatus.PAUSE))
        // disconnect party
        chatViewModel.voiceChatManager?.disconnect()
        leaveParty()
    }

    private fun onChatDisabled(hint: String) {
        setChatHint(hint)
        chatView.chatHolder.closeInputHolder()
    }

    abstract val chatView: ChatViewBinding
    open fun closeKeyboard() {
        AppUtils.closeKeyboard(chatView.chatHolder)
    }

    /**
     * Result codes from the member dialogs: 10 opens the block dialog, 11 the mute dialog and 12
     * the ban confirmation. Any other code, or a missing "result_member", does nothing.
     */
    private fun onPartyMemberDialogAction(bundle: Bundle) {
        when (bundle.getInt("ResultCode")) {
            10 -> {
                bundle.getParcelable<PartyMemberItem>("result_member")
                    ?.let { member -> showChangeBlockDialog(member) }
            }

            11 -> {
                bundle.getParcelable<PartyMemberItem>("result_member")
                    ?.let { member -> showChangeMuteDialog(member) }
            }

            12 -> {
                bundle.getParcelable<PartyMemberItem>("result_member")
                    ?.let { member -> showBanConfirmDialog(member) }
            }
        }
    }

    fun getCompositeDisposable(): CompositeDisposable = compositeDisposable
    /**
     * Defaults to false. Every caller in this class leaves the channel in place.
     */
    fun leaveParty(shouldDeleteChannel: Boolean = false) {
        chatViewModel.leave(shouldDeleteChannel)
    }

    /**
     * Follows new messages only when the list already sits at the bottom (it cannot scroll further
     * down). A user who scrolled up to read older messages keeps their position.
     */
    open fun onSubmitList() {
        if (!chatView.chatListView.canScrollVertically(1)) {
            setChatViewScrollEnd()
        }
    }

    /**
     * Clears the player type before posting the result, so the player stops acting as a party
     * player. The result carries the request twice: as a string under RESULT and as a
     * FragmentResult under KEY_RESULT.
     */
    internal fun requestExitParty() {
        playStateViewModel.setPlayerType(PlayerType.None)

        setFragmentResult(
            REQ_KEY,
            bundleOf(
                RESULT to EXIT_PARTY,
                KEY_RESULT to FragmentResult.DO_LEAVE_PARTY
            )
        )
    }

    /**
     * Same shape as requestExitParty, but it asks the host to dismiss the player instead of
     * leaving the party.
     */
    internal fun requestFinishPlayer() {
        playStateViewModel.setPlayerType(PlayerType.None)

        setFragmentResult(
            REQ_KEY,
            bundleOf(
                RESULT to FINISH_PLAYER,
                KEY_RESULT to FragmentResult.DO_DISMISS_PLAYER
            )
        )
    }

    /**
     * After a (re)connect a non-default local speed is forced back to 1. For example, a speed of
     * 1.5 is reset to 1 and 1.5 is passed to the chat message. At speed 1, or with no speed value,
     * nothing happens.
     */
    private fun resetPlaySpeed() {
        playStateViewModel.playSpeed.value?.let { playSpeedParams ->
            val playSpeed = playSpeedParams.playSpeed.value

            if (playSpeed != 1f) {
                playStateViewModel.setPlaySpeed(1f, null)
                chatViewModel.showFixedPlaySpeedMessage(playSpeed)
            }
        }
    }

    private fun setChatHint(hint: String) {
        chatView.chatHolder.setChatHint(hint)
    }

    private fun setNoticeMessage(notice: PartyNoticeUiState) {
        chatView.noticeView.showNoticeMessage(notice)
    }

    /**
     * At the bottom the jump-to-end button slides away. Otherwise it is shown only if it is not
     * already visible, so repeated scroll callbacks do not restart its animation.
     */
    private fun setupChatListView() {
        chatView.chatListView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!recyclerView.canScrollVertically(1)) {
                        showChatScrollEndButton(false)
                    } else if (chatView.chatEndButton.visibility != View.VISIBLE) {
                        showChatScrollEndButton(true)
                    }
                }
            }
        )
    }

    /**
     * These listeners sit on the parent fragment manager, the same manager the dialogs are shown
     * on. FragmentManager keeps one listener per request key, so a later registration for the same
     * key replaces this one. Block, mute and ban act only when the dialog reports "submit" and
     * carries a member under "data".
     */
    private fun setupFragmentListener() {
        setFragmentResultListener("ChangeBlockDialog") { _, bundle: Bundle ->
            if (bundle.getString("result") == "submit") {
                bundle.getParcelable<PartyMemberItem>("data")?.let { member ->
                    chatViewModel.switchBlock(member)
                }
            }
        }
        setFragmentResultListener("ChangeMuteDialog") { _, bundle: Bundle ->
            if (bundle.getString("result") == "submit") {
                bundle.getParcelable<PartyMemberItem>("data")?.let { member ->
                    chatViewModel.setMute(member)
                }
            }
        }
        setFragmentResultListener("BanConfirmDialog") { _, bundle: Bundle ->
            if (bundle.getString("result") == "submit") {
                bundle.getParcelable<PartyMemberItem>("data")?.let { member ->
                    chatViewModel.banMember(member.code)
                }
            }
        }

        // Answer from the exit dialog opened by showExitDialog. "submit" leaves the party,
        // "cancel" only closes the player, and any other value is ignored.
        setFragmentResultListener(REQ_PARTY_EXIT) { _, bundle: Bundle ->
            when (bundle.getString("result")) {
                "submit" -> requestExitParty()
                "cancel" -> requestFinishPlayer()
            }
        }

        setFragmentResultListener("PartyMemberManageDialog") { _, bundle: Bundle ->
            onPartyMemberDialogAction(bundle)
        }
        setFragmentResultListener("PartyMemberListDialog") { _, bundle: Bundle ->
            onPartyMemberDialogAction(bundle)
        }
        // A value that is missing or is not a PlayControl is ignored.
        setFragmentResultListener("PartySettingDialog") { _, bundle: Bundle ->
            (bundle.getSerializable("updated_host_control") as? PlayControl)
                ?.let { updatedHostControl ->
                    chatViewModel.changePlayControl(updatedHostControl)
                }
        }
    }

    /**
     * Built from the fragment's root view, so it cannot be created before onViewCreated.
     */
    private fun setupImeHeightProvider() {
        imeHeightProvider = ImeHeightProvider(
            requireView(),
            imeHeightListener
        )
    }

    /**
     * Folding and closing the notice are stored in the chat view model rather than in the view.
     */
    private fun setupNoticeView() {
        chatView.noticeView.setListener(object : PartyNoticeStateListener {
            override fun onFolded(isFolded: Boolean) {
                chatViewModel.setNoticeFolded(isFolded)
            }

            override fun onClosed() {
                chatViewModel.closeNotice()
            }
        })
    }

    /**
     * Bridges the two view models. Player-side control events and metadata refresh requests go to
     * the chat, and chat-side play/pause, seek, position, other-content and player-type updates go
     * to the player. Every observer uses viewLifecycleOwner, so this must run once per created
     * view.
     */
    private fun setupViewModel() {
        playStateViewModel.run {
            playControlEvent.observe(viewLifecycleOwner, EventObserver { data ->
                chatViewModel.sendPlayControl(data)
            })
            // Skipped while the fragment is detached from a context.
            requestRefreshMetadata.observe(viewLifecycleOwner, EventObserver {
                if (context != null) {
                    chatViewModel.refreshData()
                }
            })
        }
        chatViewModel.run {
            playPauseData.observe(
                viewLifecycleOwner,
                EventObserver { data ->
                    playStateViewModel.sendPlayPauseData(
                        data
                    )
                }
            )
            seekData.observe(viewLifecycleOwner, EventObserver { data -> playStateViewModel.sendSeekData(data) })
            positionData.observe(
                viewLifecycleOwner,
                EventObserver { data ->
                    playStateViewModel.sendPositionData(
                        data
                    )
                }
            )
            playOtherContentData.observe(
                viewLifecycleOwner,
                EventObserver { data ->
                    playStateViewModel.sendOtherContentData(
                        data
                    )
                }
            )
            collectLatestWithLifecycleOwner(
                playerType,
                viewLifecycleOwner
            ) { type ->
                Logger.i("playerType $type")
                playStateViewModel.setPlayerType(type)
            }
            // The callback runs after the adapter has applied the list. Because that can happen
            // later, it first checks that the view still exists and is at least STARTED before
            // touching it.
            chatItemList.observe(viewLifecycleOwner) { list ->
                chatAdapter.submitList(list) {
                    if (view != null &&
                        viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                    ) {
                        onSubmitList()
                    }
                }
            }
            connectedEvent.observe(viewLifecycleOwner) { connected ->
                if (connected) {
                    resetPlaySpeed()
                    checkCommentaryChannel(partyData)
                }
            }
            reservation.observe(viewLifecycleOwner) { waiting ->
                playStateViewModel.setIsPartyWaiting(waiting)
            }
            freeze.observe(viewLifecycleOwner) { frozen ->
                applyFreezeState(this@BaseChatFragment, this, frozen)
            }
            // While muted, the keyboard is closed, the draft is cleared and the input is closed
            // with the "chat off" hint. When unmuted, only the hint comes back: the frozen hint if
            // the party is frozen, otherwise the normal hint.
            isOnMuted().observe(viewLifecycleOwner) { muted ->
                if (muted) {
                    if (imeHeightProvider.isKeyboardOpened) {
                        closeKeyboard()
                    }
                    inputMessage.value = ""
                    onChatDisabled(getString(R.string.party_chat_off))
                } else {
                    if (freeze.value == true) {
                        setChatHint(getString(R.string.party_chat_input_disabled))
                    } else {
                        setChatHint(getString(R.string.chat_input_hint))
                    }
                }
            }
            showMemberManageEvent.observe(viewLifecycleOwner, EventObserver { item ->
                showMemberManageDialog(item, isHost)
            })
            collectLatestWithLifecycleOwner(
                notice,
                viewLifecycleOwner
            ) { state ->
                setNoticeMessage(state)
            }
            // Being left out or banned both drop the connection and then ask, through the exit
            // dialog, whether to leave the party or only close the player.
            leftEvent.observe(viewLifecycleOwner, EventObserver { message ->
                disconnectParty()
                showExitDialog(getString(message))
            })
            bannedEvent.observe(viewLifecycleOwner, EventObserver { message ->
                disconnectParty()
                showExitDialog(getString(message))
            })
            // The EXITED dialog's buttons map straight to the exit request (positive) and the
            // finish request (negative). It is not routed through a fragment result.
            channelDeletedEvent.observe(viewLifecycleOwner, EventObserver {
                disconnectParty()
                PartyDialogHelper.showDialog(
                    requireContext(),
                    PartyDialogType.EXITED,
                    onClickPositive = ::requestExitParty,
                    onClickNegative = ::requestFinishPlayer,
                    lifecycle = viewLifecycleOwner
                )
            })
            // With no context the event is dropped whole, including the disconnect.
            sendbirdErrorEvent.observe(viewLifecycleOwner, EventObserver { error ->
                val context = this@BaseChatFragment.context ?: return@EventObserver
                disconnectParty()
                PartyErrorConfirmDialog.newInstance(
                    context,
                    getString(R.string.error_party_chat_title),
                    error.getMessage(context)
                ).show(parentFragmentManager, "")
            })
            errorEvent.observe(viewLifecycleOwner, EventObserver { error ->
                val context = this@BaseChatFragment.context ?: return@EventObserver
                disconnectParty()

                PartyErrorConfirmDialog.newInstance(
                    context,
                    getString(R.string.error_party_chat_title),
                    error.get(context)
                ).show(parentFragmentManager, "")
            })
            // Only a non-host is disconnected before the content is handed to the player. The host
            // stays connected.
            collectLatestWithLifecycleOwner(
                buyNowContentEvent,
                viewLifecycleOwner
            ) { content ->
                if (!isHost) {
                    disconnectParty()
                }
                playStateViewModel.setBuyNowContentEvent(content)
            }
            toastEvent.observe(viewLifecycleOwner, EventObserver { message ->
                val context = this@BaseChatFragment.context ?: return@EventObserver
                this@BaseChatFragment.toast(message.get(context))
            })
            // The adapter's participant size is recalculated from each new member count.
            memberCount.observe(viewLifecycleOwner) { count ->
                chatAdapter.partyParticipantSize =
                    PartyParticipantSize.evaluateSize(count)
            }
        }
    }

    /**
     * Does nothing when detached, or when the target member is the current user. The two methods
     * below follow the same rule.
     */
    private fun showBanConfirmDialog(member: PartyMemberItem) {
        val context = context ?: return

        if (member.code == chatViewModel.getMyId()) return

        BanConfirmDialog.newInstance(context, member).show(parentFragmentManager, "")
    }

    private fun showChangeBlockDialog(member: PartyMemberItem) {
        val context = context ?: return

        if (member.code == chatViewModel.getMyId()) return

        ChangeBlockDialog.newInstance(context, member).show(parentFragmentManager, "")
    }

    private fun showChangeMuteDialog(member: PartyMemberItem) {
        val context = context ?: return

        if (member.code == chatViewModel.getMyId()) return

        ChangeMuteDialog.newInstance(context, member).show(parentFragmentManager, "")
    }

    /**
     * Showing animates translationY back to 0. Hiding moves the button down by its own height plus
     * 13 dp. Both animations last 300 ms, and visibility changes at the start.
     */
    private fun showChatScrollEndButton(show: Boolean) {
        val view = chatView.chatEndButton
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
        ObjectAnimator.ofFloat(
            view,
            "translationY",
            if (show) {
                0f
            } else {
                view.height + convertDpToPixel(
                    view.context,
                    13f
                )
            }
        ).setDuration(300L).start()
    }

    /**
     * Tagged and keyed with REQ_PARTY_EXIT, so the answer arrives at the REQ_PARTY_EXIT listener
     * in setupFragmentListener.
     */
    private fun showExitDialog(title: String) {
        val context = context ?: return

        ConfirmDialog.newInstance(
            REQ_PARTY_EXIT,
            title,
            context.getString(R.string.party_exit_message),
            context.getString(R.string.party_exit_cancel),
            context.getString(R.string.party_exit_yes),
            false
        ).show(parentFragmentManager, REQ_PARTY_EXIT)
    }

    private fun showMemberManageDialog(item: PartyMemberItem, isHost: Boolean) {
        val partyModeName = getString(R.string.app_page_name_party_mode)
        val dialog = PartyMemberManageDialog.newInstance(item, isHost, partyModeName)
        dialog.show(parentFragmentManager, dialog.javaClass.simpleName)
    }

    /**
     * The share list is loaded and filtered on the io scheduler, with Instagram Stories and
     * event-share entries removed, then passed to showShareDialog on the main thread. Errors are
     * only logged. The subscription is added to compositeDisposable, so destroying the view drops
     * it.
     */
    fun showPartyInviteDialog() {
        val partyData = chatViewModel.partyData
        val context = requireContext()

        val disposable =
            RegionHelper.getOrderedShares(context)
                .map {
                    getCustomShareAppList(requireContext(), it)
                }.map {
                    it.filter { item ->
                        item.referrer != ShareReference.REF_INSTAGRAM_STORIES &&
                            item.referrer != ShareReference.REF_EVENT_SHARE
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    showShareDialog(this, partyData, it)
                }, {
                    Logger.e(it)
                })

        compositeDisposable += disposable
    }

    /**
     * When no play control has been set yet, the dialog opens with PlayControl.ALL.
     */
    fun showPartySettingDialog() {
        val token: String = chatViewModel.partyData.token
        val playControl: PlayControl? = chatViewModel.playControl.value

        val dialog = PartySettingDialog.newInstance(
            token,
            playControl ?: PlayControl.ALL
        )
        dialog.show(parentFragmentManager, dialog::class.simpleName)
    }

    abstract val chatAdapter: BaseChatAdapter<*>

    abstract val imeHeightListener: ImeHeightProvider.KeyboardListener

    abstract fun hideMicVolumeView()

    abstract fun modifyMenuDependOnState(menu: Menu)
    /**
     * Passes the back key to the input holder and returns its answer.
     */
    fun onBackKeyDown(): Boolean {
        return chatView.chatHolder.onBackKeyDown()
    }

    /**
     * Keyboard tracking stops while the fragment is hidden and resumes when it is shown, mirroring
     * onStart and onStop.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            imeHeightProvider.onStop()
        } else {
            imeHeightProvider.onStart()
        }
    }

    /**
     * The keyboard is closed before connecting to the party in partyData.
     */
    fun onInit(partyData: PartyData) {
        refreshMicVolume()
        closeKeyboard()
        chatViewModel.connect(partyData)
    }

    /**
     * The order matters: imeHeightProvider is created here, before onStart first uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupFragmentListener()
        setupImeHeightProvider()
        setupChatListView()
        setupNoticeView()
    }

    abstract fun onMenuItemSelected(menu: Menu, itemId: Int): Boolean

    /**
     * Voice chat is connected only while the fragment is started. onStop drops voice but stays in
     * the party.
     */
    override fun onStart() {
        super.onStart()
        chatViewModel.voiceChatManager?.connect()
        imeHeightProvider.onStart()
    }

    override fun onStop() {
        super.onStop()
        chatViewModel.voiceChatManager?.disconnect()
        closeKeyboard()
        imeHeightProvider.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissAllDialogFragment()
    }

    /**
     * clear() disposes the pending share lookup but keeps the container usable for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    fun reconnect(partyData: PartyData) {
        chatViewModel.reconnect(partyData)
    }

    /**
     * Returns early when there is no voice manager or no volume level.
     */
    open fun refreshMicVolume() {
        val volume = chatViewModel.voiceChatManager?.volumeLevel ?: return

        chatView.micVolumePanel.setVolume(volume)
    }

    /**
     * Clears the player type and the notice, then removes this fragment at once. commitNow applies
     * the removal synchronously instead of scheduling it.
     */
    fun releaseChatView() {
        playStateViewModel.setPlayerType(PlayerType.None)
        chatViewModel.resetNotice()
        parentFragmentManager.beginTransaction().run {
            remove(this@BaseChatFragment)
            commitNow()
        }
    }

    fun setChatViewScrollEnd() {
        val view = chatView.chatListView
        showChatScrollEndButton(false)
        view.scrollToPosition(chatAdapter.currentList.lastIndex)
    }

    /**
     * The raw level is scaled by 255 into a fraction. For example, 51 becomes 0.2.
     */
    open fun setIndicatorVolume(volume: Int) {
        chatView.micVolumeView.setIndicatorVolume(volume / 255f)
    }

    /**
     * Slider changes go straight to voice chat. Opening the panel notifies the player and closes
     * an open keyboard so both do not show at once.
     */
    open fun setupMicVolumeView() {
        chatView.micVolumePanel.run {
            setVolumeChangeListener { newVolume ->

                chatViewModel.voiceChatManager?.setVolume(newVolume)
            }

            setVoiceVolumePanelHiddenChanged { isHidden: Boolean ->
                if (isHidden.not()) {
                    playStateViewModel.setVolumePanelOpenAction()
                    if (imeHeightProvider.isKeyboardOpened) {
                        closeKeyboard()
                    }
                }
            }
        }
        refreshMicVolume()
    }

    fun setupPartyMenuItem(menu: Menu?) {
        // && binds tighter than ||, so this returns when the menu is null or the user is a host in
        // a non-public party. In every other case the setting item is removed: a host of a public
        // party or any guest does not see it.
        if (chatViewModel.isHost && chatViewModel.privacy.value != Privacy.PUBLIC || menu == null) {
            return
        }
        menu.removeItem(R.id.menu_item_party_setting)
    }

    /**
     * The current block list and host flag are passed in when the dialog is created.
     */
    fun showMemberListDialog() {
        PartyMemberListDialog.newInstance(
            chatViewModel.getBlockIdList(),
            chatViewModel.isHost
        ).let {
            it.show(parentFragmentManager, it::class.simpleName)
        }
    }
    abstract fun registerFreezeButton(button: ChatFreezeButton)

    /** What the chat asks of the player screen that hosts it (under [KEY_RESULT], request key [REQ_KEY]). */
    enum class FragmentResult {
        DO_LEAVE_PARTY,
        DO_DISMISS_PLAYER,
        DO_CHANGE_SCREEN_TO_BOTTOM,
    }

    companion object {
        /**
         * The chat input's answer to a change of the party's freeze state (the freeze observer of
         * setupViewModel; RatingActionDispatcher kind 25 runs it too).
         */
        @JvmStatic
        fun applyFreezeState(fragment: BaseChatFragment, viewModel: ChatViewModel, frozen: Boolean) {
            // Called from the companion object, so it reaches the fragment's private members
            // through with and run.
            with(fragment) {
                viewModel.run {
                    // A muted member keeps the muted state regardless of freeze.
                    if (isOnMuted().value == true) return

                    // Only a non-host loses input while the party is frozen. For example, a frozen
                    // guest who is not muted has the keyboard closed, the draft cleared and the
                    // input closed with the disabled hint, while a frozen host is left untouched.
                    // Unfreezing restores only the hint.
                    if (frozen) {
                        if (!isHost) {
                            if (imeHeightProvider.isKeyboardOpened) {
                                closeKeyboard()
                            }
                            inputMessage.value = ""
                            onChatDisabled(getString(R.string.party_chat_input_disabled))
                        }
                    } else {
                        setChatHint(getString(R.string.chat_input_hint))
                    }
                }
            }
        }

        /**
         * Shows the invite share sheet with the loaded share apps, or the default share dialog when
         * there are none (showPartyInviteDialog's result; RatingActionDispatcher kind 26 runs it too).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showShareDialog(fragment: BaseChatFragment, partyData: PartyData, list: List<Any?>) {
            // Generic types are erased at runtime, so this cast checks nothing. A wrong element
            // type would fail only when an item is used.
            val it = list as List<ShareAppItem>
            with(fragment) {
                if (it.isEmpty()) {
                    // With no share apps to show, the default share dialog gets the party code
                    // value and the mapping source.
                    showSharePartyDefaultDialog(
                        requireContext(),
                        partyData.partyCode.value,
                        partyData.mappingSource,
                        null
                    )
                } else {
                    PartyShareBottomSheetDialog.newInstance(
                        partyId = partyData.partyId,
                        partyCode = partyData.partyCode,
                        list = it,
                        source = "/party"
                    ).show(parentFragmentManager, "ShareBottomSheetDialog")
                }
            }
        }

        const val EXIT_PARTY = "exit_party"
        const val FINISH_PLAYER = "finish_player"
        const val REQ_KEY = "ChatFragment"
        const val RESULT = "result"

        /** The same request as [RESULT], as the player screen reads it (a [FragmentResult]). */
        const val KEY_RESULT = "fragment_result"
        const val TAG = "ChatFragment"
        private const val REQ_PARTY_EXIT = "exit"

        /**
         * Maps a tag to a concrete subclass. Any other tag throws IllegalArgumentException.
         */
        fun newInstance(tag: String): BaseChatFragment = when (tag) {
            "PortraitChatFragment" -> PortraitChatFragment()
            "LandscapeChatFragment" -> LandscapeChatFragment()
            else -> throw IllegalArgumentException()
        }
    }
}
