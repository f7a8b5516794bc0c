/*
 * Reports free-trial intro views, trial button clicks and explore actions.
 */
package auth.otp;

public interface FreeTrialEventSender {

    void sendIntroViewEvent();

    void sendClickFreeTrialEvent();

    void sendExploreEvent();
}
