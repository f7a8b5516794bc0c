/*
 * Holds process-wide player settings as public static fields: feature switches, codec preference
 * weights, and network, DRM and track-type providers. It also keeps the plugin registries and runs
 * a one-time initialization. init stores the application context, fills in any missing default
 * providers, takes the single semaphore permit and starts InitThread, which loads the native
 * libraries and checks the license off the main thread. On success, applyInitialization runs on
 * the main looper, applies per-device workarounds, installs a cookie handler, marks the SDK
 * initialized, returns the permit and calls init on every registered Plugin. On failure,
 * reportInitError records the error and resets state so init can be called again;
 * waitForInitialization blocks on the permit for up to five seconds and rethrows any recorded
 * error.
 */
package com.branovex.android;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.branovex.LicenseLoader;
import com.branovex.android.network.NetworkConfiguration;
import com.branovex.android.player.DefaultPlugin;
import com.branovex.android.player.DefaultTrackTypeProvider;
import com.branovex.android.player.NativeLibraries;
import com.branovex.android.player.PlayerControllerPlugin;
import com.branovex.android.player.PlayerPlugin;
import com.branovex.android.player.PlayerViewPlugin;
import com.branovex.android.player.TrackRendererPlugin;
import com.branovex.android.player.TrackTypeProvider;
import com.branovex.android.player.VideoFilterConfiguration;
import com.branovex.android.player.exceptions.BranovexPlayerException;

import display.DeviceScreenDimensions;

import filters.FilterDefaults;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import crashreport.CrashReporter;

import downloads.DownloadablePlugin;

import drm.DefaultKeyStoreProvider;
import drm.DrmLicenseManagerComponent;
import drm.KeyStoreProvider;
import drm.RegisteredPlugin;

import licensing.ContextLicenseLoader;
import licensing.StringLicenseLoader;

import networking.ConnectivityChecker;
import networking.DefaultHttpDataSourceBuilder;
import networking.HostConnectivityChecker;
import networking.HttpDataSourceBuilder;
import networking.UserAgent;

import subtitles.SubtitlePreviewBuilder;

import logging.Logger;

/**
 * The PlayerSDK singleton for one-time initialization.
 */
public final class PlayerSDK {
    /**
     * Called only from InitThread, and only when NativeLibraries.ENABLED is true after loading; a
     * false result becomes an invalid-license exception.
     */
    private static native boolean validateLicense();

    /**
     * init sets this, and reportInitError clears it so that a failed initialization can be
     * requested again.
     */
    private static boolean initRequested;
    /**
     * Set only at the end of applyInitialization and never cleared, so a later failure report does
     * not undo it.
     */
    private static boolean initialized;
    /**
     * Last initialization failure; init clears it, waitForInitialization rethrows it and
     * getContext attaches it as the cause.
     */
    private static Throwable initError;

    /**
     * Application context from init. It stays null before init and after a failure, which makes
     * getContext throw.
     */
    private static Context appContext;
    /**
     * Each typed register method inserts at index 0, so these lists iterate in reverse order of
     * registration.
     */
    private static final List<TrackRendererPlugin> trackRendererPlugins = new ArrayList<TrackRendererPlugin>();
    private static final List<PlayerPlugin> playerPlugins = new ArrayList<PlayerPlugin>();
    private static final List<DownloadablePlugin> downloadablePlugins = new ArrayList<DownloadablePlugin>();
    private static final List<PlayerViewPlugin> playerViewPlugins = new ArrayList<PlayerViewPlugin>();
    private static final List<PlayerControllerPlugin> playerControllerPlugins = new ArrayList<PlayerControllerPlugin>();
    /**
     * At most one Plugin per concrete class; these are the plugins whose init is called from
     * applyInitialization.
     */
    private static final Map<Class, Plugin> pluginsByClass = new HashMap<Class, Plugin>();
    /**
     * A component is stored only after its own register call returns without an exception.
     */
    private static final Map<Class, DrmLicenseManagerComponent> drmLicenseManagerComponents = new HashMap<Class, DrmLicenseManagerComponent>();
    /**
     * Fair single-permit semaphore. Init holds the permit from the start of init until
     * initialization succeeds or fails, so callers of waitForInitialization block for that time.
     */
    private static final Semaphore initSemaphore = new Semaphore(1, true);

