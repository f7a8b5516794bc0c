/*
 * Immutable set of subtitle rendering settings: colors, edge effect, typeface and font size or
 * scale, margins, an image scaling mode and a draw-beyond-video flag, each paired where present
 * with a boolean has-flag. Instances are built only from a Parcel through CREATOR and written back
 * with writeToParcel, and the two methods share one fixed field order that acts as the wire
 * format. equals and hashCode cover the same fields, so two styles match only when every value and
 * every flag matches. The DEFAULT_ constants sit beside the fields as shared starting values.
 */
package com.branovex.android.subtitles;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

public class SubtitlesStyle implements Parcelable {
    /**
     * Codes stored in edgeType. Nothing in this class checks that edgeType is one of these five
     * values, so any int read from a Parcel is kept as it is.
     */
    public final static int EDGE_TYPE_NONE = 0;
    public final static int EDGE_TYPE_OUTLINE = 1;
    public final static int EDGE_TYPE_DROP_SHADOW = 2;
    public final static int EDGE_TYPE_RAISED = 3;
    public final static int EDGE_TYPE_DEPRESSED = 4;

    /**
     * Codes stored in imageScalingMode. Like edgeType, the value is carried through unchecked.
     */
    public final static int IMAGE_SCALE_FILL = 0;
    public final static int IMAGE_SCALE_WIDTH_BOTTOM = 1;
    public final static int IMAGE_SCALE_WIDTH_TOP = 2;
    public final static int IMAGE_SCALE_FIT = 3;

    public static final int DEFAULT_IMAGE_SCALING_MODE = IMAGE_SCALE_FILL;
    /**
     * Apart from DEFAULT_IMAGE_SCALING_MODE these defaults are non-final statics, so an assignment
     * to one is seen by every later reader in the process. Colors are packed ARGB ints: 0xFFFFFFFF
     * is opaque white and 0x00000000 is fully transparent.
     */
    public static Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    public static int DEFAULT_FOREGROUND_COLOR = 0xFFFFFFFF;
    public static int DEFAULT_BACKGROUND_COLOR = 0x00000000;
    public static int DEFAULT_WINDOW_COLOR = 0x00000000;
    public static int DEFAULT_EDGE_COLOR = 0x00000000;
    public static int DEFAULT_EDGE_TYPE = EDGE_TYPE_NONE;
    public static int DEFAULT_EDGE_THICKNESS = 2;
    public static int DEFAULT_EDGE_BLUR_RADIUS = 0;
    public static float DEFAULT_FONT_SCALE = 1.0f;
    public static int DEFAULT_REGION_COLOR = 0x00000000;
    public static int DEFAULT_BOTTOM_MARGIN = 0;
    public static int DEFAULT_TOP_MARGIN = 0;
    public static int DEFAULT_LEFT_MARGIN = 0;
    public static int DEFAULT_RIGHT_MARGIN = 0;
    public static boolean DEFAULT_DRAW_BEYOND_VIDEO_AREA = false;

    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final int edgeColor;
    public final int regionColor;
    public final int edgeType;
    public final int edgeThickness;
    public final int edgeBlurRadius;

    public final Typeface typeface;
    public final float fontScale;
    public final int fontSize;

    /**
     * The has-flags are serialized as one byte each and take part in equals and hashCode. Two
     * styles with identical values but a different flag are therefore unequal.
     */
    public final boolean hasFontSize;
    public final boolean hasForegroundColor;
    public final boolean hasBackgroundColor;
    public final boolean hasWindowColor;
    public final boolean hasEdgeColor;
    public final boolean hasEdgeType;
    public final boolean hasEdgeThickness;
    public final boolean hasEdgeBlurRadius;
    public final boolean hasTypeface;
    public final boolean hasRegionColor;
    public final int bottomMargin;
    public final int topMargin;
    public final int leftMargin;
    public final int rightMargin;
    public final int imageScalingMode;
    public final boolean drawBeyondVideoArea;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side shifts every later read, so each value lands in the wrong field.
     */
    protected SubtitlesStyle(Parcel in) {
        foregroundColor = in.readInt();
        backgroundColor = in.readInt();
        windowColor = in.readInt();
        edgeColor = in.readInt();
        regionColor = in.readInt();
        edgeType = in.readInt();
        edgeThickness = in.readInt();
        edgeBlurRadius = in.readInt();
        // Only the style bits cross the parcel. Creating from a null family yields the default
        // family in that style, so a bold custom font comes back as the default bold face.
        typeface = Typeface.create((Typeface)null, in.readInt());
        fontScale = in.readFloat();
        fontSize = in.readInt();
        // Each boolean arrives as one byte, and any nonzero byte reads as true.
        hasFontSize = in.readByte() != 0;
        hasForegroundColor = in.readByte() != 0;
        hasBackgroundColor = in.readByte() != 0;
        hasWindowColor = in.readByte() != 0;
        hasEdgeColor = in.readByte() != 0;
        hasEdgeType = in.readByte() != 0;
        hasEdgeThickness = in.readByte() != 0;
        hasEdgeBlurRadius = in.readByte() != 0;
        hasTypeface = in.readByte() != 0;
        hasRegionColor = in.readByte() != 0;
        bottomMargin = in.readInt();
        topMargin = in.readInt();
        leftMargin = in.readInt();
        rightMargin = in.readInt();
        imageScalingMode = in.readInt();
        drawBeyondVideoArea = in.readByte() != 0;
    }

    /**
     * Parcelable requires CREATOR to rebuild instances. newArray returns an array whose slots are
     * all null.
     */
    public static final Creator<SubtitlesStyle> CREATOR = new Creator<SubtitlesStyle>() {
        @Override
        public SubtitlesStyle createFromParcel(Parcel in) {
            return new SubtitlesStyle(in);
        }

        @Override
        public SubtitlesStyle[] newArray(int size) {
            return new SubtitlesStyle[size];
        }
    };

