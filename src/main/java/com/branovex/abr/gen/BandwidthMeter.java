/*
 * Wraps a native bandwidth meter that is held by a long handle. Each query and push forwards the
 * handle and this wrapper to abrJNI and returns the result unchanged. The owned flag decides
 * whether delete, called directly or from finalize, passes the handle to
 * abrJNI.delete_BandwidthMeter. Either way the handle is then zeroed, so a repeat delete does
 * nothing.
 */
package com.branovex.abr.gen;

public class BandwidthMeter {
  private transient long handle;
  protected transient boolean owned;

  protected BandwidthMeter(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  /**
   * Returns 0 for null, so CommonAbr can forward an absent meter without its own null check.
   */
  protected static long getHandle(BandwidthMeter obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_BandwidthMeter(handle);
      }
      handle = 0L;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public long getAverageBps() {
    return abrJNI.BandwidthMeter_getAverageBps(handle, this);
  }

  public long getBytesSampled() {
    return abrJNI.BandwidthMeter_getBytesSampled(handle, this);
  }

  /**
   * The result is wrapped with owned set to true, so the BitrateInfo's own delete or finalize
   * releases it, apart from this meter.
   */
  public BitrateInfo getEstimateBitrateInfo() {
    return new BitrateInfo(abrJNI.BandwidthMeter_getEstimateBitrateInfo(handle, this), true);
  }

  public long getEstimateBps() {
    return abrJNI.BandwidthMeter_getEstimateBps(handle, this);
  }

  public long getLastBitrate() {
    return abrJNI.BandwidthMeter_getLastBitrate(handle, this);
  }

  public long getSampleAverage() {
    return abrJNI.BandwidthMeter_getSampleAverage(handle, this);
  }

  public void push(long numBytes, long elapsedMs, boolean fromCache) {
    abrJNI.BandwidthMeter_push(handle, this, numBytes, elapsedMs, fromCache);
  }
}
