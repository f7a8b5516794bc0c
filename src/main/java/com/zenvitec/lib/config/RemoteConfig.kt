/*
 * Entry point for reading and refreshing remote configuration for one ConfigParams. Construction
 * injects a ConfigUseCase through a Dagger component. Every public method then forwards to that
 * use case, passing either the whole params or just its unitId. update() refreshes stored values
 * in the background, and the typed getters return a stored value or the caller's default.
 */
package com.zenvitec.lib.config

import android.annotation.SuppressLint
import android.content.Context
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.config.domain.ConfigModule
import com.zenvitec.lib.config.domain.ConfigUseCase
import com.zenvitec.lib.config.domain.DaggerConfigComponent
import com.zenvitec.lib.config.domain.model.Config
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@SuppressLint("CheckResult")
class RemoteConfig internal constructor(context: Context, private val configParams: ConfigParams) {

    @Inject
    internal lateinit var useCase: ConfigUseCase

    private val unitId
        get() = configParams.unitId

    val sdkVersion: String
        get() = "5.19.0"

    /**
     * Must finish before any method runs, because useCase is lateinit. The application context is
     * passed so the component does not keep a shorter-lived context that the caller handed in.
     */
    init {
        DaggerConfigComponent.builder().configModule(ConfigModule(context.applicationContext, configParams)).build().inject(this)
    }

    /**
     * The work subscribes on the io scheduler, and the log callbacks run on the main thread. An
     * error is logged and still reaches the subscriber.
     */
    fun update(): Completable =
        useCase
            .update(configParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                BuzzLog.i("RemoteConfig", "update remote config successfully")
            }
            .doOnError {
                BuzzLog.e("RemoteConfig", "error", it)
            }

    fun isUpdateRequired(): Boolean =
        useCase.isUpdateRequired(configParams)

    fun fetchConfigs(): Single<Config> =
        useCase
            .fetchConfigs(unitId)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        useCase
            .getBoolean(unitId, key, defaultValue)

    fun getDouble(key: String, defaultValue: Double): Double =
        useCase.getDouble(unitId, key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long =
        useCase
            .getLong(unitId, key, defaultValue)

    fun getString(key: String, defaultValue: String): String =
        useCase
            .getString(unitId, key, defaultValue)
}
