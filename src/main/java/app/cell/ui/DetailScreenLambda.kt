/*
 * Holds captured arguments for one of twelve composables and calls that composable again when
 * invoked. Each typed constructor fixes variant and places its arguments in the generic slots
 * content, second, third, fourth, callback and modifier. The two untyped constructors take variant
 * from the caller. invoke switches on variant and casts each slot back to the parameter type its
 * composable expects. A slot holding another type throws ClassCastException during composition.
 */
package app.cell.ui

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.media3.common.MediaItem
import androidx.tv.material3.DrawerValue
import androidx.tv.material3.NavigationDrawerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.LifecycleOwner
import app.adultplus.AdultPlusConsentRoute
import app.content.detail.ContentDetailHeader
import app.content.detail.ContentDetailHeaderMainButton
import app.detail.ActionIconButton
import app.detail.TrailerScreen
import app.detail.TvContentDetailPurchase
import app.player2.ExoPlayerWrapper
import app.profile.edit.ProfileEditRoute
import theater.sales.ui.TheaterSalesDetailScreen
import app.tv.main.TvMainMenuTopItem
import com.lorsatra.malt_android.component.button.MaltDownloadButton
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.tv.detail.viewmodel.SalesState
import com.lorsatra.tv.theater.adult.TvAdultPlusConsentViewModel
import com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel
import com.lorsatra.wplay.party.detail.PartyDetailUiState
import com.lorsatra.wplay.party.detail.PartyDetailScreen as recomposePartyDetailScreen
import app.content.detail.ActionButton
import com.lorsatra.domain.cell.entity.relation.ActionUrlRelation
import app.cash.model2.SalesContent
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.wplay.ui.profileEdit.ProfileEditViewModel
import androidx.compose.foundation.Indication
import androidx.compose.ui.graphics.ColorFilter

/**
 * Restart lambda that calls one of several composables, chosen by [variant],
 * again with the captured arguments and flags.
 */
