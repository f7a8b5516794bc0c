/*
 * Adapts one object to many callback interfaces from RxJava, Play Billing, Leanback, Media3,
 * OkHttp, Coil, Play services tasks and app dialogs, so each registration site can pass an
 * instance built from a target and a kind number. Most callbacks cast target to the type they
 * expect and delegate to it, so a mismatched target fails with a ClassCastException when the
 * callback fires rather than at construction. Where one interface serves several screens, as in
 * onError, onFragmentResult and the Single subscribe, kind selects the branch, and any unmatched
 * kind falls to the else branch. The instance keeps no state beyond these two fields.
 */
package app.delegate

import android.app.SharedElementCallback
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.remote.api.ApiEndpoint
import app.tvhome.BannerItem
import app.billing.PurchasesUpdateManager
import app.di.viewmodel.ErrorForwardCallback
import app.cell.TvHorizontalCell
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.`AdRemoteDataSourceRetrofit$a`
import com.zenvitec.selberen.benefit.core.ad.domain.model.AdResponse
import com.zenvitec.selberen.benefit.presentation.common.ImpressionTracker
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdView
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.helpers.EmailDomainHelper as ValidationHelper
import com.lorsatra.wplay.model.CreateSessionType
import com.lorsatra.wplay.tv.fragment.OtpFragment
import com.lorsatra.wplay.tv.fragment.TvGridFragment
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import com.lorsatra.wplay.tv.fragment.TvHomeRowsFragment
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansErrorHandler
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment
import com.lorsatra.wplay.tv.search.TvSearchFragment
import com.lorsatra.wplay.ui.library.LibraryViewModel
import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment
import com.lorsatra.wplay.view.widget.ObservableScrollView
import com.lorsatra.wplay.viewmodel.SingleNavViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import app.tellenia.MessageDialog
import app.tellenia.ShareBottomSheet
import app.di4.NavigationDirections as DownloadDetailDirections
import app.content.action.BulkContentAction
import app.analytics.TrackingEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import hilt.LibraryFragment
import ui.library.tab.LibraryTabFragment
import login.CheckLogin
import com.lorsatra.wplay.activity.NavAction
import app.network2.ApiRequestBuilder
import com.lorsatra.remote.base.BaseResponse
import app.network2.ErrorCallback
import com.lorsatra.domain.share.entity.NetworkException.ErrorType
import util.params.ContentHeaderProvider as GetPlayerHttpRequestHeaderUseCase
import response.ResponseForwardCallback
import app.navigation3.NavigationRequest
import app.scheme.SchemeArguments
import app.devices.CreateSessionFragment as CreateSessionInputFragment
import app.tracking.HomeRecommendationStatsFactory
import app.tracking.Analytics.sendEvent
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.passcode.ui.ViewUtil2
import app.util.TextValidator as FormValidator
import app.util.SharedPrefHelper as PrefUtil
import io.reactivex.functions.Predicate
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiConsumer
import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter
import coil.EventListener as ImageEventListener
import coil.request.ImageRequest
import androidx.media3.extractor.FlacStreamMetadata
import androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener
import androidx.media3.datasource.ResolvingDataSource.Resolver
import androidx.media3.datasource.DataSpec
import okhttp3.EventListener as HttpEventListener
import okhttp3.Call

/**
 * One listener class that forwards each callback to [target]; where one callback serves
 * several targets, [kind] picks the branch.
 */
