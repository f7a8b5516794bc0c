package com.branovex.abr.gen;

/**
 * Wrapper for the native vector of the statistics keys State reports.
 */
public class StatisticsKeyVector {
  private transient long handle;
  protected transient boolean owned;

  protected StatisticsKeyVector(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  protected static long getHandle(StatisticsKeyVector obj) {
    // Null maps to handle 0 for native calls.
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_StatisticsKeyVector(handle);
      }
      handle = 0L;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }
}
