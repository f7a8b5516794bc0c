/*
 * Stores per-campaign page states as one Gson JSON list under a single SharedPreferences key.
 * Every operation starts with getCampaignPageStateList, which discards expired entries and writes
 * the pruned list back, so even a lookup rewrites storage. The update overloads then replace the
 * whole list, add a missing entry, or swap in one state.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import android.content.SharedPreferences
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

internal class LocalCampaignDataSource @Inject constructor(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
) {
    /**
     * Empty stored JSON yields an empty list; otherwise only states updated within the shelf life
     * survive, and that filtered list is saved before a mutable copy is returned.
     */
    fun getCampaignPageStateList(): MutableList<CampaignPageState> {
        val json = SharedPreferenceHelper.get<String>(sharedPreferences, KEY_CAMPAIGN_PAGE_STATE_LIST)
        if (json.isEmpty()) {
            return mutableListOf()
        }

        val typeToken = object : TypeToken<List<CampaignPageState>>() {}.type
        val items = gson.fromJson<List<CampaignPageState>>(json, typeToken)
            .filter { it.updatedAt > System.currentTimeMillis() - CAMPAIGN_PAGE_STATE_SHELF_LIFE }
        SharedPreferenceHelper.set(sharedPreferences, KEY_CAMPAIGN_PAGE_STATE_LIST, gson.toJson(items))

        return items.toMutableList()
    }

    fun fetchCampaignPageState(campaignId: String): CampaignPageState? {
        return getCampaignPageStateList()
            .firstOrNull { it.campaignId == campaignId }
    }

    /**
     * Rebuilds the list as one state per given campaign, keeping a matching old isUserEntered or
     * false; states of unlisted campaigns are dropped, and an empty input clears all.
     */
    fun updateCampaignPageState(campaigns: List<Campaign>) {
        val campaignPageStates = getCampaignPageStateList()

        val newCampaignPageStates = campaigns.map { campaign ->
            val prevState = campaignPageStates.find { it.campaignId == campaign.id }
            CampaignPageState(
                campaign.id,
                prevState?.isUserEntered ?: false
            )
        }

        SharedPreferenceHelper.set(
            sharedPreferences,
            KEY_CAMPAIGN_PAGE_STATE_LIST,
            gson.toJson(newCampaignPageStates)
        )
    }

    /**
     * Adds a state with isUserEntered false only if the campaign has none; otherwise nothing more
     * is written.
     */
    fun updateCampaignPageState(campaign: Campaign) {
        val campaignPageStates = getCampaignPageStateList()
        if (campaignPageStates.find { it.campaignId == campaign.id } == null) {
            val newList = campaignPageStates.toMutableList()
            newList.add(CampaignPageState(campaign.id, false))

            SharedPreferenceHelper.set(
                sharedPreferences,
                KEY_CAMPAIGN_PAGE_STATE_LIST,
                gson.toJson(newList)
            )
        }
    }

    fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        val campaignPageStates = getCampaignPageStateList()
        // Only the first match is removed; the given state is appended, so it moves to the list's
        // end.
        campaignPageStates.find { it.campaignId == campaignPageState.campaignId }?.let { campaignPageStates.remove(it) }
        campaignPageStates.add(campaignPageState)
        SharedPreferenceHelper.set(
            sharedPreferences,
            KEY_CAMPAIGN_PAGE_STATE_LIST,
            gson.toJson(campaignPageStates)
        )
    }

    companion object {
        private const val KEY_CAMPAIGN_PAGE_STATE_LIST = "BOOSTER_CAMPAIGN_PAGE_STATE_LIST"
        /**
         * 180 days, 15,552,000,000 ms; the trailing L keeps the product from overflowing Int.
         */
        private const val CAMPAIGN_PAGE_STATE_SHELF_LIFE = 1000 * 60 * 60 * 24 * 180L
    }
}
