/*
 * Decides whether the tag-to-square list should be shown by reading a flag from the current
 * session user's features, through one shared instance. It returns false when there is no session
 * user or the user has no feature set.
 */
package app.di3;

import com.lorsatra.domain.user.entity.User;
import com.lorsatra.wplay.helpers.UserSession;

public final class TagToSquareVisibility {
   public static final int $stable;
   public static final TagToSquareVisibility INSTANCE;

   static {
      TagToSquareVisibility instance = new TagToSquareVisibility();
      INSTANCE = instance;
      $stable = 0;
   }

   public final boolean shouldShowTagToSquareList() {
      User user = UserSession.getUser();
      boolean shouldShow;
      if(user != null) {
         User.Features features = user.getFeatures();
         if(features != null) {
            shouldShow = features.getShouldShowTagToSquareList();
            return shouldShow;
         }
      }

      shouldShow = false;
      return shouldShow;
   }
}
