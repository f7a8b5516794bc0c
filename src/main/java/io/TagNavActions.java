/*
 * Forwards to TagPageNavDirections to build the global tag-page navigation action from a title and
 * an id array.
 */
package io;

import app.di4.TagPageNavDirections;

public final class TagNavActions {
   public static TagPageNavDirections.TagPageAction actionGlobalTagPage(String tagTitle, String[] tagId) {
      return TagPageNavDirections.actionGlobalTagPage(tagTitle, tagId);
   }
}
