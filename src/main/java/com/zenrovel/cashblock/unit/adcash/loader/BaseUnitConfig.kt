package com.zenrovel.cashblock.unit.adcash.loader

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.service.advertising.AdvertisingInteractor
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AgeVerifier
import com.zenrovel.cashblock.unit.adcash.AppKeySetting

/**
 * Base of the ad cash loaders: the app credentials set through setAppKeySetting, the age check they
 * carry, and the ad unit interactor that reads them. Until a setting is given, requests go out with
 * empty credentials and the user counts as not age-verified.
 */
abstract class BaseUnitConfig(context: Context) {
    private val appContext: Context = context.applicationContext

    private var appKeySetting: AppKeySetting? = null

    fun setAppKeySetting(appKeySetting: AppKeySetting) {
        this.appKeySetting = appKeySetting
    }

    protected val ageVerifier: AgeVerifier = AgeVerifier { appKeySetting?.ageVerifier ?: false }

    /**
     * Read on every request, so a setting given after construction is used by the next request.
     */
    private val blockConfig: IBlockConfig = object : IBlockConfig {
        override val blockContext: Context get() = appContext
        override val appId: String get() = appKeySetting?.appId ?: ""
        override val appSecret: String get() = appKeySetting?.appSecret ?: ""
        override val sdkUserId: String get() = ""
        override val accessToken: String get() = ""
        override val metaData: String get() = ""
        override val blockSessionType: BlockSessionType get() = BlockSessionType.ADCASH

        // The ad cash unit keeps no session of its own, so there is nothing to clear.
        override fun clearBlockSession(callback: () -> Unit) {
            callback()
        }
    }

    protected val interactor: AdvertisingInteractor.ADUnit by lazy {
        AdvertisingInteractor.ADUnit(appContext, blockConfig)
    }
}
