package com.lorsatra.wplay.ui.common.passcode

import app.passcode2.CheckProfilePasscodeFragmentBase
import dagger.hilt.android.AndroidEntryPoint

/**
 * The nav graphs' checkProfilePasscodeFragment destination, injected through
 * CheckProfilePasscodeFragmentBase; the fragment component injects no fields into it.
 */
@AndroidEntryPoint
class CheckProfilePasscodeFragment : CheckProfilePasscodeFragmentBase()
