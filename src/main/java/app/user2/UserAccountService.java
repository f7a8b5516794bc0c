/*
 * Contract for users keyed by user code: adding, editing and deleting users, checking passcodes
 * and the password, reading the chief user code, account email, a VirtualUser and an age rating,
 * and retrieve and reset calls. Methods that take a Continuation suspend; checkUserHasPasscode,
 * getChiefUserCode, getAccountEmail and getVirtualUser return directly.
 */
package app.user2;

import app.domain.rating.UserAgeRating;

import kotlin.Unit;

import android.net.Uri;

import com.lorsatra.domain.user.entity.VirtualUser;

import kotlin.coroutines.Continuation;

public interface UserAccountService {
    Object addUser(String userName, Uri profileUri, String passcode, Continuation<? super Unit> continuation);

    boolean checkUserHasPasscode(String userCode);

    Object checkPasscode(String userCode, String enteredPasscode, Continuation<? super Boolean> continuation);

    String getChiefUserCode();

    Object checkPassword(String password, Continuation<? super Boolean> continuation);

    String getAccountEmail();

    Object deleteUser(String userCode, String password, Continuation<? super Unit> continuation);

    /**
     * Takes the old and the new passcode together with the new name and profile Uri.
     */
    Object editUser(String userCode, String userName, Uri profileUri, String oldPasscode,
            String newPasscode, Continuation<? super Unit> continuation);

    VirtualUser getVirtualUser(String userCode);

    Object getUserAgeRating(String userCode, Continuation<? super UserAgeRating> continuation);

    Object retrievePassword(String email, Continuation<? super Unit> continuation);

    Object resetProfilePasscode(String password, Continuation<? super Unit> continuation);
}