    /**
     * Adds a manufacturer and model pair that falls back to the legacy screen dimensions.
     * Sample: PlayerSDK.addLegacyDeviceScreenResolution("samsung", "sc-01c");
     */
    public static void addLegacyDeviceScreenResolution(String manufacturer, String model) {
        // Appends to the shared list in DeviceScreenDimensions without checking for an existing
        // equal pair.
        DeviceScreenDimensions.LEGACY_SCREEN_DIMENSIONS.add(new Pair<String, String>(manufacturer, model));
    }

    public static boolean ENABLE_MAX_REF_FRAME_WORKAROUND = false;

    public static int SECONDARY_DISPLAY = 6;

    public static int PLAYBACK_HD_CONTENT = 6;

    public static int VIDEO_CODEC_FILTER = 0;

    /**
     * Controls if playback is paused when an external HDMI device is disconnected.
     */
    public static boolean PAUSE_ON_HDMI_DISCONNECTED = true;

    public static boolean ENABLE_AD_SPEED_UP = false;
    public static boolean RESTORE_SPEED = true;

    /**
     * Video size filter, automatic by default.
     */
    public static Point VIDEO_SIZE_FILTER = FilterDefaults.VIDEO_SIZE_FILTER_AUTO;

    /**
     * Filter configuration for the video codecs filter
     */
    public static VideoFilterConfiguration VIDEO_FILTER = FilterDefaults.VIDEO_FILTER_AUTO;

    public static boolean MERGE_VIDEO_TRACKS = true;
    public static boolean ENABLE_DASH_EVENT_CALLBACK = false;

    public static boolean ENABLE_WORKAROUND_EVERY_VIDEO_FRAME_IS_SYNC_FRAME = false;

    public static boolean CLIP_PERIODS = false;

    /**
     * Default network configuration used for downloading
     */
    public static NetworkConfiguration DEFAULT_DOWNLOADER_NETWORK_CONFIGURATION = new NetworkConfiguration();

    /**
     * Preference values for allowing to choose the best codec
     */
    public static float PREFERENCE_CODEC_IMPL = 100;
    public static float PREFERENCE_TRACK_TYPE = 40;
    public static float PREFERENCE_CODEC_MIME = 20;
    public static float PREFERENCE_PIXEL_COUNT = 10;

    public static float CODEC_WEIGHT_IMPL_HW = 1;
    public static float CODEC_WEIGHT_IMPL_SW = 0.5f;

    public static float CODEC_WEIGHT_MIME_H265_HW = 1;
    public static float CODEC_WEIGHT_MIME_H265_SW = 0.3f;
    public static float CODEC_WEIGHT_MIME_H264_HW = 0.5f;
    public static float CODEC_WEIGHT_MIME_H264_SW = 0.4f;
    public static float CODEC_WEIGHT_MIME_OTHER = 0.2f;

    /*
     * Enables auto report of exceptions. Possible values:
     * 0 = NEVER
     * 1 = ASK (EVERY TIME)
     * 2 = ALWAYS REPORT (default)
     */
    public static int CRASHLOG_AUTO_REPORT = 2;

    /*
     * Controls the fast bitrate switch mode.
     * 0 = Default
     * 1 = Force on
     * 2 = Force off
     */
    public static int FAST_BITRATE_SWITCHING = 0;

    /**
     * Exact manufacturer and model match. A match makes applyInitialization force
     * FAST_BITRATE_SWITCHING to 2 whatever value the app set.
     */
    private static final DeviceMatch[] fastBitrateBlockedDevices = new DeviceMatch[]{new DeviceMatch("samsung", "Nexus 10")};

