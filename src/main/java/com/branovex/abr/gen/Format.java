/*
 * A native record of bitrate, width and height, with a getter and setter for each, all forwarded
 * to abrJNI. State.addFormat takes a Format through getHandle, where null becomes handle 0.
 */
package com.branovex.abr.gen;

public class Format {
  private transient long handle;
  protected transient boolean owned;

  protected Format(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  protected static long getHandle(Format obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  /**
   * Zeroes the handle even when not owned, so later accessors send 0 to abrJNI.
   */
  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_Format(handle);
      }
      handle = 0L;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public long getBitrate() {
    return abrJNI.Format_bitrate_get(handle, this);
  }

  public long getHeight() {
    return abrJNI.Format_height_get(handle, this);
  }

  public long getWidth() {
    return abrJNI.Format_width_get(handle, this);
  }

  public void setBitrate(long value) {
    abrJNI.Format_bitrate_set(handle, this, value);
  }

  public void setHeight(long value) {
    abrJNI.Format_height_set(handle, this, value);
  }

  public void setWidth(long value) {
    abrJNI.Format_width_set(handle, this, value);
  }

  /**
   * Owned, so delete or finalize passes the handle to delete_Format.
   */
  public Format() {
    this(abrJNI.new_Format(), true);
  }

}
