/*
 * Base for screen fragments that load one page through an API request, take its response, and
 * manage the toolbar, menu, analytics and saved state. onViewCreated restores saved fields through
 * setBundle, installs the toolbar wrapper and, for pages that are not tabs, adjusts the header and
 * scrolling behavior. onHiddenChanged and requestPageData send the page request at most once,
 * guarded by mIsPageLoaded, and onSuccess records that a response arrived. onSaveInstanceState and
 * setBundle share the same bundle keys, so they must change together. Subclasses override the
 * hooks that return defaults here, and must call super where marked CallSuper.
 */
package app.fragment;

import app.delegate.DispatchingObserver;

import app.ui.toolbar.ActionBarToolbarWrapper;

import app.network2.ApiRequestBuilder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorsatra.domain.action.PendingAction;
import com.lorsatra.remote.base.BaseResponse;
import com.lorsatra.wplay.R;
import com.lorsatra.wplay.model.menus.MenuItems;
import com.lorsatra.wplay.model.menus.MenuSet;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import dagger.hilt.android.EntryPointAccessors;

import app.ui.common.BottomPaddingState;

import app.player.subtitle2.SubtitleFragment;

import java.util.HashMap;
import java.util.List;

import app.tracking.Analytics;

import app.remote.api.ApiEndpoint;

import app.analytics.TrackingEvent;

import app.player.endcard.MenuItemTextView;

import app.purchase.ticket.ClickDispatcher;

import activity.base.BaseActivity;
import com.lorsatra.wplay.activity.NavAction;

import app.network2.ResponseCallback;

import cast.CastButtonSetup;

import app.passcode.ui.ViewUtil2;

import app.network3.Logger2;

import app.ui.toolbar.ToolbarWrapper;

import session.SessionManagerEntryPoint;

public abstract class BaseFragment<T extends BaseResponse> extends Fragment implements ResponseCallback<T> {

	public boolean shouldShowNavigationIcon() {
		return true;
	}

	public boolean needOverlayToolbar() {
		return false;
	}

	public boolean needTransparentToolbar() {
		return false;
	}

    /**
     * False only for SubtitleFragment instances, which makes setupToolbarHelper skip them.
     */
    public boolean isNavigationEnabled() {
	    return !(this instanceof SubtitleFragment);
    }

	public abstract int getLayoutId();
	/**
	 * Kept so onDestroy can cancel the request still in flight.
	 */
	public ApiRequestBuilder<T> mRequest;
	public String mPreviousScreenName;
	public Intent mIntent;
	public boolean mIsTab;
	public String mName;
	public boolean mShouldLoadImmediately = true;
	/**
	 * Guards requestPageData: once true, later calls send nothing.
	 */
	public boolean mIsPageLoaded;
	/**
	 * Set by onSuccess and carried through saved state.
	 */
	public boolean mHasGotFirstResponse;
	public int mNonClippingBottomPadding;
	public PendingAction mPendingAction;

	/**
	 * Null when detached or when the host is any other activity type.
	 */
	public BaseActivity getBaseActivity() {
		FragmentActivity activity = getActivity();
		if (activity instanceof BaseActivity) {
			return (BaseActivity) activity;
		}
		else {
			return null;
		}
	}

	public float getCurrentToolbarTransparencyRate() {
		return 1.0F;
	}

	/**
	 * Returns the intent given through setIntent, not the host activity's own intent.
	 */
	public Intent getIntent() {
		return mIntent;
	}

	public MenuItems getMenuItems() {
		return null;
	}

	/**
	 * Leaves for the home screen: the main screen starts as the only activity of a new task, so
	 * back does not return to the screen this fragment was on.
	 */
	public void moveToHomeScreen() {
		NavAction.startMain(requireContext(), null, true);
	}

	public String getName() {
		return mName;
	}

	public PendingAction getPendingAction() {
		return mPendingAction;
	}

	public TrackingEvent getStatsEvent() {
		return null;
	}

	public List<TrackingEvent> getStatsEvents() {
		return null;
	}

	public String getScreenName() {
		return null;
	}

	public ToolbarWrapper getToolbarHelper() {
		BaseActivity baseActivity = getBaseActivity();
		return baseActivity == null ? null : baseActivity.getToolbarHelper();
	}

	/**
	 * Tabs and pages with navigation disabled keep whatever toolbar helper the activity already
	 * has.
	 */
	public final void setupToolbarHelper() {
		if (mIsTab || !isNavigationEnabled()) {
			return;
		}

		// Any throwable, for example from a null getBaseActivity, is swallowed, which leaves the
		// previous helper in place.
		try {
			ToolbarWrapper toolbarWrapper = new ActionBarToolbarWrapper(getBaseActivity(), getBaseActivity().getHeaderContainer());
			toolbarWrapper.showNavigationIcon(shouldShowNavigationIcon());
			getBaseActivity().setToolbarHelper(toolbarWrapper);
		}
		catch (Throwable e) {}
	}

	public boolean isPageLoaded() {
		return mIsPageLoaded;
	}

