package com.zenvitec.selberen.benefit.presentation.notification;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import io.reactivex.disposables.CompositeDisposable;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.content.ContextCompat;
import com.zenvitec.DialogCancelClickListener;
import app.di4.ErrorConsumer;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import com.zenvitec.PermissionResultConsumer;
import com.zenvitec.RegisterStep1ConfirmClickListener;
import com.zenvitec.RegisterStep2ConfirmClickListener;
import com.zenvitec.UnregisterConfirmClickListener;
import androidx.work.WorkManager;
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase;
import com.zenvitec.selberen.benefit.core.io.PreferenceStore;
import com.zenvitec.selberen.benefit.notification.R;
import com.zenvitec.selberen.benefit.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.presentation.notification.bi.PushEventTracker;
import com.zenvitec.selberen.benefit.presentation.notification.di.PushComponentProvider;
import com.zenvitec.selberen.benefit.presentation.notification.service.PushServiceUseCase;
import com.zenvitec.selberen.benefit.presentation.notification.usecase.ShowRewardNotificationUseCase;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.dagger.base.Injection;
import com.zenvitec.dagger.base.qualifier.AppId;
import com.zenvitec.booster.internal.library.logger.BuzzLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Entry point for push registration: shows the register/unregister dialogs, persists the enabled
 * flag and schedules the periodic notification worker and push service.
 */
public class SelbeRenPush {
    public interface OnRegisterListener {
        void onSuccess();
        void onCanceled();
    }

    /**
     * Lazily created by getInstance; nothing here synchronizes that creation, so calls are
     * expected from one thread.
     */
    public static SelbeRenPush instance;

    @AppId
    public String appId;
    public PrivacyPolicyManager privacyPolicyManager;
    public LaunchActivityLifecycleObserver launchActivityLifecycleObserver;
    public PushConfig pushConfig;

    public IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;

    public PushRepository repository = null;
    public SelbeRenPushTheme theme = SelbeRenPushTheme.getDefault();

    public final PushServiceUseCase pushServiceUseCase;

    public final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Injection must run before the pushConfig check, because pushConfig is only set by the
     * injector; a provider map without a "SelbeRenBenefit" entry makes the cast or the inject call
     * fail here.
     */
    public SelbeRenPush() {
        PushComponentProvider pushComponentProvider =
                (PushComponentProvider) Injection.INSTANCE.getProviderMap().get("SelbeRenBenefit");
        pushComponentProvider.getPushComponent().inject(this);

        if (pushConfig == null) {
            throw new IllegalStateException("PushConfig must be set before using SelbeRenPush");
        }
        pushServiceUseCase = new PushServiceUseCase(pushConfig.getPushServiceClass());

        // The lifecycle observer is registered on the Application once per constructed instance;
        // building a second SelbeRenPush would register it again.
        Application application = (Application) pushComponentProvider.getPushComponent().context().getApplicationContext();
        application.registerActivityLifecycleCallbacks(launchActivityLifecycleObserver);
    }

