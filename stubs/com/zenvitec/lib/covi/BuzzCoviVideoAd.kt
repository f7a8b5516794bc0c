// Stand-in for the BuzzCovi video ad SDK (com.zenvitec.lib.covi, not served here): a loaded video ad's texts.
package com.zenvitec.lib.covi

class BuzzCoviVideoAd(
    val title: String,
    val description: String,
    val iconUrl: String,
    val cta: String,
)
