/*
 * A BandwidthMeter variant with two handles. The base class keeps the one from abrJNI's upcast of
 * derivedHandle, which CommonAbr gets through BandwidthMeter.getHandle, and each override here
 * forwards derivedHandle to the abrJNI calls specific to this class. Unlike DefaultBandwidthMeter,
 * it adds no tuning methods.
 */
package com.branovex.abr.gen;

public class EwmaBandwidthMeter extends BandwidthMeter {
  /**
   * Every method here uses this handle. The inherited one is only read by the base getHandle and
   * delete.
   */
  private transient long derivedHandle;

  protected EwmaBandwidthMeter(long derivedHandle, boolean ownHandle) {
    super(abrJNI.EwmaBandwidthMeter_SWIGUpcast(derivedHandle), ownHandle);
    this.derivedHandle = derivedHandle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing owned before super.delete means the base delete only zeroes the upcast handle and
   * never calls delete_BandwidthMeter on it.
   */
  @Override
  public synchronized void delete() {
    if (derivedHandle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_EwmaBandwidthMeter(derivedHandle);
      }
      derivedHandle = 0L;
    }
    super.delete();
  }

  @Override
  public long getAverageBps() {
    return abrJNI.EwmaBandwidthMeter_getAverageBps(derivedHandle, this);
  }

  @Override
  public long getBytesSampled() {
    return abrJNI.EwmaBandwidthMeter_getBytesSampled(derivedHandle, this);
  }

  @Override
  public BitrateInfo getEstimateBitrateInfo() {
    return new BitrateInfo(abrJNI.EwmaBandwidthMeter_getEstimateBitrateInfo(derivedHandle, this), true);
  }

  @Override
  public long getEstimateBps() {
    return abrJNI.EwmaBandwidthMeter_getEstimateBps(derivedHandle, this);
  }

  @Override
  public long getLastBitrate() {
    return abrJNI.EwmaBandwidthMeter_getLastBitrate(derivedHandle, this);
  }

  @Override
  public long getSampleAverage() {
    return abrJNI.EwmaBandwidthMeter_getSampleAverage(derivedHandle, this);
  }

  @Override
  public void push(long downloadSizeBytes, long downloadMs, boolean isCached) {
    abrJNI.EwmaBandwidthMeter_push(derivedHandle, this, downloadSizeBytes, downloadMs, isCached);
  }

  /**
   * Given a null config, abrJNI receives handle 0. The meter is owned.
   */
  public EwmaBandwidthMeter(Configuration config) {
    this(abrJNI.new_EwmaBandwidthMeter(Configuration.getHandle(config), config), true);
  }

}
