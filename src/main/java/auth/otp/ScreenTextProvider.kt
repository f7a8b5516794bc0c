/*
 * Suspending provider of optional screen text for an intro type, INTRO by default.
 */
package auth.otp

import intro.IntroType

interface ScreenTextProvider {
    suspend operator fun invoke(introType: IntroType = IntroType.INTRO): String?
}
