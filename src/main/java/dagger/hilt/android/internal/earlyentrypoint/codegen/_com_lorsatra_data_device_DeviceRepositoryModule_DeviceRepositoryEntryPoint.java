/*
 * Marker that registers DeviceRepositoryModule's DeviceRepositoryEntryPoint with Hilt as an early
 * entry point, reachable through EarlyEntryPoints.
 */
package dagger.hilt.android.internal.earlyentrypoint.codegen;

import dagger.hilt.android.internal.earlyentrypoint.AggregatedEarlyEntryPoint;

@AggregatedEarlyEntryPoint(
    earlyEntryPoint = "com.lorsatra.data.device.DeviceRepositoryModule.DeviceRepositoryEntryPoint"
)
public class _com_lorsatra_data_device_DeviceRepositoryModule_DeviceRepositoryEntryPoint {
}
