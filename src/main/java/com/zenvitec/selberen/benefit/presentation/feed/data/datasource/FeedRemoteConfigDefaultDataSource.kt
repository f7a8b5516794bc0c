/*
 * Supplies a built-in feed configuration without any network call or storage. Load emits a
 * FeedRemoteConfigRecord under the fixed key DEFAULT_UNIT_ID, holding one tab, "광고 적립", with seven
 * filters. Each filter pairs a label with a FeedRequestData: a list of revenue-type strings for
 * the ad query, a content flag, a list of numbers in its rewarded content config and an API path
 * for requestTarget. It implements the same read-only interface as
 * FeedRemoteConfigRemoteDataSource, so either can answer a caller of load.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.datasource

import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedAdQueryParamsConfig
import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedFilterConfig
import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRemoteConfig
import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRequestAdConfig
import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRequestContentConfig
import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRequestData
import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedRequestRewardedContentConfig
import com.zenvitec.selberen.benefit.presentation.feed.data.dto.FeedTabConfig
import com.zenvitec.selberen.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import io.reactivex.Single

/**
 * Holds no state and takes no constructor arguments, so each load call builds a fresh record.
 * Unlike FeedRemoteConfigRemoteDataSource, it makes no policy check and no request, so its Single
 * never fails.
 */
internal class FeedRemoteConfigDefaultDataSource : FeedRemoteConfigReadOnlyDataSource {
    companion object {
        /**
         * Used as the record's unit id; the remote source writes its injected unit id there, so
         * this key marks a record from this source unless an injected id equals the same string.
         */
        private const val DEFAULT_UNIT_ID = "DEFAULT_UNIT_ID"
    }

    /**
     * Single.just receives a record that is already built, so the whole tree is created when load
     * is called and that one instance goes to every subscriber of the returned Single. The record
     * gets two arguments, unit id and config, while the remote source also passes expiresAt.
     * FeedRemoteConfig receives true, two nulls and the one-tab list by position.
     */
    override fun load(): Single<FeedRemoteConfigRecord> {
        // The filters appear in this order: 전체, 클릭적립, 참여적립, SNS적립, 영상적립, 콘텐츠적립, 쇼핑적립. Only 전체 sets
        // the content flag to true, and it passes "-cps" as its revenue types, while 쇼핑적립 passes
        // "cps". 전체 and 클릭적립 use the numbers 0 to 3, and 참여적립, SNS적립, 영상적립 and 쇼핑적립 use 0 and 1.
        // 콘텐츠적립 alone names its arguments, taking 2 and 3 with forceRevenueTypes cpcquiz. It is
        // also the only filter aimed at api/v3/contents instead of api/v3/ads.
        return Single.just(
            FeedRemoteConfigRecord(
                DEFAULT_UNIT_ID,
                FeedRemoteConfig(
                    true,
                    null,
                    null,
                    listOf(
                        FeedTabConfig(
                            "광고 적립", filters = listOf(
                                // 전체 필터
                                FeedFilterConfig(
                                    "전체",
                                    FeedRequestData(
                                        adConfig = FeedRequestAdConfig(
                                            FeedAdQueryParamsConfig(
                                                listOf("-cps"),
                                                null,
                                                null,
                                            )
                                        ),
                                        contentConfig = FeedRequestContentConfig(true),
                                        rewardedContentConfig = FeedRequestRewardedContentConfig(
                                            listOf(0, 1, 2, 3)
                                        ),
                                        requestTarget = "api/v3/ads",
                                    )
                                ),
                                // cpm, cpc 필터
                                FeedFilterConfig(
                                    "클릭적립",
                                    FeedRequestData(
                                        adConfig = FeedRequestAdConfig(
                                            FeedAdQueryParamsConfig(
                                                listOf("cpm", "cpc"),
                                                null,
                                                null,
                                            )
                                        ),
                                        contentConfig = FeedRequestContentConfig(false),
                                        rewardedContentConfig = FeedRequestRewardedContentConfig(
                                            listOf(0, 1, 2, 3)
                                        ),
                                        requestTarget = "api/v3/ads",
                                    )
                                ),
                                // 참여적립
                                FeedFilterConfig(
                                    "참여적립",
                                    FeedRequestData(
                                        adConfig = FeedRequestAdConfig(
                                            FeedAdQueryParamsConfig(
                                                listOf(
                                                    "cpi",
                                                    "cpa",
                                                    "cpq",
                                                    "cpe",
                                                    "cpqlite",
                                                    "cpcquiz",
                                                ),
                                                null,
                                                null,
                                            )
                                        ),
                                        contentConfig = FeedRequestContentConfig(false),
                                        rewardedContentConfig = FeedRequestRewardedContentConfig(
                                            listOf(0, 1)
                                        ),
                                        requestTarget = "api/v3/ads",
                                    )
                                ),
                                // SNS적립
                                FeedFilterConfig(
                                    "SNS적립",
                                    FeedRequestData(
                                        adConfig = FeedRequestAdConfig(
                                            FeedAdQueryParamsConfig(
                                                listOf(
                                                    "cpk",
                                                    "cpl",
                                                    "cpinsta",
                                                    "cpyoutube",
                                                    "cpylike",
                                                    "cptiktok",
                                                    "cpnstore",
                                                ),
                                                null,
                                                null,
                                            )
                                        ),
                                        contentConfig = FeedRequestContentConfig(false),
                                        rewardedContentConfig = FeedRequestRewardedContentConfig(
                                            listOf(0, 1)
                                        ),
                                        requestTarget = "api/v3/ads",
                                    )
                                ),
                                // 영상적립
                                FeedFilterConfig(
                                    "영상적립",
                                    FeedRequestData(
                                        adConfig = FeedRequestAdConfig(
                                            FeedAdQueryParamsConfig(
                                                listOf("cpy"),
                                                null,
                                                null,
                                            )
                                        ),
                                        contentConfig = FeedRequestContentConfig(false),
                                        rewardedContentConfig = FeedRequestRewardedContentConfig(
                                            listOf(0, 1)
                                        ),
                                        requestTarget = "api/v3/ads",
                                    )
                                ),
                                // 콘텐츠적립
                                FeedFilterConfig(
                                    "콘텐츠적립",
                                    FeedRequestData(
                                        adConfig = FeedRequestAdConfig(
                                            FeedAdQueryParamsConfig(
                                                listOf("cpm", "cpc", "cpcquiz"),
                                                null,
                                                null,
                                            )
                                        ),
                                        contentConfig = FeedRequestContentConfig(false),
                                        rewardedContentConfig = FeedRequestRewardedContentConfig(
                                            adnetworkCampaignTypes = listOf(2, 3),
                                            forceRevenueTypes = listOf("cpcquiz")
                                        ),
                                        requestTarget = "api/v3/contents",
                                    )
                                ),
                                // 쇼핑적립
                                FeedFilterConfig(
                                    "쇼핑적립",
                                    FeedRequestData(
                                        adConfig = FeedRequestAdConfig(
                                            FeedAdQueryParamsConfig(
                                                listOf("cps"),
                                                null,
                                                null,
                                            )
                                        ),
                                        contentConfig = FeedRequestContentConfig(false),
                                        rewardedContentConfig = FeedRequestRewardedContentConfig(
                                            listOf(0, 1)
                                        ),
                                        requestTarget = "api/v3/ads",
                                    )
                                )
                            )
                        ),
                    )
                )
            )
        )
    }
}
