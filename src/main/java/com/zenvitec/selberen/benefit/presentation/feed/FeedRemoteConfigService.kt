/*
 * Serves feed flags and placement ids from remote config as RxJava Singles, one getter per value.
 * Every getter runs update() first. update() subscribes to the FeedRemoteConfig Single loaded from
 * the use case, serializes the result through Gson into configMap, and completes. Only after that
 * does the getter read its key from the RemoteConfig for unitId. Some getters recover from failure
 * by reading again with a fixed key and a default of false or "". The others pass the error on to
 * the subscriber.
 */
package com.zenvitec.selberen.benefit.presentation.feed

import android.annotation.SuppressLint
import android.content.Context
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.dagger.base.qualifier.UnitId
import com.zenvitec.lib.config.RemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * CheckResult is suppressed for subscribe calls in this class; update() hands its Disposable to
 * the emitter.
 */
@SuppressLint("CheckResult")
class FeedRemoteConfigService(context: Context, @UnitId private val unitId: String, remoteConfigUseCase: FeedRemoteConfigUseCase) {
    /**
     * Used by initConfigMap to turn the loaded config into JSON and parse it back into a map.
     */
    internal val gson = Gson()
    /**
     * Holds the top-level JSON fields of the last config that loaded successfully, keyed by
     * serialized field name. Each successful update() replaces the whole content.
     */
    internal val configMap = HashMap<String, JsonElement>()
    /**
     * load() runs once, when the service is built. Every update() subscribes to this same Single,
     * so whether each lookup fetches again depends on that Single.
     */
    private val remoteConfigSingle: Single<FeedRemoteConfig> = remoteConfigUseCase.load()

    /**
     * Looked up on every access rather than stored, so each read uses whatever RemoteConfig the
     * base instance holds for unitId at that moment.
     */
    internal val remoteConfig: RemoteConfig
        get() = SelbeRenBenefitBase.getInstance().getRemoteConfig(unitId)

