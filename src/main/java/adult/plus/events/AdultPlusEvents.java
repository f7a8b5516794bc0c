/*
 * Declares one setup method taking a tab type and four no-argument event senders.
 */
package adult.plus.events;

import com.lorsatra.domain.navigation.TabType;

public interface AdultPlusEvents {
   void initialize(TabType tabType);

   void sendVerifyAdultEvent();

   void sendSignUpOrSignInEvent();

   void sendRemoveAdultPlusTabEvent();

   void sendEnterAdultPlusEvent();
}
