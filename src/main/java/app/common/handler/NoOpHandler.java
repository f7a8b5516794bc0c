/*
 * Final HandlerContract implementation with no members, reached through its INSTANCE singleton.
 */
package app.common.handler;

public final class NoOpHandler implements HandlerContract {
  public static final NoOpHandler INSTANCE = new NoOpHandler();
}
