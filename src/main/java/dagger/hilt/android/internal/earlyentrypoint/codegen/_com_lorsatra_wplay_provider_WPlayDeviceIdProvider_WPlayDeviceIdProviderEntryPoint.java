/*
 * Marker that registers WPlayDeviceIdProvider's WPlayDeviceIdProviderEntryPoint with Hilt as an
 * early entry point, reachable through EarlyEntryPoints.
 */
package dagger.hilt.android.internal.earlyentrypoint.codegen;

import dagger.hilt.android.internal.earlyentrypoint.AggregatedEarlyEntryPoint;

@AggregatedEarlyEntryPoint(
    earlyEntryPoint = "com.lorsatra.wplay.provider.WPlayDeviceIdProvider.WPlayDeviceIdProviderEntryPoint"
)
public class _com_lorsatra_wplay_provider_WPlayDeviceIdProvider_WPlayDeviceIdProviderEntryPoint {
}
