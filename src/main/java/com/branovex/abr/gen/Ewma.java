/*
 * Wraps a native estimator: sample feeds in a value with a weight, and getEstimate returns the
 * current estimate as a long. The two constructors differ only in whether a half-life in seconds
 * is given.
 */
package com.branovex.abr.gen;

public class Ewma {
  private transient long handle;
  protected transient boolean owned;

  protected Ewma(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: owned is cleared before delete_Ewma and the handle is zeroed after, so finalize
   * after delete is a no-op.
   */
  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_Ewma(handle);
      }
      handle = 0L;
    }
  }

  public long getEstimate() {
    return abrJNI.Ewma_getEstimate(handle, this);
  }

  public void sample(double sampleValue, double weight) {
    abrJNI.Ewma_sample(handle, this, sampleValue, weight);
  }

  /**
   * Both constructors produce owned instances, which delete or finalize release.
   */
  public Ewma(double halflifeSec) {
    this(abrJNI.new_Ewma__SWIG_0(halflifeSec), true);
  }

  public Ewma() {
    this(abrJNI.new_Ewma__SWIG_1(), true);
  }

}
