/*
 * Opens the profile form for a unit and can report when it closes. Inside a BenefitBaseActivity
 * the form appears as a dialog fragment. From any other context a ProfileFormDummyActivity is
 * started, with the unit id as an extra. With a close listener, the caller receives a Single over
 * the bus stream from ProfileModule that succeeds on the first profile-view-closed event. The bus
 * subscription lives in a shared field and is released after that event.
 */
package com.zenvitec.selberen.benefit.profile.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zenvitec.BenefitBaseActivity
import io.reactivex.disposables.Disposable
import com.zenvitec.selberen.benefit.profile.di.ProfileModule
import com.zenvitec.selberen.benefit.profile.domain.model.RxBusEventProfileViewClosed
import com.zenvitec.selberen.benefit.profile.domain.usecase.GetProfileViewClosedObservableUsecase
import com.zenvitec.selberen.benefit.profile.presentation.view.ProfileFormDummyActivity
import com.zenvitec.selberen.benefit.profile.presentation.view.ProfileFormFragment
import io.reactivex.Single

class ProfileFormViewManager constructor(
    private val context: Context,
    private val unitId: String
) {
    private var disposable: Disposable? = null
    /**
     * Built once per manager from a ProfileModule for the same context and unit id.
     */
    private val profileViewClosedObservableUsecase: GetProfileViewClosedObservableUsecase =
        ProfileModule(context, unitId).provideGetProfileViewClosedObservableUsecase()

    fun launchProfileForm() {
        // Passing null skips the close-tracking Single entirely.
        launchProfileForm(null)
    }

    fun launchProfileForm(closeListener: ((Single<Boolean>) -> Unit)?) {
        if (context is BenefitBaseActivity) {
            openProfileForm(context, unitId)
        } else {
            val intent = Intent(context, ProfileFormDummyActivity::class.java)
            intent.putExtra(
                "com.zenvitec.selberen.benefit.profile.presentation.view.ProfileFormDummyActivity.KEY_UNIT_ID",
                unitId
            )
            // Starting an activity from a non-activity context requires a new task
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        // The form is already launched at this point, and the Single subscribes to the bus only
        // when the caller subscribes to it.
        closeListener?.let { call ->
            val singleObserver = Single.create<Boolean> { emitter ->
                disposable =
                    profileViewClosedObservableUsecase.invoke().subscribe({ event: RxBusEventProfileViewClosed? ->
                        if (!emitter.isDisposed) {
                            // event is typed nullable, so a null event would yield false, and any
                            // received event yields true.
                            emitter.onSuccess(event != null)
                        }
                        // Cancelling right after the first event makes the Single one-shot and
                        // clears the shared field.
                        dispose()
                    }) { throwable: Throwable? ->
                        if (!emitter.isDisposed) {
                            emitter.onError(throwable!!)
                        }
                        dispose()
                    }
                // Disposing the Single from outside also cancels the bus subscription.
                emitter.setDisposable(disposable)
            }
            call.invoke(singleObserver)
        }
    }

    private fun dispose() {
        disposable?.dispose()
        disposable = null
    }

    companion object {
        /**
         * Does nothing for contexts that are not BenefitBaseActivity. The fragment is added under
         * the tag external_auth_fragment.
         */
        fun openProfileForm(context: Context, unitId: String) {
            if (context is BenefitBaseActivity) {
                val fragment = ProfileFormFragment()
                fragment.setUnitId(unitId)
                fragment.show(
                    context.supportFragmentManager,
                    "external_auth_fragment"
                )
            }
        }
    }
}
