/*
 * Hosts the pop feed screen. onCreate injects dependencies and then finishes early if injection
 * fails, if the families policy applies, or if no unit id comes from the intent extras or the
 * "unit_id" query parameter. Otherwise it inflates and rotates the layout, installs the toolbar,
 * the hub fragment, the close icon and a utility view, subscribes to RxBus finish and close-button
 * events, and registers a screen-off receiver. Exiting goes through handleExit, which either
 * finishes at once or starts an exit-ad dialog under request code 32400; a RESULT_OK for that code
 * finishes this activity. onDestroy disposes the subscriptions and unregisters the receiver.
 */
package com.zenvitec.selberen.benefit.pop;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zenvitec.PopCloseErrorHandler;
import com.zenvitec.PopCloseClickListener;
import com.zenvitec.ScreenOffReceiver;
import com.zenvitec.ToolbarLayoutListener;
import com.zenvitec.LandingClickCallback;
import com.zenvitec.PopFinishConsumer;
import com.zenvitec.PopFinishErrorConsumer;
import com.zenvitec.PopCloseButtonConsumer;
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase;
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore;
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.pop.application.SelbeRenPopInternal;
import com.zenvitec.selberen.benefit.pop.application.ShowPopParam;
import com.zenvitec.selberen.benefit.pop.bi.PopEventSession;
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker;
import com.zenvitec.selberen.benefit.pop.di.Injection;
import com.zenvitec.selberen.benefit.pop.di.PopObjectHolder;
import com.zenvitec.selberen.benefit.pop.di.PopUnitId;
import com.zenvitec.selberen.benefit.pop.eventbus.PopContentActivityCloseButton;
import com.zenvitec.selberen.benefit.pop.eventbus.PopContentActivityFinish;
import com.zenvitec.selberen.benefit.pop.eventbus.PopControlServicePopIconState;
import com.zenvitec.selberen.benefit.pop.eventbus.PopIconState;
import com.zenvitec.selberen.benefit.pop.feedutility.DefaultPopUtilityLayoutHandler;
import com.zenvitec.selberen.benefit.pop.feedutility.PopUtilityLayoutHandlerFactory;
import com.zenvitec.selberen.benefit.pop.navigation.PopNavigator;
import com.zenvitec.selberen.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.selberen.benefit.pop.popicon.PopIconView;
import com.zenvitec.selberen.benefit.pop.potto.PottoStateUseCase;
import com.zenvitec.selberen.benefit.pop.toolbar.DefaultPopToolbarHolder;
import com.zenvitec.selberen.benefit.pop.toolbar.PopToolbarHolder;
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle;
import com.zenvitec.selberen.benefit.presentation.common.CampaignInteractor;
import com.zenvitec.selberen.benefit.presentation.feed.CardViewLandingFragment;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.selberen.benefit.presentation.feed.interstitial.LantaViaAdExhibitor;
import com.zenvitec.selberen.benefit.presentation.feed.interstitial.LantaViaDialog;
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint;
import io.reactivex.disposables.Disposable;
import com.zenvitec.BenefitBaseActivity;
import com.zenvitec.booster.internal.library.logger.BuzzLog;
import com.zenvitec.lib.rxbus.RxBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.UUID;

public class PopContentActivity extends BenefitBaseActivity implements LantaViaAdExhibitor {

    /**
     * Intent extra keys are prefixed with the fully qualified class name, so they stay distinct
     * from other extras carried by the same intent.
     */
    public static final String EXTRA_UNIT_ID = PopContentActivity.class.getName() + ".EXTRA_UNIT_ID";
    public static final String EXTRA_FROM_POP_NOTIFICATION = PopContentActivity.class.getName() + ".EXTRA_FROM_POP_NOTIFICATION";
    public static final String EXTRA_BUNDLE = PopContentActivity.class.getName() + ".EXTRA_BUNDLE";
    public static final String EXTRA_POP_EVENT_SESSION = PopContentActivity.class.getName() + ".EXTRA_POP_EVENT_SESSION";
    public static final String EXTRA_POP_ENTRY_POINT = PopContentActivity.class.getName() + ".EXTRA_POP_ENTRY_POINT";
    public static final String EXTRA_SHOW_LANDING = PopContentActivity.class.getName() + ".EXTRA_SHOW_LANDING";
    public static final String EXTRA_UTILITY_HANDLER_CLASS = PopContentActivity.class.getName() + ".EXTRA_UTILITY_HANDLER_CLASS";