class DetailScreenLambda : @Composable () -> Unit {
	/**
	 * Values 0 to 10 each select one branch in invoke. Every other value reaches
	 * TvContentDetailPurchase, including 11, which the purchase constructor sets.
	 */
	val variant: Int
	/**
	 * Slots have no fixed role: each constructor chooses which argument goes into which slot, and
	 * the matching branch in invoke reads them back in that layout. A constructor and its branch
	 * must therefore change together.
	 */
	val content: Any?
	val second: Any?
	val third: Any?
	val fourth: Any?
	val callback: Function<*>?
	val modifier: Any?
	val changedFlags: Int
	val defaultFlags: Int
	/**
	 * Trailer form (variant 9): the media item, player wrapper and lifecycle owner fill content,
	 * second and third. callback and fourth carry the two handlers in the order TrailerScreen
	 * takes them.
	 */
	constructor(content: MediaItem?, second: ExoPlayerWrapper?, third: LifecycleOwner?, callback: Function0<Unit>?, fourth: Function0<Unit>?, modifier: Modifier?, changedFlags: Int, defaultFlags: Int) {
		this.variant = 9
		this.content = content
		this.second = second
		this.third = third
		this.callback = callback
		this.fourth = fourth
		this.modifier = modifier
		this.changedFlags = changedFlags
		this.defaultFlags = defaultFlags
	}
	/**
	 * Menu-item form (variant 3): second keeps the NavigationDrawerScope that invoke uses as
	 * receiver, and content and fourth hold the two strings.
	 */
	constructor(second: NavigationDrawerScope?, third: DrawerValue?, content: String?, fourth: String?, callback: Function0<Unit>?, modifier: Modifier?, changedFlags: Int, defaultFlags: Int) {
		this.variant = 3
		this.second = second
		this.third = third
		this.content = content
		this.fourth = fourth
		this.callback = callback
		this.modifier = modifier
		this.changedFlags = changedFlags
		this.defaultFlags = defaultFlags
	}
	/**
	 * Untyped form with a caller-chosen variant. Its slot order matches variants 0, 1 and 5, where
	 * modifier comes first and callback is passed last.
	 */
	constructor(modifier: Modifier?, content: Any?, second: Any?, third: Any?, fourth: Any?, callback: Function<*>?, changedFlags: Int, defaultFlags: Int, variant: Int) {
		this.variant = variant
		this.modifier = modifier
		this.content = content
		this.second = second
		this.third = third
		this.fourth = fourth
		this.callback = callback
		this.changedFlags = changedFlags
		this.defaultFlags = defaultFlags
	}
	/**
	 * Extra-information form (variant 2): second holds the notification list and content the
	 * string. third holds the string list, and fourth and callback hold the two handlers.
	 */
	constructor(modifier: Modifier?, second: List<*>?, content: String?, third: List<*>?, fourth: Function1<Any?, Unit>?, callback: Function0<Unit>?, changedFlags: Int, defaultFlags: Int) {
		this.variant = 2
		this.modifier = modifier
		this.second = second
		this.content = content
		this.third = third
		this.fourth = fourth
		this.callback = callback
		this.changedFlags = changedFlags
		this.defaultFlags = defaultFlags
	}
	/**
	 * Purchase form: variant 11 has no branch of its own and is handled by the else branch. The
	 * SourceSales value sits in the modifier slot.
	 */
	constructor(modifier: SalesState.SourceSales?, content: SalesState.SalesOptions?, second: InitFocus?, callback: Function0<Unit>?, third: Function3<Any?, Any?, Any?, Unit>?, fourth: Function0<Unit>?, changedFlags: Int, defaultFlags: Int) {
		this.variant = 11
		this.modifier = modifier
		this.content = content
		this.second = second
		this.callback = callback
		this.third = third
		this.fourth = fourth
		this.changedFlags = changedFlags
		this.defaultFlags = defaultFlags
	}
	/**
	 * Generic form with callbacks; it suits variant 7, where modifier holds a FocusRequester and content
	 * holds the view model.
	 */
	constructor(modifier: Any?, content: Any?, callback: Function0<Unit>?, second: Function0<Unit>?, third: Function0<Unit>?, fourth: Function<*>?, changedFlags: Int, defaultFlags: Int, variant: Int) {
		// Variant 8 uses the same slot order, with modifier holding a Modifier and content a
		// PartyDetailUiState.
		this.variant = variant
		this.modifier = modifier
		this.content = content
		this.callback = callback
		this.second = second
		this.third = third
		this.fourth = fourth
		this.changedFlags = changedFlags
		this.defaultFlags = defaultFlags
	}
	/**
	 * Icon-button form (variant 10): content holds the label, second and fourth hold the two
	 * painters, and third is the only nullable string.
	 */
	constructor(content: String?, second: Painter?, modifier: Modifier?, third: String?, fourth: Painter?, callback: Function0<Unit>?, changedFlags: Int, defaultFlags: Int) {
		this.variant = 10
		this.content = content
		this.second = second
		this.modifier = modifier
		this.third = third
		this.fourth = fourth
		this.callback = callback
		this.changedFlags = changedFlags
		this.defaultFlags = defaultFlags
	}
	/**
	 * Profile-edit form (variant 4): modifier holds a callback here, not a Modifier, and the view
	 * model goes in fourth.
	 */
	constructor(callback: Function0<Unit>?, modifier: Function0<Unit>?, content: Function1<Any?, Unit>?, second: Function0<Unit>?, third: Function1<Any?, Unit>?, fourth: ProfileEditViewModel?, changedFlags: Int, defaultFlags: Int) {
		this.variant = 4
		this.callback = callback
		this.modifier = modifier
		this.content = content
		this.second = second
		this.third = third
		this.fourth = fourth
		this.changedFlags = changedFlags
		this.defaultFlags = defaultFlags
	}
	/**
	 * Consent form (variant 6): content holds a composable lambda that invoke passes on unchanged
	 * as the first argument.
	 */
	constructor(content: (@Composable () -> Unit)?, callback: Function0<Unit>?, second: Function0<Unit>?, third: Function1<Any?, Unit>?, modifier: Modifier?, fourth: TvAdultPlusConsentViewModel?, changedFlags: Int, defaultFlags: Int) {
		this.variant = 6
		this.content = content
		this.callback = callback
		this.second = second
		this.third = third
		this.modifier = modifier
		this.fourth = fourth
		this.changedFlags = changedFlags
		this.defaultFlags = defaultFlags
	}
	/**
	 * changedFlags and defaultFlags are kept from the restart form and not read.
	 */
	@Suppress("UNCHECKED_CAST")
	@Composable
	override operator fun invoke() {
		// A cast to a non-null type on a null slot throws NullPointerException. The value-typed
		// slots are nullable only where a branch casts to a nullable type, as in variant 0's two
		// Int? ids.
		when(variant) {
			0 -> ContentDetailHeaderButton((modifier as Modifier), (content as String), (second as Int?), (third as Int?), (fourth as ContentDetailHeaderMainButton.ButtonColorScheme), (callback as Function0<Unit>))
			1 -> ContentDetailHeaderActions((modifier as Modifier), (content as ContentDetailHeader.LastPlayProgress?), (second as List<List<ContentDetailHeaderMainButton>>), (third as List<ActionButton>), (fourth as Function1<ContentDetailHeaderMainButton.ButtonType, Unit>), (callback as Function1<ActionButton, Unit>))
			2 -> ContentDetailHeaderExtraInformation((modifier as Modifier), (second as List<ContentDetailHeader.Notification>), (content as String), (third as List<String>), (fourth as Function1<ActionUrlRelation, Unit>), (callback as Function0<Unit>))
			// TvMainMenuTopItem is an extension on NavigationDrawerScope, so the second slot supplies its receiver.
			3 -> with(second as NavigationDrawerScope) { TvMainMenuTopItem((third as DrawerValue), (content as String), (fourth as String), (callback as Function0<Unit>), (modifier as Modifier)) }
			// The Function1<Any?, Unit> slots are cast to Function1<Boolean, Unit>. Generic casts
			// are unchecked, so a mismatch shows up only when the callback runs.
			4 -> ProfileEditRoute((callback as Function0<Unit>), (modifier as Function0<Unit>), (content as Function1<Boolean, Unit>), (second as Function0<Unit>), (third as Function1<Boolean, Unit>), (fourth as ProfileEditViewModel))
			// The callback cast keeps null, so variant 5 can be built without a click handler.
			// Indication and ColorFilter may also be null.
			5 -> MaltDownloadButton((modifier as Modifier), (content as MaltDownloadState), (second as MutableInteractionSource), (third as Indication?), (fourth as ColorFilter?), (callback as Function0<Unit>?))
			6 -> AdultPlusConsentRoute((content as (@Composable () -> Unit)), (callback as Function0<Unit>), (second as Function0<Unit>), (third as Function1<Boolean, Unit>), (modifier as Modifier), (fourth as TvAdultPlusConsentViewModel))
			// modifier must hold a FocusRequester for this branch, which the generic constructor's
			// Any? type allows.
			7 -> TheaterSalesDetailScreen((modifier as FocusRequester), (content as TheaterSalesDetailViewModel), (callback as Function0<Unit>), (second as Function0<Unit>), (third as Function0<Unit>), (fourth as Function1<SalesContent, Unit>))
			8 -> recomposePartyDetailScreen((modifier as Modifier), (content as PartyDetailUiState), (callback as Function0<Unit>), (second as Function0<Unit>), (third as Function0<Unit>), (fourth as Function0<Unit>))
			9 -> TrailerScreen((content as MediaItem), (second as ExoPlayerWrapper), (third as LifecycleOwner), (callback as Function0<Unit>), (fourth as Function0<Unit>), (modifier as Modifier))
			// Unlike the label, the icon-button description in third may be null, and both
			// painters are required.
			10 -> ActionIconButton((content as String), (second as Painter), (modifier as Modifier), (third as String?), (fourth as Painter), (callback as Function0<Unit>))
			else -> TvContentDetailPurchase((modifier as SalesState.SourceSales), (content as SalesState.SalesOptions?), (second as InitFocus?), (callback as Function0<Unit>), (third as Function3<PurchaseType, SalesCode, Boolean, Unit>), (fourth as Function0<Unit>))
		}
	}
}
