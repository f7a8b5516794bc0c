package com.zenrovel.cashblock.business.usecase.remoteconfig

import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Cash-block remote settings: each block session type keeps its own settings and versions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BucketSettingsStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private fun storage(type: BlockSessionType) = BucketStorageFactory.retrieve(context, type)

    @Test
    fun eachSessionTypeKeepsItsOwnSettings() {
        storage(BlockSessionType.ROULETTE).update(sdkVersion = 3, settingVersion = 10L, blockSetting = """{"spins":5}""")
        storage(BlockSessionType.ADCASH).update(settingVersion = 20L, blockSetting = """{"ads":1}""")
        storage(BlockSessionType.ADCASH).update(sdkVersion = 4) // other values stay

        val adcash = storage(BlockSessionType.ADCASH)
        assertEquals(listOf<Any>(4, 20L, """{"ads":1}"""), listOf(adcash.sdkVersion, adcash.version, adcash.blockSettings))
        val roulette = storage(BlockSessionType.ROULETTE)
        assertEquals(listOf<Any>(3, 10L, """{"spins":5}"""), listOf(roulette.sdkVersion, roulette.version, roulette.blockSettings))
        for (type in BlockSessionType.entries - setOf(BlockSessionType.ROULETTE, BlockSessionType.ADCASH)) {
            assertEquals(type.name, listOf<Any>(0, 0L, "{}"), listOf(storage(type).sdkVersion, storage(type).version, storage(type).blockSettings))
        }
    }
}
