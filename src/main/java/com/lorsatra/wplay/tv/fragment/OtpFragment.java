/*
 * Shows a one-time code on a TV screen: after its view is created it asks the server for a code
 * for the OtpType's API, displays it with a countdown, and polls at the interval the server
 * returns. Arguments come from a Bundle extra on the activity's intent rather than from fragment
 * arguments, and the poll count, expiry count, type, playing flag and pending action are saved
 * across recreation. Polling uses one Handler with two OtpRequestTask runnables: one posted 15
 * seconds after the code arrives and on each resume, the other rescheduled by scheduleNextPoll
 * until pollServerCount reaches countToExpire, which finishes the activity. The countdown greys
 * out the delay button when time runs out, and onActivityResult routes to purchase, upgrade,
 * playback or group screens depending on session status and type.
 */
package com.lorsatra.wplay.tv.fragment;

import app.tv.injection.HiltTvOtpFragmentBase;
import app.tv.injection.OtpRequestTask;
import app.tv.injection.OtpResponseCallback;
import app.tv.injection.TvSuccessFragment;
import app.network2.ApiRequestBuilder;
import app.network2.ResponseCallback;
import app.remote.api.ApiEndpoint;
import app.analytics.TrackingEvent;
import app.tracking.Analytics;
import app.login2.LoginEventSender;
import app.navigation.TvArgsBuilder;
import app.navigation.TvScreen;
import app.player.launch.PlayerLauncher;
import app.navigation3.NavigationRequest;
import app.ui.common.AppResourceUtils;
import app.ui.common.TimeUtils;
import app.passcode.ui.ViewUtil2;
import app.navigation.appbar.MultiTouchListener;
import app.binding2.OtpGuidanceBinding;
import app.binding2.GuidedActionsItemBinding;
import app.browse2.TvGuidedStepFragment;
import otp.OtpType;
import session.SessionManager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import com.lorsatra.domain.action.PendingAction;
import com.lorsatra.remote.otp.OneTimePassword;
import com.lorsatra.wplay.helpers.DeviceHelper;
import com.lorsatra.wplay.model.UserSessionStatus;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class OtpFragment extends HiltTvOtpFragmentBase implements ResponseCallback<OneTimePassword> {

    /**
     * Both OtpRequestTask runnables are posted to and removed from this one handler.
     */
    public final Handler handler = new Handler();

    /**
     * Posted 15 seconds after a code arrives and again on each resume once a code is ready;
     * removed in onPause.
     */
    public final OtpRequestTask pollRunnable = new OtpRequestTask(this, 1);

    /**
     * Replaced by the server's interval in onSuccess, in seconds; the expiry count is computed
     * after that replacement.
     */
    public int pollIntervalSeconds = 5;

    /**
     * Incremented on each scheduleNextPoll call and saved, so a recreated fragment continues the
     * count instead of starting over.
     */
    public int pollServerCount;

    /**
     * Zero means not yet known; onSuccess then derives it from the code lifetime and the poll
     * interval.
     */
    public int countToExpire;

    /**
     * Lets onResume restart polling only after a code has been received.
     */
    public boolean otpReady;

    public String verificationPath;

    /**
     * Both this path and the code are needed before the delay button sends anything.
     */
    public String delayPath;

    public String oneTimePassword;

    /**
     * When false, navigation from onActivityResult clears the existing task.
     */
    public boolean inPlayingProcess;

    @Inject
    public SessionManager sessionManager;
    @Inject
    public LoginEventSender loginEventSender;
    public OtpType otpType;
    public PendingAction pendingAction;
    /**
     * Null until the first code arrives; startCountdown replaces it each time.
     */
    @Nullable
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added at creation; only the countdown's onFinish clears it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The screen is allowed to sleep if Otp has expired.

        if (savedInstanceState == null) {
            // On first creation the data comes from the intent extra; after recreation from the
            // saved state.
            if (getActivity().getIntent() != null) {
                readArguments(getActivity().getIntent().getBundleExtra(Keys.APP_BUNDLE));
            }
        } else {
            readArguments(savedInstanceState);
        }
    }

    public final void readArguments(Bundle args) {
        if (args == null) {
            return;
        }

        // A missing type leaves otpType null, so onViewCreated requests nothing and the guidance
        // has no title, description, breadcrumb or icon.
        this.otpType = (OtpType) args.getSerializable(Keys.OTP_TYPE);
        this.countToExpire = args.getInt(Keys.COUNT_TO_EXPIRE);
        this.pollServerCount = args.getInt(Keys.POLL_SERVER_COUNT);
        this.inPlayingProcess = args.getBoolean(Keys.IN_PLAYING_PROCESS);
        this.pendingAction = args.getParcelable(Keys.PENDING_ACTION);
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        // Positions equal ids. The delay action carries a one-space description so its row already
        // has description text that startCountdown replaces through setDescriptionAt(1, ...).
        actions.add(0, new GuidedAction.Builder(getActivity())
                .id(0L)
                .title(2132018185)
                .build());

        actions.add(1, new GuidedAction.Builder(getActivity())
                .id(1L)
                .title(2132017458)
                .description(" ")
                .build());
    }

    @Override
    public void onGuidedActionClicked(@NonNull GuidedAction action) {
        switch ((int) action.getId()) {
            case 0:
                // The event is sent before finish, while the type is still available.
                Analytics.sendEvent(TrackingEvent.CLICK_CANCEL_OTP.setParameter(buildEventParams()));
                getActivity().finish();
                break;
            case 1:
                Analytics.sendEvent(TrackingEvent.CLICK_DELAY_OTP.setParameter(buildEventParams()));
                // Before a code has arrived, the delay button only sends its analytics event.
                if (delayPath == null || oneTimePassword == null) {
                    break;
                }
                // The current code is sent as the "code" parameter to the delay path from the last
                // response.
                new ApiRequestBuilder<>(ApiEndpoint.OTP_DELAY.setApi(delayPath))
                        .withParams(Collections.singletonMap("code", oneTimePassword))
                        .responseTo(new OtpResponseCallback(this, 0))
                        .request();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The code and paths are not saved, so a recreated fragment requests a fresh code in
        // onViewCreated while keeping its poll count.
        outState.putSerializable(Keys.OTP_TYPE, otpType);
        outState.putInt(Keys.COUNT_TO_EXPIRE, countToExpire);
        outState.putInt(Keys.POLL_SERVER_COUNT, pollServerCount);
        outState.putBoolean(Keys.IN_PLAYING_PROCESS, inPlayingProcess);
        outState.putParcelable(Keys.PENDING_ACTION, pendingAction);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new code is requested every time the view is created.
        if (otpType != null) {
            new ApiRequestBuilder<OneTimePassword>(ApiEndpoint.OTP.setApi(otpType.getApi()))
                    .responseTo(this)
                    .request();
        }
    }

    @Override
    public void onSuccess(ApiEndpoint endpoint, @NonNull OneTimePassword response) {
        otpReady = true;

        // Starts polling.
        handler.postDelayed(pollRunnable, 15000);

        oneTimePassword = response.getOneTimePassword();
        verificationPath = response.getVerificationPath();
        delayPath = response.getDelayPath();
        // The interval is in seconds; scheduleNextPoll multiplies it by 1000.
        pollIntervalSeconds = response.getInterval();

        // The lifetime is rounded to whole seconds before it drives the countdown.
        startCountdown(Math.round(response.getExpiresIn()));

        // A count restored from arguments or saved state is kept instead of being recomputed.
        if (countToExpire == 0) {
            // Integer arithmetic: a 300 second lifetime and 5 second interval give 5*300/5 = 300;
            // 90 and 7 give 450/7 = 64.
            countToExpire = 5 * Math.round(response.getExpiresIn()) / pollIntervalSeconds;
        }

        // Show OTP in big.
        if (getGuidanceStylist() != null) {
            ((OtpGuidanceStylist) getGuidanceStylist()).setOtp(oneTimePassword);
            ((OtpGuidanceStylist) getGuidanceStylist()).onFinishLoading();
            // The description is replaced by a formatted message that includes the response's
            // input URL.
            getGuidanceStylist().getDescriptionView().setText(getString(2132017484, response.getInputUrl()));
        }

        // Counts this response as the first poll and either schedules the next or, if the limit is
        // reached, finishes.
        scheduleNextPoll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only pollRunnable is removed here; expiryRunnable and the countdown are stopped only by
        // cancelTimers.
        handler.removeCallbacks(pollRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (otpReady) {
            // Polling resumes with the same 15 second delay used after the first code.
            handler.postDelayed(pollRunnable, 15000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the scheduled expiry polling and the countdown so neither touches a destroyed
        // fragment.
        cancelTimers();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void startCountdown(int secondsToExpire) {
        // Cancelling first keeps a single countdown running when a new code arrives.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The first message is set right away so the row is filled before the first tick.
        final String waitingMessage = getString(2132017464, TimeUtils.getStringForPlayTime((long) secondsToExpire));

        if (getGuidedActionsStylist() != null) {
            ((TvGuidedStepFragment.TvGuidedActionsStylist) getGuidedActionsStylist()).setDescriptionAt(1, waitingMessage);
        }

        // Total time in milliseconds (300 seconds gives 300000), with a tick every 500 ms so the
        // shown second changes on time.
        countDownTimer = new CountDownTimer(secondsToExpire * 1000L, 500) {
            @Override
            @SuppressLint("NewApi")
            public void onFinish() {
                // Stops expiry polling as well as the timer once the code has run out.
                cancelTimers();

                Analytics.sendEvent(TrackingEvent.OTP_TIMEOUT.setParameter(buildEventParams()));

                // The timeout event is always sent; UI changes are skipped when there is no live
                // activity.
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }

                // If the timer expires, the button should be disabled(greyed out).
                setActionEnabled(false);

                // The shown code is cleared and the description replaced, so an expired code is no
                // longer displayed.
                if (getGuidanceStylist() != null) {
                    ((OtpGuidanceStylist) getGuidanceStylist()).setOtp("");
                    getGuidanceStylist().getDescriptionView().setText(getString(2132017463));
                }

                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // getString needs an attached fragment, so ticks after detaching do nothing.
                if (isAdded()) {
                    // Whole seconds by truncation: 4999 ms left shows 4 seconds.
                    String waitingMessage = getString(2132017464, TimeUtils.getStringForPlayTime(millisUntilFinished / 1000));
                    if (getGuidedActionsStylist() != null) {
                        ((TvGuidedStepFragment.TvGuidedActionsStylist) getGuidedActionsStylist()).setDescriptionAt(1, waitingMessage);
                    }
                }
            }
        };

        countDownTimer.start();
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        String title = null;
        String description = null;
        String breadCrumb = null;
        Drawable iconDrawable = null;

        if (otpType != null) {
            // Each resource is looked up only for positive ids; zero or less leaves that part
            // null.
            if (otpType.getTitle() > 0) {
                title = getString(otpType.getTitle());
            }

            if (otpType.getDescription() > 0) {
                description = getString(otpType.getDescription());
            }

            if (otpType.getBreadCrumb() > 0) {
                breadCrumb = getString(otpType.getBreadCrumb());
            }

            if (otpType.getIcon() > 0) {
                iconDrawable = AppResourceUtils.getDrawable(getActivity(), otpType.getIcon());
            }
        }

        return new GuidanceStylist.Guidance(title, description, breadCrumb, iconDrawable);
    }

    @NonNull
    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        // The custom stylist provides the large code view, the progress bar and the fade-in.
        return new OtpGuidanceStylist();
    }

    @Override
    public final TrackingEvent getResumeEvent() {
        // The view event carries the same type parameter as the click events.
        return TrackingEvent.VIEW_OTP
                .setParameter(buildEventParams());
    }

    /**
     * expiryRunnable is nulled after removal, so a later scheduleNextPoll creates a new task.
     */
    public final void cancelTimers() {
        if (handler != null && expiryRunnable != null) {
            handler.removeCallbacks(expiryRunnable);

            expiryRunnable = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The action is looked up by the default action's index; a negative index means none and
     * nothing changes.
     */
    public final void setActionEnabled(boolean enabled) {
        int actionId = indexOfDefaultAction();
        if (actionId < 0) {
            return;
        }

        final View actionItemView = getActionItemView(actionId);
        if (actionItemView != null) {
            GuidedActionsItemBinding binding = GuidedActionsItemBinding.bind(actionItemView);

            // The title colour is switched directly because the item view is already drawn.
            binding.guidedactionsItemTitle.setTextColor(
                    enabled ? AppResourceUtils.getColor(getActivity(), 2131100869) : AppResourceUtils.getColor(getActivity(), 2131100882)
            );
        }

        List<GuidedAction> actions = getActions();
        // Guards against an action list shorter than the index.
        if (actions == null || actions.size() <= actionId) {
            return;
        }

        final GuidedAction action = actions.get(actionId);
        if (action == null) {
            return;
        }

        action.setEnabled(enabled);
    }

    /**
     * Created lazily by scheduleNextPoll and cleared by cancelTimers.
     */
    public OtpRequestTask expiryRunnable;

    public final void scheduleNextPoll() {
        if (expiryRunnable == null) {
            expiryRunnable = new OtpRequestTask(this, 0);
        }

        // Pre-increment: with countToExpire 3 and a count of 0, the first two calls post a poll
        // and the third stops timers and finishes.
        if (++pollServerCount < countToExpire) {
            // Seconds are converted to milliseconds for the handler.
            handler.postDelayed(expiryRunnable, pollIntervalSeconds * 1000);
        } else {
            cancelTimers();

            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Only one entry is ever added, hence capacity 1; a type without a case leaves the map empty.
     */
    public final HashMap<String, String> buildEventParams() {
        final HashMap<String, String> params = new HashMap<>(1);
        switch (otpType) {
            case SIGN_UP:
                params.put("type", "join");
                break;
            case SIGN_IN:
                params.put("type", "login");
                break;
            case PURCHASE:
                params.put("type", "payment");
                break;
            case UPGRADE_TICKET:
                params.put("type", "upgrade");
                break;
            case CERTIFICATE:
                params.put("type", "adult_verification");
                break;
            case SET_EMAIL_PW:
                params.put("type", "set_email_pw");
                break;
        }

        return params;
    }

    /**
     * HAS_TICKET, RESTRICTED_REGION and SUSPENDED finish with result -4; MOBILE_TICKET and
     * NO_TICKET only show a success screen, and NO_TICKET picks another description for sign-up.
     * Other statuses do nothing.
     */
    public final void showStatusDialog(OtpType otpType) {
        switch (UserSessionStatus.getStatus()) {
            case HAS_TICKET:
            case RESTRICTED_REGION:
            case SUSPENDED:
                finishWithResult(2132017588, 2132017477, -4);
                break;

            case MOBILE_TICKET:
                TvSuccessFragment.show(requireActivity(), null, null, 2132017588, 0);
                break;

            case NO_TICKET:
                int descResId = 2132017588;

                if (otpType == OtpType.SIGN_UP) {
                    descResId = 2132017591;
                }
                TvSuccessFragment.show(requireActivity(), null, null, descResId, 2132017590);
                break;
        }
    }

    public final void finishWithResult(int messageRes, int descRes, int resultCode) {
        // A response that arrives after the fragment is detached has no activity to report to.
        if (getActivity() == null) {
            return;
        }
        // The pending action is returned under "pending_action", the same key used for saved
        // state.
        getActivity().setResult(
                resultCode,
                new Intent().putExtra("pending_action", pendingAction)
        );

        TvSuccessFragment.show(getActivity(), null, null, messageRes, descRes);
    }

    /**
     * Routing happens only for result -4; any other result just finishes. Branches that start
     * another screen return early after finishing; the rest fall through to finish at the end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (getActivity() != null) {
            if (resultCode == -4) {
                // Types other than sign-in and sign-up only resume a pending watch action.
                if (otpType != OtpType.SIGN_IN && otpType != OtpType.SIGN_UP) {
                    // A null calling activity means nobody will receive a result, so playback is
                    // started here directly.
                    if (pendingAction != null && getActivity().getCallingActivity() == null
                            && pendingAction instanceof PendingAction.Watch) {
                        PlayerLauncher.start(requireActivity(), (PendingAction.Watch) pendingAction, false);
                    }
                } else {
                    switch (UserSessionStatus.getStatus()) {
                        case NO_TICKET:
                            // Call subscription bridge.
                            if (!DeviceHelper.isAmazonTv(requireContext())) {
                                // Opens the purchase bridge in a new task and passes the pending
                                // action on.
                                NavigationRequest request = NavigationRequest.with(getActivity(), TvScreen.BRIDGE)
                                        .setBundle(new TvArgsBuilder(requireActivity())
                                                .bridgeType(TvBridgeFragment.BridgeType.PURCHASE)
                                                .pendingAction(pendingAction)
                                                .build())
                                        .newTask();

                                // When the screen was opened during playback, the existing task is
                                // kept.
                                if (!inPlayingProcess) {
                                    request.withClearTask();
                                }

                                request.start();
                                requireActivity().finish();
                                return;
                            }
                            break;
                        case MOBILE_TICKET:
                            // Give a guidance of upgrade ticket.
                            if (DeviceHelper.isOldDraverix()) {
                                // Inside this branch otpType is SIGN_IN or SIGN_UP, so one of the
                                // two values always replaces the empty string.
                                String type = "";

                                if (otpType == OtpType.SIGN_UP) {
                                    type = "join";
                                } else if (otpType == OtpType.SIGN_IN) {
                                    type = "login";
                                }

                                PurchaseGuidanceFragment guide = new PurchaseGuidanceFragment();
                                guide.setType(PurchaseGuidanceFragment.PurchaseType2.UPGRADE);
                                guide.previousAction = type;
                                // The guide is added on top of this activity, and this fragment's
                                // activity is not finished here.
                                GuidedStepSupportFragment.add(
                                        getActivity().getSupportFragmentManager(),
                                        guide,
                                        2131428259
                                );
                                return;
                            } else if (!DeviceHelper.isAmazon(requireContext())) {
                                NavigationRequest request = NavigationRequest.with(getActivity(), TvScreen.MOBILE_UPGRADE)
                                        .setBundle(new TvArgsBuilder(requireActivity())
                                                .pendingAction(pendingAction)
                                                .build());

                                if (!inPlayingProcess) {
                                    request.withClearTask();
                                }

                                request.start();
                                requireActivity().finish();
                                return;
                            }
                            break;
                    }

                    // Reached for other statuses and when the device checks above skip navigation;
                    // only when not started for a result.
                    if (pendingAction != null && getActivity().getCallingActivity() == null) {
                        NavigationRequest.startTvGroupMembers(getActivity(), pendingAction);
                    }
                }
            }

            // Finishes for every result code unless an earlier branch already returned.
            getActivity().finish();
        }
    }

    /**
     * The same keys serve reading and saving, so saved state reads back through readArguments.
     */
    private static final class Keys {
        private static final String APP_BUNDLE = "com.lorsatra.wplay.Bundle";
        private static final String PENDING_ACTION = "pending_action";
        private static final String OTP_TYPE = "otp_type";
        private static final String COUNT_TO_EXPIRE = "count_to_expire";
        private static final String POLL_SERVER_COUNT = "poll_server_count";
        private static final String IN_PLAYING_PROCESS = "in_playing_process";
    }

    /**
     * Its binding is created in onCreateView, so setOtp and onFinishLoading work only after the
     * view exists.
     */
    public static final class OtpGuidanceStylist extends GuidanceStylist {
        public OtpGuidanceBinding binding;

        @NonNull
        @Override
        public View onCreateView(LayoutInflater inflater, @NonNull ViewGroup container, GuidanceStylist.Guidance guidance) {
            View view = super.onCreateView(inflater, container, guidance);

            view.setOnTouchListener(new MultiTouchListener(1));

            binding = OtpGuidanceBinding.bind(view);

            int screenHeight = ViewUtil2.getScreenHeightPixels(container.getContext());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getTitleView().getLayoutParams();
            // Half the screen height in integer pixels times 0.585: 1080 gives 540 * 0.585 =
            // 315.9, stored as 315.
            params.topMargin = (int) (screenHeight / 2 * 0.585f);

            return binding.getRoot();
        }

        /**
         * Called from onSuccess: hides the progress bar and fades in the code and text.
         */
        public void onFinishLoading() {
            binding.progressBar.getRoot().setVisibility(View.GONE);

            fadeIn(binding.otpContainer);
            fadeIn(getTitleView());
            fadeIn(getDescriptionView());
            fadeIn(getBreadcrumbView());
        }

        public void setOtp(String otp) {
            binding.oneTimePassword.setText(otp);
        }

        /**
         * Each view starts visible but fully transparent and animates to opaque over 250 ms; a
         * null view, such as a breadcrumb the layout lacks, is skipped.
         */
        public static void fadeIn(View view) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(0f);
                view.animate()
                        .alpha(1f)
                        .setDuration(250);
            }
        }

        @Override
        public int onProvideLayoutId() {
            return 2131624702;
        }
    }
}