	/**
	 * The endpoint of the page's own request; null for a page that loads through its view model.
	 */
	public ApiEndpoint getPageType() {
		return null;
	}

	/**
	 * Returns whether the page handled the action; the base handles none.
	 */
	public boolean handlePendingAction(Context context, PendingAction pendingAction) {
		return false;
	}

	/**
	 * Reads the session manager through the application's Hilt entry point, so it needs an
	 * attached context.
	 */
	public boolean isLoggedIn() {
		return EntryPointAccessors.fromApplication(requireContext(), SessionManagerEntryPoint.class)
				.getSessionManager()
				.hasSession();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result code of -5 from a started activity is handed to the host activity, which then
		// finishes, passing the result one level further up.
		if (resultCode == -5) {
			requireActivity().setResult(resultCode);
			requireActivity().finish();
		}
	}

	public boolean onBackKeyDown() {
		return false;
	}

	public void onBackPressed() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int layoutId = getLayoutId();
		// A layout id of 0 means the subclass supplied none; this fails early and names the class
		// instead of failing inside inflate.
		if (layoutId == 0) {
			throw new NullPointerException("layoutId may not be null from " + getClass().getSimpleName());
		}
		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels the page request so no response reaches a destroyed fragment.
		if (mRequest != null)
			mRequest.shouldCancel(true);
	}

	@CallSuper
    @Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		// Asks for data each time the fragment is shown again; requestPageData itself sends only
		// while mIsPageLoaded is false.
		if (!hidden)
			requestPageData();
	}

	public void onMenuItemSet(Menu menu) {
		// With no menu items the loop is skipped, but the cast button is still set up below.
		MenuItems menuItems = getMenuItems();

		if (menuItems != null) {
			for (MenuSet menuSet : menuItems.getMenuSets()) {
				// Only TEXT menu sets are turned into items; every other type is ignored.
				switch (menuSet.getType()) {
					case TEXT:
						MenuItem itemWhiteText = menu.add(0, menuSet.getMenuId(), 0, menuSet.getTitleResId());
						itemWhiteText.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
						final MenuItemTextView menuItemTextView = new MenuItemTextView(getActivity());
						itemWhiteText.setActionView(menuItemTextView);
						menuItemTextView.bindMenuItem(itemWhiteText);
						menuItemTextView.setText(menuSet.getXmlResId());
						menuItemTextView.setTextColor(menuSet.getColorId());
						// Clicks on the custom action view are routed through a ClickDispatcher
						// holding this fragment and the item.
						itemWhiteText.getActionView().setOnClickListener(new ClickDispatcher(13, this, itemWhiteText));
						// Purchase-type items start disabled.
						if (menuSet.getMenuId() == R.id.action_purchase
								|| menuSet.getMenuId() == R.id.action_get
								|| menuSet.getMenuId() == R.id.action_wave_purchase
								|| menuSet.getMenuId() == R.id.action_buy) {
							menuItemTextView.setEnabled(false);
						}
						break;
				}
			}
		}
		// Ties the cast button to the view lifecycle rather than the fragment's.
		CastButtonSetup.setUpCastButton(getBaseActivity(), menu, getViewLifecycleOwner().getLifecycle());
	}

	public boolean onNewIntent(Bundle intent) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's home button acts as back unless the page consumes it.
		if (item.getItemId() == android.R.id.home) {
			boolean isControl = onBackKeyDown();

			if (!isControl) {
				getActivity().onBackPressed();
			}

			// If onBackKeyDown returns false, the activity handles back and this returns true; if
			// it returns true, this returns false.
			return !isControl;
		}
		return super.onOptionsItemSelected(item);
	}

	public void onRefreshUserData() {}

	@CallSuper
	@Override
	public void onResume() {
		super.onResume();

		// Tabs send no screen or stats events on resume.
		if (!mIsTab) {
			sendStatsEvent();
			sendScreenName();
		}
	}

	@CallSuper
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Each key here must match the key setBundle reads back.
		outState.putString("PreviousScreenName", mPreviousScreenName);
		outState.putBoolean("key_should_load_immediately", mShouldLoadImmediately);
		outState.putBoolean("key_is_page_loaded", mIsPageLoaded);
		outState.putBoolean("key_has_got_first_response", mHasGotFirstResponse);
		outState.putBoolean("is_tab", mIsTab);
		outState.putInt("non_clipping_padding_bottom", mNonClippingBottomPadding);
		outState.putParcelable("pending_action", mPendingAction);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@CallSuper
	@Override
	public void onStop() {
		super.onStop();
	}

	@CallSuper
	@Override
	public void onSuccess(ApiEndpoint endpoint, T response) {
		// Marked before anything else so subclasses calling super see the flag set.
		mHasGotFirstResponse = true;

		EntryPointAccessors.fromApplication(requireContext(), SessionManagerEntryPoint.class)
				.getSessionManager()
				.storeWatchaSessionInLocalStorage();

	}

	@CallSuper
    public void onTabClick() {
	    // Shows the action bar only when hosted by a BaseActivity.
	    if (getBaseActivity() != null) {
		    getToolbarHelper().showActionBar(true);
	    }
    }

	@CallSuper
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Restores the saved fields before toolbar setup, because setupToolbarHelper reads mIsTab.
		if (savedInstanceState != null) {
			setBundle(savedInstanceState);
		}

		setupToolbarHelper();

		if (!mIsTab) {
			try {
				// Brings the header above the content only when it has children; a missing host
				// throws, and the throwable is swallowed so setup continues.
				if (getBaseActivity().getHeaderContainer() != null) {
					if(getBaseActivity().getHeaderContainer().getChildCount() > 0){
						getBaseActivity().getHeaderContainer().bringToFront();
					}
				}
			}
			catch (Throwable ignore) {}

			if (!needOverlayToolbar()) {
				View targetView = getView();
				// ScrollingViewBehavior lays the content out below the AppBarLayout and scrolls it
				// with the app bar; overlay pages keep their layout under the toolbar.
				if (targetView != null && targetView.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
					((CoordinatorLayout.LayoutParams) targetView.getLayoutParams()).setBehavior(new AppBarLayout.ScrollingViewBehavior());
				}
			}

			if (needTransparentToolbar()) {
				ViewUtil2.setStatusBarTransparent(getActivity());
			}
		}

		// Observes bottom padding changes only while the view exists.
		BottomPaddingState.getLiveData().observe(getViewLifecycleOwner(), new DispatchingObserver(this, 4));
	}

	@SuppressLint("WrongConstant")
	public void sendScreenName() {
		// getScreenName is called up to three times, so it should return the same value each time.
		if (getScreenName() != null) {
			Logger2.e("Send ScreenName : " + getScreenName());
			Analytics.sendScreenName(getScreenName());
		}
	}

	public void sendStatsEvent() {
		List<TrackingEvent> statsEvents = getStatsEvents();
		TrackingEvent statsEvent = getStatsEvent();

		// The list wins over the single event: a list of two sends two events and ignores
		// getStatsEvent, and an empty list sends nothing.
		if (statsEvents != null) {
			for (TrackingEvent event : statsEvents) {
				Logger2.e("Load Event : " + event.getEventName());
				Analytics.sendEvent(event);
			}
		}
		else if (statsEvent != null) {
			Logger2.e("Load Event : " + statsEvent.getEventName());
			Analytics.sendEvent(statsEvent);
		}
	}

	public void setBottomNavigationContainer(ViewGroup bottomNavigationContainer) {
	}

	/**
	 * Only keys present in the bundle overwrite fields, so absent keys keep their current values.
	 */
	public void setBundle(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("PreviousScreenName")) {
				mPreviousScreenName = savedInstanceState.getString("PreviousScreenName");
			}

			if (savedInstanceState.containsKey("key_should_load_immediately")) {
				mShouldLoadImmediately = savedInstanceState.getBoolean("key_should_load_immediately");
			}

			if (savedInstanceState.containsKey("key_is_page_loaded")) {
				mIsPageLoaded = savedInstanceState.getBoolean("key_is_page_loaded");
			}

			if (savedInstanceState.containsKey("key_has_got_first_response")) {
				mHasGotFirstResponse = savedInstanceState.getBoolean("key_has_got_first_response");
			}

			if (savedInstanceState.containsKey("is_tab")) {
				mIsTab = savedInstanceState.getBoolean("is_tab");
			}

			if (savedInstanceState.containsKey("non_clipping_padding_bottom")) {
				mNonClippingBottomPadding = savedInstanceState.getInt("non_clipping_padding_bottom");
			}

			if (savedInstanceState.containsKey("pending_action")) {
				mPendingAction = (PendingAction) savedInstanceState.getParcelable("pending_action");
			}
			else if (savedInstanceState.containsKey("pending_action_json")) {
				mPendingAction = PendingAction.fromJson(new Gson(), savedInstanceState.getString("pending_action_json"));
			}
		}
	}

	public void setIntent(Intent intent) {
		mIntent = intent;
	}

	public void setName(String name) {
		mName = name;
	}

	public void setNonClippingBottomPadding(int nonClippingBottomPadding) {
		mNonClippingBottomPadding = nonClippingBottomPadding;
	}

	public void setShouldLoadImmediately(boolean shouldLoadImmediately) {
		mShouldLoadImmediately = shouldLoadImmediately;
	}

	public void requestPageData() {
		// Every call sets this to true, even when no request is sent.
		mShouldLoadImmediately = true;

		if (!isPageLoaded()) {
			// Marked before sending, so a second call while the request is in flight does not send
			// again.
			mIsPageLoaded = true;
			// Responses come back to this fragment through its ResponseCallback methods.
			mRequest = new ApiRequestBuilder<T>(null, null).responseTo(this);

			HashMap<String, String> params = new HashMap<>();
			mRequest.withParams(params);

			if (mRequest != null) {
				mRequest.request();
			}
		}
	}

	public boolean shouldFinishOnBackPressed() {
		return true;
	}

}
