package playable

import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.playable.entity.PlayableError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Playability rules: why a content cannot be played, as the party and player checks read it. */
class PlayableErrorMapperTest {
    private val map = PlayableErrorMapper()

    private fun playable(status: String?, playable: Boolean = false, tvodOpened: Boolean = true) = Playable(
        playable, status, "t", "c", hasStream = true, ageVerification = Playable.AgeVerification.NEED_VERIFICATION,
        orderParams = mapOf("plan" to "p"), tvodOpened = tvodOpened, isFreeViewable = false,
    )

    @Test
    fun aPlayableContentPassesWhateverItsStatus() {
        assertTrue(map(playable(PlayableErrorMapper.NEED_LOGIN, playable = true)).isSuccess)
    }

    @Test
    fun eachStatusGivesItsError() {
        val error = { p: Playable, code: String? -> map(p, code).exceptionOrNull() }
        assertTrue(error(playable(PlayableErrorMapper.NEED_LOGIN), null) is PlayableError.NeedLogin)
        assertEquals(Playable.AgeVerification.NEED_VERIFICATION, (error(playable(PlayableErrorMapper.NEED_ADULT_VALIDATE), null) as PlayableError.AdultVerification).verification)
        assertEquals(mapOf("plan" to "p"), (error(playable(PlayableErrorMapper.NEED_UPGRADE), null) as PlayableError.NeedUpgrade).orderParams)
        assertTrue(error(playable(PlayableErrorMapper.NO_TICKET), null) is PlayableError.NoTicket)
        assertEquals("odd", (error(playable("odd"), null) as PlayableError.Unknown).status)
        assertTrue(error(playable(null), null) is PlayableError.Unknown)
    }

    @Test
    fun aPurchaseIsOfferedOnlyWhenRentalIsOpenAndTheContentIsKnown() {
        val offer = { p: Playable, code: String? -> (map(p, code).exceptionOrNull() as PlayableError.NoPossession).isPurchasable }
        assertTrue(offer(playable(PlayableErrorMapper.NO_POSSESSION), "m1"))
        assertFalse(offer(playable(PlayableErrorMapper.NO_POSSESSION), ""))
        assertFalse(offer(playable(PlayableErrorMapper.NO_POSSESSION, tvodOpened = false), "m1"))
    }
}
