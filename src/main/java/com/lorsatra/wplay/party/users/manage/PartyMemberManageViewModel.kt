/*
 * Holds a private CompositeDisposable that is cleared when the ViewModel is cleared, disposing
 * anything added to it; the constructor takes no dependencies.
 */
package com.lorsatra.wplay.party.users.manage

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

@HiltViewModel
class PartyMemberManageViewModel @Inject constructor(
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