    /**
     * If update() or the read fails, this falls back to the literal key
     * "buzzbenefit_header_enabled" with default false, so subscribers get a value instead of an
     * error.
     */
    val buzzBenefitHeaderEnabled: Single<Boolean>
        get() = update()
            .andThen(
                Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean(RemoteConfigDefs.Keys.BUZZ_BENEFIT_HEADER_ENABLED, RemoteConfigDefs.BUZZ_BENEFIT_HEADER_ENABLED_VALUE))
                },
            ).onErrorResumeNext { _: Throwable ->
                Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean("buzzbenefit_header_enabled", false))
                }
            }

    /**
     * Same pattern: on any error it reads the literal modal key with default false.
     */
    val buzzBenefitPopActivationModalEnabled: Single<Boolean>
        get() = update()
            .andThen(
                Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean(RemoteConfigDefs.Keys.BUZZ_BENEFIT_POP_ACTIVATION_MODAL_ENABLED, RemoteConfigDefs.BUZZ_BENEFIT_POP_ACTIVATION_MODAL_ENABLED_VALUE))
                },
            ).onErrorResumeNext { _: Throwable ->
                Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean("buzzbenefit_pop_activation_modal_enabled", false))
                }
            }

    /**
     * Same pattern: on any error it reads the literal profile banner key with default false.
     */
    val buzzBenefitUserProfileBannerEnabled: Single<Boolean>
        get() = update()
            .andThen(
                Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean(RemoteConfigDefs.Keys.BUZZ_BENEFIT_USER_PROFILE_BANNER_ENABLED, RemoteConfigDefs.BUZZ_BENEFIT_USER_PROFILE_BANNER_ENABLED_VALUE))
                },
            ).onErrorResumeNext { _: Throwable ->
                Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean("buzzbenefit_user_profile_banner_enabled", false))
                }
            }

    /**
     * On error it reads the literal placement key with "" as the default, so an unconfigured or
     * failed lookup gives an empty string.
     */
    val feedDynamicBannerPlacementId: Single<String>
        get() = update().andThen(
            Single.create { emitter: SingleEmitter<String> ->
                emitter.onSuccess(
                    remoteConfig.getString(RemoteConfigDefs.Keys.FEED_DYNAMIC_BANNER_PLACEMENT_ID, RemoteConfigDefs.FEED_DYNAMIC_BANNER_PLACEMENT_ID_VALUE),
                )
            },
        ).onErrorResumeNext { _: Throwable ->
            Single.create { emitter: SingleEmitter<String> ->
                emitter.onSuccess(remoteConfig.getString("selberen_feed_dynamic_banner_placement_id", ""))
            }
        }

    /**
     * Both paths use the same literal key. Only the default changes, from the RemoteConfigDefs
     * value on success to "" after an error.
     */
    val elreRexInterstitialBannerPlacementId: Single<String>
        get() = update().andThen(
            Single.create { emitter: SingleEmitter<String> ->
                emitter.onSuccess(
                    remoteConfig.getString(
                        "lucky_box_interstitial_banner_placement_id",
                        RemoteConfigDefs.LUCKY_BOX_INTERSTITIAL_BANNER_PLACEMENT_ID_VALUE,
                    ),
                )
            },
        ).onErrorResumeNext { _: Throwable ->
            Single.create { emitter: SingleEmitter<String> ->
                emitter.onSuccess(remoteConfig.getString("lucky_box_interstitial_banner_placement_id", ""))
            }
        }

    /**
     * On error it reads the literal unit id key with default "".
     */
    val elreRexInterstitialUnitId: Single<String>
        get() = update().andThen(
            Single.create { emitter: SingleEmitter<String> ->
                emitter.onSuccess(
                    remoteConfig.getString(RemoteConfigDefs.Keys.LUCKY_BOX_INTERSTITIAL_UNIT_ID, RemoteConfigDefs.LUCKY_BOX_INTERSTITIAL_UNIT_ID_VALUE),
                )
            },
        ).onErrorResumeNext { _: Throwable ->
            Single.create { emitter: SingleEmitter<String> ->
                emitter.onSuccess(remoteConfig.getString("lucky_box_interstitial_unit_id", ""))
            }
        }

    /**
     * Has no error fallback, so a failure in update() or in the read reaches the subscriber as
     * onError.
     */
    val popBottomBannerPlacementId: Single<String>
        get() = update()
            .andThen(
                Single.create { emitter: SingleEmitter<String> ->
                    emitter.onSuccess(
                        remoteConfig.getString(RemoteConfigDefs.Keys.POP_BOTTOM_BANNER_PLACEMENT_ID, RemoteConfigDefs.POP_BOTTOM_BANNER_PLACEMENT_ID_VALUE),
                    )
                },
            )

    /**
     * Has no error fallback, so a failure in update() or in the read reaches the subscriber as
     * onError.
     */
    val feedBottomBannerPlacementId: Single<String>
        get() = update()
            .andThen(
                Single.create { emitter: SingleEmitter<String> ->
                    emitter.onSuccess(
                        remoteConfig.getString(RemoteConfigDefs.Keys.FEED_BOTTOM_BANNER_PLACEMENT_ID, RemoteConfigDefs.FEED_BOTTOM_BANNER_PLACEMENT_ID_VALUE),
                    )
                },
            )

    /**
     * Both paths read the same key with default false. If update() fails, the subscriber still
     * gets the current remote value.
     */
    val isFeedRouletteEnabled: Single<Boolean>
        get() = update()
            .andThen(
                Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean(FEED_ROULETTE_ENABLED, false))
                },
            ).onErrorResumeNext { _: Throwable ->
                Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean(FEED_ROULETTE_ENABLED, false))
                }
            }

    /**
     * As in isFeedRouletteEnabled, a failed update() still yields the remote value or false.
     */
    val isOptInPopEnabled: Single<Boolean>
        get() = update()
            .andThen(
                Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean(FEED_OPT_IN_POP_ENABLED, false))
                },
            ).onErrorResumeNext { _: Throwable ->
                Single.create { emitter: SingleEmitter<Boolean> ->
                    emitter.onSuccess(remoteConfig.getBoolean(FEED_OPT_IN_POP_ENABLED, false))
                }
            }

    /**
     * Has no error fallback, so a failure in update() or in the read propagates to the subscriber.
     */
    val isPopBottomBannerEnabled: Single<Boolean>
        get() = update().andThen(
            Single.create { emitter: SingleEmitter<Boolean> ->
                emitter.onSuccess(
                    remoteConfig.getBoolean(RemoteConfigDefs.Keys.POP_BOTTOM_BANNER_ENABLED, RemoteConfigDefs.POP_BOTTOM_BANNER_ENABLED_VALUE),
                )
            },
        )

    /**
     * Has no error fallback, so a failure in update() or in the read propagates to the subscriber.
     */
    val isPopBridgeBannerEnabled: Single<Boolean>
        get() = update().andThen(
            Single.create { emitter: SingleEmitter<Boolean> ->
                emitter.onSuccess(
                    remoteConfig.getBoolean(RemoteConfigDefs.Keys.POP_BRIDGE_BANNER_ENABLED, RemoteConfigDefs.POP_BRIDGE_BANNER_ENABLED_VALUE),
                )
            },
        )

    /**
     * Has no error fallback, so a failure in update() or in the read propagates to the subscriber.
     */
    val isFeedBridgeBannerEnabled: Single<Boolean>
        get() = update().andThen(
            Single.create { emitter: SingleEmitter<Boolean> ->
                emitter.onSuccess(
                    remoteConfig.getBoolean(RemoteConfigDefs.Keys.FEED_BRIDGE_BANNER_ENABLED, RemoteConfigDefs.FEED_BRIDGE_BANNER_ENABLED_VALUE),
                )
            },
        )

    /**
     * Has no error fallback, so a failure in update() or in the read propagates to the subscriber.
     */
    val isFeedBottomBannerEnabled: Single<Boolean>
        get() = update().andThen(
            Single.create { emitter: SingleEmitter<Boolean> ->
                emitter.onSuccess(
                    remoteConfig.getBoolean(RemoteConfigDefs.Keys.FEED_BOTTOM_BANNER_ENABLED, RemoteConfigDefs.FEED_BOTTOM_BANNER_ENABLED_VALUE),
                )
            },
        )

    /**
     * Returns the shared Single directly. Subscribing to it does not go through update(), so it
     * does not repopulate configMap.
     */
    fun getFeedRemoteConfig(): Single<FeedRemoteConfig> {
        return remoteConfigSingle
    }

    // Loads the feed remote config and refreshes the cached values before each lookup.
    private fun update(): Completable {
        // The inner subscription's Disposable is passed to the emitter. Disposing the outer
        // Completable therefore also disposes the subscription to the load.
        return Completable.create { emitter ->
            emitter.setDisposable(remoteConfigSingle.subscribe(
                { config ->
                    initConfigMap(config)
                    // Completes only after configMap has been refilled, so the andThen read in
                    // each getter starts after the map is updated.
                    emitter.onComplete()
                },
                { e -> emitter.tryOnError(e) },
            ))
        }
    }

    private fun initConfigMap(config: FeedRemoteConfig) {
        // The anonymous TypeToken subclass keeps the generic Map<String, JsonElement> type, which
        // Gson needs to parse into that map shape.
        val type = object : TypeToken<Map<String, JsonElement>>() {}.type
        // By default Gson leaves out null fields. A config that serializes to {"a":true} gives one
        // entry, "a" mapped to a JsonPrimitive true, and null fields produce no key.
        val map: Map<String, JsonElement> = gson.fromJson(gson.toJson(config), type)
        // Clearing before putAll drops keys from an earlier config that are missing or null in the
        // new one.
        configMap.clear()
        configMap.putAll(map)
    }

    companion object {
        /**
         * Read by isOptInPopEnabled on both the success and the error path.
         */
        const val FEED_OPT_IN_POP_ENABLED = "selberen_feed_opt_in_pop_enabled"
        const val FEED_ROULETTE_ENABLED = "selberen_feed_roulette_enabled"
    }
}
