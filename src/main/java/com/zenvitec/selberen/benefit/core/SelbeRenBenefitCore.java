package com.zenvitec.selberen.benefit.core;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zenvitec.lib.header.HeaderBuilder;
import com.zenvitec.selberen.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.selberen.benefit.core.auth.AuthManager;
import com.zenvitec.selberen.benefit.core.io.DataStore;
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.SetPointInfoUsecase;
import com.zenvitec.selberen.benefit.core.video.VideoEventDispatcher;
import com.zenvitec.selberen.benefit.core.models.UserProfile;
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.GetUserContextUsecase;
import java.util.Map;

/**
 * The SDK's process-wide state: application context, app id, the signed-in user (through the
 * auth manager) and the request headers built from them.
 */
public class SelbeRenBenefitCore {
    private final Context applicationContext;
    private final String appId;
    private final AuthManager authManager;
    private final HeaderBuilder headerBuilder;
    private final CampaignEventDispatcher campaignEventDispatcher;
    private GetUserContextUsecase getUserContextUsecase;
    private DataStore dataStore;
    private VersionContext versionContext;
    private SetPointInfoUsecase setPointInfoUsecase;
    private VideoEventDispatcher videoEventDispatcher;

    public SelbeRenBenefitCore(Context context, String appId, AuthManager authManager, HeaderBuilder headerBuilder) {
        this(context, appId, authManager, headerBuilder, null);
    }

    public SelbeRenBenefitCore(Context context, String appId, AuthManager authManager, HeaderBuilder headerBuilder,
            CampaignEventDispatcher campaignEventDispatcher) {
        this.applicationContext = context.getApplicationContext();
        this.appId = appId;
        this.authManager = authManager;
        this.headerBuilder = headerBuilder;
        this.campaignEventDispatcher = campaignEventDispatcher;
    }

    /**
     * The form the SDK component builds, with the data store, version context, user-context use
     * cases and the video event dispatcher.
     */
    public SelbeRenBenefitCore(Context context, String appId, DataStore dataStore, AuthManager authManager,
            VersionContext versionContext, GetUserContextUsecase getUserContextUsecase,
            SetPointInfoUsecase setPointInfoUsecase, HeaderBuilder headerBuilder,
            CampaignEventDispatcher campaignEventDispatcher, VideoEventDispatcher videoEventDispatcher) {
        this(context, appId, authManager, headerBuilder, campaignEventDispatcher);
        this.dataStore = dataStore;
        this.versionContext = versionContext;
        this.getUserContextUsecase = getUserContextUsecase;
        this.setPointInfoUsecase = setPointInfoUsecase;
        this.videoEventDispatcher = videoEventDispatcher;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getAppId() {
        return appId;
    }

    public AuthManager getAuthManager() {
        return authManager;
    }

    @NonNull
    public UserProfile getUserProfile() {
        return authManager.getUserProfile();
    }

    public void setUserProfile(@Nullable UserProfile userProfile) {
        authManager.setUserProfile(userProfile);
    }

    /** Reports the shown campaigns' events; set when the core is built by the component. */
    public CampaignEventDispatcher getCampaignEventDispatcher() {
        return campaignEventDispatcher;
    }

    public Map<String, String> getRequestHeader() {
        return headerBuilder.buildDefaultHeaders(applicationContext);
    }

    /** Falls back to the plain headers while no session has been issued. */
    public Map<String, String> getRequestHeaderWithAuthToken() {
        String authToken = authManager.getAuthToken();
        return authToken == null
                ? getRequestHeader()
                : headerBuilder.buildHeadersWithAuthToken(applicationContext, authToken);
    }

    /** Reads the user context kept for the signed-in user; one instance per core. */
    public synchronized GetUserContextUsecase getGetUserContextUsecase() {
        if (getUserContextUsecase == null) {
            getUserContextUsecase = new GetUserContextUsecase(applicationContext);
        }
        return getUserContextUsecase;
    }
}
