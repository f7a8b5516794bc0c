/*
 * Injects a BannerHost into the test banner fragment's bannerHandler field. The instance method
 * pulls a value from the provider and hands it to the static setter, which Hilt can also call on
 * its own.
 */
package settingadmin;

import com.lorsatra.wplay.ui.setting.admin.SettingAdminTestBannerFragment;

import banner.BannerHost;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingAdminTestBannerMembersInjector implements MembersInjector<SettingAdminTestBannerFragment> {
    /**
     * Supplies the BannerHost for each injection; whether repeated calls return the same object
     * depends on how the binding is scoped.
     */
    public final Provider<BannerHost> bannerHandlerProvider;

    public SettingAdminTestBannerMembersInjector(Provider<BannerHost> provider) {
        this.bannerHandlerProvider = provider;
    }

    public static MembersInjector<SettingAdminTestBannerFragment> create(Provider<BannerHost> provider) {
        return new SettingAdminTestBannerMembersInjector(provider);
    }

    @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.admin.SettingAdminTestBannerFragment.bannerHandler")
    public static void injectBannerHandler(SettingAdminTestBannerFragment settingAdminTestBannerFragment, BannerHost bannerHost) {
        // Writes the field directly, so the field must stay non-private and keep this exact name.
        settingAdminTestBannerFragment.bannerHandler = bannerHost;
    }

    @Override
    public void injectMembers(SettingAdminTestBannerFragment settingAdminTestBannerFragment) {
        // A fresh provider lookup happens on each call.
        injectBannerHandler(settingAdminTestBannerFragment, this.bannerHandlerProvider.get());
    }
}
