/*
 * Wraps a single boolean as a value type with Kotlin inline-class style helpers. The static *_impl
 * methods work on the raw boolean, and the instance methods pass the stored value to them, so
 * boxed and unboxed forms compare, hash and print the same way.
 */
package app.party3;

import kotlin.jvm.JvmInline;

@JvmInline
public final class PartyAble {
    public final boolean value;
    
    public PartyAble(boolean isAble) {
        this.value = isAble;
    }
    
    public static final PartyAble box_impl(boolean isAble) {
        return new PartyAble(isAble);
    }

    public static boolean constructor_impl(boolean isAble) {
        return isAble;
    }
    
    /**
     * Returns false for any object that is not a PartyAble, including null, because instanceof
     * rejects null; otherwise it compares the two raw booleans.
     */
    public static boolean equals_impl(boolean isAble, Object other) {
        if (!(other instanceof PartyAble)) {
            return false;
        }
        return isAble == ((PartyAble) other).unbox_impl();
    }
    
    public static final boolean equals_impl0(boolean first, boolean second) {
        return first == second;
    }
    
    /**
     * Gives the same values as Boolean.hashCode: true gives 1231 and false gives 1237.
     */
    public static int hashCode_impl(boolean isAble) {
        return isAble ? 1231 : 1237;
    }
    
    public static String toString_impl(boolean isAble) {
        return "PartyAble(isAble=" + isAble + ")";
    }
    
    @Override
    public boolean equals(Object other) {
        return PartyAble.equals_impl(this.value, other);
    }
    
    @Override
    public int hashCode() {
        return PartyAble.hashCode_impl(this.value);
    }
    
    public final boolean isAble() {
        return this.value;
    }
    
    @Override
    public String toString() {
        return PartyAble.toString_impl(this.value);
    }
    
    public final boolean unbox_impl() {
        return this.value;
    }
}
