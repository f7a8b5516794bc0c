/*
 * RecyclerView list adapter showing virtual user profiles with an edit button, matching items by
 * code and treating them as changed when name, large photo, restricted or locked flags differ.
 * Each holder inflates its binding once and wires the shared click listener into the profile view
 * there; bind sets edit button visibility by user type, passes the user to the view and routes
 * edit taps to the same listener with a fixed tag.
 */
package app.ui.virtualuser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ProfileEditBinding
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.wplay.view.widget.VirtualUserView

class VirtualUserAdapter(private val virtualUserClickListener: VirtualUserView.VirtualUserClickListener) : ListAdapter<VirtualUser, VirtualUserAdapter.VirtualUserViewHolder>(
        object :DiffUtil.ItemCallback<VirtualUser>() {
            override fun areItemsTheSame(oldItem: VirtualUser, newItem: VirtualUser): Boolean {
                // Same code means same profile, so other changes become a rebind instead of a move
                // or insert.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: VirtualUser, newItem: VirtualUser): Boolean {
                return oldItem.code == newItem.code && oldItem.name == newItem.name &&
                       oldItem.photo?.properLargeImage == newItem.photo?.properLargeImage && oldItem
                               .isRestricted == newItem.isRestricted && oldItem.isLocked == newItem
                               .isLocked
            }
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VirtualUserViewHolder(parent, virtualUserClickListener)

        override fun onBindViewHolder(holder: VirtualUserViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        // The binding default runs at construction, so the profile view's listener is set once per
        // holder, not per bind.
        class VirtualUserViewHolder(parent: ViewGroup, internal val virtualUserClickListener: VirtualUserView.VirtualUserClickListener,
                                    private val binding: ProfileEditBinding = ProfileEditBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                                        it.virtualUserView.virtualUserClickListener = virtualUserClickListener
                                    }) : RecyclerView.ViewHolder(binding.root) {

            fun bind(virtualUser: VirtualUser?) {
                // A null user falls to the else branch and gets a visible, focusable edit button.
                when (virtualUser?.type) {
                    VirtualUser.VirtualUserType.KID -> {
                        //기능 없음
                        binding.profileEditButton.visibility = View.GONE
                    }

                    VirtualUser.VirtualUserType.ADD -> {
                        // INVISIBLE keeps the button's layout space, unlike GONE for kids, and
                        // clearing focusability keeps focus off it.
                        binding.profileEditButton.visibility = View.INVISIBLE
                        binding.profileEditButton.isFocusable = false
                    }

                    else -> {
                        //수정 대상
                        binding.profileEditButton.visibility = View.VISIBLE
                        binding.profileEditButton.isFocusable = true
                    }
                }
                binding.virtualUserView.setData(virtualUser, TV_TAG)
                // Reset on every bind so a recycled holder reports its current user.
                binding.profileEditButton.setOnClickListener { virtualUserClickListener.onEditClick(TV_TAG, virtualUser) }
            }

            companion object {
                const val TV_TAG = "TvGroupMembers"
            }
        }
}
