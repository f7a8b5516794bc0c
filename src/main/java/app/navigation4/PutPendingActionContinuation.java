/*
 * Holds the suspended state of ContentActionUriFactory.putPendingAction between suspension and
 * resumption. invokeSuspend stores the resumed result and re-enters the suspend function with this
 * object, which then reads its saved locals from the fields.
 */
package app.navigation4;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "ContentActionNavigationUriFactoryImpl.kt",
   l = {48},
   i = {0, 0, 0},
   s = {"L$0", "L$1", "L$2"},
   n = {"$this$putPendingAction", "code", "resultUri"},
   m = "putPendingAction",
   c = "com.lorsatra.wplay.navigator.factory.ContentActionNavigationUriFactoryImpl"
)
public final class PutPendingActionContinuation extends ContinuationImpl {
   // Saved locals of the suspended call; the metadata maps them to the receiver, the code, and the
   // result URI.
   public Uri uri;
   public String code;
   public Uri resultUri;
   public Object result;
   // State-machine position; its sign bit is also used as the resumption flag set in
   // invokeSuspend.
   public int label;
   public final ContentActionUriFactory owner;

   public PutPendingActionContinuation(ContentActionUriFactory owner, Continuation<? super PutPendingActionContinuation> continuation) {
      super((Continuation) continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      // The arguments are null because on re-entry the function takes its values from this
      // continuation's fields.
      return ContentActionUriFactory._access$putPendingAction(this.owner, null, null, null, this);
   }
}
