/*
 * Routes editor actions from text fields to one of four behaviours chosen by kind, casting target
 * to the type that behaviour needs: a search callback, a session creation fragment, the virtual
 * user name fragment or a chat holder view. The virtual user path checks the name length, turns
 * off the IME action while a request runs, and sends either an add or an edit request whose error
 * callback turns DONE back on.
 */
package app.tv.injection

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import app.callbacks.VirtualUserEditCallback
import app.devices.CreateSessionFragment
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.base.BaseResponse
import com.lorsatra.remote.user.UserResponse
import com.lorsatra.wplay.party.view.ChatHolderView
import com.lorsatra.wplay.tv.fragment.TvChangeVirtualUserNameFragment

/**
 * Editor action listener shared by several screens. [kind] picks the behaviour and
 * [target] is the object it acts on.
 */
internal class EditorActionDispatcher(
    private val target: Any,
    private val kind: Int,
) : TextView.OnEditorActionListener {

    @Suppress("UNCHECKED_CAST")
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the action; false lets the system run its default handling for
        // that IME action.
        return when (kind) {
            EditorActionSearchExecute ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    (target as Function1<String, Unit>).invoke((v as EditText).text.toString())
                    true
                } else false

            EditorActionCreateSessionDone -> {
                val frag = target as CreateSessionFragment
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    frag.imeOptionClickListener?.invoke()
                    true
                } else false
            }

            EditorActionVirtualUserSubmit -> {
                val frag = target as TvChangeVirtualUserNameFragment
                // Only DONE submits; NEXT or other actions go to default handling.
                if (actionId != EditorInfo.IME_ACTION_DONE) return false
                val binding = frag.binding
                // A null text counts as length 0, so an empty field fails the range check, yet the
                // action is still consumed.
                val len = binding!!.editText.getText()?.length ?: 0
                // Names must be 2 to 20 characters long
                if (len !in 2..20) return true
                // Switching to IME_ACTION_NONE stops repeated submits until
                // VirtualUserErrorCallback sets DONE again after a failure.
                binding.editText.imeOptions = EditorInfo.IME_ACTION_NONE
                if (frag.addMode) {
                    val name = binding.editText.text.toString()
                    binding.progressBar.visibility = View.VISIBLE
                    ApiRequestBuilder<BaseResponse>(ApiEndpoint.ADD_VIRTUAL_USER)
                        .withParams(mapOf("name" to name))
                        .responseTo(SwitchedSuccessCallback(frag, 1))
                        .setErrorCallback(VirtualUserErrorCallback(frag, 0))
                        .request()
                } else {
                    val name = binding.editText.text.toString()
                    val vu = frag.virtualUser
                    // Without a virtual user there is no code to edit, so no request is sent, but
                    // the action is still consumed below.
                    if (vu != null) {
                        binding.progressBar.visibility = View.VISIBLE
                        ApiRequestBuilder<UserResponse>(ApiEndpoint.EDIT_VIRTUAL_USER, vu.code)
                            .withParams(mapOf("name" to name))
                            .responseTo(VirtualUserEditCallback(vu, name, 1, frag))
                            .setErrorCallback(VirtualUserErrorCallback(frag, 1))
                            .request()
                    }
                }
                true
            }

            else -> // EditorActionChatSend
                ChatHolderView.handleEditorAction(target as ChatHolderView, v, actionId, event)
        }
    }

    companion object {
        const val EditorActionVirtualUserSubmit: Int = 0
        const val EditorActionCreateSessionDone: Int = 1
        const val EditorActionSearchExecute: Int = 2
        const val EditorActionChatSend: Int = 3
    }
}
