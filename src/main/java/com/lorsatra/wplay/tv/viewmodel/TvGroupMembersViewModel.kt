/*
 * Backs a TV group-members screen: it publishes the member list, checks whether a profile can be
 * added, converts a virtual user and forwards click events to the tracker. Each action launches a
 * coroutine in viewModelScope and wraps its use case in runCatching. Each outcome goes to one of
 * the private MutableLiveData fields, which are exposed as LiveData at the end of the class.
 * Thrown errors that are not conversion failures all go to one shared network-failure stream.
 * fetchGroupMembers reads and updates the shared GroupMembersHolder, so other users of that holder
 * see the refreshed group.
 */
package com.lorsatra.wplay.tv.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.User
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.domain.user.exception.UserConvertException
import com.lorsatra.wplay.helpers.GroupMembersHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ticket2.TicketStatus
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.mapper2.toDto
import app.profile.events.GroupMembersFetcher
import app.profile.events.ProfileEventTracker
import app.profile.events.UserFetcher
import app.profile.events.VirtualUserLoader

@HiltViewModel
class TvGroupMembersViewModel @Inject constructor(
    private val getGroupMembersUseCase: GroupMembersFetcher,
    private val checkGroupAddableUseCase: UserFetcher,
    private val convertUserUseCase: VirtualUserLoader,
    private val tvGroupMemberEventSender: ProfileEventTracker,
) : ViewModel() {

    // fetch getGroupMembers
    private val _virtualUsers = MutableLiveData<List<VirtualUser>>()
    /**
     * The getter returns the backing field itself, so its type is MutableLiveData rather than
     * LiveData.
     */
    val virtualUsers get() = _virtualUsers

    // check group addable
    private val _convertSuccessVirtualUser = MutableLiveData<VirtualUser?>()
    private val _convertFailUser = MutableLiveData<User?>()

    // convert user
    private val _convertSuccessUser = MutableLiveData<User>()
    private val _convertFailException = MutableLiveData<UserConvertException>()

    // network Fail
    private val _networkFailure = MutableLiveData<Throwable>()

    /**
     * Filled by initBundle. It stays null when the bundle is null or has no "pending_action"
     * entry.
     */
    var pendingAction: PendingAction? = null

    /**
     * Records the add-profile click before the check starts. A successful result publishes the
     * passed virtualUser, which may be null, to isConvertSuccess. Any other result, including
     * null, is published as is to isConvertFail, and a thrown error goes to networkFailInvoked.
     */
    fun checkGroupAddable(virtualUser: VirtualUser?) {
        tvGroupMemberEventSender.sendClickAddProfile()

        viewModelScope.launch {
            runCatching {
                checkGroupAddableUseCase()
            }
                .onSuccess { user ->
                    if (user?.isConvertSuccessful == true) {
                        _convertSuccessVirtualUser.value = virtualUser
                    } else {
                        _convertFailUser.value = user
                    }
                }
                .onFailure { error ->
                    _networkFailure.value = error
                }
        }
    }

    /**
     * A converted user goes to convertSuccess. A user returned with a failed conversion and a
     * thrown UserConvertException both end up on convertFail, so observers handle one failure
     * type.
     */
    fun convertUser(virtualUser: VirtualUser, kids: Boolean, passcode: String?) {
        viewModelScope.launch {
            runCatching {
                convertUserUseCase.invoke(virtualUser, kids, passcode)
            }
                .onSuccess { user ->
                    if (user.isConvertSuccessful) {
                        _convertSuccessUser.value = user
                    } else {
                        // Null title or message become empty strings, because the exception is
                        // built from the returned user's fields.
                        _convertFailException.value = UserConvertException(
                            user.convertResult,
                            user.convertErrorTitle ?: "",
                            user.convertErrorMessage ?: "",
                            user.targetErrorGuideAction
                        )
                    }
                }
                .onFailure { error ->
                    if (error is UserConvertException) {
                        _convertFailException.value = error
                    } else {
                        _networkFailure.value = error
                    }
                }
        }
    }

    /**
     * First publishes the holder's current members synchronously, then refetches. Only a result
     * that maps to TicketStatus.SUCCESS updates the holder and publishes the list again. A null
     * group, any other status or a thrown error leaves the first list in place and sends no
     * failure signal.
     */
    fun fetchGroupMembers() {
        _virtualUsers.value = GroupMembersHolder.getAllMembersWithPseudo()

        viewModelScope.launch {
            runCatching {
                getGroupMembersUseCase.invoke()
            }
                .onSuccess { group ->
                    if (group?.result?.toDto() == TicketStatus.SUCCESS) {
                        GroupMembersHolder.naiveGroup = group.naiveGroup?.toDto()
                        GroupMembersHolder.blockIntroPopup = group.blockIntroPopup
                        // The list is read again from the holder after the two fields above are
                        // set, so it reflects the new group.
                        _virtualUsers.postValue(GroupMembersHolder.getAllMembersWithPseudo())
                    }
                }
        }
    }

    fun initBundle(bundle: Bundle?) {
        pendingAction = bundle?.getParcelable("pending_action")
    }

    fun sendClickProfileEvent(virtualUser: VirtualUser?) {
        tvGroupMemberEventSender.sendClickProfile(virtualUser)
    }

    fun sendEditProfileDetailEvent() {
        tvGroupMemberEventSender.sendEditProfileDetail()
    }

    /**
     * Read-only views of the streams that the methods above write to.
     */
    val convertFail: LiveData<UserConvertException> get() = _convertFailException
    val convertSuccess: LiveData<User> get() = _convertSuccessUser
    val networkFailInvoked: LiveData<Throwable> get() = _networkFailure
    val isConvertFail: LiveData<User?> get() = _convertFailUser
    val isConvertSuccess: LiveData<VirtualUser?> get() = _convertSuccessVirtualUser
}