    /**
     * Controls the dummy surface mode.
     * 0 = Default
     * 1 = Force on
     * 2 = Force off
     **/
    public static int DUMMY_SURFACE_MODE = 0;

    /**
     * Prefix match on the model: manufacturer "Sony" with model "BRAVIA 4K" matches, but "sony"
     * does not, because the manufacturer compare is exact and case-sensitive.
     */
    private static final DeviceMatch[] dummySurfaceBlockedDevices = new DeviceMatch[]{
            new DeviceMatch("Sony", "BRAVIA", true)
    };

    /**
     * Enables the switching of different tracks in trick mode.
     */
    public static boolean ENABLE_TRICK_MODE_TRACK_SWITCH = false;

    public static boolean ENABLE_CONNECTIVITY_CHECKS = false;

    public static boolean PRESCAN_DASH_MANIFESTS = false;

    /**
     * Builder for the HTTP data sources.
     */
    public static HttpDataSourceBuilder HTTP_DATASOURCE_BUILDER = new DefaultHttpDataSourceBuilder();

    /**
     * Only open a single DRM session per player instance.
     */
    public static boolean FORCE_SINGLE_DRM_SESSION = false;

    /**
     * Forces all video codecs to be initialized with an unknown max input size.
     */
    public static boolean FORCE_VIDEO_CODEC_MAX_INPUT_SIZE_UNKNOWN = false;

    public static boolean ENABLE_FATAL_RETRY_MIME_APPLICATION = false;

    public static boolean ENABLE_TRIGGER_MANIFEST_FALLBACK_MIME_APPLICATION = false;

    public static boolean FORCE_WIDEVINE_L3 = false;

    public static boolean FORCE_UNSECURED_DECODER = false;

    public static boolean SECURE_SURFACE_VIEW_DISABLED = false;

    static {
        NativeLibraries.register("gnustl_shared");
        NativeLibraries.register("abr");
        NativeLibraries.register("sdk");
        register(new DefaultPlugin());
    }

    /**
     * init fills DEFAULT_KEY_STORE, CONNECTIVITY_CHECKER and TRACK_TYPE_PROVIDER only while they
     * are null, so an app can preset its own before calling init. reportInitError resets only the
     * key store and the track type provider.
     */
    public static KeyStoreProvider DEFAULT_KEY_STORE;
    public static KeyStore SSL_KEY_STORE;
    public static ConnectivityChecker CONNECTIVITY_CHECKER;
    public static SubtitlePreviewBuilder SUBTITLE_PREVIEW_BUILDER;
    public static TrackTypeProvider TRACK_TYPE_PROVIDER;
    /**
     * Set by init on every accepted call.
     */
    public static LicenseLoader licenseLoader;

    /**
     * Bound to the main looper at class load; InitThread posts the final initialization step
     * through it.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Plain list without a duplicate check; isPluginRegistered tests membership with equals.
     */
    private static List<RegisteredPlugin> registeredPlugins = new ArrayList<RegisteredPlugin>();

