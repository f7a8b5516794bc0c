package com.zenvitec.lib.config

import com.zenvitec.lib.config.data.ConfigDataSource
import com.zenvitec.lib.config.data.ConfigLocalDataSource
import com.zenvitec.lib.config.data.ConfigMetadataMemorySource
import com.zenvitec.lib.config.data.ConfigRepositoryImpl
import com.zenvitec.lib.config.domain.ConfigModule
import com.zenvitec.lib.config.domain.ConfigModule_ProvideSharedPrefsFactory
import com.zenvitec.lib.config.domain.ConfigUseCase
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

/** The ad library's remote settings: fetched from the server at most every six hours, kept per unit, read typed. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = android.app.Application::class)
class AdConfigStoreTest {
    private val params = ConfigParams.Builder("app").unitId("u1").build()
    private var fetches = 0
    private var answer: Single<Config> = Single.just(Config(mapOf("enabled" to "TRUE", "ratio" to "0.25", "count" to "1.5")))

    // The config server is outside the app.
    private val server = object : ConfigDataSource {
        override fun getAllConfig(unitId: String): Single<Config> = answer.doOnSubscribe { fetches++ }
        override fun getValue(unitId: String, key: String): String? = error("not asked")
        override fun updateConfig(unitId: String, config: Config) = error("not asked")
    }

    private fun useCase(): ConfigUseCase {
        val prefs = ConfigModule_ProvideSharedPrefsFactory.provideSharedPrefs(ConfigModule(RuntimeEnvironment.getApplication(), params))
        return ConfigUseCase(ConfigRepositoryImpl(server, ConfigLocalDataSource(prefs), ConfigMetadataMemorySource()))
    }

    @Before
    fun forgetUpdates() = ConfigMetadataMemorySource.clear()

    @Test
    fun settingsAreFetchedOnceThenReadFromTheStoreWithDefaultsForBadValues() {
        assertEquals(7L, useCase().getLong("u1", "count", 7L))
        useCase().update(params).blockingAwait()
        useCase().update(params).blockingAwait()
        assertEquals(1, fetches)
        assertFalse(useCase().isUpdateRequired(params))
        assertTrue(useCase().isUpdateRequired(params.copy(authToken = "t")))

        val settings = useCase()
        assertTrue(settings.getBoolean("u1", "enabled", false))
        assertEquals(0.25, settings.getDouble("u1", "ratio", 1.0), 0.0)
        assertEquals(3L, settings.getLong("u1", "count", 3L))
        assertEquals("d", settings.getString("u2", "enabled", "d"))
    }

    @Test
    fun aFailedFetchKeepsTheStoredSettingsAndIsRetried() {
        useCase().update(params).blockingAwait()
        ConfigMetadataMemorySource.clear()
        answer = Single.error(IllegalStateException("offline"))
        assertTrue(useCase().update(params).blockingGet() is IllegalStateException)
        assertTrue(useCase().getBoolean("u1", "enabled", false))
        assertTrue(useCase().isUpdateRequired(params))
    }
}
