package com.zenvitec.selberen.benefit.core.ad

/**
 * Builds the parameters of a reward request for the reward data source, which holds it with the
 * app id. No reward request of this tree goes through it yet, so it adds no parameter of its own.
 */
class PostRewardParamBuilder
