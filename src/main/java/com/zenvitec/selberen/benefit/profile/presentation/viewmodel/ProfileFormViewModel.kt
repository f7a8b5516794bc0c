/*
 * Holds the profile form's selections and validates them on submit. It sends valid data through
 * SubmitProfileInformationUsecase and reports every step to ProfileEventTracker. Results reach the
 * fragment through three LiveData flags: birth year invalid, gender invalid, and close. Submission
 * and the "view closed" usecase are RxJava subscriptions kept in one CompositeDisposable, which is
 * disposed when the ViewModel is cleared.
 */
package com.zenvitec.selberen.benefit.profile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.selberen.benefit.profile.bi.ProfileEventTracker
import com.zenvitec.selberen.benefit.profile.domain.model.ProfileInformation
import com.zenvitec.selberen.benefit.profile.domain.usecase.SetProfileViewClosedUsecase
import com.zenvitec.selberen.benefit.profile.domain.usecase.SubmitProfileInformationUsecase
import com.zenvitec.booster.internal.library.logger.BuzzLog

import io.reactivex.MaybeObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

internal class ProfileFormViewModel(
    private val submitProfileInformationUsecase: SubmitProfileInformationUsecase,
    private val setProfileViewClosedUsecase: SetProfileViewClosedUsecase,
    minBirthYear: Int,
    maxBirthYear: Int,
    private val eventTracker: ProfileEventTracker
) : ViewModel() {
    enum class Gender {
        MALE,
        FEMALE
    }

    // Years from minBirthYear + 1 up to maxBirthYear, as strings
    private val birthYearOptions =
        IntArray(maxBirthYear - minBirthYear) { index -> index + minBirthYear + 1 }.map { it.toString() }

    /**
     * These current selections are written by the fragment's listeners and read only by submit.
     */
    private var birthYear: String? = null
    private var gender: Gender? = null

    private val birthYearInvalidState = MutableLiveData<Boolean>(false)
    private val genderInvalidState = MutableLiveData<Boolean>(false)
    /**
     * Once set to true, this tells the fragment to dismiss. It stays true until init resets it.
     */
    private val closeState = MutableLiveData<Boolean>(false)

    val isBirthYearInvalid: LiveData<Boolean>
        get() = birthYearInvalidState
    val isGenderInvalid: LiveData<Boolean>
        get() = genderInvalidState
    val close: LiveData<Boolean>
        get() = closeState

    private val disposables = CompositeDisposable()

    /**
     * The list runs oldest first. For example, min 1950 and max 1953 give ["1951","1952","1953"].
     * Equal bounds give an empty list, and max below min makes the IntArray size negative.
     */
    val birthYears: List<String>
        get() = birthYearOptions

    /**
     * This is called on each fragment onCreate. It tracks SHOW and clears all three flags.
     */
    fun init() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SHOW
        )

        birthYearInvalidState.value = false
        genderInvalidState.value = false
        closeState.value = false
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun getBirthYear(): String? {
        return birthYear
    }

    fun setBirthYear(birthYear: String?) {
        this.birthYear = birthYear
    }

    fun getGender(): Gender? {
        return gender
    }

    fun setGender(gender: Gender?) {
        this.gender = gender
    }

    /**
     * This is used both by local validation and by a server-side rejection. It logs the failure
     * reason and raises the flag.
     */
    fun onBirthYearInvalid() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SUBMIT_FAILED,
            mapOf(Pair(
                ProfileEventTracker.EventAttributesKey.REASON.toString(),
                ProfileEventTracker.EventAttributesReasonValue.BIRTH_YEAR.toString()
            ))
        )
        birthYearInvalidState.value = true
    }

    fun onGenderInvalid() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SUBMIT_FAILED,
            mapOf(Pair(
                ProfileEventTracker.EventAttributesKey.REASON.toString(),
                ProfileEventTracker.EventAttributesReasonValue.GENDER.toString()
            ))
        )
        genderInvalidState.value = true
    }

    fun onDismiss() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.CLOSE
        )
        // The closed usecase runs on the io scheduler. Its errors are only logged, and the
        // subscription is disposed in onCleared.
        disposables.add(setProfileViewClosedUsecase()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { e -> BuzzLog.e("ProfileFormViewModel", e) }))
    }

    fun skip() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.SKIP
        )
        // Skipping sends nothing and only closes the form.
        closeState.value = true
    }

    fun submit() {
        eventTracker.trackEvent(
            ProfileEventTracker.EventType.PROFILE,
            ProfileEventTracker.EventName.TRY_SUBMIT
        )

        // The birth year is valid only if the text parses as an Int. "1990" passes, while the
        // prompt text or "null" fails.
        val isBirthYearValid = !birthYear.isNullOrEmpty() && birthYear?.toIntOrNull() != null
        if (isBirthYearValid) {
            birthYearInvalidState.value = false
        } else {
            onBirthYearInvalid()
        }

        val isGenderValid = gender != null
        // Both checks always run, so both errors can show after a single tap.
        if (isGenderValid) {
            genderInvalidState.value = false
        } else {
            onGenderInvalid()
        }

        // A profile is built only when both checks passed. Otherwise nothing is sent.
        val profileInformation: ProfileInformation? = if (isBirthYearValid && isGenderValid) {
            ProfileInformation(
                birthYear = birthYear!!.toInt(),
                gender = when (gender!!) {
                    Gender.MALE -> "MALE"
                    Gender.FEMALE -> "FEMALE"
                }
            )
        } else {
            null
        }

        profileInformation?.let {
            // The callbacks assign LiveData.value, which must happen on the main thread. The
            // usecase's Maybe therefore has to signal there.
            submitProfileInformationUsecase.execute(it).subscribe(object :
                MaybeObserver<SubmitProfileInformationUsecase.Error> {
                // Completing with no Error value counts as success: both flags are cleared and the
                // form closes.
                override fun onComplete() {
                    eventTracker.trackEvent(
                        ProfileEventTracker.EventType.PROFILE,
                        ProfileEventTracker.EventName.SUBMIT_SUCCESS
                    )

                    birthYearInvalidState.value = false
                    genderInvalidState.value = false
                    closeState.value = true
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // An unexpected failure is tracked as UNKNOWN and still closes the form.
                override fun onError(e: Throwable) {
                    eventTracker.trackEvent(
                        ProfileEventTracker.EventType.PROFILE,
                        ProfileEventTracker.EventName.SUBMIT_FAILED,
                        mapOf(Pair(
                            ProfileEventTracker.EventAttributesKey.REASON.toString(),
                            ProfileEventTracker.EventAttributesReasonValue.UNKNOWN.toString()
                        ))
                    )

                    BuzzLog.e("ProfileFormViewModel", e)
                    closeState.value = true
                }

                // An emitted Error means the data was rejected, and the form stays open to show
                // it. Error values other than these two change nothing.
                override fun onSuccess(submitError: SubmitProfileInformationUsecase.Error) {
                    if (submitError == SubmitProfileInformationUsecase.Error.InvalidBirthYear) {
                        onBirthYearInvalid()
                    } else if (submitError == SubmitProfileInformationUsecase.Error.InvalidGender) {
                        onGenderInvalid()
                    }
                }
            })
        }
    }
}
