/*
 * Marker that registers EventLogDataUseCasesEntryPoint with Hilt as an early entry point,
 * reachable through EarlyEntryPoints.
 */
package dagger.hilt.android.internal.earlyentrypoint.codegen;

import dagger.hilt.android.internal.earlyentrypoint.AggregatedEarlyEntryPoint;

@AggregatedEarlyEntryPoint(
    earlyEntryPoint = "com.lorsatra.wplay.utils.logger.EventLogDataUseCasesEntryPoint"
)
public class _com_lorsatra_wplay_utils_logger_EventLogDataUseCasesEntryPoint {
}