    /**
     * Enables the confirm button only while at least one hour checkbox is checked; an empty list
     * leaves it disabled. The push argument is not read.
     */
    public static void updateConfirmButton(SelbeRenPush push, List<CheckBox> checkBoxes, TextView positiveButton) {
        boolean isAtLeastOneSelected = false;
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                isAtLeastOneSelected = true;
                break;
            }
        }
        positiveButton.setEnabled(isAtLeastOneSelected);
    }

    public static SelbeRenPush getInstance() {
        if (null == instance) {
            instance = new SelbeRenPush();
        }

        return instance;
    }

    public static void showRewardNotification(Context context, RewardNotificationConfig rewardNotificationConfig, int point) {
        new ShowRewardNotificationUseCase().execute(context, rewardNotificationConfig, point);
    }

    /**
     * Builds a two-state text colour list: the first matching state wins, so the disabled entry
     * must stay before the empty (catch-all) entry.
     */
    public final ColorStateList createTextColorStateList(Context context, Integer colorRes) {
        int colorDisabled = ContextCompat.getColor(context, R.color.bz_text_disabled);
        int colorEnabled = ContextCompat.getColor(context, colorRes);

        int[][] states = new int[][] {
            new int[] { -android.R.attr.state_enabled }, // disabled
            new int[] {} // enabled
        };

        int[] colors = new int[] {
            colorDisabled,
            colorEnabled
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Marks push as enabled, then schedules the worker and service; the toast shows today's date,
     * with MONTH shifted by one because Calendar months start at 0 (January is 0, so it shows as
     * 1).
     */
    public final void completeRegistration(Activity activity) {
        PushEventTracker pushEventTracker = new PushEventTracker();
        pushEventTracker.trackEvent(PushEventTracker.EventType.APP, PushEventTracker.EventName.ENABLED);

        // Store push enabled state
        getRepository(activity).setPushEnabled(true);

        // 15 minutes is the smallest interval WorkManager accepts for periodic work.
        PeriodicWorkRequest workRequest =
            new PeriodicWorkRequest.Builder(NotificationWorker.class, 15, TimeUnit.MINUTES)
                .build();
        // The unique name is suffixed with appId so each app id keeps its own job; REPLACE swaps
        // any existing schedule for this one. cancelNotificationWork, registerWorkerIfNeeded and
        // unregister must use the same name.
        WorkManager
            .getInstance(activity)
            .enqueueUniquePeriodicWork(
                "com.zenvitec.selberen.benefit.presentation.notification.work" + appId,
                ExistingPeriodicWorkPolicy.REPLACE,
                workRequest);

        if (pushServiceUseCase.isServiceStartNeeded(activity)) {
            pushServiceUseCase.startService(activity);
        }
        pushServiceUseCase.enqueueServiceUpdateWork(activity);

        Calendar cal = Calendar.getInstance();
        Toast.makeText(activity, activity.getString(R.string.bz_notiplus_register_complete, cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)), Toast.LENGTH_SHORT).show();
    }

    /**
     * Second step of registration: one checkbox per offered push hour plus an "all" checkbox. A
     * finishing activity cannot host a dialog, so the listener gets onCanceled instead.
     */
    public final void showRegisterStep2Dialog(Activity activity, OnRegisterListener onRegisterListener) {
        if (activity.isFinishing()) {
            onRegisterListener.onCanceled();
            return;
        }

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.benefit_notiplus_view_settings_dialog_register_step_2, null);

        ViewGroup layoutNotiPlusCheckbox = view.findViewById(R.id.layoutNotiPlusCheckbox);
        AppCompatCheckBox checkboxNotiPlusAll = layoutNotiPlusCheckbox.findViewById(R.id.checkboxNotiPlusAll);

        int colorDisabled = ContextCompat.getColor(activity, R.color.bz_text_disabled);
        int colorConfirm = ContextCompat.getColor(activity, theme.getColorConfirm());
        // Checkbox tint: the unchecked state comes first so the empty catch-all entry only applies
        // when checked.
        ColorStateList colorStateList = new ColorStateList(
            new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{} // checked
            },
                new int[]{
                colorDisabled,
                colorConfirm
            }
        );

        CompoundButtonCompat.setButtonTintList(checkboxNotiPlusAll, colorStateList);

        ArrayList<CheckBox> checkBoxes = new ArrayList<>();

        PushHourParser parser = new PushHourParser(activity);
        ArrayList<Integer> hours = new ArrayList<>();
        List<Integer> pushHourOptionList = getPushHoursOption(activity);
        // hours and checkBoxes are filled in the same order, so index i of one matches index i of
        // the other for the confirm listener.
        for (int i = 0; i < pushHourOptionList.size(); i++) {
            hours.add(pushHourOptionList.get(i));
            AppCompatCheckBox checkBox = (AppCompatCheckBox) activity.getLayoutInflater().inflate(R.layout.benefit_notiplus_view_settings_dialog_register_step_2_checkbox, null);
            CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);
            checkBox.setText(parser.convertHourToString(pushHourOptionList.get(i)));
            layoutNotiPlusCheckbox.addView(checkBox);
            checkBoxes.add(checkBox);
        }

        Dialog dialog = new Dialog(activity, R.style.Theme_Zenvitec_PushAlertDialog);
        dialog.setContentView(view);
        // Not cancelable, so the dialog only closes through its two buttons and the listener
        // always gets a callback.
        dialog.setCancelable(false);

        TextView positiveButton = view.findViewById(R.id.positiveButton);
        TextView negativeButton = view.findViewById(R.id.negativeButton);

        positiveButton.setOnClickListener(new RegisterStep2ConfirmClickListener(this, hours, checkBoxes, activity, onRegisterListener, dialog));
        negativeButton.setOnClickListener(new DialogCancelClickListener(onRegisterListener, dialog, 2));

        positiveButton.setTextColor(createTextColorStateList(activity, theme.getColorConfirm()));
        negativeButton.setTextColor(createTextColorStateList(activity, theme.getColorCancel()));

        dialog.show();

        // Checking "all" sets every hour box to the same state, then refreshes the confirm button.
        checkboxNotiPlusAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean checked = checkboxNotiPlusAll.isChecked();

                for (CheckBox checkBox : checkBoxes) {
                    checkBox.setChecked(checked);
                }

                updateConfirmButton(SelbeRenPush.this, checkBoxes, positiveButton);
            }
        });

        // After each single toggle, "all" becomes checked only when every hour box is checked.
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    boolean checked = true;
                    for (CheckBox c : checkBoxes) {
                        if (!c.isChecked()) {
                            checked = false;
                            break;
                        }
                    }

                    checkboxNotiPlusAll.setChecked(checked);

                    updateConfirmButton(SelbeRenPush.this, checkBoxes, positiveButton);
                }
            });
        }
    }

    public void cancelNotificationWork(Context context) {
        WorkManager
                .getInstance(context)
                .cancelUniqueWork("com.zenvitec.selberen.benefit.presentation.notification.work" + appId);
    }

    /**
     * showSettings true shows the step 1 dialog; false skips to the hour choice, fetching the hour
     * options first when the repository says they are stale. The setting-started event is tracked
     * in every branch, including cancellation.
     */
    public final void showSettingsDialog(Activity activity, Boolean showSettings, OnRegisterListener onRegisterListener) {
        if(showSettings) {
            PushRepository pushRepository = getRepository(activity);
            if (activity.isFinishing()) {
                onRegisterListener.onCanceled();
            } else {
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                View view = layoutInflater.inflate(R.layout.benefit_notiplus_view_settings_dialog, null);

                // A custom logo replaces the default notification preview layout; otherwise the
                // preview shows the theme's reward icon.
                if (theme.getRegisterLogoImage() != SelbeRenPushTheme.DEFAULT_LOGO) {
                    ImageView imageView = view.findViewById(R.id.imageViewLogo);
                    imageView.setImageResource(theme.getRegisterLogoImage());
                    view.findViewById(R.id.notificationLayout).setVisibility(View.GONE);
                } else {
                    ImageView rewardIcon = view.findViewById(R.id.rewardIcon);
                    rewardIcon.setImageResource(theme.getRewardIcon());
                }

                TextView title = view.findViewById(R.id.textViewTitle);
                TextView message = view.findViewById(R.id.textViewMessage);
                title.setText(R.string.bz_notiplus_settings_dialog_register_step_1_title);
                message.setText(R.string.bz_notiplus_settings_dialog_register_step_1_message);

                Dialog dialog = new Dialog(activity, R.style.Theme_Zenvitec_PushAlertDialog);
                dialog.setContentView(view);
                dialog.setCancelable(false);


                TextView positiveButton = view.findViewById(R.id.positiveButton);
                TextView negativeButton = view.findViewById(R.id.negativeButton);

                positiveButton.setOnClickListener(new RegisterStep1ConfirmClickListener(this, activity, onRegisterListener, pushRepository, dialog));
                negativeButton.setOnClickListener(new DialogCancelClickListener(onRegisterListener, dialog, 1));

                positiveButton.setTextColor(createTextColorStateList(activity, theme.getColorConfirm()));
                negativeButton.setTextColor(createTextColorStateList(activity, theme.getColorCancel()));

                dialog.show();
            }
        } else {
            PushRepository pushRepository = getRepository(activity);
            if (activity.isFinishing()) {
                onRegisterListener.onCanceled();
            } else {
                if (pushRepository.needToFetch()) {
                    fetchPushHoursOptionIfNeeded(activity, new FetchPushHoursResultListener(this, activity, onRegisterListener));
                } else {
                    showRegisterStep2Dialog(activity, onRegisterListener);
                }
            }
        }
        PushEventTracker pushEventTracker = new PushEventTracker();
        pushEventTracker.trackEvent(PushEventTracker.EventType.APP, PushEventTracker.EventName.SETTING_STARTED);
    }

    /**
     * Created once and cached; the preference store is keyed by the core app id, and the context
     * from the first call is the one kept.
     */
    public final PushRepository getRepository(Context context) {
        if (repository == null) {
            repository = new PushRepository(new PreferenceStore(context, SelbeRenBenefitBase.getInstance().getCore().getAppId()), new PushHourParser(context));
        }
        return repository;
    }

    /**
     * Under the families policy restriction no fetch is made and the listener gets onFetchFail.
     */
    public void fetchPushHoursOptionIfNeeded(Activity activity, PushRepository.OnFetchResultListener onFetchResultListener) {
        if (isRestrictedByFamiliesPolicyUseCase.invoke()) {
            BuzzLog.e("SelbeRenPush", "[GOOGLE_AGE_POLICY] SelbeRenPush is unavailable because families policy mode is enabled and the user is a child.");
            onFetchResultListener.onFetchFail();
            return;
        }
        getRepository(activity).fetchPushHoursOption(activity, onFetchResultListener);
    }

    public List<Integer> getPushHoursOption(Activity activity) {
        return getRepository(activity).getPushHoursOption();
    }

    /**
     * Also reschedules the worker and service as a side effect when push is already enabled.
     */
    public boolean isRegistered(Context context) {
        registerWorkerIfNeeded(context);
        return getRepository(context).isPushEnabled();
    }

    /**
     * Requests the post-notification permission and continues through PermissionResultConsumer;
     * the subscription is held in disposables.
     */
    public void register(Activity activity) {
        if (isRestrictedByFamiliesPolicyUseCase.invoke()) {
            BuzzLog.e("SelbeRenPush", "[GOOGLE_AGE_POLICY] SelbeRenPush is unavailable because families policy mode is enabled and the user is a child.");
            return;
        }
        PostNotificationPermissionHelper postNotificationPermissionHelper = SelbeRenBenefitBase.getInstance().getPostNotificationPermissionHelper();

        disposables.add(postNotificationPermissionHelper.requestPostNotificationPermissionIfNeeded(true)
            .subscribe(
                new PermissionResultConsumer(this, activity, 3, postNotificationPermissionHelper),
                new ErrorConsumer(4)
            )
        );
    }

    public void registerWithDialog(Activity activity, OnRegisterListener onRegisterListener) {
        registerWithDialog(activity, true, onRegisterListener);
    }

    /**
     * Re-enqueues the same uniquely named worker with REPLACE, so repeated calls keep one
     * schedule.
     */
    public void registerWorkerIfNeeded(Context context) {
        if (isRestrictedByFamiliesPolicyUseCase.invoke()) {
            BuzzLog.e("SelbeRenPush", "[GOOGLE_AGE_POLICY] SelbeRenPush is unavailable because families policy mode is enabled and the user is a child.");
            return;
        }
        PushRepository pushRepository = getRepository(context);
        if (pushRepository.isPushEnabled()) {
            PeriodicWorkRequest workRequest =
                    new PeriodicWorkRequest.Builder(NotificationWorker.class, 15, TimeUnit.MINUTES)
                            .build();
            WorkManager
                    .getInstance(context)
                    .enqueueUniquePeriodicWork(
                            "com.zenvitec.selberen.benefit.presentation.notification.work" + appId,
                            ExistingPeriodicWorkPolicy.REPLACE,
                            workRequest);

            if (pushServiceUseCase.isServiceStartNeeded(context)) {
                pushServiceUseCase.startService(context);
            }
            pushServiceUseCase.enqueueServiceUpdateWork(context);
        }
    }

    public void setPushHours(Activity activity, List<Integer> pushHours) {
        getRepository(activity).setPushHours(pushHours);
    }

    public void setTheme(SelbeRenPushTheme theme) {
        this.theme = theme;
    }

    /**
     * Cancels the worker, stops the service and its update work, then clears the enabled flag.
     * Clearing the composite disposes pending subscriptions and leaves it usable for later ones.
     */
    public void unregister(Activity activity) {
        WorkManager
            .getInstance(activity)
            .cancelUniqueWork("com.zenvitec.selberen.benefit.presentation.notification.work" + appId);

        // Stop notification service
        pushServiceUseCase.stopService(activity);
        pushServiceUseCase.cancelServiceUpdateWork(activity);

        getRepository(activity).setPushEnabled(false);

        Calendar cal = Calendar.getInstance();
        Toast.makeText(activity, activity.getString(R.string.bz_notiplus_unregister_complete, cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH)), Toast.LENGTH_SHORT).show();
        disposables.clear();
    }

    public void unregisterWithDialog(Activity activity, OnRegisterListener onRegisterListener) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.benefit_notiplus_view_settings_dialog, null);

        if (theme.getUnregisterLogoImage() != SelbeRenPushTheme.DEFAULT_LOGO) {
            ImageView imageView = view.findViewById(R.id.imageViewLogo);
            imageView.setImageResource(theme.getUnregisterLogoImage());
            view.findViewById(R.id.notificationLayout).setVisibility(View.GONE);
        } else {
            ImageView rewardIcon = view.findViewById(R.id.rewardIcon);
            rewardIcon.setImageResource(theme.getRewardIcon());
        }

        TextView title = view.findViewById(R.id.textViewTitle);
        TextView message = view.findViewById(R.id.textViewMessage);
        title.setText(R.string.bz_notiplus_settings_dialog_unregister_title);
        message.setText(R.string.bz_notiplus_settings_dialog_unregister_message);

        Dialog dialog = new Dialog(activity, R.style.Theme_Zenvitec_PushAlertDialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);


        TextView positiveButton = view.findViewById(R.id.positiveButton);
        TextView negativeButton = view.findViewById(R.id.negativeButton);
        positiveButton.setText(R.string.bz_notiplus_settings_dialog_unregister_confrim);
        negativeButton.setText(R.string.bz_notiplus_settings_dialog_unregister_cancel);

        positiveButton.setOnClickListener(new UnregisterConfirmClickListener(this, activity, onRegisterListener, dialog, 1));
        negativeButton.setOnClickListener(new DialogCancelClickListener(onRegisterListener, dialog, 0));

        positiveButton.setTextColor(createTextColorStateList(activity, theme.getColorConfirm()));
        negativeButton.setTextColor(createTextColorStateList(activity, theme.getColorCancel()));

        dialog.show();
    }

    /**
     * When ads cannot yet be allocated, consent UI is shown first and the settings dialog follows
     * whatever the consent outcome is.
     */
    public void registerWithDialog(Activity activity, Boolean showSettings, OnRegisterListener onRegisterListener) {
        if (!privacyPolicyManager.canAllocateAd()) {
            privacyPolicyManager.showConsentUI(activity, canAllocateAd -> showSettingsDialog(activity, showSettings, onRegisterListener));
        } else {
            showSettingsDialog(activity, showSettings,onRegisterListener);
        }
    }
}
