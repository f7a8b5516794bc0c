/*
 * Keeps an in-memory copy of the remote block settings and their versions, loaded from
 * RemoteDataStore when the instance is built and written back to it on each change. The
 * constructor parses the stored JSON with Gson and substitutes a default entity if parsing throws.
 * needUpdate decides whether the settings should be fetched again. update and updateVersion then
 * store the new entity and versions, keeping memory and preferences in step.
 */
package com.zenrovel.cashblock.business.data.usecase.block.remote

import android.content.Context
import com.zenrovel.cashblock.business.data.store.remote.RemoteDataStore
import com.zenrovel.cashblock.domain.model.remote.entity.BlockSettingEntity
import com.zenrovel.cashblock.domain.support.idiom.SingletonContextHolder
import com.google.gson.Gson

/**
 *  remote 설정에서 멤버 변수 호출을 위한 메소드 제공
 */
class BlockRemoteSetting private constructor(
    private val context: Context
) {
    companion object : SingletonContextHolder<BlockRemoteSetting>(::BlockRemoteSetting)

    private val remote: RemoteDataStore by lazy { RemoteDataStore.instance(context = context) }

    private var _version: Long = 0
    private var _sdkVersion: Int = 0
    private var _blockRemoteSetting: BlockSettingEntity? = null

    /**
     * A stored version of 0 (never saved) is kept as is, so needUpdate reports true until
     * updateVersion stores a real value.
     */
    init {
        this._version = this.remote.version
        this._sdkVersion = this.remote.sdkVersion
        try {
            val blockSettings: BlockSettingEntity = Gson().fromJson(
                remote.blockSettings,
                BlockSettingEntity::class.java
            )
            this._blockRemoteSetting = blockSettings
        } catch (e: Throwable) {
            // Parse failures do not escape the constructor; the default entity is used instead.
            this._blockRemoteSetting = BlockSettingEntity()
        }
    }

    val blockRemoteSetting: BlockSettingEntity
        get() = this._blockRemoteSetting ?: BlockSettingEntity()

    val sdkVersion: Int
        get() = this._sdkVersion

    val version: Long
        get() = this._version

    /**
     * Example: a stored version of 5, a server version of 5 and a stored SDK version equal to the
     * build code give false. Any mismatch, or a stored version of 0, gives true.
     */
    fun needUpdate(version: Long): Boolean = when {
        this._version == 0L -> true
        this._version != version -> true
        // SDK version code of this build
        this._sdkVersion != 230920 -> true
        else -> false
    }

    fun update(blockSetting: BlockSettingEntity): Boolean {
        val updateStatus: Boolean = try {
            this.remote.update(blockSetting = Gson().toJson(blockSetting))
            true
        } catch (e: Throwable) {
            false
        }
        // The in-memory copy changes only after the write succeeds, so a failed write keeps the
        // old entity and returns false.
        if (updateStatus) {
            this._blockRemoteSetting = blockSetting
        }
        return updateStatus
    }

    fun updateVersion(
        remoteVersion: Long? = null,
        sdkVersion: Int? = null
    ) {
        // Memory is set before the store is written; a null argument leaves both untouched.
        remoteVersion?.let {
            this._version = it
            this.remote.update(settingVersion = this._version)
        }
        sdkVersion?.let {
            this._sdkVersion = it
            this.remote.update(sdkVersion = this._sdkVersion)
        }
    }
}
