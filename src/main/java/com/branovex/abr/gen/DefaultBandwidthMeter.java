/*
 * A BandwidthMeter variant that keeps two handles. The base class holds the handle that abrJNI's
 * upcast call derives from derivedHandle, and CommonAbr receives that one through
 * BandwidthMeter.getHandle. Every override here sends derivedHandle to the abrJNI calls specific
 * to this class. The class adds a percentile weight and a sliding percentile, each with a getter
 * and setter, and is built from a Configuration.
 */
package com.branovex.abr.gen;

public class DefaultBandwidthMeter extends BandwidthMeter {
  /**
   * Used by every method of this class. The inherited handle is reached only through the base
   * getHandle and delete, because all public base methods are overridden.
   */
  private transient long derivedHandle;

  protected DefaultBandwidthMeter(long derivedHandle, boolean ownHandle) {
    super(abrJNI.DefaultBandwidthMeter_SWIGUpcast(derivedHandle), ownHandle);
    this.derivedHandle = derivedHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Releases through delete_DefaultBandwidthMeter first and clears the shared owned flag.
   * super.delete then finds owned false, skips delete_BandwidthMeter and only zeroes the upcast
   * handle, so an owned meter reaches abrJNI's delete calls once.
   */
  @Override
  public synchronized void delete() {
    if (derivedHandle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_DefaultBandwidthMeter(derivedHandle);
      }
      derivedHandle = 0L;
    }
    super.delete();
  }

  @Override
  public long getAverageBps() {
    return abrJNI.DefaultBandwidthMeter_getAverageBps(derivedHandle, this);
  }

  @Override
  public long getBytesSampled() {
    return abrJNI.DefaultBandwidthMeter_getBytesSampled(derivedHandle, this);
  }

  @Override
  public BitrateInfo getEstimateBitrateInfo() {
    return new BitrateInfo(abrJNI.DefaultBandwidthMeter_getEstimateBitrateInfo(derivedHandle, this), true);
  }

  @Override
  public long getEstimateBps() {
    return abrJNI.DefaultBandwidthMeter_getEstimateBps(derivedHandle, this);
  }

  @Override
  public long getLastBitrate() {
    return abrJNI.DefaultBandwidthMeter_getLastBitrate(derivedHandle, this);
  }

  /**
   * An int, unlike the float returned by getSlidingPercentile.
   */
  public int getPercentileWeight() {
    return abrJNI.DefaultBandwidthMeter_getPercentileWeight(derivedHandle, this);
  }

  @Override
  public long getSampleAverage() {
    return abrJNI.DefaultBandwidthMeter_getSampleAverage(derivedHandle, this);
  }

  public float getSlidingPercentile() {
    return abrJNI.DefaultBandwidthMeter_getSlidingPercentile(derivedHandle, this);
  }

  @Override
  public void push(long downloadSizeBytes, long downloadMs, boolean isCached) {
    abrJNI.DefaultBandwidthMeter_push(derivedHandle, this, downloadSizeBytes, downloadMs, isCached);
  }

  public void setPercentileWeight(int percentileWeight) {
    abrJNI.DefaultBandwidthMeter_setPercentileWeight(derivedHandle, this, percentileWeight);
  }

  public void setSlidingPercentile(float blendFactor) {
    abrJNI.DefaultBandwidthMeter_setSlidingPercentile(derivedHandle, this, blendFactor);
  }

  /**
   * A null config reaches abrJNI as handle 0, and the resulting meter is owned.
   */
  public DefaultBandwidthMeter(Configuration config) {
    this(abrJNI.new_DefaultBandwidthMeter(Configuration.getHandle(config), config), true);
  }

}
