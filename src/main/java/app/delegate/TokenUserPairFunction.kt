/*
 * Pairs a token with the current BuzzBooster user id; the boolean goes unused, and a null user
 * throws.
 */
package app.delegate

import com.zenvitec.booster.external.BuzzBooster

object TokenUserPairFunction : Function2<String, Boolean, Pair<String, String>> {

    override fun invoke(token: String, b: Boolean): Pair<String, String> {
        return token to BuzzBooster.user!!.userId
    }
}
