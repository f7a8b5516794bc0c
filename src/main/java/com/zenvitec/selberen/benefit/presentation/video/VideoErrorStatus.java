package com.zenvitec.selberen.benefit.presentation.video;

public enum VideoErrorStatus {
    PLAY_ERROR_UNKNOWN,
    PLAY_ERROR_CLICK_FAILED,
    REWARD_REQUEST_ERROR
}
