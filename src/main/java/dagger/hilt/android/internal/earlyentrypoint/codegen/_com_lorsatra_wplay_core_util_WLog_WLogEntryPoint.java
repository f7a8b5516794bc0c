/*
 * Marker that registers WLog's WLogEntryPoint with Hilt as an early entry point, reachable through
 * EarlyEntryPoints.
 */
package dagger.hilt.android.internal.earlyentrypoint.codegen;

import dagger.hilt.android.internal.earlyentrypoint.AggregatedEarlyEntryPoint;

@AggregatedEarlyEntryPoint(
    earlyEntryPoint = "com.lorsatra.wplay.core.util.WLog.WLogEntryPoint"
)
public class _com_lorsatra_wplay_core_util_WLog_WLogEntryPoint {
}