    private static final CookieManager cookieManager;
    static {
        cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private PlayerSDK() {
        // Prevent instantiation of singleton.
    }

    /**
     * Runs on the main thread through the runnable that InitThread posts after the license check
     * passes.
     */
    static void onLicenseValidated() {
        applyInitialization();
    }

    /**
     * Runs on InitThread itself, which then returns the semaphore permit.
     */
    static void onInitError(Throwable error) {
        reportInitError(error);
    }

    /**
     * Logs, then rethrows the stored Throwable unchanged, so callers see the original exception
     * type.
     */
    private static void throwInitError() throws Throwable {
        if (initError != null) {
            Logger.e("PlayerSDK", "Initialization failed: " + initError.getMessage(), initError);
            throw initError;
        }
    }

    /**
     * Clears the context and two providers and records the error, but leaves the semaphore alone;
     * each caller returns the permit itself.
     */
    private static void reportInitError(Throwable error) {
        Logger.e("PlayerSDK", "Error while initializing the Player SDK: " + error.getMessage(), error);
        CrashReporter.log("PlayerSDK", "Error while initializing the Player SDK: " + error.getMessage());
        CrashReporter.report(error);
        appContext = null;
        DEFAULT_KEY_STORE = null;
        TRACK_TYPE_PROVIDER = null;
        initRequested = false; // allows for an additional call to init.
        initError = error;
    }

    /**
     * Returns the application context specified during the call to init().
     *
     * @throws RuntimeException if called before PlayerSDK.init().
     */
    public static Context getContext() {
        // Reads the field once so that the null check and the return see the same value.
        Context context = appContext;
        if (context == null) {
            throw new RuntimeException("branoVex SDK not initialized!", initError);
        }
        return context;
    }

    /**
     * Returns all current registered downloadable plugins.
     */
    public static List<DownloadablePlugin> getDownloadablePlugins() {
        // Read-only view backed by the live list, so later registrations show through it.
        return Collections.unmodifiableList(downloadablePlugins);
    }

    /**
     * Returns all current registered drm license manager plugins.
     */
    public static Collection<DrmLicenseManagerComponent> getDrmLicenseManagerComponents() {
        // View over the map values in HashMap order, not in registration order.
        return Collections.unmodifiableCollection(drmLicenseManagerComponents.values());
    }

    /**
     * Returns all current registered player controller plugins.
     */
    public static List<PlayerControllerPlugin> getPlayerControllerPlugins() {
        return Collections.unmodifiableList(playerControllerPlugins);
    }

    /**
     * Returns all current registered player plugins.
     */
    public static List<PlayerPlugin> getPlayerPlugins() {
        return Collections.unmodifiableList(playerPlugins);
    }

    /**
     * Returns all current registered player view plugins.
     */
    public static List<PlayerViewPlugin> getPlayerViewPlugins() {
        return Collections.unmodifiableList(playerViewPlugins);
    }

    /**
     * Returns a specific plugin based on the class.
     */
    public static <T extends Plugin> T getPlugin(Class<T> pluginClass) {
        //noinspection unchecked
        return (T) pluginsByClass.get(pluginClass);
    }

    /**
     * Returns a collection that contains all registered plugins.
     */
    public static Collection<Plugin> getPlugins() {
        // View over the map values, so its order follows the HashMap, not registration.
        return Collections.unmodifiableCollection(pluginsByClass.values());
    }

    /**
     * Returns all current registered track renderer plugins.
     */
    public static List<TrackRendererPlugin> getTrackRendererPlugins() {
        return Collections.unmodifiableList(trackRendererPlugins);
    }

    /**
     * Runs on the main thread after the license check; the order matters because plugins are
     * initialized last, once the context and flags are final.
     */
    private static void applyInitialization() {
        String userAgent = new UserAgent().toString();
        CrashReporter.set("CL-SDK-Version", "4.2.33 [63]");
        Logger.d("PlayerSDK", "UserAgent: " + userAgent);
        Logger.i("PlayerSDK", "Initialized branoVex SDK version 4.2.33");

        // Built from the current device's Build values and compared against each block list entry.
        final DeviceMatch device = new DeviceMatch(Build.MANUFACTURER, Build.MODEL);
        // Applied whatever the app set: a blocked device ends with FAST_BITRATE_SWITCHING 2 even
        // if the app chose 1.
        for (DeviceMatch deviceMatch : fastBitrateBlockedDevices) {
            if (deviceMatch.equals(device)) {
                Logger.w("PlayerSDK", "Disabling Fast Bitrate Switching for known unsupported device: " + device);
                FAST_BITRATE_SWITCHING = 2;
                break;
            }
        }

        // Applied only when the mode is still the default 0, so an explicit 1 or 2 set by the app
        // is kept.
        if (DUMMY_SURFACE_MODE == 0) {
            for (DeviceMatch deviceMatch : dummySurfaceBlockedDevices) {
                if (deviceMatch.equals(device)) {
                    Logger.w("PlayerSDK", "Disabling Dummy Surface usage for known unsupported device: " + device);
                    DUMMY_SURFACE_MODE = 2;
                    break;
                }
            }
        }

        // Keeps any cookie handler the app installed before initialization.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(cookieManager);
        }

        initialized = true;

        // Returning the permit before the plugin loop means a thread blocked in
        // waitForInitialization can return before the plugins below are initialized.
        initSemaphore.release();
        for (Plugin plugin : pluginsByClass.values()) {
            // Every Plugin registered before this point is initialized here, including
            // DefaultPlugin from the static block.
            plugin.init(getContext());
        }
    }

