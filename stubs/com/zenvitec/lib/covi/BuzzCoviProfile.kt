// Stand-in for the BuzzCovi video ad SDK (com.zenvitec.lib.covi, not served here): the targeting profile
// of a video ad request.
package com.zenvitec.lib.covi

class BuzzCoviProfile(
    val adId: String?,
    val gender: Gender,
    val age: Int,
) {
    enum class Gender {
        MALE,
        FEMALE,
    }
}
