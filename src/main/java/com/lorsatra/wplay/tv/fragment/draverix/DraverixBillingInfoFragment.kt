package com.lorsatra.wplay.tv.fragment.draverix

import dagger.hilt.android.AndroidEntryPoint
import fragment.hilt.HiltDraverixBillingInfoFragment

/**
 * The Draverix billing-info screen (TvScreen.DRAVERIX_BILLING_INFO) injected through
 * HiltDraverixBillingInfoFragment; the fragment component injects no fields into it.
 */
@AndroidEntryPoint
class DraverixBillingInfoFragment : HiltDraverixBillingInfoFragment()
