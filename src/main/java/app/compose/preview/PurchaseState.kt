/*
 * Lists the purchase flow's states as a sealed hierarchy, so a when over PurchaseState can cover
 * every case without else.
 */
package app.compose.preview

import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.domain.user.entity.User
import java.util.UUID

sealed class PurchaseState {
    data object None : PurchaseState()

    data object NoSession : PurchaseState()

    /**
     * This is a plain class rather than a data class, so equality is by identity; sales defaults
     * to null.
     */
    class ContentSelected(
        val contentCode: String,
        val sales: Sales? = null,
    ) : PurchaseState()

    data object LocalPin : PurchaseState()

    data object GroupMemberError : PurchaseState()

    class DeviceList(val devices: List<String>) : PurchaseState()

    data object ExcessOfLimit : PurchaseState()

    class UserLoaded(val user: User) : PurchaseState()

    data object Certification : PurchaseState()
    data object Upgrade : PurchaseState()
    data class NeedPurchase(val sales: List<Sales>) : PurchaseState()
    data object NeedRefresh : PurchaseState()
    /**
     * This is a data class, so errors with different uuids compare unequal even when they were
     * raised the same way.
     */
    data class PlayerErrorOccurred(val uuid: UUID) : PurchaseState()
    data class Unknown(val title: String?, val message: String?) : PurchaseState()
}
