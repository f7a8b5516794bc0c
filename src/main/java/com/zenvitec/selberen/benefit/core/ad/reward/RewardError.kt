package com.zenvitec.selberen.benefit.core.ad.reward

/**
 * A reward could not be given: the request failed or its answer lacked what the reward needs.
 */
class RewardError : Exception()
