package com.branovex.abr.gen;

/**
 * Wrapper for the native vector of chunk sizes in bytes, as State keeps them.
 */
public class ChunkSizeVector {
  private transient long handle;
  protected transient boolean owned;

  protected ChunkSizeVector(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  protected static long getHandle(ChunkSizeVector obj) {
    // Null maps to handle 0 for native calls.
    return (obj == null) ? 0 : obj.handle;
  }

  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_ChunkSizeVector(handle);
      }
      handle = 0L;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }
}
