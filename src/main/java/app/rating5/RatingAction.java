/*
 * Wraps one average rating as a value type. Static helpers work on the raw double, so callers can
 * check, compare, hash and print it without a wrapper object, and the instance methods delegate to
 * those same helpers.
 */
package app.rating5;

import kotlin.jvm.JvmInline;

@JvmInline
public final class RatingAction {
    public final double average;

    public RatingAction(double average) {
        this.average = average;
    }

    public static final RatingAction box_impl(double d) {
        return new RatingAction(d);
    }

    // The average rating must lie between 0 and 5.
    public static double constructor_impl(double d) {
        // The check is written as negated comparisons so that NaN, which fails every comparison,
        // is rejected as well; for example, both 5.5 and NaN throw.
        if (!(0.0 <= d) || !(d <= 5.0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return d;
    }

    public static boolean equals_impl(double d, Object o) {
        if (!(o instanceof RatingAction)) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0,
        // so equality here follows the bit-level value.
        return Double.compare(d, ((RatingAction) o).unbox_impl()) == 0;
    }

    public static final boolean equals_impl0(double d, double d1) {
        return Double.compare(d, d1) == 0;
    }

    public static int hashCode_impl(double d) {
        long doubleToLongBits = Double.doubleToLongBits(d);
        return (int) (doubleToLongBits ^ doubleToLongBits >>> 32);
    }

    public static String toString_impl(double d) {
        return "RatingAction(average=" + d + ")";
    }

    @Override
    public boolean equals(Object o) {
        return equals_impl(average, o);
    }

    public final double getAverage() {
        return average;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(average);
    }

    @Override
    public String toString() {
        return toString_impl(average);
    }

    public final double unbox_impl() {
        return average;
    }
}
