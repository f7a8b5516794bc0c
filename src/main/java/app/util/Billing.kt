/*
 * Tells which billing order type the signed-in user has, and whether they count as premium, from
 * UserSession.user. The Activity and Fragment overloads only supply a Context to read each type's
 * string resource, which is compared with the current order's type.
 */
package app.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.UserSession

fun FragmentActivity.isIabBilling(): Boolean {
    return isIabBilling(this)
}

fun FragmentActivity.isIapBilling(): Boolean {
    return isIapBilling(this)
}

fun FragmentActivity.isDraveRixBilling(): Boolean {
    return isDraveRixBilling(this)
}

/**
 * requireContext throws if the fragment is detached, so call these only while attached.
 */
fun Fragment.isIabBilling(): Boolean {
    return isIabBilling(requireContext())
}

fun Fragment.isIapBilling(): Boolean {
    return isIapBilling(requireContext())
}

fun Fragment.isDraveRixBilling(): Boolean {
    return isDraveRixBilling(requireContext())
}

fun isIabBilling(context: Context): Boolean =
    isCurrentOrderType(context.getString(R.string.type_iab))

fun isIapBilling(context: Context): Boolean =
    isCurrentOrderType(context.getString(R.string.type_iap))

fun isDraveRixBilling(context: Context): Boolean =
    isCurrentOrderType(context.getString(R.string.type_sky_life))

/**
 * A missing ticket or plans list counts as no upgradable plans. The result then depends on
 * hasValidTicket, and no user gives false.
 */
fun isPremiumUser(): Boolean =
    UserSession.user?.let { user ->
        (user.currentTicket?.upgradablePlans?.isEmpty() ?: true) && user.hasValidTicket()
    } ?: false

fun isCurrentOrderType(type: String): Boolean =
    (UserSession.user?.currentOrder?.type ?: "") == type
