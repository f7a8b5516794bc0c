// Setting shared by the stand-ins of the sign-in services (Kakao, LINE and Firebase Auth in stubs/, Google
// sign-in's result as the platform hands it in), which are not rebuilt: the account on this machine that
// they answer for. System property wplay.signin.account, else the environment variable WPLAY_SIGNIN_ACCOUNT,
// names it by its e-mail address; unset (the default), no one is signed in to any service and a sign-in is
// cancelled. A signed-in service issues an access token that names its user, which the server replacement
// (stubs/localserver) reads back as the service would answer it.
package signin;

public final class SignInAccount {
    private SignInAccount() {}

    /** The e-mail address of the account that the services answer for, or null when none is named. */
    public static String email() {
        String value = System.getProperty("wplay.signin.account");
        if (value == null || value.isEmpty()) value = System.getenv("WPLAY_SIGNIN_ACCOUNT");
        return value == null || value.isEmpty() ? null : value;
    }

    /** The name the account shows on the service: its address's local part. */
    public static String displayName(String email) {
        int at = email.indexOf('@');
        return at < 0 ? email : email.substring(0, at);
    }

    /** The access token that [service] issues to the account [email]. */
    public static String accessToken(String service, String email) {
        return service + "-token:" + email;
    }
}
