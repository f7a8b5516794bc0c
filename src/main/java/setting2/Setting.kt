/*
 * Pairs an optional user with an optional order that has a name and an optional target action.
 */
package setting2

import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.domain.user.entity.User

data class Setting(
    val user: User?,
    val order: Order?,
) {
    data class Order(
        val targetAction: TargetAction?,
        val name: String,
    )
}
