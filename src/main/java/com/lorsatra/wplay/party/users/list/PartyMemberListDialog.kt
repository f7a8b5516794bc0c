/*
 * Shows the party's members in a paged list inside a dialog, fed by PartyMemberViewModel and drawn
 * by PartyMemberAdapter. newInstance stores a block ID list and a host flag as arguments. The view
 * model reads the ID list, and the adapter's click handler reads the host flag. Tapping another
 * member hides this dialog and opens PartyMemberManageDialog. That dialog's result either shows
 * this list again or is passed on under REQ_KEY while this dialog closes.
 */
package com.lorsatra.wplay.party.users.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.party.users.manage.PartyMemberManageDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.MemberListDialogBinding

@AndroidEntryPoint
class PartyMemberListDialog : Hilt_PartyMemberListDialog() {
    private lateinit var binding: MemberListDialogBinding

    private val partyMemberViewModel: PartyMemberViewModel by viewModels()
    /**
     * Built once per fragment instance on first access in setupView, so the same adapter is reused
     * if the view is recreated.
     */
    private val adapter: PartyMemberAdapter by lazy {
        createAdapter(this)
    }

    override fun getDialogViewContainer(): ViewGroup = binding.dialogContainer

    override fun getDialogViewContainerWidth(): Int =
        resources.getDimensionPixelSize(R.dimen.member_list_dialog_width)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MemberListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupViewModel()
        // The list stays hidden while the manage dialog is open; show it again or forward the result.
        parentFragmentManager.setFragmentResultListener("PartyMemberManageDialog", viewLifecycleOwner) { _, result ->
            if (result.getInt("ResultCode") == DialogInterface.BUTTON_POSITIVE) {
                dialog?.show()
            } else {
                // Any result other than the positive button is handed on unchanged to listeners of
                // REQ_KEY before this dialog closes.
                parentFragmentManager.setFragmentResult(REQ_KEY, result)
                dismiss()
            }
        }
    }

    private fun setupView() {
        binding.memberList.adapter = adapter

        binding.close.setOnClickListener {
            dismiss()
        }
    }

    private fun setupViewModel() {
        partyMemberViewModel.list.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun showMemberManageDialog(item: PartyMemberItem, isHost: Boolean) {
        val reason = getString(R.string.ban_reason_board)
        val manageDialog = PartyMemberManageDialog.newInstance(
            item,
            isHost,
            reason,
        )
        manageDialog.show(parentFragmentManager, manageDialog.javaClass.simpleName)

        // Hiding instead of dismissing keeps this fragment and its result listener alive, so the
        // list can be shown again after the manage dialog returns.
        dialog?.hide()
    }

    companion object {
        private const val ARG_IS_HOST = "is_host"

        /** The member list's adapter, as [adapter] is built on first use. */
        internal fun createAdapter(dialog: PartyMemberListDialog): PartyMemberAdapter =
        PartyMemberAdapter {
            if (it.code != UserSession.getUser()?.code) {
                // If arguments are null, or the flag was never set, the member is treated as not
                // managed by a host.
                dialog.showMemberManageDialog(item = it, isHost = dialog.arguments?.getBoolean(ARG_IS_HOST) ?: false)
            }
        }
        const val REQ_KEY = "PartyMemberListDialog"

        fun newInstance(blockIdList: List<String>, isHost: Boolean): PartyMemberListDialog {
            return PartyMemberListDialog().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because Bundle needs one. The key must match the
                    // one PartyMemberViewModel reads from its SavedStateHandle.
                    putStringArrayList("block_id_list", ArrayList(blockIdList))
                    putBoolean(ARG_IS_HOST, isHost)
                }
            }
        }
    }
}
