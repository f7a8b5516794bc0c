package com.zenvitec.booster.internal.feature.user

import android.content.Context
import com.zenvitec.booster.external.BuzzBoosterUser
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource_Factory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The rewards (booster) user kept between starts, as its factory builds the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BoosterUserStoreTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("booster-user", Context.MODE_PRIVATE)

    @Test
    fun theUserIsKeptAndALostOrBrokenEntryReadsAsNoUser() {
        val store = LocalUserDataSource_Factory.newInstance(prefs)
        assertNull(store.user)
        store.user = BuzzBoosterUser.Builder().setUserId("u1").setOptInMarketing(false).addProperty("tier", "gold").build()
        assertEquals(BuzzBoosterUser("u1", false, mapOf("tier" to "gold")), LocalUserDataSource_Factory.newInstance(prefs).user)

        store.user = BuzzBoosterUser("u2")
        assertEquals(BuzzBoosterUser("u2", null, emptyMap()), store.user)

        prefs.edit().putString("user", "{broken").commit()
        assertNull(store.user)
        store.user = null
        assertEquals(emptySet<String>(), prefs.all.keys)
    }
}
