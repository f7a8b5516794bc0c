/*
 * Function object that forwards each nullable User, unchanged, to the fragment's convertUser.
 */
package app.tv.injection

import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment

class UserConvertCallback(private val fragment: TvGroupMembersFragment): (User?) -> Unit {
    override fun invoke(user: User?) {
        fragment.convertUser(user)
    }
}
