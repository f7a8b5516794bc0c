/*
 * Account calls in suspend form: change user info from a string map and get a Result of User,
 * fetch the current user, and log out with a Result outcome.
 */
package app.setting.account;

import kotlin.Result;
import kotlin.Unit;

import com.lorsatra.domain.user.entity.User;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface UserRepository {
    Object changeUserInfo_gIAlu_s(Map<String, String> map, Continuation<? super Result<User>> continuation);

    Object getUser(Continuation<? super User> continuation);

    Object logout_IoAF18A(Continuation<? super Result<Unit>> continuation);
}
