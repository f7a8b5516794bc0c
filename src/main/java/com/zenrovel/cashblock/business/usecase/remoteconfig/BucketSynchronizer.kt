package com.zenrovel.cashblock.business.usecase.remoteconfig

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.interact.service.app.AppInteractor
import com.zenrovel.cashblock.domain.basement.block.BlockSessionType
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.remote.entity.BlockSettingEntity
import com.google.gson.Gson

/**
 * Brings a session type's bucket config in line with the remote settings: the settings are
 * fetched with the session's block config and stored only when the bucket needs an update.
 */
internal object BucketSynchronizer {
    private const val SourceName = "BucketSynchronizer"

    // SDK version the bucket config checks its stored settings against (see needUpdate)
    private const val SdkVersion = 31

    /**
     * Synced once settings are stored for this SDK version, i.e. the stored version is current by
     * the bucket's own needUpdate rule.
     */
    fun isSynced(blockContext: Context, blockSessionType: BlockSessionType): Boolean {
        val bucketConfig = BucketConfigFactory.retrieve(blockContext, blockSessionType)
        return !bucketConfig.needUpdate(bucketConfig.version)
    }

    /**
     * The callback gets true when the stored settings are current afterwards, and false when the
     * request fails or the received settings cannot be stored.
     */
    fun synchronization(blockContext: Context, blockConfig: IBlockConfig, synchronized: (Boolean) -> Unit) {
        val bucketConfig = BucketConfigFactory.retrieve(blockContext, blockConfig.blockSessionType)
        AppInteractor.Settings(blockContext, blockConfig).retrieveSettings { result ->
            when (result) {
                is InteractDataResult.Success -> {
                    val version = result.contract.updateDateTime
                    if (!bucketConfig.needUpdate(version)) {
                        synchronized(true)
                        return@retrieveSettings
                    }
                    val blockSetting = runCatching {
                        Gson().fromJson(result.contract.settings?.toString(), BlockSettingEntity::class.java)
                    }.getOrNull()
                    if (blockSetting != null && bucketConfig.update(blockSetting)) {
                        // The version markers are written only after the settings, so a failed
                        // write is not marked current.
                        bucketConfig.updateVersion(remoteVersion = version, sdkVersion = SdkVersion)
                        synchronized(true)
                    } else {
                        Settings.pixel.error(source = SourceName) { "synchronization { settings not stored }" }
                        synchronized(false)
                    }
                }

                is InteractDataResult.Failure -> {
                    Settings.pixel.error(source = SourceName) { "synchronization::Failure { result: $result }" }
                    synchronized(false)
                }
            }
        }
    }
}
