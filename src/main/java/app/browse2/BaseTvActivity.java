/*
 * Base for the TV screens: it sets theme, window background and layout, applies the app locale,
 * and passes key presses, activity results and back presses to the fragment that getFragment
 * finds. Lifecycle calls go to a lazily created ForegroundDetector. The activity is itself a
 * ForegroundCallback: onForeground and onBackground flip the shared inForeground flag, and
 * onForeground asks the server to refresh the signed-in user at most once per interval. A
 * RESULT_DESTROY set by finish climbs the activity stack, because each BaseTvActivity that
 * receives it sets it again and finishes.
 */
package app.browse2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.app.GuidedStepSupportFragment;

import app.activity2.ActivityHash;
import app.activity2.HashProviderAware;
import app.tellenia.MessageDialog;
import app.navigation3.NavigationRequest;
import app.network2.ApiRequestBuilder;
import app.network3.Logger2;
import app.remote.api.ApiEndpoint;
import app.tv.injection.SwitchedSuccessCallback;
import app.util.SharedPrefHelper;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.activity.InitActivity;
import com.lorsatra.wplay.helpers.DeviceHelper;
import com.lorsatra.wplay.helpers.ForegroundDetector;
import com.lorsatra.wplay.helpers.RegionHelper;
import com.lorsatra.wplay.helpers.UserSession;
import com.lorsatra.wplay.model.ApiDialogKt;
import com.lorsatra.wplay.tv.activity.TvTransparentActivity;
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment;

import firetv.CapabilitiesBroadcaster;

import java.util.Collections;
import java.util.Map;