    /**
     * Needs the exact same class, so a subclass instance never equals a base instance. It then
     * compares every field in turn and checks the typeface last with Typeface.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubtitlesStyle style = (SubtitlesStyle) o;

        if (foregroundColor != style.foregroundColor) return false;
        if (backgroundColor != style.backgroundColor) return false;
        if (windowColor != style.windowColor) return false;
        if (edgeColor != style.edgeColor) return false;
        if (regionColor != style.regionColor) return false;
        if (edgeType != style.edgeType) return false;
        if (edgeThickness != style.edgeThickness) return false;
        if (edgeBlurRadius != style.edgeBlurRadius) return false;

        // Float.compare treats NaN as equal to NaN and +0.0f as different from -0.0f, unlike the
        // == operator.
        if (Float.compare(style.fontScale, fontScale) != 0) return false;
        if (fontSize != style.fontSize) return false;

        if (hasFontSize != style.hasFontSize) return false;
        if (hasForegroundColor != style.hasForegroundColor) return false;
        if (hasBackgroundColor != style.hasBackgroundColor) return false;
        if (hasWindowColor != style.hasWindowColor) return false;
        if (hasEdgeColor != style.hasEdgeColor) return false;
        if (hasEdgeType != style.hasEdgeType) return false;
        if (hasEdgeThickness != style.hasEdgeThickness) return false;
        if (hasEdgeBlurRadius != style.hasEdgeBlurRadius) return false;
        if (hasTypeface != style.hasTypeface) return false;
        if (hasRegionColor != style.hasRegionColor) return false;

        if (bottomMargin != style.bottomMargin) return false;
        if (topMargin != style.topMargin) return false;
        if (leftMargin != style.leftMargin) return false;
        if (rightMargin != style.rightMargin) return false;
        if (imageScalingMode != style.imageScalingMode) return false;
        if (drawBeyondVideoArea != style.drawBeyondVideoArea) return false;
        return typeface.equals(style.typeface);

    }

    /**
     * Folds the same fields that equals compares into a 31-based polynomial. Int overflow simply
     * wraps, and equal styles always yield equal hashes.
     */
    @Override
    public int hashCode() {
        int result = foregroundColor;
        result = 31 * result + backgroundColor;
        result = 31 * result + windowColor;
        result = 31 * result + edgeColor;
        result = 31 * result + regionColor;
        result = 31 * result + edgeType;
        result = 31 * result + edgeThickness;
        result = 31 * result + edgeBlurRadius;
        result = 31 * result + typeface.hashCode();
        // Both +0.0f and -0.0f add 0, because -0.0f != +0.0f is false. Any other scale adds its
        // bit pattern; for example, 1.0f adds 0x3F800000 (1065353216).
        result = 31 * result + (fontScale != +0.0f ? Float.floatToIntBits(fontScale) : 0);
        result = 31 * result + fontSize;
        result = 31 * result + (hasFontSize ? 1 : 0);
        result = 31 * result + (hasForegroundColor ? 1 : 0);
        result = 31 * result + (hasBackgroundColor ? 1 : 0);
        result = 31 * result + (hasWindowColor ? 1 : 0);
        result = 31 * result + (hasEdgeColor ? 1 : 0);
        result = 31 * result + (hasEdgeType ? 1 : 0);
        result = 31 * result + (hasEdgeThickness ? 1 : 0);
        result = 31 * result + (hasEdgeBlurRadius ? 1 : 0);
        result = 31 * result + (hasTypeface ? 1 : 0);
        result = 31 * result + (hasRegionColor ? 1 : 0);

        result = 31 * result + bottomMargin;
        result = 31 * result + topMargin;
        result = 31 * result + leftMargin;
        result = 31 * result + rightMargin;
        result = 31 * result + imageScalingMode;
        result = 31 * result + (drawBeyondVideoArea ? 1 : 0);
        return result;
    }

    /**
     * Returns 0 because the flattened form holds only ints, a float and bytes, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the parcel layout that the Parcel constructor reads back
     * one-for-one.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(foregroundColor);
        out.writeInt(backgroundColor);
        out.writeInt(windowColor);
        out.writeInt(edgeColor);
        out.writeInt(regionColor);
        out.writeInt(edgeType);
        out.writeInt(edgeThickness);
        out.writeInt(edgeBlurRadius);
        // Only Typeface.getStyle() is stored, which is why the reading side can rebuild just the
        // style and not the family.
        out.writeInt(typeface.getStyle());
        out.writeFloat(fontScale);
        out.writeInt(fontSize);
        out.writeByte((byte) (hasFontSize ? 1 : 0));
        out.writeByte((byte) (hasForegroundColor ? 1 : 0));
        out.writeByte((byte) (hasBackgroundColor ? 1 : 0));
        out.writeByte((byte) (hasWindowColor ? 1 : 0));
        out.writeByte((byte) (hasEdgeColor ? 1 : 0));
        out.writeByte((byte) (hasEdgeType ? 1 : 0));
        out.writeByte((byte) (hasEdgeThickness ? 1 : 0));
        out.writeByte((byte) (hasEdgeBlurRadius ? 1 : 0));
        out.writeByte((byte) (hasTypeface ? 1 : 0));
        out.writeByte((byte) (hasRegionColor ? 1 : 0));
        out.writeInt(bottomMargin);
        out.writeInt(topMargin);
        out.writeInt(leftMargin);
        out.writeInt(rightMargin);
        out.writeInt(imageScalingMode);
        out.writeByte((byte) (drawBeyondVideoArea ? 1 : 0));
    }
}
