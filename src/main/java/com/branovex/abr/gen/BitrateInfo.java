/*
 * Holds a bitrate and an isDefault flag behind a native handle, read through abrJNI getters. The
 * public constructor and the meters' getEstimateBitrateInfo both produce owned instances.
 */
package com.branovex.abr.gen;

public class BitrateInfo {
  private transient long handle;
  protected transient boolean owned;

  protected BitrateInfo(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clears owned before the abrJNI call and zeroes the handle after it, so calls from code and
   * from finalize release at most once.
   */
  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_BitrateInfo(handle);
      }
      handle = 0L;
    }
  }

  public long getBitrate() {
    return abrJNI.BitrateInfo_bitrate_get(handle, this);
  }

  public boolean getIsDefault() {
    return abrJNI.BitrateInfo_isDefault_get(handle, this);
  }

  public BitrateInfo(boolean isDefault, long bitrate) {
    this(abrJNI.new_BitrateInfo(isDefault, bitrate), true);
  }

}