public abstract class BaseTvActivity extends FragmentActivity implements
        ForegroundDetector.ForegroundCallback, HashProviderAware {
  /**
   * Static, so every activity instance shares it; onForeground and onBackground return early when
   * it already holds the target value, so repeated calls from several activities take effect once.
   */
  public static boolean inForeground = false;
  /**
   * -1 - 1 evaluates to -2, and the codes below it to -3, -4 and -5, all distinct from
   * Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
   */
  public static final int RESULT_DESTROY = -1 - 1;
  public static final int RESULT_REFRESH = -1 - 2;
  public static final int RESULT_RESTART = -1 - 3;
  public static final int RESULT_BAD = -1 - 4;

  public ForegroundDetector lifeCycleDispatcher;
  public MessageDialog telleNiaDialogHandler;

  public ActivityHash hashProvider = new ActivityHash();
  public boolean fromScheme;

  public void addLifeCycleCallback(ForegroundDetector.ForegroundCallback callback) {
    getLifeCycleDispatcher().addCallback(callback);
  }

  @Override
  public void registerWeakReference(Context context, Object reference) {
  }

  /**
   * Created on first use, so callers can register callbacks or forward lifecycle events in any
   * order and always reach the same instance.
   */
  public final ForegroundDetector getLifeCycleDispatcher() {
    if (lifeCycleDispatcher == null) {
      lifeCycleDispatcher = new ForegroundDetector(this, this);
    }

    return lifeCycleDispatcher;
  }

  public void removeLifeCycleCallback(ForegroundDetector.ForegroundCallback callback) {
    getLifeCycleDispatcher().removeCallback(callback);
  }

  public abstract int getLayoutResId();

  /**
   * Zero means no theme override; a subclass returns a style resource to have it applied in
   * onCreate.
   */
  public int getThemeResId() {
    return 0;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The theme has to be set before super.onCreate and setContentView so that inflated views pick
    // it up.
    if (getThemeResId() != 0) {
      setTheme(getThemeResId());
    }

    super.onCreate(savedInstanceState);

    if (!(this instanceof TvTransparentActivity)) {
      getWindow().setBackgroundDrawableResource(R.color.tv_blue);
    }

    if (getLayoutResId() != 0) {
      setContentView(getLayoutResId());
    }

    // The flag is copied into fromScheme and its key is then removed from the nested bundle.
    if (getIntent() != null && getIntent().hasExtra("com.lorsatra.wplay.Bundle")) {
      Bundle bundleExtra = getIntent().getBundleExtra("com.lorsatra.wplay.Bundle");
      if (bundleExtra.containsKey("is_from_scheme")) {
        fromScheme = bundleExtra.getBoolean("is_from_scheme");
        bundleExtra.remove("is_from_scheme");
      }
    }

    ApiDialogKt.handleLoadingProgressDialog(this, this, reference -> {
      unregisterFromDialog(reference);
      return kotlin.Unit.INSTANCE;
    });
    ApiDialogKt.handleErrorDialog(this, this);

    if (DeviceHelper.isAmazonTv(this)) {
      new CapabilitiesBroadcaster(this).broadcastCapabilities(this);
    }
  }

  @Override
  public void finish() {
    // Only the main browse screen marks its exit with RESULT_DESTROY; the caller's
    // onActivityResult then finishes too.
    if (getFragment() instanceof TvMainFragment) {
      setResult(RESULT_DESTROY);
    }
    super.finish();
  }

  final public Fragment getFragment() {
    FragmentManager fm = getSupportFragmentManager();
    Fragment result = null;
    if (fm != null) {
      // A guided step on top wins; otherwise the main browse fragment is looked up by its
      // container id, and the result is null if neither exists.
      Fragment fragment = GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(fm);
      result =
              fragment == null ? fm.findFragmentById(R.id.tv_main_browse_fragment) : fragment;
    }
    return result;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Every result is also handed to the current fragment; for RESULT_DESTROY this activity then
    // sets the same code and finishes, so stacked activities close one after another.
    Fragment currentFragment = getFragment();
    if (currentFragment != null) {
      currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    if (resultCode == RESULT_DESTROY) {
      setResult(RESULT_DESTROY);
      finish();
    }
  }

  @Override
  public final void attachBaseContext(Context base) {
    // The base context is wrapped with the region locale before the superclass stores it, so
    // resources resolve in that locale.
    Context context = RegionHelper.updateLocale(base);
    super.attachBaseContext(context);
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // Only on API 25 (N_MR1) and below is the override configuration also patched with the locale.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
      RegionHelper.updateLocale(overrideConfiguration);
    }
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final void onStop() {
    // Final, so subclasses cannot skip forwarding stop, resume and pause to the detector.
    getLifeCycleDispatcher().onStop();
    super.onStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Drops this activity as a detector callback so it receives no foreground events after
    // destruction.
    getLifeCycleDispatcher().removeCallback(this);
  }

  @Override
  public final void onResume() {
    super.onResume();

    getLifeCycleDispatcher().onResume();
  }

  @Override
  public final void onPause() {
    super.onPause();

    getLifeCycleDispatcher().onPause();
  }

  private void unregisterFromDialog(Object reference) {

  }

  @Override
  public void onForeground() {
    if (inForeground) {
      return;
    }

    inForeground = true;
    if (UserSession.getUser() != null) {
      // Example: a stored timestamp of 1,000,000 ms and a foreground at 1,500,000 ms sends
      // nothing; a foreground at 1,700,000 ms sends the refresh.
      long lastTs = SharedPrefHelper.getLong("PrefUtil$Preference", "refresh_user_timestamp");
      // refresh the user at most every ten minutes
      if (System.currentTimeMillis() - lastTs > 600000L) {
        // The timestamp is written before the request goes out, so a failed request still blocks
        // the next attempt for the full interval.
        SharedPrefHelper.setLong("PrefUtil$Preference", "refresh_user_timestamp", System.currentTimeMillis());
        Map params = Collections.singletonMap("when", "activation");

        // Refreshes the user from the ME endpoint with no retry or error dialog, and routes the
        // response to SwitchedSuccessCallback with the argument 19.
        new ApiRequestBuilder<>(ApiEndpoint.ME)
                .withParams(params)
                .ignoreRetryDialog()
                .disableErrorDialog()
                .responseTo(new SwitchedSuccessCallback(this, 19))
                .request();
      }
    }
  }

  @Override
  public void onBackground() {
    if (!inForeground) {
      return;
    }

    inForeground = false;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Fragment currentFragment = getFragment();
    // The current fragment sees the key first; returning true consumes it, otherwise default
    // activity handling runs.
    if (currentFragment instanceof KeyDownListener) {
      if (((KeyDownListener) currentFragment).onKeyDown(keyCode, event)) {
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    Fragment currentFragment = getFragment();
    if (currentFragment instanceof KeyUpListener) {
      if (((KeyUpListener) currentFragment).onKeyUp(keyCode, event)) {
        return true;
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public void onBackPressed() {
    // When the activity was launched through a scheme as the task root and the main screen is not
    // showing, a home screen is started first: group members for a signed-in user, otherwise
    // InitActivity. super.onBackPressed still runs afterwards and closes this activity.
    if (isTaskRoot() && fromScheme && !(getFragment() instanceof TvMainFragment)) {
      Logger2.d("User came from push. Go Home!");

      if (UserSession.getUser() != null) {
        NavigationRequest.startTvGroupMembers(this);
      } else {
        startActivity(new Intent(this, InitActivity.class));
      }
    }
    super.onBackPressed();
  }

  public void setFromScheme(boolean fromScheme) {
    this.fromScheme = fromScheme;
  }

  @Override
  public void setHashProvider(ActivityHash provider) {
    hashProvider = provider;
  }

  @Override
  public ActivityHash getHashProvider() {
    return hashProvider;
  }

  public interface KeyUpListener {
    boolean onKeyUp(int keyCode, KeyEvent event);
  }

  public interface KeyDownListener {
    boolean onKeyDown(int keyCode, KeyEvent event);
  }
}
