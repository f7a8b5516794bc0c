/*
 * Entry point for bitrate decisions. create takes a gateway URL and a Configuration, then evaluate
 * and abortDownload each take a State and a BandwidthMeter and return abrJNI's long result. Every
 * object argument is sent as a handle from its class's getHandle plus the object itself, and the
 * handle is 0 when the argument is null.
 */
package com.branovex.abr.gen;

public class CommonAbr {
  private transient long handle;
  protected transient boolean owned;

  protected CommonAbr(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_CommonAbr(handle);
      }
      handle = 0L;
    }
  }

  public boolean create(String gatewayUrl, Configuration configuration) {
    // A null configuration reaches abrJNI as handle 0 together with a null object.
    return abrJNI.CommonAbr_create(handle, this, gatewayUrl, Configuration.getHandle(configuration), configuration);
  }

  /**
   * The three byte and time counts are passed through untouched after the two object arguments.
   */
  public long abortDownload(State state, BandwidthMeter bandwidthMeter, long downloadedBytes, long totalBytes, long downloadMs) {
    return abrJNI.CommonAbr_abortDownload(handle, this, State.getHandle(state), state, BandwidthMeter.getHandle(bandwidthMeter), bandwidthMeter, downloadedBytes, totalBytes, downloadMs);
  }

  public long evaluate(State state, BandwidthMeter bandwidthMeter) {
    return abrJNI.CommonAbr_evaluate(handle, this, State.getHandle(state), state, BandwidthMeter.getHandle(bandwidthMeter), bandwidthMeter);
  }

  /**
   * The new native object is owned, so delete or finalize hands it to delete_CommonAbr.
   */
  public CommonAbr() {
    this(abrJNI.new_CommonAbr(), true);
  }

}