    /**
     * onActivityResult routes results carrying this code to onActivityResultOverlayPermission, so
     * it must stay different from 32400, the exit-ad code.
     */
    public static final int REQUEST_CODE_OVERLAY_PERMISSION = 201;

    public ViewGroup toolbarLayout;
    public PopIconView popIconView;

    public PopToolbarHolder toolbarHolder;
    public SolraTorFragment solraTorFragment;
    public PopConfig popConfig;
    public PottoStateUseCase pottoStateUseCase;
    public SdkFeedGame sdkFeedGame;
    public ScreenOffReceiver screenOffReceiver;
    public IsRestrictedByFamiliesPolicyUseCase familiesPolicyUseCase;

    /**
     * Passed to PopNavigator.launchUri in onCreate and onNewIntent; onResume instead reads its own
     * local unit id from the intent.
     */
    @PopUnitId
    public String unitId;
    /**
     * Built only on API 28 and above in onCreate and stays null on older versions.
     */
    public PopDismissState popDismissState = null;
    /**
     * Holds the RxBus subscriptions made in onCreate; onDestroy disposes every one that is still
     * active.
     */
    public final ArrayList<Disposable> disposables = new ArrayList<>();
    public PopEventSession eventSession;
    public EntryPoint entryPoint = null;
    public PopEventTracker popEventTracker;
    /**
     * Millis of the last exit-ad launch. handleExit ignores requests within 1000 ms of it: after a
     * launch at 5000, a press at 5800 is dropped and one at 6100 shows the ad again. Starting at
     * 0, the first press always passes.
     */
    public long lastExitPromptTime = 0;

    /**
     * Holds three nullable values that onCreate sets as finished=null, resultCode=null and a
     * listener; notifyListener stays silent until all three are non-null. Nothing is cleared after
     * notifying, so later calls can notify again.
     */
    public final class PopDismissState {

        public Boolean finished;
        public Integer resultCode;
        public PopDismissListener listener;

        public final void notifyListener() {
            if(
                    (finished == null) ||
                    (resultCode == null) ||
                    (listener == null)
            ) return;
            listener.onDismiss();
        }
    }

    public interface PopDismissListener {

        void onDismiss();
    }

    /**
     * finishActivity closes any activity this one started with request code 32400, which is the
     * LantaViaDialog launched by showInterstitialAd.
     */
    @Override
    public void closeInterstitialAd() {
        // 종료 전면 광고 요청 코드
        finishActivity(32400);
    }

    /**
     * After finishing itself, also closes the exit-ad dialog it may have started, so the dialog
     * does not stay on screen after this activity is gone.
     */
    @Override
    public void finish() {
        super.finish();
        closeInterstitialAd();
    }

