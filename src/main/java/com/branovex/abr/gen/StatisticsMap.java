package com.branovex.abr.gen;

/**
 * Wrapper for the native map of the statistics State collects, by key.
 */
public class StatisticsMap {
  private transient long handle;
  protected transient boolean owned;

  protected StatisticsMap(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  protected static long getHandle(StatisticsMap obj) {
    // Null maps to handle 0 for native calls.
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_StatisticsMap(handle);
      }
      handle = 0L;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }
}
