/*
 * Wraps a Context and an Intent in a chainable request, and launches the Intent once the extras
 * are set. Static factories build the Intent from a URI string, a FragmentTask or a TvScreen, and
 * setters fill in bundles, options and the result code. start() first writes the extras through
 * applyBundles and then launches from the previous fragment, the hosting Activity or the bare
 * Context. ACTION_VIEW intents are started without a result and every other intent is started for
 * a result. When an Activity launch finds no handler, openUrlInWebView reopens http and https data
 * in the in-app web view. Static helpers start particular screens directly, among them init, group
 * members, main and the TV screens.
 */
package app.navigation3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.TvArgsBuilder;
import app.navigation.TvScreen;
import com.lorsatra.wplay.activity.NavAction;
import app.profileselection.callbacks.ProfileSelectionFragmentArgs.ProfileSelectionFragmentArgsBuilder;
import app.scheme.SchemeArguments.SchemeArgumentsBuilder;

import com.lorsatra.domain.action.PendingAction;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.activity.InitActivity;
import com.lorsatra.wplay.activity.SingleNavActivity;
import com.lorsatra.wplay.helpers.DeviceHelper;
import com.lorsatra.wplay.helpers.GroupMembersHolder;
import com.lorsatra.wplay.navigator.FragmentTask;
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public final class NavigationRequest {

    /**
     * applyBundles always writes an extra under this key; it is an empty Bundle when no bundle was
     * set and no previous screen name was given.
     */
    public static final String BUNDLE = "com.lorsatra.wplay.Bundle";

    /**
     * Key for the FragmentTask or TvScreen that createIntent and the TvScreen factory put on the
     * Intent.
     */
    public static final String TASK = "com.lorsatra.wplay.Task";

    /**
     * applyBundles writes this extra only when arguments is non-null, and startGroupMembers always
     * writes it.
     */
    public static final String ARGUMENTS = "com.lorsatra.wplay.Argument";

    /**
     * Key for a navigation graph resource id, set on intents that open SingleNavActivity.
     */
    public static final String GRAPH = "com.lorsatra.wplay.Graph";

    public static final int CREATE_DECK_REQUEST = 1;

    public static final int SEARCH_RESULT_REQUEST = 6;

    public static final int GROUP_MEMBER_REQUEST = 8;

    public final Context context;

    public final Intent intent;

    /**
     * Used only for launches whose action is not ACTION_VIEW, which go through
     * startActivityForResult; it stays 0 unless a constructor or setter provides a value.
     */
    public int requestCode;

    /**
     * When set, start() launches from this fragment, so a result for a non-VIEW launch comes back
     * to the fragment rather than to its activity.
     */
    public Fragment prevFragment;

    /**
     * bundle goes under BUNDLE, arguments under ARGUMENTS, and options is passed to every
     * startActivity call as activity options.
     */
    public Bundle bundle, arguments, options;

    /**
     * Copied into the BUNDLE extra as "PreviousScreenName", but only when it is non-empty.
     */
    public String prevScreenName;

    public NavigationRequest(final Context context, final Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public NavigationRequest(final Context context, final Intent intent, final int requestCode) {
        this.context = context;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    public NavigationRequest newTask() {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return this;
    }

    /**
     * CLEAR_TASK takes effect only together with NEW_TASK, so both flags are added; the target
     * then becomes the root of a fresh task and the old back stack is dropped.
     */
    public NavigationRequest withClearTask() {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return this;
    }

    public NavigationRequest setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public NavigationRequest setArguments(Bundle arguments) {
        this.arguments = arguments;
        return this;
    }

    public NavigationRequest setOptions(Bundle options) {
        this.options = options;
        return this;
    }

    public NavigationRequest setPrevScreenName(final String prevScreenName) {
        this.prevScreenName = prevScreenName;
        return this;
    }

    public NavigationRequest setPrevFragment(final Fragment fragment) {
        this.prevFragment = fragment;
        return this;
    }

    public NavigationRequest setRequestCode(final int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Returns the request's own Intent, not a copy, after applyBundles has written into it, so a
     * later start() writes the same keys again.
     */
    public Intent peekIntent() {
        final Intent copy = intent;
        applyBundles(copy);
        return copy;
    }

    /**
     * Example: with bundle null, prevScreenName "Home" and arguments null, the Intent gets BUNDLE
     * = {PreviousScreenName: "Home"} and no ARGUMENTS extra. A Bundle that was set is changed in
     * place, so the caller's Bundle also gains the name.
     */
    public final void applyBundles(final Intent intent) {
        Bundle bundles = bundle;
        if (bundles == null) {
            bundles = new Bundle();
        }
        if (!TextUtils.isEmpty(prevScreenName)) {
            bundles.putString("PreviousScreenName", prevScreenName);
        }
        intent.putExtra(BUNDLE, bundles);
        if (arguments != null) {
            intent.putExtra(ARGUMENTS, arguments);
        }
    }

    public void start() {
        final Intent intent = this.intent;
        applyBundles(intent);
        final Context context = this.context;
        // Without a previous fragment the launch goes through an Activity whenever one can be
        // found, which keeps the for-result path and the web-view fallback available.
        if (prevFragment == null) {
            if (context instanceof Activity) {
                startActivitySafely((Activity) context, intent);
            } else {
                // The context may be a wrapper, such as a Hilt fragment context, so wrapped
                // contexts are searched for an Activity underneath.
                final Context activity = FragmentComponentManager.findActivity(context);
                if (activity instanceof Activity) {
                    startActivitySafely((Activity) activity, intent);
                } else {
                    // Nothing here returns a result and this branch has no
                    // ActivityNotFoundException fallback, so a missing handler propagates to the
                    // caller.
                    context.startActivity(intent, options);
                }
            }
        } else {
            // The activity is fetched before the launch because the fallback needs it;
            // requireActivity throws if the fragment is not attached.
            final FragmentActivity activity = prevFragment.requireActivity();
            try {
                // VIEW intents are started without a result, so requestCode is ignored for them.
                if (TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW)) {
                    prevFragment.startActivity(intent, options);
                } else {
                    prevFragment.startActivityForResult(intent, requestCode, options);
                }
            } catch (final ActivityNotFoundException e) {
                openUrlInWebView(activity, intent);
            }
        }
    }

    public final void startActivitySafely(final Activity activity, final Intent intent) {
        try {
            if (TextUtils.equals(intent.getAction(), Intent.ACTION_VIEW)) {
                activity.startActivity(intent, options);
            } else {
                activity.startActivityForResult(intent, requestCode, options);
            }
        } catch (final ActivityNotFoundException e) {
            // Reached when no activity resolves the Intent; the fallback acts only when the data
            // is an http or https URI.
            openUrlInWebView(activity, intent);
        }
    }

    /**
     * Marks the navigation as an in-app event by default.
     */
    public static NavigationRequest with(final Context context, final String action) {
        return with(context, action, true);
    }

    /**
     * Builds a VIEW intent from a URI string. For either of the two custom schemes checked below,
     * the package is pinned to this app so that only this app resolves the intent. Any other
     * scheme, such as https, is left open to whatever handler the system picks. The in_app_event
     * extra records the flag that was passed in.
     */
    public static NavigationRequest with(final Context context, final String action, final boolean inAppEvent) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        final Uri uri = Uri.parse(action);
        intent.setData(uri);
        if ("watchaplay".equals(uri.getScheme())) {
            intent.setPackage(context.getPackageName());
        } else if ("watcha".equals(uri.getScheme())) {
            intent.setPackage(context.getPackageName());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        intent.putExtra("in_app_event", inAppEvent);
        return new NavigationRequest(context, intent);
    }

    public static NavigationRequest with(final Context context, final FragmentTask task) {
        final Intent intent = createIntent(context, task);
        // The task's fragment code becomes the request code, so a result can be matched back to
        // the task that was launched.
        final int requestCode = task.getFragmentCode();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        return new NavigationRequest(context, intent, requestCode);
    }

    /**
     * Unlike the other factories, this one adds no FLAG_ACTIVITY_NO_USER_ACTION flag. The screen's
     * activity class receives the TvScreen under TASK.
     */
    public static NavigationRequest with(final Context context, final TvScreen tvScreen) {
        final Intent intent = new Intent(context, tvScreen.getActivityClass());
        intent.putExtra(TASK, tvScreen);

        return new NavigationRequest(context, intent, tvScreen.getFragmentCode());
    }

    /**
     * Starts InitActivity as the root of a fresh task, dropping the whole current back stack.
     */
    public static void goToInit(final Context context) {
        context.startActivity(
                new Intent(context, InitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
        );
    }

    public static void startFacebookUnsupported(final Activity activity, final int requestCode) {
        final Intent intent = new Intent(activity, SingleNavActivity.class);
        // SingleNavActivity loads the graph whose id is passed under GRAPH.
        intent.putExtra(GRAPH, R.navigation.graph_facebook_unsupported);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The pendingAction is put straight into the caller's arguments Bundle, so that Bundle must be
     * non-null when an action is given. When isBackStackCleared is true, the members screen
     * replaces the current task.
     */
    public static void startGroupMembers(final Context context, final Bundle arguments, final PendingAction pendingAction, final Boolean isBackStackCleared) {
        Intent intent = new Intent(context, SingleNavActivity.class);
        intent.putExtra(GRAPH, R.navigation.graph_group_members);
        if (pendingAction != null) {
            arguments.putParcelable("pendingAction", pendingAction);
        }

        intent.putExtra(ARGUMENTS, arguments);

        if (isBackStackCleared) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        context.startActivity(intent);
    }

    public static void startGroupMembersAfterPurchase(final Context context, final PendingAction pendingAction) {
        // The arguments open profile selection in SELECT mode, and the back stack is cleared so
        // the purchase flow cannot be returned to.
        final Bundle bundle = new ProfileSelectionFragmentArgsBuilder(ProfileSelectionPageMode.SELECT).build().toBundle();
        startGroupMembers(
                context,
                bundle,
                pendingAction,
                true
        );
    }

    public static void startMainOrMembers(final Context context) {
        startMainOrMembers(context, null);
    }

    public static void startMainOrMembers(final Context context, final PendingAction pendingAction) {
        // Opens the members screen only when the holder reports TRUE; false or no value opens main
        // and passes the pending action through the scheme arguments.
        if (GroupMembersHolder.getBlockIntroPopup() == Boolean.TRUE) {
            startGroupMembers(
                    context,
                    new ProfileSelectionFragmentArgsBuilder(ProfileSelectionPageMode.SELECT).build().toBundle(),
                    pendingAction,
                    true
            );
        } else {
            NavAction.startMain(
                    context,
                    (new SchemeArgumentsBuilder()).putPendingAction(pendingAction).build().getBundle(),
                    false
            );
        }
    }

    public static void startTvGroupMembers(final Context context) {
        startTvGroupMembers(context, null);
    }

    public static void startTvGroupMembers(final Context context, final PendingAction pendingAction) {
        // On devices where isDraverix() is true the members screen is skipped and main opens
        // instead.
        if (DeviceHelper.isDraverix()) {
            startTvMain(context);
        } else {
            // Carries the pending action in the TV argument bundle and clears the task, so group
            // members becomes the root screen.
            with(context, TvScreen.GROUP_MEMBERS)
                    .setBundle(new TvArgsBuilder(context).pendingAction(pendingAction).build())
                    .withClearTask()
                    .start();
        }
    }

    public static void startTvMain(final Context context) {
        startTvMain(context, null);
    }

    public static void startTvMain(final Context context, final PendingAction pendingAction) {
        // Same launch as the members screen but for MAIN, again with the task cleared so main
        // becomes the root.
        with(context, TvScreen.MAIN)
                .setBundle(new TvArgsBuilder(context).pendingAction(pendingAction).build())
                .withClearTask()
                .start();
    }

    /**
     * Targets the task's own activity class and carries the task itself under TASK.
     */
    public static Intent createIntent(final Context context, final FragmentTask task) {
        return new Intent(context, task.getActivityClass()).putExtra(TASK, task);
    }

    /**
     * Only http and https data get a fallback. Example: an https URI opens FragmentTask.WEBVIEW
     * with that URL in its scheme arguments, while a custom-scheme URI or a null data value does
     * nothing.
     */
    public static void openUrlInWebView(final Activity activity, final Intent intent) {
        if (intent.getData() != null && (TextUtils.equals(intent.getData().getScheme(), "https") || TextUtils.equals(intent.getData().getScheme(), "http"))) {
            with(activity, FragmentTask.WEBVIEW).setBundle(
                    new SchemeArgumentsBuilder().putUrl(intent.getData().toString(), "").build().getBundle()
            ).start();
        }
    }
}