    /**
     * Initialize the player sdk with the given context.
     */
    public static void init(Context context) {
        // Delegates with a license loader built from the given context.
        init(context, new ContextLicenseLoader(context));
    }

    /**
     * Membership uses the plugin's equals, so an equal but distinct instance also counts.
     */
    public static boolean isPluginRegistered(RegisteredPlugin plugin) {
        return registeredPlugins.contains(plugin);
    }

    /**
     * Adds a plugin to the track renderer plugin list.
     * Logs a warning if a plugin with this class is already registered.
     */
    public static void register(TrackRendererPlugin plugin) {
        // Duplicates are detected by concrete class, so a second instance of the same class is
        // rejected with a warning.
        for (TrackRendererPlugin existing : trackRendererPlugins) {
            if (existing.getClass().equals(plugin.getClass())) {
                Logger.w("PlayerSDK", "Renderer plugin of type " + plugin.getClass() + " is already registered");
                return;
            }
        }
        if (!trackRendererPlugins.contains(plugin)) {
            // Inserted first: registering A and then B gives the order [B, A] ahead of earlier
            // entries.
            trackRendererPlugins.add(0, plugin);
        }
    }

    public static void registerDrmLicenseManagerComponent(DrmLicenseManagerComponent drmLicenseManagerComponent) {
        // Keyed by concrete class, so only the first component of each class is kept.
        if (drmLicenseManagerComponents.containsKey(drmLicenseManagerComponent.getClass())) {
            Logger.w("PlayerSDK", "DrmLicenseManagerComponent " + drmLicenseManagerComponent.getClass().getName() + " already registered");
        } else {
            try {
                // If register throws, the component is not stored and the exception is only
                // logged.
                drmLicenseManagerComponent.register();
                drmLicenseManagerComponents.put(drmLicenseManagerComponent.getClass(), drmLicenseManagerComponent);
            } catch (Exception e) {
                Logger.w("PlayerSDK", "Exception while registering DrmLicenseManagerComponent " + drmLicenseManagerComponent.getClass().getName() + ": " + e);
            }
        }
    }

    /**
     * Ensures that the SDK has been completely initialized and that the license could be verified.
     */
    public static void waitForInitialization() throws Throwable {
        // Checked first so that a recorded failure surfaces even though initRequested was reset by
        // it.
        throwInitError();
        if (!initRequested) {
            throw new BranovexPlayerException(2, 8, "PlayerSDK is not initialized! Make sure you call PlayerSDK.init!", null);
        } else {
            // Once initialized, the method returns at once without touching the semaphore.
            if (!initialized) {
                // Waits up to 5000 ms for the permit that init holds and gives it back at once, so
                // other waiting threads also pass. On success, the permit is returned only on the
                // main thread, so calling this from the main thread while init is pending waits
                // the full five seconds.
                if (initSemaphore.tryAcquire(5000, TimeUnit.MILLISECONDS)) {
                    initSemaphore.release();
                } else {
                    Logger.e("PlayerSDK", "Unable to initialize in time!");
                    throw new BranovexPlayerException(2, 8, "Unable to initialize the player in time!", null);
                }
                // The init thread may have failed during the wait, so the error is checked again.
                throwInitError();
            }
        }
    }

