package cast.framework;

/**
 * Subclasses supply the work run by handle(); no arguments or result are passed.
 */
public abstract class BaseCallback {
    public abstract void handle(); // Abstract method to be implemented by subclasses
}