    /**
     * 화면 회전에 따라 레이아웃을 회전/재배치합니다.
     * (1) 화면 크기를 고려해 사이즈를 조정하고,
     * (2) 회전할 각도를 계산해서 setRotation 메서드로 회전시킵니다.
     * (3) 뷰의 위치를 조정하여 화면 중앙에 정렬합니다.
     *
     * @param statusBarHeight 상태바의 높이입니다.
     */
    public final void adjustLayoutForRotation(int statusBarHeight) {
        ConstraintLayout layout = findViewById(R.id.popActivityLayout);

        float angle = 0;
        float translationX = 0;
        float translationY = 0;

        // screenSize is measured in the current orientation, so in the 90 and 270 cases width is
        // the long side.
        int currentRotation = getWindowManager().getDefaultDisplay().getRotation();
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        int width = screenSize.x;
        int height = screenSize.y;

        int layoutHeight;
        int layoutWidth;

        switch (currentRotation) {
            case Surface.ROTATION_0:
                layoutHeight = height - statusBarHeight;
                layoutWidth = width;
                break;
            // The layout keeps portrait proportions and is rotated about its centre, then shifted
            // to be centred. Example with width 2000, height 1000 and a 50 px status bar: the
            // layout is 950 wide and 2000 tall, and the translation is (525, -525). Its centre
            // moves from (475, 1000) to (1000, 475), the middle of a 2000 by 950 area.
            case Surface.ROTATION_90:
                angle = 270f;
                translationX = (width - (height - statusBarHeight)) / 2.0f;
                translationY = ((height - statusBarHeight) - width) / 2.0f;
                layoutHeight = width;
                layoutWidth = height - statusBarHeight;
                break;
            // A half turn about the centre needs no shift, so the size matches ROTATION_0 and the
            // translation stays 0.
            case Surface.ROTATION_180:
                angle = 180f;
                layoutHeight = height - statusBarHeight;
                layoutWidth = width;
                break;
            case Surface.ROTATION_270:
                angle = 90f;
                translationX = (width - (height - statusBarHeight)) / 2.0f;
                translationY = ((height - statusBarHeight) - width) / 2.0f;
                layoutHeight = width;
                layoutWidth = height - statusBarHeight;
                break;
            // Fallback for any other value: width and height are swapped with no status bar
            // subtraction, and there is no rotation or shift.
            default:
                layoutHeight = width;
                layoutWidth = height;
                break;
        }

        layout.setRotation(angle);
        layout.setTranslationX(translationX);
        layout.setTranslationY(translationY);

        // Mutates the existing layout params in place; requestLayout makes the new size take
        // effect.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = layoutHeight;
        layoutParams.width = layoutWidth;
        layout.requestLayout();
    }

    /**
     * Used by onResume to decide whether to show the close icon, and by
     * onActivityResultOverlayPermission to decide whether to continue.
     */
    public boolean hasPermission(Context context) {
        return OverlayPermissionUseCase.hasPermission(context);
    }

