/*
 * Member-less interface whose only content is a nested singleton DefaultHandler implementation.
 */
package app.common.handler;

public interface HandlerContract {

  final class DefaultHandler implements HandlerContract {
    public static final DefaultHandler INSTANCE = new DefaultHandler();
  }

}
