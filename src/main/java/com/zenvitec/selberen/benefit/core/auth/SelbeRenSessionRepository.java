package com.zenvitec.selberen.benefit.core.auth;

import com.zenvitec.selberen.benefit.core.models.UserProfile;

/**
 * The current user's profile and whether a session has been issued for it.
 */
public interface SelbeRenSessionRepository {
    UserProfile getUserProfile();

    boolean hasSession();
}
