/*
 * Shows a per-member options dialog with hide or show messages, mute or unmute, ban and close, all
 * built from the arguments set in newInstance. Each action button posts a fragment result under
 * REQ_KEY that carries RESULT_CODE and the member, then dismisses. onDismiss then posts
 * RESULT_CANCEL under the same key, so an action click yields two results in that order. The ban
 * and mute buttons are shown only when the is-host argument is true.
 */
package com.lorsatra.wplay.party.users.manage

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.MemberOptionsDialogBinding

@AndroidEntryPoint
class PartyMemberManageDialog : Hilt_PartyMemberManageDialog() {
    private val viewModel: PartyMemberManageViewModel by viewModels()
    private var _binding: MemberOptionsDialogBinding? = null
    /**
     * This is non-null only between onCreateView and onDestroyView, and reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    override fun getDialogViewContainer(): ViewGroup = binding.dialogContainer

    override fun getDialogViewContainerWidth(): Int = resources.getDimensionPixelSize(R.dimen.party_dialog_width)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MemberOptionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * This also runs after each dismiss() in the action handlers, so this cancel comes after any
     * action result posted just before it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Every close reports a cancel result to the parent
        parentFragmentManager.setFragmentResult(REQ_KEY, bundleOf(RESULT_CODE to RESULT_CANCEL))
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * The flag is read from the arguments on every access and is false if the key is absent.
     */
    private val isHost: Boolean
        get() = requireArguments().getBoolean(ARG_IS_HOST)

    private fun setupView() {
        // This is nullable: when the argument is missing, the let block is skipped and the
        // layout's texts and ban visibility stay unchanged, yet the click listeners below still
        // send a null member.
        val member = requireArguments().getParcelable<PartyMemberItem>(ARG_MEMBER)
        member?.let {
            binding.title.text = member.name
            binding.memberBan.isVisible = isHost
            // The label offers the opposite of the current state: a blocked member gets the show
            // option, and any other member gets hide.
            binding.messageHide.text = getString(
                if (it.isBlock) R.string.party_member_show
                else R.string.party_member_hide
            )
            binding.messageMute.text = getString(
                if (it.isMuted) R.string.party_member_unmute
                else R.string.party_member_mute
            )
        }

        // This is set outside the let, so mute visibility follows isHost even when no member was
        // passed.
        binding.messageMute.isVisible = isHost

        binding.messageHide.setOnClickListener {
            onMessageHideClick(member)
        }
        binding.messageMute.setOnClickListener {
            onMessageMuteClick(member)
        }

        binding.memberBan.setOnClickListener {
            onMemberBanClick(member)
        }

        // This is the caller-supplied close label, and it is null if the argument is missing.
        binding.close.text = requireArguments().getString(ARG_CLOSE_BUTTON_NAME)
        binding.close.setOnClickListener {
            onCloseClick()
        }
    }

    internal fun onCloseClick() {
        dismiss()
    }

    /**
     * The result is posted before dismiss, so it comes before the cancel result from onDismiss.
     */
    private fun onMessageMuteClick(member: PartyMemberItem?) {
        parentFragmentManager.setFragmentResult(
            REQ_KEY,
            bundleOf(RESULT_CODE to MEMBER_MESSAGE_MUTE, RESULT_MEMBER to member)
        )
        dismiss()
    }

    private fun onMessageHideClick(member: PartyMemberItem?) {
        parentFragmentManager.setFragmentResult(
            REQ_KEY,
            bundleOf(RESULT_CODE to MEMBER_MESSAGE_HIDE, RESULT_MEMBER to member)
        )
        dismiss()
    }

    private fun onMemberBanClick(member: PartyMemberItem?) {
        parentFragmentManager.setFragmentResult(
            REQ_KEY,
            bundleOf(RESULT_CODE to MEMBER_BAN, RESULT_MEMBER to member)
        )
        dismiss()
    }

    companion object {
        const val REQ_KEY = "PartyMemberManageDialog"

        const val RESULT_CODE = "ResultCode"
        const val RESULT_MEMBER = "result_member"

        /**
         * These action codes are read from RESULT_CODE and are distinct from each other and from
         * RESULT_CANCEL (-1).
         */
        const val MEMBER_MESSAGE_HIDE = 10
        const val MEMBER_MESSAGE_MUTE = 11
        const val MEMBER_BAN = 12

        private const val ARG_MEMBER = "member"
        private const val ARG_IS_HOST = "is_host"
        private const val ARG_CLOSE_BUTTON_NAME = "close_button_name"

        const val RESULT_CANCEL = -1

        /**
         * This sets all three arguments; a dialog built without them makes requireArguments() in
         * setupView throw.
         */
        fun newInstance(
            member: PartyMemberItem,
            isHost: Boolean,
            closeButtonName: String
        ): PartyMemberManageDialog {
            val dialog = PartyMemberManageDialog()
            val bundle = Bundle()
            bundle.putParcelable(ARG_MEMBER, member)
            bundle.putBoolean(ARG_IS_HOST, isHost)
            bundle.putString(ARG_CLOSE_BUTTON_NAME, closeButtonName)
            dialog.arguments = bundle
            return dialog
        }
    }
}
