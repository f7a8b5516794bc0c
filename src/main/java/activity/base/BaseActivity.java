/*
 * Base for the app's screens: each hosts one BaseFragment, built from a FragmentTask carried in
 * the launch Intent or restored from saved state, and passes back presses, key events, menus, new
 * intents and activity results to it. The locale is applied when the base context is attached, and
 * also to the override configuration on older platforms. A ForegroundDetector, created on first
 * use with this activity as its callback, reports foreground and background changes through
 * onForeground and onBackground. These flip the shared static foreground flag, so the user refresh
 * and the purchase restore run once per return of the process to the foreground, not once per
 * screen. The injected fields are filled during super.onCreate, so they can be used only after
 * that call.
 */
package activity.base;

import app.tracking.Analytics;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import app.remote.api.ApiEndpoint;

import app.resources7.PlayBroadcaster;

import app.callback3.StringBooleanCallback;

import com.lorsatra.domain.action.PendingAction;
import com.lorsatra.wplay.MainNavActivity;
import com.lorsatra.wplay.helpers.ActivityTracker;
import com.lorsatra.wplay.helpers.DeviceHelper;
import com.lorsatra.wplay.helpers.ForegroundDetector;
import com.lorsatra.wplay.helpers.RegionHelper;
import com.lorsatra.wplay.helpers.UserSession;
import com.lorsatra.wplay.model.ApiDialogKt;
import com.lorsatra.wplay.model.AutoClearedDisposable;
import com.lorsatra.wplay.navigator.FragmentTask;

import dagger.hilt.android.AndroidEntryPoint;

import app.tellenia.MessageDialog;

import app.fragment.BaseFragment;

import app.activity2.ActivityHash;
import app.activity2.HashProviderAware;

import java.util.Collections;
import java.util.Map;

import app.network3.Logger2;

import login.broker.BaseLoginBroker;

import app.navigation3.NavigationRequest;

import app.network2.ApiRequestBuilder;

import billing4.TokenHandler;
import app.mapper2.UserMapperKt;
import com.lorsatra.remote.user.UserResponse;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.scheme.SchemeArguments;

import io.reactivex.schedulers.Schedulers;

import session.SessionManager;

import app.ui.toolbar.ToolbarWrapper;

import billing.usecase.RestoreFailedPurchaseUseCase;

import app.util.PermissionHelper;
import app.util.SharedPrefHelper;

/**
 * Implements ForegroundCallback so that the activity itself is the callback registered with its
 * own ForegroundDetector.
 */
@AndroidEntryPoint
public abstract class BaseActivity extends GeneratedComponentActivity implements ForegroundDetector.ForegroundCallback, HashProviderAware {

    /**
     * Only onForeground and onBackground write this flag, and it is shared by every instance, so a
     * second activity reporting foreground while the flag is already true skips the refresh work.
     */
    public static boolean foreground; // static으로 프로세스의 foreground, background 관리

    /**
     * Intent extra key under which onCreate expects a serialized FragmentTask; the field is not
     * final, so reassigning it changes the key every later onCreate reads.
     */
    public static String TASK = "com.lorsatra.wplay.Task";
    public static final String KEY_IS_CONSUMED = "is_consumed";
    public static final String KEY_IS_SELECTED_PAGE = "is_selected_page";

    /**
     * These negative codes stay clear of RESULT_OK (-1), RESULT_CANCELED (0) and RESULT_FIRST_USER
     * (1); onActivityResult passes RESULT_DESTROY and RESULT_ACQUIRED_USER back to this activity's
     * own caller.
     */
    public static final int RESULT_DESTROY = -2;
    public static final int RESULT_REFRESH = -3;
    public static final int RESULT_ACQUIRED_USER = -4;
    public static final int RESULT_MOVE_TO_HOME_SCREEN = -5;

    /**
     * The four public dependencies are written by BaseActivityMembersInjector and are null until
     * injection has run.
     */
    public PlayBroadcaster playStatusBroadcastManager;
    public StringBooleanCallback refreshLoginAutoCompleteEmailUseCase;
    public SessionManager sessionManager;
    public RestoreFailedPurchaseUseCase restoreFailedPurchaseUseCase;