    /**
     * Initialize the player sdk with the given license.
     */
    public static void init(Context context, String licenseXml) {
        // Delegates with a loader that reads the given license XML string.
        init(context, new StringLicenseLoader(licenseXml));
    }

    /**
     * Initialize the player sdk.
     *
     * @param context The context; its application context is kept.
     * @param licenseLoader The license loader.
     */
    public static void init(Context context, LicenseLoader licenseLoader) {
        // Ignores calls while an initialization is pending or done; after a failure both
        // conditions are reset, so a new call is accepted.
        if (appContext == null && !initRequested) {
            // The application context is kept rather than the passed context, so the SDK does not
            // hold the caller's own context.
            Context applicationContext = appContext = context.getApplicationContext();
            PlayerSDK.licenseLoader = licenseLoader;
            initRequested = true;
            // Clears any earlier failure so that waitForInitialization reports only the outcome of
            // this attempt.
            initError = null;

            if (DEFAULT_KEY_STORE == null) {
                DEFAULT_KEY_STORE = new DefaultKeyStoreProvider(applicationContext);
            }

            if (CONNECTIVITY_CHECKER == null) {
                CONNECTIVITY_CHECKER = new HostConnectivityChecker(context, "google.com");
            }

            if(TRACK_TYPE_PROVIDER == null) {
                TRACK_TYPE_PROVIDER = new DefaultTrackTypeProvider();
            }

            try {
                // The permit is free here and stays taken until InitThread succeeds or fails.
                initSemaphore.acquire();
                new InitThread().start();
            } catch (Throwable e) {
                // If the thread cannot start, nothing else will return the permit, so it is given
                // back here after the error is recorded.
                reportInitError(e);
                initSemaphore.release();
            }
        }
    }

    /**
     * Adds a plugin to the player plugin list.
     * Logs a warning if a plugin with this class is already registered.
     */
    public static void register(PlayerPlugin plugin) {
        for (PlayerPlugin existing : playerPlugins) {
            if (existing.getClass().equals(plugin.getClass())) {
                Logger.w("PlayerSDK", "Player plugin of type " + plugin.getClass() + " is already registered");
                return;
            }
        }
        if (!playerPlugins.contains(plugin)) {
            playerPlugins.add(0, plugin);
        }
    }

    /**
     * Adds a plugin to the downloadable plugin list.
     * Logs a warning if a plugin with this class is already registered.
     */
    public static void register(DownloadablePlugin plugin) {
        for (DownloadablePlugin existing : downloadablePlugins) {
            if (existing.getClass().equals(plugin.getClass())) {
                Logger.w("PlayerSDK", "Downloadable plugin of type " + plugin.getClass() + " is already registered");
                return;
            }
        }
        if (!downloadablePlugins.contains(plugin)) {
            downloadablePlugins.add(0, plugin);
        }
    }

    /**
     * Adds a plugin to the list of registered plugins.
     */
    public static void register(RegisteredPlugin plugin) {
        // No duplicate check: the same plugin can be added more than once.
        registeredPlugins.add(plugin);
    }

    /**
     * Registers a plugin. This will call the {@linkplain Plugin#onRegister() onRegister()} of the plugin.
     *
     * @param plugin The plugin instance.
     */
    public static void register(Plugin plugin) {
        // Registration still proceeds after init; the plugin is only initialized by
        // applyInitialization if it is registered before that runs.
        if (initRequested) {
            Logger.w("PlayerSDK", "Registering Plugin " + plugin.getClass().getSimpleName() + " after call to PlayerSDK.init(). " +
                    "This could provoke unspecified behaviour or crashes.");
        }

        if (pluginsByClass.containsKey(plugin.getClass())) {
            Logger.w("PlayerSDK", "Plugin " + plugin.getClass().getName() + " already registered");
        } else {
            // onRegister runs before the plugin is stored, so if it throws, the plugin stays
            // unregistered and the exception reaches the caller.
            plugin.onRegister();
            pluginsByClass.put(plugin.getClass(), plugin);
        }
    }

