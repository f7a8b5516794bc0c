/*
 * Acts as the public entry point of the Pop overlay feature: it gates activation on the families
 * policy and the overlay permission, then opens the Pop carousel or feed through the unit's
 * PopComponent. requestActivation is the shared step behind activate, show and showFeed; it either
 * succeeds at once or launches BuzzPermissionActivity and waits for the first
 * PopPermissionCompleteEvent on RxBus. The opt-in manager holds the enabled flag, and enable or
 * disable is reported to the event tracker only when that flag actually flips. The static helpers
 * go through getInstance, which throws until instance is set, and getComponent throws until the
 * "SelbeRenBenefit-pop" provider is registered.
 */
package com.zenvitec.selberen.benefit.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.ParcelUuid;

import io.reactivex.disposables.CompositeDisposable;
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase;
import com.zenvitec.selberen.benefit.core.ad.AdError;
import com.zenvitec.selberen.benefit.core.utils.PlatformUtils;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.pop.application.ExtraShowPopParam;
import com.zenvitec.selberen.benefit.pop.application.ShowPopParam;
import com.zenvitec.selberen.benefit.pop.bi.AttributeMapBuilderImpl;
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker;
import com.zenvitec.selberen.benefit.pop.di.PopComponent;
import com.zenvitec.selberen.benefit.pop.di.PopComponentProvider;
import com.zenvitec.selberen.benefit.pop.eventbus.PopPermissionCompleteEvent;
import com.zenvitec.selberen.benefit.pop.optin.SelbeRenPopOptInManager;
import com.zenvitec.selberen.benefit.pop.permission.BuzzPermissionActivity;
import com.zenvitec.selberen.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.selberen.benefit.pop.preview.domain.CustomPreviewMessageUseCase;
import com.zenvitec.selberen.benefit.presentation.article.NativeArticle;
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeedTheme;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler;
import com.zenvitec.selberen.benefit.presentation.feed.FeedThemeManager;
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.dagger.base.Injection;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.zenvitec.booster.internal.library.logger.BuzzLog;
import com.zenvitec.lib.rxbus.RxBus;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Single;

import java.util.UUID;

public class SelbeRenPop {

    public static final String TAG = "SelbeRenPop";
    public static final String PREF_KEY_SYSTEM_WINDOW_INSET_TOP = "selberen-pop-system-window-inset-top";
    public static final String PREF_KEY_LAST_PREVIEW_TURN_ON_TIMESTAMP = "pop-handler-last-preview-turn-on-timestamp";

    /**
     * Singleton read by getInstance and, through it, by every static helper below; it must be
     * non-null before any of them run.
     */
    public static SelbeRenPop instance;
    public final Context context;
    public final SelbeRenPopOptInManager optInManager;
    public final PopConfig config;
    public final PopEventTracker eventTracker;
    public final IsRestrictedByFamiliesPolicyUseCase restrictedByFamiliesPolicyUseCase;
    /**
     * Holds the activation subscriptions from requestActivation. Each entry is removed once its
     * subscription finishes.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts as the default theme; setTheme replaces it, and its pop name is passed to the
     * permission screen in requestActivation.
     */
    public SelbeRenPopTheme theme = SelbeRenPopTheme.getDefault();

    public SelbeRenPop(Context context,
                     SelbeRenPopOptInManager optInManager,
                     PopConfig config,
                     PopEventTracker eventTracker,
                     IsRestrictedByFamiliesPolicyUseCase restrictedByFamiliesPolicyUseCase) {
        this.context = context;
        this.optInManager = optInManager;
        this.eventTracker = eventTracker;
        this.config = config;
        this.restrictedByFamiliesPolicyUseCase = restrictedByFamiliesPolicyUseCase;
    }

    /**
     * Looks up the provider registered under "SelbeRenBenefit-pop" and asks it for the component
     * bound to the given unit id; throws IllegalStateException when nothing is registered yet.
     */
    public static PopComponent getComponent(Context context, String unitId) {
        if (Injection.INSTANCE.getProviderMap().get("SelbeRenBenefit-pop") == null) {
            throw new IllegalStateException("SelbeRenBenefit must be initialized first");
        }

        return ((PopComponentProvider) Injection.INSTANCE.getProviderMap().get("SelbeRenBenefit-pop")).getPopComponent(context, unitId);
    }

