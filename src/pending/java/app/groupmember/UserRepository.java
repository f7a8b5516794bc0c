package app.groupmember;

import kotlin.Result;
import kotlin.Unit;

import android.net.Uri;

import com.lorsatra.remote.model.GroupMembers;
import com.lorsatra.remote.user.UserResponse;
import com.lorsatra.wplay.core.dto.user.UserAgeRatingResponse;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style repository contract for group members, profile passcodes, user age rating and
 * password checks. Each method takes a Continuation and returns Object, so it can either return
 * the result or signal suspension. The add, delete and edit calls deliver a kotlin Result, which
 * carries failure as a value. The other calls yield plain values.
 */
public interface UserRepository {
   Object addUser_BWLJW6A(String groupId, Uri imageUrl, String username, Continuation<? super Result<GroupMembers>> continuation);

   Object deleteUser_BWLJW6A(String groupId, String uuid, String password, Continuation<? super Result<GroupMembers>> continuation);

   /**
    * Unlike add and delete, the Result here holds a UserResponse subtype rather than GroupMembers.
    */
   Object editUser_BWLJW6A(String avatarId, String username, Uri imageUrl, Continuation<? super Result<? extends UserResponse>> continuation);

   Object resetGroupProfilePasscode(String groupId, Continuation<? super String> continuation);

   /**
    * Group and membership passcodes have parallel check, set and reset calls, keyed by groupId and
    * by remyId respectively.
    */
   Object checkGroupPasscode(String groupId, String passcode, Continuation<? super Boolean> continuation);

   Object setGroupPasscode(String groupId, String uuid, String passcode, Continuation<? super Boolean> continuation);

   Object getUserAgeRating(String token, Continuation<? super UserAgeRatingResponse> continuation);

   Object resetMemberShipProfilePasscode(String remyId, Continuation<? super String> continuation);

   Object setMemberShipPasscode(String remyId, String uuid, String passcode, Continuation<? super Boolean> continuation);

   Object checkMemberShipPasscode(String remyId, String passcode, Continuation<? super Boolean> continuation);

   Object checkPassword(String password, Continuation<? super Boolean> continuation);

   /**
    * Completes with Unit, so any outcome beyond finishing is not returned.
    */
   Object retrievePassword(String email, Continuation<? super Unit> continuation);
}
