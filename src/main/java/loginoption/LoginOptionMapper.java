/*
 * Maps a social login provider to the singleton broker that handles it. getByLoginOption switches
 * on a table built once from the enum's ordinals, so each case is tied to a constant and not to
 * its position in the enum. A provider missing from the table, and null, both get the
 * unspecified-option broker.
 */
package loginoption;

import auth3.SocialLoginProvider;

import login.broker.AppleLoginProvider;
import login.broker.BaseLoginBroker;
import login.broker.FacebookLoginProvider;
import login.broker.GoogleLoginProvider;
import login.broker.KakaoBroker;
import login.broker.LineBroker;
import login.broker.TwitterLoginProvider;

public final class LoginOptionMapper {
    public static final int $stable = 0;
    /**
     * The single shared instance; the class keeps no state of its own.
     */
    public static final LoginOptionMapper INSTANCE = new LoginOptionMapper();

    public final BaseLoginBroker getByLoginOption(SocialLoginProvider loginOption) {
        // A null option falls through to the default broker
        switch (loginOption == null ? -1 : WhenMappings.$EnumSwitchMapping$0[loginOption.ordinal()]) {
            case 1:
                return FacebookLoginProvider.INSTANCE;
            case 2:
                return LineBroker.INSTANCE;
            case 3:
                return TwitterLoginProvider.INSTANCE;
            case 4:
                return KakaoBroker.INSTANCE;
            case 5:
                return AppleLoginProvider.INSTANCE;
            case 6:
                return GoogleLoginProvider.INSTANCE;
            default:
                // Covers null (-1) and any slot still 0, for example a provider constant with no
                // case above.
                return UnspecifiedLoginOption.INSTANCE;
        }
    }

    public static final class WhenMappings {
        /**
         * Indexed by ordinal, where each slot holds that constant's case number, or 0 if the
         * constant is not listed.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized from values() when the class loads, so every ordinal has a slot. Each store
            // sits in its own try, so a constant missing at run time leaves its slot at 0 and does
            // not break the rest of the table.
            int[] mapping = new int[SocialLoginProvider.values().length];
            try {
                mapping[SocialLoginProvider.Facebook.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[SocialLoginProvider.Line.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[SocialLoginProvider.X.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[SocialLoginProvider.Kakao.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[SocialLoginProvider.Apple.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[SocialLoginProvider.Google.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
