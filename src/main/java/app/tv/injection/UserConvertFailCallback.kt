/*
 * Function object that forwards each UserConvertException to the fragment's convertFail, holding
 * the fragment reference for as long as it lives.
 */
package app.tv.injection

import com.lorsatra.domain.user.exception.UserConvertException
import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment

class UserConvertFailCallback(private val fragment: TvGroupMembersFragment): (UserConvertException) -> Unit {
    override fun invoke(exception: UserConvertException) {
        fragment.convertFail(exception)
    }
}
