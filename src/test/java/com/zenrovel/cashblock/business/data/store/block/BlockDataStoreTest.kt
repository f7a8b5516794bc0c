package com.zenrovel.cashblock.business.data.store.block

import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserGender
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cash-block session store: a logout clears the user session and keeps the app registration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BlockDataStoreTest {
    @Test
    fun sessionClearKeepsTheAppRegistrationAndResetsTheUser() {
        val store = BlockDataStore.instance(RuntimeEnvironment.getApplication())
        store.update(
            blockAppId = "app", blockAppSecret = "secret", blockUserId = "u1", blockUserGender = UserGender.FEMALE,
            blockUserBirthYear = 1990, blockAccessToken = "tok", blockUserAgeVerifiedType = AgeVerifiedType.VERIFIED, blockMetaData = "{}",
        )
        store.update(blockUserId = null, blockUserBirthYear = 1991)
        assertEquals("u1", store.blockUserId)
        assertEquals(1991, store.blockUserBirthYear)
        assertEquals(UserGender.FEMALE, store.blockUserGender)

        store.sessionClear()
        assertEquals(listOf("app", "secret", "{}"), listOf(store.blockAppId, store.blockAppSecret, store.blockMetaData))
        assertEquals(listOf("", "", 0), listOf(store.blockUserId, store.blockAccessToken, store.blockUserBirthYear))
        assertEquals(UserGender.MALE, store.blockUserGender)
        assertEquals(AgeVerifiedType.NONE, store.blockUserAgeVerifiedType)
    }
}
