package app.passcode;

/**
 * Receives delete and enter events, each with a ResumePageStatsParamsModel argument.
 */
public interface PasscodeInputListener {
    void sendDeleteEvent(ResumePageStatsParamsModel passcodeKey);

    void sendEnterEvent(ResumePageStatsParamsModel passcodeKey);
}