    public MessageDialog helper;
    /**
     * Stays null when the intent has no task or the task has no fragment class, which is why every
     * forwarding method checks it first.
     */
    public BaseFragment fragment;
    /**
     * Launch bundle with the is_from_scheme key already removed; it is given to the fragment
     * through setBundle and replaced only when the fragment accepts a new intent.
     */
    public Bundle bundle;
    /**
     * Set as the fragment's arguments, as distinct from bundle, which goes through setBundle.
     */
    public Bundle argumentBundle;
    /**
     * Kept across recreation through onSaveInstanceState; onBackPressed reads it to decide whether
     * to open the home screen.
     */
    public boolean isFromScheme;
    /**
     * Read directly only by isForeground; every other access goes through lifecycleDelegate() so
     * that the detector exists.
     */
    public ForegroundDetector lifecycleDelegate;
    public AutoClearedDisposable disposables;
    public ActivityHash hashProvider = new ActivityHash();

    public abstract ViewGroup getRootContainer();

    public abstract ViewGroup getHeaderContainer();

    public abstract ToolbarWrapper getToolbarHelper();

    public abstract void setToolbarHelper(ToolbarWrapper helper);

    public BaseFragment getFragment() {
        return fragment;
    }

    /**
     * Requests the ME endpoint with the given query parameters, with retry and error dialogs
     * turned off on the builder; only a response replaces the session user with its mapped DTO, so
     * UserSession keeps its previous user until one arrives.
     */
    public void refreshUser(Map<String, String> when) {
        new ApiRequestBuilder<UserResponse>(ApiEndpoint.ME).withParams(when).ignoreRetryDialog().disableErrorDialog()
                .responseTo((endpoint, user) -> {
                    UserSession.setUser(UserMapperKt.toDto(user));
                }).request();
    }

    @Override
    public void registerWeakReference(Context context, Object object) {
    }

    /**
     * Final, so every subclass gets the context that RegionHelper.updateLocale returns; it is
     * swapped in before super so resources resolve with that locale from the start.
     */
    @Override
    public final void attachBaseContext(Context context) {
        Context newBase = RegionHelper.updateLocale(context);
        super.attachBaseContext(newBase);
    }

    /**
     * On API 25 (N_MR1) and below, the override configuration also gets the locale before it is
     * applied.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && !DeviceHelper.isAmazon(this)) {   // Amazon 기기는 제외
            RegionHelper.updateLocale(overrideConfiguration);
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onForeground can add the purchase-restore subscription to it.
        disposables = new AutoClearedDisposable(this);
        Analytics.sendFcmOpenEvent(getIntent());

        FragmentTask task = null;
        Intent intent = getIntent();

        if (intent != null) {
            if (intent.hasExtra(TASK)) {
                task = (FragmentTask) intent.getSerializableExtra(TASK);
            }

            if (intent.hasExtra("com.lorsatra.wplay.Bundle")) {
                bundle = intent.getBundleExtra("com.lorsatra.wplay.Bundle");

                // The flag is moved out of the bundle into isFromScheme, so the fragment receives
                // the bundle without it.
                if (bundle.containsKey("is_from_scheme")) {
                    isFromScheme = bundle.getBoolean("is_from_scheme");
                    bundle.remove("is_from_scheme");
                }
            }

            if (intent.hasExtra("com.lorsatra.wplay.Argument")) {
                argumentBundle = intent.getBundleExtra("com.lorsatra.wplay.Argument");
            }
        }

        // On a fresh start the fragment is created from the task; after recreation the instance
        // that onSaveInstanceState stored under "fragment" is restored together with the flag
        // instead.
        if (savedInstanceState == null) {
            try {
                if (task != null && task.getFragmentClass() != null) {
                    // Reflection requires a public no-argument constructor; any failure here,
                    // including a class that is not a BaseFragment, is printed and the activity
                    // finishes.
                    fragment = (BaseFragment) task.getFragmentClass().newInstance();
                    fragment.setName(task.name());

                    if (argumentBundle != null) {
                        fragment.setArguments(argumentBundle);
                    }
                    if (bundle != null) {
                        fragment.setBundle(bundle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            fragment = (BaseFragment) getSupportFragmentManager().getFragment(savedInstanceState, "fragment");
            isFromScheme = savedInstanceState.getBoolean("isFromScheme");
        }

        // The receiver is registered only by the activity at the root of its task, so a task with
        // several screens holds one registration.
        if (isTaskRoot()) {
            playStatusBroadcastManager.registerOpenDetailPageBroadcastReceiver(this, openDetailReceiver);
        }

        // The callback given to the loading dialog handler does nothing and just returns Unit.
        ApiDialogKt.handleLoadingProgressDialog(this, this,
                it -> {
                    return kotlin.Unit.INSTANCE;
                });

        ApiDialogKt.handleErrorDialog(this, this);
    }

    // Opens the web view page for a content when the play order exit broadcast arrives.
    public final BroadcastReceiver openDetailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only on the play order exit action, and only when the activity is not finishing
            // and a non-empty url came with it; a missing content code still passes and is
            // forwarded as null.
            if (intent != null && "com.lorsatra.wplay.play.order.exit.open.detail".equals(intent.getAction())) {
                String code = intent.getStringExtra("content_code");
                String url = intent.getStringExtra("url");
                Activity activity = BaseActivity.this;
                if (!activity.isFinishing() && !TextUtils.isEmpty(url)) {
                    // Opens the WEBVIEW task with the content code and url, an empty referer, and
                    // a ContentDetail pending action for the same code.
                    NavigationRequest.with(activity, FragmentTask.WEBVIEW)
                            .setBundle(
                                    new SchemeArguments.SchemeArgumentsBuilder()
                                            .putContentCode(code)
                                            .putUrl(url, "")
                                            .putReferer("")
                                            .putPendingAction(new PendingAction.ContentDetail(code))
                                            .build()
                                            .getBundle()
                            )
                            .start();
                }
            }
        }
    };

    /**
     * Goes through lifecycleDelegate() so that callbacks can be added before the detector exists.
     */
    public void addLifeCycleCallback(ForegroundDetector.ForegroundCallback callback) {
        lifecycleDelegate().addCallback(callback);
    }

