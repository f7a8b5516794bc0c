package com.zenvitec.selberen.benefit.feed.solrator

/**
 * The name under which SolraTorFragment hands [PrivacyPolicyListener] to the consent bottom sheet:
 * the sheet's answer closes it and, granted, loads the feed, else shows its not-granted error.
 */
internal typealias PrivacyPolicyConsentListener = PrivacyPolicyListener
