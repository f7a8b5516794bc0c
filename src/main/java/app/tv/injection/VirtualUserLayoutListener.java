/*
 * Layout listener that moves focus to the edit-profile button of the current user's row in
 * TvGroupMembersFragment's virtual user list once the view's bottom edge changes. It finds the
 * list entry whose code GroupMembersHolder reports as current. It then asks the RecyclerView's
 * layout manager for that row's view and requests focus on its btnEditProfile child.
 */
package app.tv.injection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatra.domain.user.entity.VirtualUser;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.helpers.GroupMembersHolder;
import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment;

import java.util.Iterator;
import java.util.List;

public final class VirtualUserLayoutListener implements View.OnLayoutChangeListener {
    public final TvGroupMembersFragment fragment;
    public final List<VirtualUser> virtualUsers;

    public VirtualUserLayoutListener(TvGroupMembersFragment fragment, List virtualUsers) {
        this.fragment = fragment;
        this.virtualUsers = virtualUsers;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Layout passes that leave the bottom edge where it was are ignored, and the listener
        // stays registered for the next change.
        if (bottom == oldBottom) {
            return;
        }
        if (view != null) {
            // The listener is removed before the search, so focus is moved at most once, even when
            // no current user is found.
            view.removeOnLayoutChangeListener(this);
        }
        Iterator<VirtualUser> iterator = this.virtualUsers.iterator();
        // Position of the current user in the list, or -1 when absent.
        int currentIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                currentIndex = -1;
                break;
            }
            // With users [A, B, C] and B current, the loop breaks with currentIndex 1; with none
            // current it ends with -1.
            if (GroupMembersHolder.INSTANCE.isCurrentUser(iterator.next().getCode())) {
                break;
            }
            currentIndex++;
        }
        if (currentIndex >= 0) {
            TvGroupMembersFragment tvGroupMembersFragment = this.fragment;
            RecyclerView.LayoutManager layoutManager = TvGroupMembersFragment._access$getBinding(tvGroupMembersFragment).viewVirtualUsers.getLayoutManager();
            if (layoutManager != null) {
                View itemView = layoutManager.findViewByPosition(currentIndex);
                // findViewByPosition gives null for a row that is not laid out, and focus is then
                // left unchanged.
                if (itemView == null) {
                    return;
                }
                View findViewById = itemView.findViewById(R.id.btnEditProfile);
                if (findViewById != null) {
                    findViewById.requestFocus();
                }
            }
        }
    }
}
