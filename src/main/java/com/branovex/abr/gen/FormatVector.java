package com.branovex.abr.gen;

/**
 * Wrapper for the native vector of the formats State chooses from.
 */
public class FormatVector {
  private transient long handle;
  protected transient boolean owned;

  protected FormatVector(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  protected static long getHandle(FormatVector obj) {
    // Null maps to handle 0 for native calls.
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_FormatVector(handle);
      }
      handle = 0L;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }
}