class ForwardingListener(
	val target: Any,
	val kind: Int
) : Predicate<Any?>, BiFunction<Any?, Any?, Any?>, ImageEventListener.Factory, FragmentResultListener,
	ObservableScrollView.OnScrollChangedListener, MessageDialog.OnButtonClickListener, ErrorCallback,
	OnItemViewClickedListener, SwipeRefreshLayout.OnRefreshListener, CompletableOnSubscribe, OnCompleteListener<Any>,
	OnSharedElementsReadyListener, SingleOnSubscribe<Any>, PurchasesUpdatedListener, BiConsumer<Any?, Any?>, OnSuccessListener<Any>,
	ImpressionTracker.OnImpressListener, GuidanceDialogFragment.ButtonClickListener, Resolver,
	HttpEventListener.Factory {

	/**
	 * Passes both values unchanged to CheckLogin, with target required to be a
	 * CheckLoginResultHandler.
	 */
	override fun accept(first: Any?, second: Any?) {
		CheckLogin.invokeFunction(target as CheckLogin.CheckLoginResultHandler, first, second)
	}

	/**
	 * Invokes target as a two-argument function and returns its result as is.
	 */
	override fun apply(first: Any, second: Any): Any = when (kind) {
		1 -> (target as (Any?, Any?) -> Any).invoke(first, second)
		else -> (target as (Any?, Any?) -> Any).invoke(first, second)
	}

	/**
	 * Hands back the same target listener for every image request, so all requests share one
	 * listener instance.
	 */
	override fun create(request: ImageRequest): ImageEventListener {
		return target as ImageEventListener
	}

	/**
	 * Opens the system app-details settings screen for this app's package, then closes the whole
	 * guided-step flow; target must be a TvSearchFragment.
	 */
	override fun onButtonClick(fragment: GuidedStepSupportFragment) {
		(target as TvSearchFragment).startActivity(Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", (target as Fragment).activity?.packageName, null)))
		fragment.finishGuidedStepSupportFragments()
	}

	/**
	 * Closes the progress dialog if one exists, then the bottom sheet, then the message dialog,
	 * whichever button was pressed.
	 */
	override fun onClick(dialog: MessageDialog, buttonType: MessageDialog.ButtonType) {
		(target as ShareBottomSheet).run {
			progressDialog?.dismiss()
			dismiss()
		}
		dialog.dismiss()
	}

	/**
	 * Bridges a Play services Task into a coroutine CompletableDeferred: an exception takes
	 * priority over cancellation, and cancellation over a result, so task.result, which throws on
	 * a failed task, is read only on success.
	 */
	override fun onComplete(task: Task<Any>) {
		task.exception.let {
			val deferred = target as CompletableDeferred<Any?>
			if (it == null) {
				if (task.isCanceled) {
					deferred.cancel()
				} else {
					deferred.complete(task.result)
				}
			} else {
				deferred.completeExceptionally(it)
			}
		}
	}

	/**
	 * Kind 7 only clears the grid's loading flag; kind 9 polls again only for server-error or
	 * network-timeout types and ignores other errors; every other kind hands all arguments to the
	 * purchase-plans error handler.
	 */
	override fun onError(errorCode: ApiEndpoint?, message: String?, errorType: Int, detailError: ErrorResponse?) {
		when (kind) {
			7 -> (target as TvGridFragment).loading = false
			9 -> (target as OtpFragment).run {
				if (errorType == ErrorType.INTERNAL_SERVER_ERROR.attributeValue || errorType == ErrorType.NETWORK_TIME_OUT.attributeValue) {
					scheduleNextPoll()
				}
			}
			else -> TvPurchasePlansErrorHandler.onErrorResponse(
				target as TvPurchasePlansFragment,
				errorCode,
				message,
				errorType,
				detailError
			)
		}
	}

	/**
	 * Kind 3 reloads the library tab only when the bundle's refresh flag is true, and an absent
	 * flag counts as false; kind 6 acts on a BulkContentAction; any other kind treats target as
	 * the profile-selection screen.
	 */
	override fun onFragmentResult(requestKey: String, result: Bundle) {
		when (kind) {
			3 -> with(target as LibraryTabFragment) {
				if (result.getBoolean("refresh", false)) {
					tabViewModel.reLoadData()
				}
			}
			6 -> with(target as DownloadDetailFragment) {
				// A missing value or one of another type becomes null through the safe cast and is
				// ignored.
				when (result.getSerializable("KEY_RESULT") as? BulkContentAction) {
					BulkContentAction.CONTENT_DETAIL -> {
						findNavController().navigate(DownloadDetailDirections.showContentDetail(viewModel.code, null, null))
					}
					BulkContentAction.DELETE_ALL_DOWNLOAD_CONTENT -> {
						deleteDownload()
					}
					BulkContentAction.EXTENSION_ALL_DOWNLOAD_CONTENT -> {
						// Refreshes each download item, passing an empty string when its id is
						// null; if the item list holds no value yet, nothing happens.
						viewModel.downloadItems
							.value
							?.forEach {
								viewModel.refreshDownload(it.lazyContentDownloadState.downloadId ?: "")
							}
					}
					null -> {}
				}
			}
			else -> with(target as ProfileSelectionFragment) {
				// Only an action of complete starts the main screen, carrying the pending action
				// through scheme arguments; with no attached context nothing happens.
				if (result.getString("action") == "complete") {
					context?.let {
						NavAction.startMain(
							it,
							SchemeArguments.Builder().putPendingAction(viewModel.pendingAction).build().bundle,
							true
						)
					}
				}
			}
		}
	}

	override fun onImpress(v: View?) {
		(target as NativeAdView).d?.onImpressed()
	}

	/**
	 * Ignores clicks while the fragment has no activity. Cells either request playback with
	 * recommendation stats or open the detail screen; banners open their URL scheme or the detail
	 * screen and are logged with their title. Items of any other type do nothing.
	 */
	override fun onItemClicked(itemViewHolder: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row?) {
		(target as TvHomeRowsFragment).apply {
			val activity = activity
			if (activity != null) {
				when (item) {
					is TvHorizontalCell -> {
						// Horizontal cells are expected to arrive with a non-null row, which the
						// recommendation stats need.
						val tvRow = row!!
						val contentCode = item.contentCode
						if (item.isPlayCell) {
							homeViewModel.requestContentPlay(contentCode, HomeRecommendationStatsFactory.generateFromTvRow(item, tvRow, getRowsAdapter(), homeViewModel.tvHomeRowsUiState.homeLoadedTime))
						} else {
							NavigationRequest.with(requireActivity(), TvScreen.DETAIL)
								.setBundle(
									TvArgsBuilder(requireActivity())
										.contentCode(contentCode)
										.referrer("/browse")
										.build()
								)
								.start()
						}
					}
					is BannerItem -> {
						// Title for the analytics event: the banner or content title, or an empty
						// string for other banner kinds or a null title; the event is sent even
						// when the title is empty.
						val title = when (item) {
							is BannerItem.Banner -> {
								NavigationRequest.with(requireActivity(), item.banner.urlScheme)
									.setBundle(TvArgsBuilder(requireActivity()).referrer("/browse").build())
									.start()
								item.banner.title
							}
							is BannerItem.Content -> {
								NavigationRequest.with(requireActivity(), TvScreen.DETAIL)
									.setBundle(
										TvArgsBuilder(requireActivity())
											.contentCode(item.code)
											.referrer("/browse")
											.build()
									)
									.start()
								item.content.title
							}
							else -> ""
						}.orEmpty()
						sendEvent(TrackingEvent.CLICK_HOME_BANNER.setParameter(mapOf("title" to title)))
					}
				}
			}
		}
	}

	/**
	 * The work moves into the manager's external scope so handlePurchasesUpdated runs inside a
	 * coroutine launched there.
	 */
	override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
		with(target as PurchasesUpdateManager) {
			externalScope.launch {
				handlePurchasesUpdated(billingResult, purchases)
			}
		}
	}

	/**
	 * Clears the saved scroll state before reloading, so the reloaded index page does not reuse
	 * the old scroll position.
	 */
	override fun onRefresh() {
		with(target as LibraryFragment) {
			(viewModel as LibraryViewModel).scrollStateHolder.clearScrollState()
			(viewModel as LibraryViewModel).loadIndexPage()
		}
	}

	/**
	 * Uses a threshold of 3 pixels on scrollY: scrollY 2 sets a 24dp left margin, while scrollY 3
	 * or more resets it to 0. The margin checks make each change happen once per crossing, so
	 * requestLayout is not called on every scroll event.
	 */
	override fun onScrollChanged(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
		(target as MessageDialog).apply {
			headerView?.let {
				val margin = it.layoutParams as ViewGroup.MarginLayoutParams?
				// Indent the header while the content is scrolled to the top.
				if (scrollY < 3) {
					if (margin != null && margin.leftMargin == 0) {
						// v is required to be non-null here, since its context is needed for the
						// dp conversion.
						margin.leftMargin = ViewUtil2.convertDpToPixel(v!!.context, 24.0f).toInt()
						headerView?.requestLayout()
					}
				} else {
					if (margin != null && margin.leftMargin > 0) {
						margin.leftMargin = 0
						headerView?.requestLayout()
					}
				}
			}
		}
	}

	/**
	 * Bridges the AndroidX listener to the platform SharedElementCallback listener held in target.
	 */
	override fun onSharedElementsReady() {
		(target as SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()
	}

	/**
	 * Target must be a one-argument function; its return value is ignored.
	 */
	override fun onSuccess(result: Any) {
		target.run {
			(this as Function1<Any, Unit>).invoke(result)
		}
	}

	/**
	 * Reads the CMCD session header; if the header is missing or holds no cid, an empty id is
	 * passed on. Example: cid="abc123",sid="x" yields abc123, because the match stops at a comma,
	 * underscore or quote. The returned DataSpec is a copy with the extra headers added.
	 */
	override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
		val session = dataSpec.httpRequestHeaders["CMCD-Session"]
		// Content id from the "cid" key of the CMCD session header.
		val contentId = Regex("cid=\"?([^,_\"]+)").find(session ?: "")?.groups?.get(1)?.value
		return dataSpec.withAdditionalHeaders((target as GetPlayerHttpRequestHeaderUseCase).invoke(contentId ?: ""))
	}

	/**
	 * Leaves the reported URI unchanged.
	 */
	override fun resolveReportedUri(uri: Uri): Uri {
		return super.resolveReportedUri(uri)
	}

	/**
	 * When more than 600000 ms have passed since the stored timestamp, the result comes from the
	 * ME request callbacks; otherwise the Completable fails at once. The timestamp is written
	 * before the request is sent, so a failed request still blocks another refresh for the full
	 * interval.
	 */
	override fun subscribe(emitter: CompletableEmitter) {
		(target as SingleNavViewModel).apply {
			// Refresh the user at most once every 10 minutes.
			if (System.currentTimeMillis() - PrefUtil.getLong("PrefUtil\$Preference", "refresh_user_timestamp") > 600000L) {
				PrefUtil.setLong("PrefUtil\$Preference", "refresh_user_timestamp", System.currentTimeMillis())
				sessionManager.checkCookiesExist()
				// Sends the request with no retry or error dialogs; the forwarding callbacks route
				// success and failure to emitter.
				ApiRequestBuilder<BaseResponse>(ApiEndpoint.ME).withParams(mapOf("when" to "activation")).ignoreRetryDialog().disableErrorDialog().responseTo(
					ResponseForwardCallback(3, this, emitter)
				).setErrorCallback(ErrorForwardCallback(emitter, 0)).request()
			} else {
				emitter.onError(Exception("do not refresh"))
			}
		}
	}

	/**
	 * Target must be a one-argument Boolean function; its result is returned unchanged for every
	 * kind.
	 */
	override fun test(value: Any): Boolean {
		return when (kind) {
			0 -> (target as (Any?) -> Boolean).invoke(value)
			20 -> (target as (Any?) -> Boolean).invoke(value)
			21 -> (target as (Any?) -> Boolean).invoke(value)
			else -> (target as (Any?) -> Boolean).invoke(value)
		}
	}

	/**
	 * Converts a time in microseconds to a FLAC sample number from target's stream metadata; this
	 * method belongs to none of the implemented interfaces.
	 */
	fun timeUsToTargetTime(timeUs: Long): Long {
		return (target as FlacStreamMetadata).getSampleNumber(timeUs)
	}

	/**
	 * Returns the same event listener for every OkHttp call.
	 */
	override fun create(call: Call): HttpEventListener {
		return target as HttpEventListener
	}

	/**
	 * Kind 18 hands the ad response and emitter to another helper; any other kind validates the
	 * create-session text field and emits success or an error.
	 */
	override fun subscribe(emitter: SingleEmitter<Any>) {
		when (kind) {
			18 -> `AdRemoteDataSourceRetrofit$a`.a(target as AdResponse, emitter)
			else -> with(target as CreateSessionInputFragment) {
				// binding must be non-null, so this works only while the fragment's view exists; a
				// null text reaches the validator as null.
				val invalidReason = validator.getInvalidReason(binding!!.editText.text?.toString())
				when (invalidReason) {
					// Each invalid reason sets an error message chosen by input type; where a type
					// has no text for that reason, null is passed.
					FormValidator.InvalidReason.TooShort -> setError(
						when (type.inputType) {
							CreateSessionType.InputType.Email -> null
							CreateSessionType.InputType.Name -> getString(2132018475)
							CreateSessionType.InputType.Password -> getString(2132018476)
						}
					)
					FormValidator.InvalidReason.WrongFormat -> setError(
						when (type.inputType) {
							CreateSessionType.InputType.Email -> getString(2132018473)
							CreateSessionType.InputType.Name, CreateSessionType.InputType.Password -> null
						}
					)
					FormValidator.InvalidReason.Empty -> setError(getString(2132018474))
					else -> {}
				}
				// Any invalid reason fails the Single with a plain Throwable after any error text
				// is set. Valid sign-up emails still go through an asynchronous domain check whose
				// callback completes the emitter, while other types succeed at once.
				if (invalidReason == null) {
					if (type is CreateSessionType.SignUpEmail) {
						ValidationHelper.checkValidation(
							activity,
							binding!!.editText.text?.toString(),
							CreateSessionInputFragment.EmailDomainCallback(this, emitter as SingleEmitter<Unit>)
						)
					} else {
						emitter.onSuccess(Unit)
					}
				} else {
					emitter.onError(Throwable())
				}
			}
		}
	}
}
