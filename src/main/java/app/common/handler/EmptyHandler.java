/*
 * Final HandlerContract implementation with no members, shared through its INSTANCE singleton.
 */
package app.common.handler;

public final class EmptyHandler implements HandlerContract {
  public static final EmptyHandler INSTANCE = new EmptyHandler();
}