    public static SelbeRenPop getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Please set PopConfig in Application class");
        } else {
            return instance;
        }
    }

    /**
     * Get the current overlay permission state
     */
    public static boolean hasPermission(Context context) {
        return OverlayPermissionUseCase.hasPermission(context);
    }

    /**
     * Returns true only when Pop is enabled, the overlay permission is held, config is present and
     * the control service class named by config is found running; a failed first check returns
     * false without querying running services.
     */
    public static boolean isPopControlServiceRunning(Context context) {
        PopConfig config = SelbeRenPop.getInstance().config;
        if (SelbeRenPop.getInstance().optInManager.isPopEnabledAndHasPermission(context) && config != null) {
            return PlatformUtils.isServiceRunning(context, config.getPopControlServiceClass().getName());
        } else {
            return false;
        }
    }

    /**
     * Requests the overlay permission from the given activity if it is not granted yet.
     *
     * @param requestCode allows you to track the permission request from onActivityResult()
     */
    public static void requestPermission(Activity activity, int requestCode) {
        final PopConfig config = SelbeRenPop.getInstance().config;
        // A new tracker is built for each call from the singleton's unit id, so this throws like
        // getInstance when no instance has been set.
        PopEventTracker eventTracker = new PopEventTracker(config.getUnitId(), new AttributeMapBuilderImpl());
        new OverlayPermissionUseCase(eventTracker).requestPermissionIfNeeded(activity, requestCode);
    }

    /**
     * Displays a dialog explaining that the user needs to enable the permission.
     */
    public static void requestPermissionWithDialog(Activity activity, PopOverlayPermissionConfig config) {
        final PopConfig popConfig = SelbeRenPop.getInstance().config;
        // Same setup as requestPermission; only the request path differs, showing the dialog
        // described by the given PopOverlayPermissionConfig.
        PopEventTracker eventTracker = new PopEventTracker(popConfig.getUnitId(), new AttributeMapBuilderImpl());
        new OverlayPermissionUseCase(eventTracker).requestPermissionWithDialog(activity, config);
    }

    public final void requestActivation(PopActivateListener listener) {
        // The families-policy check comes first, so a restricted user gets the failure without any
        // permission screen being opened.
        if (restrictedByFamiliesPolicyUseCase.invoke()) {
            listener.onActivationFailed(new Throwable(
                    "[GOOGLE_AGE_POLICY] SelbeRenPop can not be opened because families policy mode " +
                            "is enabled and the user is a child."
            ));
        } else {
            Single<Boolean> single;
            // Below Android M the overlay permission is granted at install time, so the flow
            // resolves immediately with true, the same as when the permission is already held.
            if (hasPermission(context) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                single = Single.just(true);
            } else {
                Intent intent = BuzzPermissionActivity.getIntent(context, config.getUnitId(), theme.getPopName());
                context.startActivity(intent);
                // The permission screen reports its outcome by posting PopPermissionCompleteEvent;
                // firstOrError turns the first such event's isGrant value into the result, and the
                // callbacks run on the main thread.
                single = RxBus.INSTANCE.register(PopPermissionCompleteEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(PopPermissionCompleteEvent::isGrant)
                        .firstOrError();
            }

            // One observer per call; it deletes itself from disposables before notifying the
            // listener, so the composite holds only requests still waiting. Example: a denied
            // permission arrives as onSuccess(false) and becomes onActivationFailed with the "not
            // granted" message.
            DisposableSingleObserver<Boolean> disposable = new DisposableSingleObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean granted) {
                    disposables.delete(this);
                    if (granted) {
                        listener.onActivated();
                    } else {
                        listener.onActivationFailed(new Throwable("Overlay permission is not granted."));
                    }
                }

                @Override
                public void onError(Throwable error) {
                    disposables.delete(this);
                    listener.onActivationFailed(error);
                }
            };
            // Added before subscribing because Single.just(true) succeeds synchronously inside
            // subscribe; the observer's delete then removes an entry that already exists instead
            // of leaving one behind.
            disposables.add(disposable);
            single.subscribe(disposable);
        }
    }

    /**
     * Manually activate the "Pop" feature.
     * Requests the overlay permission first if it has not been granted yet.
     */
    public void activate(PopActivateListener listener) {
        requestActivation(listener);
    }

    /**
     * Disables and tracks DISABLE only when Pop is currently enabled, so repeated calls emit no
     * duplicate events.
     */
    public final void disablePopAndTrack() {
        SelbeRenPopOptInManager optinManager = optInManager;
        if (optinManager.isPopEnabled()) {
            optinManager.disablePop();

            eventTracker.trackEvent(PopEventTracker.EventType.DISABLE, PopEventTracker.EventName.POP);
        }
    }

    /**
     * Mirror of disablePopAndTrack: ENABLE is tracked only on an actual change from disabled to
     * enabled.
     */
    public final void enablePopAndTrack() {
        SelbeRenPopOptInManager optinManager = optInManager;
        if (!optinManager.isPopEnabled()) {
            optinManager.enablePop();

            eventTracker.trackEvent(PopEventTracker.EventType.ENABLE, PopEventTracker.EventName.POP);
        }
    }

    /**
     * Deactivate the Pop feature service
     * @param context The context to stop the Pop service
     */
    public void deactivate(Context context) {
        // Stops the control service class named by config, then clears the opt-in flag; the flag
        // update and tracking are skipped if Pop was already disabled.
        context.stopService(new Intent(context, config.getPopControlServiceClass()));

        disablePopAndTrack();
    }

    public SelbeRenPopTheme getTheme() {
        return theme;
    }

    /**
     * Returns whether the pop is enabled by the user
     * @return A boolean whether or not the user has enabled the pop
     */
    public boolean isPopEnabled(){
        return optInManager.isPopEnabled();
    }

    /**
     * Loads an article in the background and calls the given listener when loading has finished.
     * This can be used to ensure that the article is already downloaded and ready to be shown instantaneously, if the call to load
     * is made early enough.
     *
     * @param listener Callback triggered on loading completion.
     */
    public void load(PopAdLoadListener listener) {
        // Preloads the unit's feed; on success the first native article, if any, is stored in the
        // pop objects holder under the unit id so the Pop can show it without waiting.
        final String unitId = config.getUnitId();
        final FeedHandler handler = getComponent(context, unitId).feedHandler();
        handler.preload(new FeedHandler.FeedPreloadListener() {
            @Override
            public void onPreloaded() {
                final NativeArticle firstNativeArticle = handler.getFirstNativeArticle();
                if (firstNativeArticle != null) {
                    com.zenvitec.selberen.benefit.pop.di.Injection.getPopObjectsHolder().set(config.getUnitId(), null, firstNativeArticle);
                }
                // onComplete fires whether or not an article was found, so the listener only
                // learns that loading has ended.
                listener.onComplete();
            }

            @Override
            public void onError(AdError error) {
                // An already-running preload is only logged as a warning; every error type still
                // ends in onComplete, so the listener cannot tell success from failure.
                if (error.getAdErrorType() == AdError.AdErrorType.WAITING_FOR_RESPONSE) {
                    BuzzLog.w(TAG, "Preload Error: Already preloading");
                }
                listener.onComplete();
            }
        });
    }

    /**
     * Manually set theme programmatically
     */
    public void setTheme(SelbeRenPopTheme theme) {
        this.theme = theme;
        // The Pop theme is copied onto a default feed theme for the Pop's feed unit only when a
        // FeedConfig is registered and its unit id differs from the Pop's feed unit id; when they
        // match, the feed theme is left as it is.
        FeedConfig feedConfig = SelbeRenBenefitBase.getInstance().config.getUnitConfig(FeedConfig.class);
        if (feedConfig != null) {
            PopConfig config = this.config;
            if (!config.getFeedConfig().getUnitId().equals(feedConfig.getUnitId())) {
                SelbeRenFeedTheme feedTheme = SelbeRenFeedTheme.getDefault();
                feedTheme.apply(theme);
                FeedThemeManager.set((config.getFeedConfig().getUnitId()), feedTheme);
            }
        }
    }

    /**
     * Launches the Pop fullscreen carousel without a purposeUnitId.
     * Use {@link SelbeRenPop#show(ExtraShowPopParam)} to include a purposeUnitId.
     */
    public void show() {
        // Passes null, which show(ExtraShowPopParam) maps to an EntryPoint with a null
        // purposeUnitId.
        show(null);
    }

    /**
     * Launches the Pop and opens the Pop feed.
     */
    public void showFeed() {
        requestActivation(new PopActivateListener() {
            @Override
            public void onActivated() {
                // Pop is marked enabled (tracked only if it changed) before the feed opens;
                // activation failures are only logged, not passed back to the caller.
                enablePopAndTrack();
                getComponent(context, config.getUnitId()).showPopUseCase().showPopAndOpenFeed();
            }

            @Override
            public void onActivationFailed(Throwable error) {
                BuzzLog.e(TAG, error);
            }
        });
    }

    /**
     * Launches the Pop fullscreen carousel with a purposeUnitId.
     * If no purposeUnitId is to be included, use {@link SelbeRenPop#show()} instead.
     *
     * @param extraParam {@link ExtraShowPopParam}
     */
    public void show(final ExtraShowPopParam extraParam) {
        requestActivation(new PopActivateListener() {
            @Override
            public void onActivated() {
                enablePopAndTrack();
                // Each show gets a fresh random UUID in its EntryPoint; the purposeUnitId comes
                // from extraParam when given, otherwise null.
                getComponent(context, config.getUnitId()).showPopUseCase()
                        .showPop(new ShowPopParam(null,
                                new EntryPoint(EntryPoint.Type.POP,
                                        extraParam != null ? extraParam.getPurposeUnitId() : null,
                                        new ParcelUuid(UUID.randomUUID())),
                                extraParam));

                // Runs only after a successful activation and after the carousel launch: the
                // preview message's frequency-capping count is reset when due, then its config is
                // refreshed.
                CustomPreviewMessageUseCase customPreviewMessageUseCase = getComponent(context, config.getUnitId()).customPreviewMessageUseCase();
                customPreviewMessageUseCase.resetFrequencyCappingCountIfNeeded();
                customPreviewMessageUseCase.updateConfig();
            }

            @Override
            public void onActivationFailed(Throwable error) {
                BuzzLog.e(TAG, error);
            }
        });
    }

    /**
     * Receives the outcome of requestActivation: onActivated when the overlay permission is
     * available, onActivationFailed with the policy error, the denial or the stream error
     * otherwise.
     */
    public interface PopActivateListener {
        void onActivated();

        void onActivationFailed(Throwable error);
    }

}