    /**
     * Takes the top of the visible display frame. When that is 0, it falls back to the system
     * "status_bar_height" dimension. If that resource is not found (id 0), it returns 0.
     */
    public final int getStatusBarHeight() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;
        if (statusBarHeight == 0) {
            int id = getResources().getIdentifier("status_bar_height","dimen","android");
            if (id > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(id);
            }
        }
        return statusBarHeight;
    }

    /**
     * The EXTRA_UNIT_ID extra wins over the data URI's "unit_id" query parameter. An empty string
     * in the extra is returned as is, which onCreate treats as missing.
     */
    public final String getUnitIdFromIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getString(EXTRA_UNIT_ID) != null) {
            return bundle.getString(EXTRA_UNIT_ID);
        } else {
            Uri data = getIntent().getData();
            if (data != null && data.getQueryParameter("unit_id") != null) {
                return data.getQueryParameter("unit_id");
            } else {
                return null;
            }
        }
    }

    /**
     * Without an exit ad unit id, it finishes and tracks a CLOSE_BUTTON feed click. Otherwise it
     * shows the exit ad, throttled by lastExitPromptTime.
     */
    public final void handleExit() {
        if (TextUtils.isEmpty(popConfig.getPopExitUnitId())) {
            finish();
            // The BI session id comes from the hub fragment and is null when the fragment has not
            // been set.
            String biSessionId = solraTorFragment != null? solraTorFragment.getBiSessionProvider().getBiSessionId() : null;
            popEventTracker.trackEvent(
                    PopEventTracker.EventType.FEED_CLICK,
                    PopEventTracker.EventName.CLOSE_BUTTON,
                    popEventTracker.buildSessionAttributeMap(eventSession),
                    biSessionId);
        } else if((System.currentTimeMillis() - lastExitPromptTime) > 1000) { // 종료 광고 중첩 노출 방지 임계값 (1s)
            final String exitAdUnitId = popConfig.getPopExitUnitId();
            // The timestamp is stored before launching, so repeated back or close presses within
            // one second start no second dialog.
            lastExitPromptTime = System.currentTimeMillis();
            showInterstitialAd(exitAdUnitId);
        }
    }

    /**
     * If overlay permission is still missing, it returns without finishing and this screen stays
     * open. Once permission is granted, it finishes. If a unit id is present, it first shows the
     * pop and asks the control service to collapse its icon.
     */
    private void onActivityResultOverlayPermission() {
        if(!hasPermission(this)) return;

        if(getUnitIdFromIntent() != null) {
            SelbeRenPopInternal.getComponent().showPopUseCase().showPop();

            // RxBus 에 팝 아이콘 상태 변경 요청
            RxBus.INSTANCE.publish(new PopControlServicePopIconState(PopIconState.COLLAPSE));
        }

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case 32400:
                if(resultCode == RESULT_OK) {
                    finish();
                }
                break;
            case REQUEST_CODE_OVERLAY_PERMISSION:
                onActivityResultOverlayPermission();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("CardViewFragment");
        if (fragment instanceof CardViewLandingFragment
            && ((CardViewLandingFragment) fragment).onBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            handleExit();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutForRotation(getStatusBarHeight());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Fields such as popConfig and familiesPolicyUseCase are only set by injection. On any
            // failure the activity finishes and returns before using them.
            SelbeRenPopInternal.getComponent().inject(this);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            finish();
            return;
        }

        // Children under the families policy never see the pop; the screen closes before any
        // layout is built.
        if (familiesPolicyUseCase.invoke()) {
            BuzzLog.e("PopContentActivity", "[GOOGLE_AGE_POLICY] Pop is unavailable because families policy mode is enabled and the user is a child.");
            this.finish();
            return;
        }

        // Start - 서비스 노티 클릭으로 들어온 경우 bi 를 다시 쏴줌.
        if (getIntent().getBooleanExtra(PopContentActivity.EXTRA_FROM_POP_NOTIFICATION, false)) {
            ParcelUuid popSessionId = new ParcelUuid(UUID.randomUUID());
            entryPoint = new EntryPoint(EntryPoint.Type.POP_SERVICE_NOTI, null, popSessionId);
            eventSession = new PopEventSession(popSessionId);

            SelbeRenPopInternal.getComponent().showPopUseCase().trackShowPopEvent(new ShowPopParam(null, entryPoint, null));
            HashMap attrMap = new HashMap<>();
            attrMap.put(PopEventTracker.EventAttributeKey.POP_SESSION_ID.toString(), popSessionId.toString());
            popEventTracker.trackEvent(PopEventTracker.EventType.POP_SERVICE_NOTI_CLICK, PopEventTracker.EventName.NOTIFICATION, attrMap);
        }
        // End - 서비스 노티 클릭으로 들어온 경우 bi 를 다시 쏴줌.

        if(TextUtils.isEmpty(getUnitIdFromIntent())) {
            finish();
            return;
        }

        setContentView(R.layout.bz_activity_pop_feed);
        // Must follow setContentView, because adjustLayoutForRotation looks up popActivityLayout
        // in the inflated view tree.
        adjustLayoutForRotation(getStatusBarHeight());

        // On API 28 and above, the dismiss state plus the attach-state and window-insets listeners
        // are wired to this activity.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityDismissListener listener = new ActivityDismissListener(this);
            PopDismissState state = new PopDismissState();
            state.finished = null;
            state.resultCode = null;
            state.listener = listener;
            popDismissState = state;
            findViewById(R.id.popActivityLayout).addOnAttachStateChangeListener(new ViewAttachStateListener(this));
            getWindow().getDecorView().getRootView().setOnApplyWindowInsetsListener(new WindowInsetsListener(this));
        }

        toolbarLayout = findViewById(R.id.toolbarLayout);

        // The class loader is set before getParcelable so the session can be unmarshalled. A
        // missing bundle or a value of another type falls back to a new empty PopEventSession.
        if (eventSession == null) {
            Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
            Parcelable parcelable = null;
            if (bundle != null) {
                bundle.setClassLoader(PopEventSession.class.getClassLoader());
                parcelable = bundle.getParcelable(EXTRA_POP_EVENT_SESSION);
            }
            eventSession = parcelable instanceof PopEventSession
                    ? (PopEventSession) parcelable
                    : new PopEventSession();
        }

        FeedConfig feedConfig = popConfig.getFeedConfig();

        // RxBus 이벤트 버스 구독. 라이프사이클에 따라 dispose.
        disposables.add(
            RxBus.INSTANCE.register(PopContentActivityFinish.class)
                    .subscribe(new PopFinishConsumer(this), new PopFinishErrorConsumer(this))
        );
        disposables.add(
            RxBus.INSTANCE.register(PopContentActivityCloseButton.class)
                    .subscribe(new PopCloseButtonConsumer(this), new PopCloseErrorHandler())
        );

        // The default holder gets its config, tracker and session before getView builds its view.
        // A null holder leaves toolbarLayout as inflated.
        toolbarHolder = popConfig.buildPopToolbarHolder();
        if(toolbarHolder instanceof DefaultPopToolbarHolder) {
            ((DefaultPopToolbarHolder)toolbarHolder).setFeedConfig(feedConfig);
            ((DefaultPopToolbarHolder)toolbarHolder).setPopEventTracker(popEventTracker);
            ((DefaultPopToolbarHolder)toolbarHolder).setPopEventSession(eventSession);
        }
        if (toolbarHolder != null) {
            ViewGroup container = findViewById(R.id.toolbarLayout);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = SelbeRenPop.getInstance().getTheme().getToolbarHeight(this);
            container.setLayoutParams(layoutParams);
            container.setVisibility(View.VISIBLE);
            container.removeAllViews();
            container.addView(toolbarHolder.getView(this, feedConfig.getUnitId()));
        }

        toolbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ToolbarLayoutListener(this));

        // When the fragment manager already holds the hub fragment under this tag, that instance
        // is reused instead of adding a second one. Otherwise the entry point comes from the
        // notification, then the bundle, and finally defaults to a plain POP entry.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("TAG_BENEFIT_HUB_FRAGMENT");
        if (fragment == null) {
            EntryPoint hubEntryPoint = entryPoint;
            if (hubEntryPoint == null) {
                Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
                Parcelable parcelable = null;
                if (bundle != null) {
                    bundle.setClassLoader(EntryPoint.class.getClassLoader());
                    parcelable = bundle.getParcelable(EXTRA_POP_ENTRY_POINT);
                }
                hubEntryPoint = parcelable instanceof EntryPoint
                        ? (EntryPoint) parcelable
                        : new EntryPoint(EntryPoint.Type.POP, null);
            }
            solraTorFragment = SolraTorFragment.Companion.getInstance(feedConfig, hubEntryPoint);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, solraTorFragment, "TAG_BENEFIT_HUB_FRAGMENT")
                    .commit();
        } else {
            solraTorFragment = (SolraTorFragment) fragment;
        }

        popIconView = findViewById(R.id.popCloseButton);
        SelbeRenPopTheme theme = SelbeRenPop.getInstance().getTheme();
        popIconView.setTheme(theme);
        popIconView.setOnClickListener(new PopCloseClickListener(this));
        popIconView.setIcon(theme.getPopFeedCloseIconResId());
        FrameLayout utilityLayout = findViewById(R.id.utilityLayout);
        Bundle handlerBundle = getIntent().getExtras();
        Serializable handlerClassExtra;
        Class popUtilityLayoutHandlerClass;
        // The extra is used only if it is a Class instance; anything else, or no extras, selects
        // DefaultPopUtilityLayoutHandler. The factory instantiates the handler for this activity,
        // and its view replaces the contents of the utility layout.
        if (handlerBundle != null
                && (handlerClassExtra = handlerBundle.getSerializable(EXTRA_UTILITY_HANDLER_CLASS)) instanceof Class) {
            popUtilityLayoutHandlerClass = (Class) handlerClassExtra;
        } else {
            popUtilityLayoutHandlerClass = DefaultPopUtilityLayoutHandler.class;
        }
        View view = new PopUtilityLayoutHandlerFactory(PopContentActivity.this)
                .create(popUtilityLayoutHandlerClass)
                .onCreateView(utilityLayout);
        utilityLayout.removeAllViews();
        utilityLayout.addView(view);
        // The current week of the year is passed so the use case can decide whether to reset its
        // stored open information.
        pottoStateUseCase.resetPottoOpenInformationIfNeeded(Calendar.getInstance().get(Calendar.WEEK_OF_YEAR));

        Uri data = getIntent().getData();
        PopNavigator popNavigator = new PopNavigator();
        // Deep links in the launch intent are handled here; onNewIntent does the same for later
        // intents.
        if (data != null && popNavigator.isDeepLink(this, data)){
            popNavigator.launchUri(this, data, unitId, eventSession);
        }

        // Registered only after every early return, so onDestroy's null check also covers screens
        // that finished before reaching here.
        screenOffReceiver = new ScreenOffReceiver(this);
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscription is disposed only if non-null and not yet disposed.
        for (Disposable disposable : disposables) {
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        }
        if(screenOffReceiver != null) {
            // Nulled after unregistering, so a repeated onDestroy path cannot unregister the same
            // receiver twice.
            this.unregisterReceiver(screenOffReceiver);
            screenOffReceiver = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        PopNavigator popNavigator = new PopNavigator();
        if (data != null && popNavigator.isDeepLink(this, data)){
            popNavigator.launchUri(this, data, unitId, eventSession);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStart hides the close icon, and it is shown again here only while overlay permission
        // is missing.
        if(!hasPermission(getApplicationContext())) {
            popIconView.setVisibility(View.VISIBLE);
        }

        String unitId = getUnitIdFromIntent();
        // The landing click is replayed on every resume while the intent keeps EXTRA_SHOW_LANDING.
        // It needs a cached native article for this unit, and solraTorFragment must already be
        // set.
        if (getIntent().getBooleanExtra(EXTRA_SHOW_LANDING, false)) {
            SelbeRenBenefitCore core = SelbeRenBenefitBase.getInstance().getCore();
            // The launcher comes from the feed config when the intent has no unit id, and from
            // popConfig otherwise. solraTorFragment is dereferenced here, so it must already be
            // set.
            CampaignInteractor campaignInteractor = new CampaignInteractor(
                    this,
                    solraTorFragment.getBiSessionProvider(),
                    core.getCampaignEventDispatcher(),
                    getUnitIdFromIntent() == null ? popConfig.getFeedConfig().getLauncher() : popConfig.getLauncher());
            // Looks up the cached pop object for this unit; with no object or no native article,
            // no click is sent.
            PopObjectHolder.PopObject popObject = Injection.getPopObjectsHolder().get(unitId);
            NativeArticle article = popObject == null ? null : popObject.getNativeArticle();
            if (article != null) {
                campaignInteractor.click(article, new LandingClickCallback(this, article, campaignInteractor));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // While this screen is visible, the local close icon is hidden and the control service is
        // asked to hide its floating icon; onStop asks it to collapse the icon again.
        popIconView.setVisibility(View.INVISIBLE);

        // RxBus 에 팝 아이콘 상태 변경 요청
        RxBus.INSTANCE.publish(new PopControlServicePopIconState(PopIconState.HIDE));
    }

    @Override
    public void onStop() {
        super.onStop();

        // RxBus 에 팝 아이콘 상태 변경 요청
        RxBus.INSTANCE.publish(new PopControlServicePopIconState(PopIconState.COLLAPSE));
    }

    @Override
    public void showInterstitialAd(String unitId) {
        // The dialog is marked as an exit ad and given the configured launcher. It is started
        // without animation under request code 32400, which both onActivityResult and
        // closeInterstitialAd rely on.
        Intent intent = new Intent(this, LantaViaDialog.class);
        intent.putExtra(LantaViaDialog.KEY_UNIT_ID, unitId);
        intent.putExtra(LantaViaDialog.KEY_IS_EXIT_AD, true);
        intent.putExtra(LantaViaDialog.KEY_LAUNCHER, (Serializable) popConfig.getLauncher());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent, 32400);
    }
}
