package com.zenvitec.selberen.benefit.presentation.reward;

/** Outcome of a reward request for an ad or article. */
public enum RewardResult {
    SUCCESS,
    UNKNOWN_ERROR
}
