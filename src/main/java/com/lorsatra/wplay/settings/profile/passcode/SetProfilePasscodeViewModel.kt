package com.lorsatra.wplay.settings.profile.passcode

import androidx.lifecycle.ViewModel
import app.user2.UserAccountService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the set-profile-passcode screen, built by the view model component over the
 * passcode repository (the group-member account service).
 */
@HiltViewModel
class SetProfilePasscodeViewModel @Inject constructor(
    private val profilePasscodeRepository: UserAccountService,
) : ViewModel()
