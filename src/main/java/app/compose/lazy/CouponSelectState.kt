/*
 * Keeps the coupon list and the dialog visibility in Compose mutable state, so composables that
 * read them recompose when they change.
 */
package app.compose.lazy

import androidx.compose.runtime.mutableStateOf
import com.lorsatra.tv.theater.cash.CouponOption

class CouponSelectState constructor(coupons: List<CouponOption> = listOf()) {

	private val couponsState = mutableStateOf(coupons)

	private val visibleDialogState = mutableStateOf(false)

	var coupons: List<CouponOption>
		get() = couponsState.value
		set(value) {
			couponsState.value = value
		}

	var isVisibleDialog: Boolean
		get() = visibleDialogState.value
		set(value) {
			visibleDialogState.value = value
		}

	val selectedCouponItem: CouponOption?
		get() = coupons.find { item -> item.isSelected }

	fun hideDialog() {
		isVisibleDialog = false
	}

	fun showDialog() {
		isVisibleDialog = true
	}

	/**
	 * The dialog closes first. Then the list is rebuilt so only coupons equal (==) to the chosen
	 * one are marked selected.
	 */
	fun updateSelectedCoupon(coupon: CouponOption) {
		hideDialog()
		val selectedCouponsOld = coupons
		val selectedCoupnsNew = selectedCouponsOld.map { item ->
			val isCouponSelected = item == coupon
			item.updateSelected(isCouponSelected)
		}
		// Assigning a new list replaces the state value, which triggers recomposition of readers
		// such as CouponList.
		coupons = selectedCoupnsNew
	}
}
