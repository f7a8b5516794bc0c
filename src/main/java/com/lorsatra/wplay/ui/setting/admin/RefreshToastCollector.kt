/*
 * Shows a short "refresh" toast on the fragment's activity each time the collected flow emits a
 * value.
 */
package com.lorsatra.wplay.ui.setting.admin

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

class RefreshToastCollector(private val fragment: SettingAdminTestBannerFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        Toast.makeText(fragment.requireActivity(), "refresh", Toast.LENGTH_SHORT).show()
    }
}