    public void removeLifeCycleCallback(ForegroundDetector.ForegroundCallback callback) {
        lifecycleDelegate().removeCallback(callback);
    }

    /**
     * Created on first call with this activity passed for both constructor arguments; later calls
     * return the same instance.
     */
    public final ForegroundDetector lifecycleDelegate() {
        if (lifecycleDelegate == null) {
            lifecycleDelegate = new ForegroundDetector(this, this);
        }
        return lifecycleDelegate;
    }

    @Override
    public final void onStop() {
        lifecycleDelegate().onStop();
        super.onStop();
    }

    /**
     * Returns false until the detector has been created, because it does not create one.
     */
    public boolean isForeground() {
        return lifecycleDelegate != null && lifecycleDelegate.isForeground();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Final; the new bundle is adopted only when the fragment's onNewIntent returns true,
     * otherwise getIntent() and bundle keep the previous values.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle newBundle = null;
        if (intent != null && intent.hasExtra("com.lorsatra.wplay.Bundle")) {
            newBundle = intent.getBundleExtra("com.lorsatra.wplay.Bundle");
        }
        if (newBundle != null && fragment != null && fragment.onNewIntent(newBundle)) {
            setIntent(intent);
            bundle = newBundle;
            // Same flag extraction as in onCreate, so the fragment never sees the key in a bundle
            // that it accepted.
            if (bundle.containsKey("is_from_scheme")) {
                isFromScheme = bundle.getBoolean("is_from_scheme");
                bundle.remove("is_from_scheme");
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        lifecycleDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume, before the detector hears about it.
        ActivityTracker.registerActivity(this);
        lifecycleDelegate().onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // putFragment throws IllegalStateException when the fragment is not held by this
        // FragmentManager; that is logged instead of crashing, and the flag is still saved.
        super.onSaveInstanceState(outState);
        if (fragment != null) {
            try {
                getSupportFragmentManager().putFragment(outState, "fragment", fragment);
            } catch (IllegalStateException exception) {
                Logger2.logException(exception);
            }
        }
        outState.putBoolean("isFromScheme", isFromScheme);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches this activity as a detector callback and drops the fragment and bundle
        // references.
        lifecycleDelegate().removeCallback(this);
        // Unregistered here even when onCreate skipped registering it.
        playStatusBroadcastManager.unregisterBroadcastReceiver(this, openDetailReceiver);
        fragment = null;
        bundle = null;
    }

    /**
     * Cases: with no fragment, default back; if shouldFinishOnBackPressed is true, default back,
     * which normally finishes; otherwise the fragment handles it. Example: a scheme-opened root
     * whose fragment returns true finishes and starts MainNavActivity in a cleared task.
     */
    @Override
    public void onBackPressed() {
        if (fragment == null) {
            super.onBackPressed();
            return;
        }

        boolean finishes = fragment.shouldFinishOnBackPressed();
        if (finishes) {
            super.onBackPressed();
        } else {
            fragment.onBackPressed();
        }

        // An activity opened from a scheme as the only one in its task would leave the app on
        // back, so the home screen is started in a fresh task; a fragment that handles back
        // itself keeps its page.
        if (finishes && isTaskRoot() && isFromScheme) {
            Intent intent = new Intent(this, MainNavActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A fragment that returns true from onBackKeyDown consumes the key, so the default
        // handling, and the later onBackPressed, do not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && getFragment() != null) {
            if (getFragment().onBackKeyDown()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is given to the fragment only when the fragment has no menu of its own and the
        // menu is still empty, so items are added once; returning true always keeps the menu
        // shown.
        if (fragment != null
                && !fragment.hasOptionsMenu()
                && (menu.size() == 0)) {
            fragment.onMenuItemSet(menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result from super is discarded; the method returns false when there is no fragment
        // or the fragment has its own options menu.
        super.onOptionsItemSelected(item);
        boolean itemHandled = false;
        if (fragment != null
                && !fragment.hasOptionsMenu()) {
            itemHandled = fragment.onOptionsItemSelected(item);
        }
        return itemHandled;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The login broker sees every result first, before this activity or its fragment does.
        BaseLoginBroker.onActivityResult(requestCode, resultCode, data);

        // RESULT_DESTROY propagates: each BaseActivity in the chain sets the same result and
        // finishes, which clears the stack back to a caller that handles it differently.
        // RESULT_ACQUIRED_USER is passed up while this activity stays open.
        if (resultCode == RESULT_DESTROY) {
            setResult(RESULT_DESTROY);
            finish();
        } else if (resultCode == RESULT_ACQUIRED_USER) {
            setResult(RESULT_ACQUIRED_USER);
        }

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
            // Besides the regular callback, a successful result that carries data is also stored
            // on the fragment through setIntent.
            if (resultCode == RESULT_OK && data != null) {
                fragment.setIntent(data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also passed to PermissionHelper after the platform handling.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onForeground() {
        // The guard makes repeated calls do nothing until onBackground clears the flag, and all
        // the work below needs a signed-in user.
        if (foreground) {
            return;
        }
        foreground = true;

        // User Refresh
        if (UserSession.getUser() != null) {
            long lastUpdatedTime = SharedPrefHelper.getLong("PrefUtil$Preference",
                    "refresh_user_timestamp");
            long interval = System.currentTimeMillis() - lastUpdatedTime;

            // Refreshes at most every 10 minutes (600000 ms): last refresh 5 min ago gives 300000
            // and is skipped; 11 min ago gives 660000 and refreshes. The timestamp is written
            // before the request, so a failed refresh waits for the next window.
            if (interval > 10 * 60 * 1000) {
                SharedPrefHelper.setLong("PrefUtil$Preference", "refresh_user_timestamp",
                        System.currentTimeMillis());

                // Session cookies are checked before the user request is sent.
                sessionManager.checkCookiesExist();

                refreshUser(Collections.singletonMap("when", "activation"));
            }

            // Runs on every return to the foreground with a user, without the 10-minute limit; it
            // works on the io scheduler, delivers on the main thread, and ignores both success and
            // error.
            Disposable disposable = TokenHandler.tryRestoreFailedPurchaseRx(restoreFailedPurchaseUseCase)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(invoiceKey -> {
                    }, error -> {
                    });

            // Adding it to disposables ties the subscription to the AutoClearedDisposable created
            // in onCreate.
            disposables.add(disposable);
        }
    }

    @Override
    public void onBackground() {
        if (!foreground) {
            return;
        }
        foreground = false;
    }

    @Override
    public ActivityHash getHashProvider() {
        return hashProvider;
    }

    @Override
    public void setHashProvider(ActivityHash hashProvider) {
        this.hashProvider = hashProvider;
    }
}
