/*
 * Pairs a Device with a mutable checked flag that callers toggle in place.
 */
package app.di.viewmodel

import com.lorsatra.remote.model.Device

data class CheckableDevice(
        val device: Device,
        var checked: Boolean
)
