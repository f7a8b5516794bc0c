/*
 * Item holding a staff-made title, subtitle, description and an optional API path.
 */
package com.lorsatra.wplay.model.items

import com.lorsatra.wplay.core.dto.Item

data class StaffmadeInfo(val title: String, val subtitle: String, val description: String, val apiPath: String?) : Item()
