/*
 * Holds two int constants; unlike LayoutResourceIds, their values descend in declaration order.
 */
package app.res;

public final class MiscResourceIds {
	public static final int setting = 2131689496;
	public static final int zenvitec_feed_inapp_landing_menu = 2131689477;
}
