package com.zenvitec.adnadloader

import android.view.View

/**
 * Told when the user clicks an ad that an ad network SDK rendered into the bound views.
 */
interface SdkAdClickListener {
    fun onAdClicked(view: View)
}
