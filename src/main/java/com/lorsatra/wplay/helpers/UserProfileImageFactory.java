/*
 * Dagger factory for the String bound to the UserProfileImage qualifier: get and the static
 * provideUserProfileImage both call ProfileImageModule.provideUserProfileImage on the held module.
 */
package com.lorsatra.wplay.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.lorsatra.wplay.core.qualifier.UserProfileImage")
@ScopeMetadata
public final class UserProfileImageFactory implements Factory<String> {
    public final ProfileImageModule module;

    public UserProfileImageFactory(ProfileImageModule profileImageModule) {
        this.module = profileImageModule;
    }

    public static UserProfileImageFactory create(ProfileImageModule profileImageModule) {
        return new UserProfileImageFactory(profileImageModule);
    }

    @Override
    public String get() {
        return provideUserProfileImage(this.module);
    }

    public static String provideUserProfileImage(ProfileImageModule profileImageModule) {
        // checkNotNullFromProvides throws if the module returns null, so injected consumers never
        // receive null.
        return Preconditions.checkNotNullFromProvides(profileImageModule.provideUserProfileImage());
    }
}
