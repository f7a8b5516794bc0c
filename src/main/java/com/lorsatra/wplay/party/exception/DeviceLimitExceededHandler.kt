/*
 * Contract for showing an error dialog for a device-limit error. It also registers a
 * lifecycle-bound listener on a FragmentManager that reacts to that dialog's result.
 */
package com.lorsatra.wplay.party.exception

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lorsatra.domain.error.entity.CommonError

interface DeviceLimitExceededHandler {

    fun setDeviceLimitExceededDialogListener(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
    )

    fun showDeviceLimitExceededDialog(commonError: CommonError, fragmentManager: FragmentManager)
}
