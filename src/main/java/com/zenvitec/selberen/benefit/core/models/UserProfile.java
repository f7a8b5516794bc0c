package com.zenvitec.selberen.benefit.core.models;

import androidx.annotation.Nullable;

public class UserProfile {
    public enum Gender {
        MALE,
        FEMALE
    }

    @Nullable
    private final String userId;
    @Nullable
    private final String adId;
    @Nullable
    private final String sessionKey;
    private final long userDeviceId;
    private final int birthYear;
    @Nullable
    private final Gender gender;

    private UserProfile(Builder builder) {
        this.userId = builder.userId;
        this.adId = builder.adId;
        this.sessionKey = builder.sessionKey;
        this.userDeviceId = builder.userDeviceId;
        this.birthYear = builder.birthYear;
        this.gender = builder.gender;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    @Nullable
    public String getAdId() {
        return adId;
    }

    @Nullable
    public String getSessionKey() {
        return sessionKey;
    }

    public long getUserDeviceId() {
        return userDeviceId;
    }

    public int getBirthYear() {
        return birthYear;
    }

    @Nullable
    public Gender getGender() {
        return gender;
    }

    /** No session has been issued for this profile yet. */
    public boolean isNotRegistered() {
        return sessionKey == null || userDeviceId == 0;
    }

    public static class Builder {
        private String userId;
        private String adId;
        private String sessionKey;
        private long userDeviceId;
        private int birthYear;
        private Gender gender;

        public Builder() {
        }

        public Builder(@Nullable UserProfile userProfile) {
            if (userProfile != null) {
                this.userId = userProfile.userId;
                this.adId = userProfile.adId;
                this.sessionKey = userProfile.sessionKey;
                this.userDeviceId = userProfile.userDeviceId;
                this.birthYear = userProfile.birthYear;
                this.gender = userProfile.gender;
            }
        }

        public Builder userId(@Nullable String userId) {
            this.userId = userId;
            return this;
        }

        public Builder adId(@Nullable String adId) {
            this.adId = adId;
            return this;
        }

        public Builder sessionKey(@Nullable String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public Builder userDeviceId(long userDeviceId) {
            this.userDeviceId = userDeviceId;
            return this;
        }

        public Builder birthYear(int birthYear) {
            this.birthYear = birthYear;
            return this;
        }

        public Builder gender(@Nullable Gender gender) {
            this.gender = gender;
            return this;
        }

        public UserProfile build() {
            return new UserProfile(this);
        }
    }
}
