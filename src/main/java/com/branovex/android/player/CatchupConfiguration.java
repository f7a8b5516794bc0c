/*
 * Describes how playback catches up: not at all, by a faster playback speed, or by a seek. Each
 * case carries lower and upper time thresholds in milliseconds and a speed coefficient. Instances
 * are immutable and come only from the builder or from a Parcel. The builder's none, seek and
 * speed methods each reset all four values together, so the last one called decides the result.
 */
package com.branovex.android.player;

import android.os.Parcel;
import android.os.Parcelable;

public final class CatchupConfiguration implements Parcelable {
    public enum CatchupType {
        NONE, SPEED, SEEK
    }

    /**
     * Built from an untouched builder: type NONE, both thresholds 0, and speedCoefficient 0f,
     * because none() is never called. It therefore differs under equals from new
     * CatchupConfigurationBuilder().none().get(), which has 1.0f.
     */
    public static CatchupConfiguration DEFAULT = new CatchupConfigurationBuilder().get();

    public final CatchupType type;
    public final long lowerTimeThresholdMs;
    public final long upperTimeThresholdMs;
    public final float speedCoefficient;

    private CatchupConfiguration(CatchupType type, long lowerTimeThresholdMs, long upperTimeThresholdMs, float speedCoefficient) {
        this.type = type;
        this.lowerTimeThresholdMs = lowerTimeThresholdMs;
        this.upperTimeThresholdMs = upperTimeThresholdMs;
        this.speedCoefficient = speedCoefficient;
    }

    /**
     * Only exact CatchupConfiguration instances can match, and speedCoefficient is compared with
     * primitive float equality.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && CatchupConfiguration.class == o.getClass()) {
            CatchupConfiguration that = (CatchupConfiguration)o;
            if (type != that.type) return false;
            if (lowerTimeThresholdMs != that.lowerTimeThresholdMs) return false;
            if (upperTimeThresholdMs != that.upperTimeThresholdMs) return false;
            if (speedCoefficient != that.speedCoefficient) return false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Hashes the type through its ordinal, so the hash changes if the enum constants are
        // reordered.
        result = 31 * result + Integer.valueOf(type.ordinal()).hashCode();
        result = 31 * result + Long.valueOf(lowerTimeThresholdMs).hashCode();
        result = 31 * result + Long.valueOf(upperTimeThresholdMs).hashCode();
        result = 31 * result + Float.valueOf(speedCoefficient).hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CatchupConfiguration ");
        sb.append("type=").append(type).append(", ");
        sb.append("lowerTimeThresholdMs=").append(lowerTimeThresholdMs).append(", ");
        sb.append("upperTimeThresholdMs=").append(upperTimeThresholdMs).append(", ");
        sb.append("speedCoefficient=").append(speedCoefficient);
        return sb.toString();
    }

    public static class CatchupConfigurationBuilder {
        /**
         * The numeric fields start at zero, including speedCoefficient, until none, seek or speed
         * sets them.
         */
        private CatchupType type = CatchupConfiguration.CatchupType.NONE;
        private long lowerTimeThresholdMs;
        private long upperTimeThresholdMs;
        private float speedCoefficient;

        public CatchupConfigurationBuilder() {
        }

        public CatchupConfigurationBuilder(CatchupConfiguration config) {
            this.type = config.type;
            this.lowerTimeThresholdMs = config.lowerTimeThresholdMs;
            this.upperTimeThresholdMs = config.upperTimeThresholdMs;
            this.speedCoefficient = config.speedCoefficient;
        }

        /**
         * Clears every value, including thresholds left by an earlier seek or speed call, and sets
         * speed to 1.0f.
         */
        public CatchupConfigurationBuilder none() {
            this.type = CatchupType.NONE;
            this.lowerTimeThresholdMs = 0;
            this.upperTimeThresholdMs = 0;
            this.speedCoefficient = 1.0f;
            return this;
        }

        /**
         * @param upperTimeThreshold the upper time threshold in milliseconds
         */
        public CatchupConfigurationBuilder seek(long upperTimeThreshold) {
            // A seek uses only the upper threshold, so the lower threshold is forced to 0 and
            // speed to 1.0f.
            this.type = CatchupType.SEEK;
            this.lowerTimeThresholdMs = 0;
            this.upperTimeThresholdMs = upperTimeThreshold;
            this.speedCoefficient = 1.0f;
            return this;
        }

        public CatchupConfigurationBuilder speed(long lowerTimeThreshold, long upperTimeThreshold, float speed) {
            // Rejects speeds below 1; for example 0.5f throws, and the builder is unchanged
            // because the check comes before any assignment.
            if (speed < 1f) {
                throw new IllegalArgumentException("Playback speed < 1f not supported!");
            }
            this.type = CatchupType.SPEED;
            this.lowerTimeThresholdMs = lowerTimeThreshold;
            this.upperTimeThresholdMs = upperTimeThreshold;
            this.speedCoefficient = speed;
            return this;
        }

        public CatchupConfiguration get() {
            return new CatchupConfiguration(type, lowerTimeThresholdMs, upperTimeThresholdMs, speedCoefficient);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is written as its ordinal and read back by indexing values(), so both sides
        // need the same enum order.
        dest.writeInt(this.type.ordinal());
        dest.writeLong(this.lowerTimeThresholdMs);
        dest.writeLong(this.upperTimeThresholdMs);
        dest.writeFloat(this.speedCoefficient);
    }

    protected CatchupConfiguration(Parcel in) {
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException here.
        this.type = CatchupType.values()[in.readInt()];
        this.lowerTimeThresholdMs = in.readLong();
        this.upperTimeThresholdMs = in.readLong();
        this.speedCoefficient = in.readFloat();
    }

    /**
     * Android's Parcelable mechanism looks up this field to rebuild instances through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<CatchupConfiguration> CREATOR = new Parcelable.Creator<CatchupConfiguration>() {
        @Override
        public CatchupConfiguration createFromParcel(Parcel source) {
            return new CatchupConfiguration(source);
        }

        @Override
        public CatchupConfiguration[] newArray(int size) {
            return new CatchupConfiguration[size];
        }
    };
}
