package com.zenvitec.selberen.benefit.presentation.video;

public interface VideoEventListener {
    void onVideoStarted();

    void onVideoEnded();

    void onLanding();

    void onResume();

    void onPause();

    void onReplay();

    void onError(VideoErrorStatus videoErrorStatus, String errorMessage);
}
