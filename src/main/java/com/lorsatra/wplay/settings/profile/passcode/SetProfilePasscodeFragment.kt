package com.lorsatra.wplay.settings.profile.passcode

import app.callbacks5.HiltInjectedFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The set-profile-passcode screen injected through HiltInjectedFragment; the fragment component
 * injects no fields into it.
 */
@AndroidEntryPoint
class SetProfilePasscodeFragment : HiltInjectedFragment()
