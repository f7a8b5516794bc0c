/*
 * Immutable value that pairs a screen side with a vertical percentage. Nothing here checks the
 * range of the percentage.
 */
package com.zenvitec.selberen.benefit.pop.popicon;

public class SidePosition {

    public enum Side {
        LEFT,
        RIGHT,
    }

    public final Side side;
    public final float verticalPercentage;

    public SidePosition(Side side, float verticalPercentage) {
        this.side = side;
        this.verticalPercentage = verticalPercentage;
    }

    public Side getSide() {
        return side;
    }

    public float getVerticalPercentage() {
        return verticalPercentage;
    }

    @Override
    public String toString() {
        // Uses side.name(), so a null side throws here.
        return "side = " + side.name() + ", verticalPercentage = " + verticalPercentage;
    }
}
