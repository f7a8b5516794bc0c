/*
 * Supplies canned ElreRexRepository results for screens, building each value inline inside the
 * method that returns it. No state is shared between calls: requestRevival and requestAttendance
 * ignore their day argument and do not change what getElreRexDetail returns later, so fetching the
 * detail again after either action still shows the skipped third day. The three ElreRexDetail
 * builders repeat the same long field list, so a field added to ElreRexDetail must be supplied in
 * all three. The methods can be called in any order.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexState
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexUnit
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.repository.ElreRexRepository

/**
 * Returns fixed data without any network or storage access, so screens can be exercised with
 * predictable states.
 */
internal class ElreRexRepositoryStub() : ElreRexRepository {

    override suspend fun getElreRexEntry(): ElreRexEntry {
        // A new entry is built on every call with showEntry set to true and showBadge set to
        // false, so a caller reading these flags shows the entry without a badge; the title and
        // icon URL are empty strings.
        return ElreRexEntry(
            showEntry = true,
            entryTitle = "",
            entryIconImageUrl = "",
            showBadge = false,
        )
    }

    /**
     * Five day states with one skipped day and participation not yet done today, which gives the
     * screen a missed day to recover and an attendance still open.
     */
    override suspend fun getElreRexDetail(): ElreRexDetail {
        // The states list has five items, the same count as rule, and its single SKIPPED value
        // sits at index 2, the third day. Across the three builders only states,
        // isParticipatedToday and the two retry labels differ. Here attendRetryButtonLabel is set
        // while revivalRetryButtonLabel is null, and revival is null in all three. rewardTexts
        // holds four items, dayMissionTexts holds three, and missionStatuses is empty.
        return ElreRexDetail(
            states = listOf(
                ElreRexState.REWARDED,
                ElreRexState.REWARDED,
                ElreRexState.SKIPPED,
                ElreRexState.REWARDED,
                ElreRexState.REWARDED,
            ),
            rewardTexts = listOf("유", "의", "사 ", "항"),
            level = 1,
            title = "오늘의 선물상자",
            attendCompleteMessage = "",
            attendCompleteIconImageUrl = "",
            boxFallDescription = "",
            leftAdsLabel = "",
            rule = 5,
            isParticipatedToday = false,
            revival = null,
            attendRewardsLabel = "일일 보상",
            attendRetryButtonLabel = "복구하기",
            revivalRewardsLabel = "연속 보상",
            revivalRetryButtonLabel = null,
            boxFallDescriptionEnterMissionIconImageUrl = "",
            boxFallDescriptionMissionText = "",
            afterFirstAttendDescriptionText = "",
            afterFirstAttendMissionText = "",
            afterLevelUpMessageText = "",
            currentDayBoxOpenButton = "보너스 보상 받기",
            currentDayBoxFallDescriptionWithError = "",
            currentDayBoxOpenButtonWithError = "허브로 이동",
            currentDayFirstRewardButtonLabel = "",
            currentDayFirstRewardButtonLabelWithError = "",
            dayMissionTexts = listOf("ca4d3f94-8b5b-4cc3-b2d2-ba0b85ebb6ac", "69ff9d7d-a1e5-4d4a-9e50-6e083dbf8eca", "7cf4f245-6157-451e-b1ed-ec23a692ac57"),
            missionStatuses = emptyList(),
            ongoingMissionText = "",
            completeMissionText = "",
            isHubTabVisible = false,
            isMissionTabVisible = false,
            isVeveTabVisible = false,
            dayMissionCompleteColor = "#FF0000"
        )
    }

