/*
 * Release flag that lets callers fail fast after release. newInstance always returns the default
 * implementation, whose volatile field makes a release on one thread visible to checks on another;
 * throwIfRecycled throws IllegalStateException while the flag is set.
 */
package app.trace;

public abstract class RecyclableHandle {
  public static RecyclableHandle newInstance() {
    return new DefaultRecyclableHandle();
  }

  public abstract void setRecycled(boolean recycled);

  public abstract void throwIfRecycled();

  public static final class DefaultRecyclableHandle extends RecyclableHandle {

    public volatile boolean recycled;

    @Override
    public void setRecycled(boolean recycled) {
      this.recycled = recycled;
    }

    @Override
    public void throwIfRecycled() {
      if (recycled) {
        throw new IllegalStateException("Already released");
      }
    }
  }

}
