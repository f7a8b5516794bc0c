package player.ping;

public final class DurationKt {
    // Millisecond part (below one second) of the given duration, as a duration.
    public static final long _access$getMillisecondsComponent_LRDsOJo(long duration) {
        // Only the part below one second is kept, e.g. 2,345 ms gives 345 ms.
        return time.DurationKt.toDuration(time.Duration.getInWholeMilliseconds_impl(duration) % 1000L, time.DurationUnit.MILLISECONDS);
    }
}