    /**
     * Returns all five days rewarded and today participated, the state after a successful
     * recovery; the day argument is ignored.
     */
    override suspend fun requestRevival(day: Int): ElreRexDetail {
        // Compared with getElreRexDetail, index 2 of states changes from SKIPPED to REWARDED and
        // isParticipatedToday becomes true. revivalRetryButtonLabel also takes the same text as
        // attendRetryButtonLabel, and every other field is repeated unchanged. Because day is
        // never read, any value, including zero or a negative number, yields this same content.
        return ElreRexDetail(
            states = listOf(
                ElreRexState.REWARDED,
                ElreRexState.REWARDED,
                ElreRexState.REWARDED,
                ElreRexState.REWARDED,
                ElreRexState.REWARDED,
            ),
            rewardTexts = listOf("유", "의", "사 ", "항"),
            level = 1,
            title = "오늘의 선물상자",
            attendCompleteMessage = "",
            attendCompleteIconImageUrl = "",
            boxFallDescription = "",
            leftAdsLabel = "",
            rule = 5,
            isParticipatedToday = true,
            revival = null,
            attendRewardsLabel = "일일 보상",
            attendRetryButtonLabel = "복구하기",
            revivalRewardsLabel = "연속 보상",
            revivalRetryButtonLabel = "복구하기",
            boxFallDescriptionEnterMissionIconImageUrl = "",
            boxFallDescriptionMissionText = "",
            afterFirstAttendDescriptionText = "",
            afterFirstAttendMissionText = "",
            afterLevelUpMessageText = "",
            currentDayBoxOpenButton = "보너스 보상 받기",
            currentDayBoxFallDescriptionWithError = "",
            currentDayBoxOpenButtonWithError = "허브로 이동",
            currentDayFirstRewardButtonLabel = "",
            currentDayFirstRewardButtonLabelWithError = "",
            dayMissionTexts = listOf("ca4d3f94-8b5b-4cc3-b2d2-ba0b85ebb6ac", "69ff9d7d-a1e5-4d4a-9e50-6e083dbf8eca", "7cf4f245-6157-451e-b1ed-ec23a692ac57"),
            missionStatuses = emptyList(),
            ongoingMissionText = "",
            completeMissionText = "",
            isHubTabVisible = false,
            isMissionTabVisible = false,
            isVeveTabVisible = false,
            dayMissionCompleteColor = "#FF0000"
        )
    }

    /**
     * Same result as revival but with both retry labels null, so no retry buttons should appear
     * after attending; the day argument is ignored.
     */
    override suspend fun requestAttendance(day: Int): ElreRexDetail {
        // Compared with getElreRexDetail, the skipped day at index 2 becomes REWARDED,
        // isParticipatedToday becomes true and attendRetryButtonLabel turns null. Since the states
        // list equals the one returned by requestRevival, only the retry labels tell the two
        // outcomes apart.
        return ElreRexDetail(
            states = listOf(
                ElreRexState.REWARDED,
                ElreRexState.REWARDED,
                ElreRexState.REWARDED,
                ElreRexState.REWARDED,
                ElreRexState.REWARDED,
            ),
            rewardTexts = listOf("유", "의", "사 ", "항"),
            level = 1,
            title = "오늘의 선물상자",
            attendCompleteMessage = "",
            attendCompleteIconImageUrl = "",
            boxFallDescription = "",
            leftAdsLabel = "",
            rule = 5,
            isParticipatedToday = true,
            revival = null,
            attendRewardsLabel = "일일 보상",
            attendRetryButtonLabel = null,
            revivalRewardsLabel = "연속 보상",
            revivalRetryButtonLabel = null,
            boxFallDescriptionEnterMissionIconImageUrl = "",
            boxFallDescriptionMissionText = "",
            afterFirstAttendDescriptionText = "",
            afterFirstAttendMissionText = "",
            afterLevelUpMessageText = "",
            currentDayBoxOpenButton = "보너스 보상 받기",
            currentDayBoxFallDescriptionWithError = "",
            currentDayBoxOpenButtonWithError = "허브로 이동",
            currentDayFirstRewardButtonLabel = "",
            currentDayFirstRewardButtonLabelWithError = "",
            dayMissionTexts = listOf("ca4d3f94-8b5b-4cc3-b2d2-ba0b85ebb6ac", "69ff9d7d-a1e5-4d4a-9e50-6e083dbf8eca", "7cf4f245-6157-451e-b1ed-ec23a692ac57"),
            missionStatuses = emptyList(),
            ongoingMissionText = "",
            completeMissionText = "",
            isHubTabVisible = false,
            isMissionTabVisible = false,
            isVeveTabVisible = false,
            dayMissionCompleteColor = "#FF0000"
        )
    }

    /**
     * Always enabled, so callers never take the disabled path with this stub.
     */
    override suspend fun getElreRexEnabled(): Boolean {
        // The body has no suspension point, so the call completes without suspending and returns
        // the same constant every time, independent of any earlier call.
        return true
    }

    /**
     * A unit id of zero is returned, so anything built on the unit id gets zero.
     */
    override suspend fun getElreRexUnit(): ElreRexUnit {
        return ElreRexUnit(
            unitId = 0L,
        )
    }
}
