/*
 * Decides, when the user connects a cast, makes a party or plays content, whether to run the
 * caller's action at once or to ask first through a confirmation dialog. Each entry point looks up
 * the current player controller. With no player, or a player that is not in a party, the action
 * runs directly. Otherwise the requested content is resolved through the play-target use case and
 * compared with what the party is playing, and then a PartyDialogType dialog is shown. Its buttons
 * end the cast session, dismiss the player, change the party content or run the caller's action,
 * and every dialog is built by showDialog.
 */
package com.lorsatra.wplay.party

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.cast.CastPlaybackHelper
import com.lorsatra.wplay.WPlayApplication
import dagger.hilt.android.EntryPointAccessors
import app.party.di2.PartyUseCaseModule
import app.tellenia.MessageDialog
import app.player.lookup.PartyPlayerController
import app.player.lookup.findPlayerAccessor
import party.usecase.GetPlayTargetDataUseCase

object PartyDialogHelper {

    fun onCastConnected(context: Context, castConnectedAction: () -> Unit) {
        val playerAccessor = findPlayerAccessor(context)

        // Only a party player counts here; any other player is treated like no player, so the cast
        // goes ahead without a prompt.
        val nonNullPlayerAccessor = playerAccessor?.takeIf { it.isParty }

        if (nonNullPlayerAccessor == null) {
            castConnectedAction()
            return
        }

        // Positive keeps the new cast and runs the caller's action; negative ends the cast session
        // so the party goes on.
        showDialog(
            context,
            PartyDialogType.PARTY_TO_CAST,
            onClickPositive = {
                castConnectedAction()
            },
            onClickNegative = {
                CastPlaybackHelper.endSession(context)
            }
        )
    }

    suspend fun onClickPartyMake(
        context: Context,
        contentCode: String,
        onPlayerExpanded: () -> Unit,
        startMakePartyAction: () -> Unit,
        mappingSource: String? = null,
    ) {
        val playerAccessor = findPlayerAccessor(context)

        // 캐스트 중이면 -> 캐스트 중 파티만들기 로직
        if (CastPlaybackHelper.isConnected(context)) {
            showCastToPartyDialog(context, startMakePartyAction)
            return
        }

        // 플레이어가 널 -> 파티 만들기
        // 플레이어가 있는데 파티가 아니면 -> 파티 만들기
        if (playerAccessor == null || !playerAccessor.isParty) {
            startMakePartyAction()
            return
        }

        // 컨텐츠 코드로 파티 만들기
        // 내가 현재 보는 컨텐츠가 아니면 - 권한 여부에 따라 (플레이어- NO권한)이면 권한 없음
        val getPlayTargetResult = playTargetDataUseCase(contentCode, mappingSource)
        // A failed lookup gives null here, so the fallbacks below compare the caller's own
        // contentCode and mappingSource instead.
        val getPlayTargetData = getPlayTargetResult.getOrNull()
        val playTargetContentCode = getPlayTargetData?.contentCode ?: contentCode
        val playTargetMappingSource = getPlayTargetData?.mappingSource ?: mappingSource

        // Only a member with content-change permission who taps the content already playing just
        // reopens the player. For example, with "A" playing and "A" requested with a null source,
        // the player expands. Every other case offers to leave and make a new party.
        if (playerAccessor.hasContentChangePermission &&
            isSameContent(playerAccessor, playTargetContentCode, playTargetMappingSource)
        ) {
            playerAccessor.openPlayer()
            onPlayerExpanded()
        } else {
            showPartyMakePartyDialog(context, playerAccessor, startMakePartyAction)
        }
    }