    /**
     * Adds a plugin to the player view plugin list.
     */
    public static void register(PlayerViewPlugin plugin) {
        for (PlayerViewPlugin existing : playerViewPlugins) {
            if (existing.getClass().equals(plugin.getClass())) {
                Logger.w("PlayerSDK", "PlayerView-plugin of type " + plugin.getClass() + " is already registered");
                return;
            }
        }
        // Unlike the renderer, player and downloadable lists, no separate check for the same
        // instance is made here.
        playerViewPlugins.add(0, plugin);
    }

    /**
     * Adds a plugin to the player controller plugin list.
     */
    public static void register(PlayerControllerPlugin plugin) {
        for (PlayerControllerPlugin existing : playerControllerPlugins) {
            if (existing.getClass().equals(plugin.getClass())) {
                Logger.w("PlayerSDK", "PlayerController-plugin of type " + plugin.getClass() + " is already registered");
                return;
            }
        }
        playerControllerPlugins.add(0, plugin);
    }

    /**
     * Does the blocking work, library loading and the license check, off the calling thread.
     */
    private static class InitThread extends Thread {
        @Override
        public void run() {
            try {
                NativeLibraries.load();
                // When the native libraries are disabled, the license check is skipped and
                // initialization continues.
                if (NativeLibraries.ENABLED) {
                    if (!PlayerSDK.validateLicense()) {
                        throw new BranovexPlayerException(2, 8,
                                "Error while initializing the Player SDK",
                                new BranovexPlayerException(2, 23, "Invalid license!", null));
                    }
                }

                // Finish the initialization on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reached only when loading and the license check did not throw.
                        onLicenseValidated();
                    }
                });
            } catch (Throwable error) {
                // The error is recorded before the permit is returned, so a woken waiter finds it
                // on its second check.
                onInitError(error);
                initSemaphore.release();
            }
        }
    }

    /**
     * Returns the current SDK version name.
     */
    public static String getVersion() {
        // Must match the version strings written in applyInitialization.
        return "4.2.33";
    }

    /**
     * Describes a device, or a group of devices, for the per-device workaround lists.
     */
    private static class DeviceMatch {
        public final String manufacturer;
        public final String model;
        // When set, a device matches if its model starts with this model.
        public final boolean modelPrefixMatch;

        public DeviceMatch(String manufacturer, String model) {
            this(manufacturer, model, false);
        }

        public DeviceMatch(String manufacturer, String model, boolean modelPrefixMatch) {
            this.manufacturer = manufacturer;
            this.model = model;
            this.modelPrefixMatch = modelPrefixMatch;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Objects of another class never match.
            if (o == null || getClass() != o.getClass()) return false;

            DeviceMatch device = (DeviceMatch) o;

            // Manufacturer names are compared exactly, including case; two null names count as
            // equal.
            if (manufacturer != null ? !manufacturer.equals(device.manufacturer) : device.manufacturer != null)
                return false;
            // Only the receiver's flag is used, so the block list entry must be the receiver: the
            // entry "BRAVIA" matches the device "BRAVIA 4K 2015", but not the other way round.
            if (modelPrefixMatch && device.model != null && model != null) {
                return device.model.startsWith(model);
            }

            // Without prefix mode, or when either model is null, models must be equal, with two
            // nulls counting as equal.
            return model != null ? model.equals(device.model) : device.model == null;
        }

        @Override
        public int hashCode() {
            int result = manufacturer != null ? manufacturer.hashCode() : 0;
            result = 31 * result + (model != null ? model.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Used in the workaround warnings; the prefix flag is not printed.
            return "Device{" +
                    "manufacturer='" + manufacturer + '\'' +
                    ", model='" + model + '\'' +
                    '}';
        }
    }
}
