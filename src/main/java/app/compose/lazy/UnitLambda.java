/*
 * A no-argument Kotlin function object that always returns Unit, for use where a callback with no
 * effect is needed.
 */
package app.compose.lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * This is a raw Function0, so invoke returns Object; callers that expect Unit get Unit.INSTANCE.
 */
public final class UnitLambda implements Function0 {
    /**
     * Only stores the index. Nothing is checked, so any int is accepted.
     */
    public UnitLambda(int index) {
        this.index = index;
    }

    /**
     * Selects a case in invoke, but every case and the default return the same value, so the index
     * never changes the outcome.
     */
    public final int index;

    @Override
    public final Object invoke() {
        // For example, index 5 reaches Unit.INSTANCE through case 5 and index 99 through default.
        // Negative values also fall through to default.
        switch (this.index) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            case 2: {
                return Unit.INSTANCE;
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                return Unit.INSTANCE;
            }
            case 6: {
                return Unit.INSTANCE;
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                return Unit.INSTANCE;
            }
            case 9: {
                return Unit.INSTANCE;
            }
            case 10: {
                return Unit.INSTANCE;
            }
            case 11: {
                return Unit.INSTANCE;
            }
            case 12: {
                return Unit.INSTANCE;
            }
            case 13: {
                return Unit.INSTANCE;
            }
            case 14: {
                return Unit.INSTANCE;
            }
            case 15: {
                return Unit.INSTANCE;
            }
            case 16: {
                return Unit.INSTANCE;
            }
            case 17: {
                return Unit.INSTANCE;
            }
            case 18: {
                return Unit.INSTANCE;
            }
            case 19: {
                return Unit.INSTANCE;
            }
            case 20: {
                return Unit.INSTANCE;
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 23: {
                return Unit.INSTANCE;
            }
            case 24: {
                return Unit.INSTANCE;
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 26: {
                return Unit.INSTANCE;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                return Unit.INSTANCE;
            }
            // Covers every index outside 0 to 28, so invoke returns Unit for any int.
            default: return Unit.INSTANCE;
        }
    }
}