    /**
     * These annotations let Java callers call it on the object itself and leave out mappingSource.
     */
    @JvmStatic
    @JvmOverloads
    suspend fun onClickPlay(
        context: Context,
        contentCode: String,
        startPlayAction: () -> Unit,
        mappingSource: String? = null,
    ) {
        val playerController = findPlayerAccessor(context)

        if (playerController == null || !playerController.isParty) {
            startPlayAction()
            return
        }

        val getPlayTargetResult = playTargetDataUseCase(contentCode, mappingSource)
        val getPlayTargetData = getPlayTargetResult.getOrNull()
        val playTargetContentCode = getPlayTargetData?.contentCode ?: contentCode
        val playTargetMappingSource = getPlayTargetData?.mappingSource ?: mappingSource
        // A failed lookup counts as non-theater content.
        val isTheater = getPlayTargetData?.isTheaterContent ?: false

        if (playerController.hasContentChangePermission &&
            isSameContent(playerController, playTargetContentCode, playTargetMappingSource)
        ) {
            playerController.openPlayer()
        } else {
            // Reached for different content, or without permission; the dialog chosen depends on
            // permission and the theater flag.
            showPartyPlayContentDialog(context, playerController, playTargetContentCode, playTargetMappingSource, isTheater, startPlayAction)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showDialog(
        context: Context,
        type: PartyDialogType,
        onClickPositive: () -> Unit = {},
        onClickNegative: () -> Unit = {},
        cancelable: Boolean = true,
        lifecycle: LifecycleOwner? = null,
    ) {
        // A resource id of -1 marks a part the type leaves out. That part is skipped, so a missing
        // button text also means that button gets no listener.
        MessageDialog.Builder(context)
            .title(type.title)
            .apply {
                if (type.content != -1) {
                    content(type.content)
                }
                if (type.negativeText != -1) {
                    negativeText(type.negativeText)
                    // Each button dismisses the dialog before running its callback.
                    onNegative { dialog, _ ->
                        dialog.dismiss()
                        onClickNegative()
                    }
                }
                if (type.positiveText != -1) {
                    positiveText(type.positiveText)
                    onPositive { dialog, _ ->
                        dialog.dismiss()
                        onClickPositive()
                    }
                }
            }
            .cancelable(cancelable)
            .run {
                // With a LifecycleOwner, its Lifecycle is passed to show; otherwise plain show()
                // is used.
                if (lifecycle != null) show(lifecycle.lifecycle)
                else show()
            }
    }

    /**
     * Fetched from the application's Hilt entry point on every access rather than being held in a
     * field.
     */
    private val playTargetDataUseCase: GetPlayTargetDataUseCase
        get() {
            val entryPoint =
                EntryPointAccessors.fromApplication(WPlayApplication.context, PartyUseCaseModule.PartyUseCaseEntryPoint::class.java)
            return entryPoint.getPlayTargetDataUseCase()
        }

    // A null mappingSource matches whatever source is currently playing.
    private fun isSameContent(
        playerAccessor: PartyPlayerController,
        contentCode: String,
        mappingSource: String?,
    ): Boolean =
        playerAccessor.currentPlayingContentCode == contentCode &&
            (mappingSource == null || playerAccessor.currentPlayingContentMappingSource == mappingSource)

    /**
     * Positive ends the cast before starting party creation; negative or cancel leaves the cast
     * running.
     */
    private fun showCastToPartyDialog(context: Context, startMakePartyAction: () -> Unit) {
        showDialog(
            context,
            PartyDialogType.CAST_TO_PARTY,
            onClickPositive = {
                CastPlaybackHelper.endSession(context)
                startMakePartyAction()
            }
        )
    }

    private fun showPartyMakePartyDialog(
        context: Context,
        playerAccessor: PartyPlayerController,
        startMakePartyPageAction: () -> Unit,
    ) {
        // Dismisses the current party player before opening the make-party page.
        showDialog(
            context = context,
            type = PartyDialogType.NO_PERMISSION_MAKE_PARTY,
            onClickPositive = {
                playerAccessor.dismissPlayer()
                startMakePartyPageAction()
            }
        )
    }

    /**
     * Changes the party's content to [contentCode] through [playerAccessor], as the content-change
     * dialog's positive button does; without a controller or a content code nothing changes.
     */
    fun changePartyContent(playerAccessor: PartyPlayerController?, contentCode: String?, mappingSource: String?) {
        if (playerAccessor != null && contentCode != null) {
            playerAccessor.changePartyContent(contentCode, mappingSource)
        }
    }

    private fun showPartyPlayContentDialog(
        context: Context,
        playerAccessor: PartyPlayerController,
        contentCode: String,
        mappingSource: String?,
        isTheaterContent: Boolean,
        startPlayAction: () -> Unit,
    ) {
        // With permission, normal content is changed in place for the party. Theater content, or a
        // member without permission, gets a dialog whose positive button runs startPlayAction
        // instead.
        if (playerAccessor.hasContentChangePermission && !isTheaterContent) {
            showDialog(
                context,
                PartyDialogType.CONTENT_CHANGE,
                onClickPositive = { playerAccessor.changePartyContent(contentCode, mappingSource) },
            )
        } else if (playerAccessor.hasContentChangePermission && isTheaterContent) {
            showDialog(
                context,
                PartyDialogType.CONTENT_CHANGE_TO_THEATER,
                onClickPositive = { startPlayAction() },
            )
        } else {
            showDialog(
                context,
                PartyDialogType.NO_PERMISSION_PLAY_CONTENT,
                onClickPositive = { startPlayAction() },
            )
        }
    }
}
