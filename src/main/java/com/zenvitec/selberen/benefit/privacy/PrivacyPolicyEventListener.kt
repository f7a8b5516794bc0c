package com.zenvitec.selberen.benefit.privacy

/** Told of every consent update; accepted is the newly stored status. */
interface PrivacyPolicyEventListener {
    fun onUpdated(accepted: Boolean)
}
