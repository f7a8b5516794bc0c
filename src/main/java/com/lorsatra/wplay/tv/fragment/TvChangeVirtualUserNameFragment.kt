/*
 * Shows a name-entry screen for a virtual user, used both to add a profile and to rename one.
 * onCreate reads the user from the activity starter bundle and derives addMode from its type.
 * onViewCreated wires the text watcher and the editor-action handler, then fills the view for the
 * chosen mode.
 */
package com.lorsatra.wplay.tv.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import app.extensions.ActivityBundles
import app.binding2.SearchItemBinding
import app.tv.injection.EditorActionDispatcher
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.R

class TvChangeVirtualUserNameFragment : Fragment() {
    private var _binding: SearchItemBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and the non-null assertion throws
     * outside that window.
     */
    internal val binding: SearchItemBinding
        get() = _binding!!
    internal var virtualUser: VirtualUser? = null
    internal var addMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        virtualUser = ActivityBundles.getActivityStarterBundle(this)?.getParcelable("virtual_user")
        // When no user was passed, the comparison is false, so the screen opens in rename mode
        // with an empty field.
        addMode = virtualUser?.type == VirtualUser.VirtualUserType.ADD
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The total text length decides the action: a name of 2 to 20 characters
                    // enables DONE; any other length sets NONE.
                    if ((s?.length ?: 0) in 2..20) {
                        binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
                    } else {
                        binding.editText.imeOptions = EditorInfo.IME_ACTION_NONE
                    }
                }
            })
            // The editor action goes to EditorActionDispatcher, built with this fragment and index
            // 0.
            editText.setOnEditorActionListener(EditorActionDispatcher(this@TvChangeVirtualUserNameFragment, 0))
        }
        // Add mode sets the add-profile title and shows the default photo. Rename mode pre-fills
        // the current name, hides the thumbnail and leaves the title as inflated.
        if (addMode) {
            binding.apply {
                title.setText(R.string.cmn_profile_add)
                thumbnail.visibility = View.VISIBLE
                thumbnail.load(virtualUser?.defaultPhoto?.properLargeImage)
            }
        } else {
            binding.apply {
                editText.setText(virtualUser?.name)
                thumbnail.visibility = View.GONE
            }
        }
    }

    companion object
}
