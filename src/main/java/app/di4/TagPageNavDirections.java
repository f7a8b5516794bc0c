/*
 * Builds the navigation request for the global tag page action, carrying a required domain, a tag
 * array and an optional search id. TagPageAction stores them in a map under the keys domain, tags
 * and search_id. getArguments copies that map into a Bundle, and the getters, equals and hashCode
 * read the same entries.
 */
package app.di4;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.lorsatra.wplay.R;

import java.util.Arrays;
import java.util.HashMap;

public final class TagPageNavDirections {
  /**
   * @param domain : domain name
   * @param tags : tag list
   */
  public static TagPageAction actionGlobalTagPage(String domain, String[] tags) {
    // Only domain is checked for null; tags may be null and is stored as given.
    return new TagPageAction(domain, tags);
  }

  @SuppressWarnings("unchecked")
  public static final class TagPageAction implements NavDirections {
    /**
     * Raw map keyed by the Bundle key names; the search id lives under search_id even though its
     * getter and setter use camel case.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public TagPageAction(String domain, String[] tags) {
      if (domain == null) {
        throw new IllegalArgumentException("Argument \"domain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("domain", domain);
      // The array is stored by reference, so later edits the caller makes to that array are
      // visible through getTags.
      this.arguments.put("tags", tags);
    }

    @SuppressWarnings("unchecked")
    public TagPageAction setDomain(String domain) {
      if (domain == null) {
        throw new IllegalArgumentException("Argument \"domain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("domain", domain);
      return this;
    }

    @SuppressWarnings("unchecked")
    public TagPageAction setTags(String[] tags) {
      this.arguments.put("tags", tags);
      return this;
    }

    @SuppressWarnings("unchecked")
    public TagPageAction setSearchId(String searchId) {
      // Optional value; null is accepted and still marks the key as present.
      this.arguments.put("search_id", searchId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("domain")) {
        String domain = (String) arguments.get("domain");
        __result.putString("domain", domain);
      }
      if (arguments.containsKey("tags")) {
        String[] tags = (String[]) arguments.get("tags");
        // A null tags array is written as a null entry, so the tags key is present whenever the
        // map holds it.
        __result.putStringArray("tags", tags);
      }
      if (arguments.containsKey("search_id")) {
        String searchId = (String) arguments.get("search_id");
        __result.putString("search_id", searchId);
      } else {
        // Without a search id the Bundle still gets search_id mapped to null, so that key is
        // always present.
        __result.putString("search_id", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
      return R.id.action_global_tagPage;
    }

    @SuppressWarnings("unchecked")
    public String getDomain() {
      return (String) arguments.get("domain");
    }

    @SuppressWarnings("unchecked")
    public String[] getTags() {
      return (String[]) arguments.get("tags");
    }

    @SuppressWarnings("unchecked")
    public String getSearchId() {
      return (String) arguments.get("search_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      TagPageAction that = (TagPageAction) object;
      if (arguments.containsKey("domain") != that.arguments.containsKey("domain")) {
        return false;
      }
      if (getDomain() != null ? !getDomain().equals(that.getDomain()) : that.getDomain() != null) {
        return false;
      }
      if (arguments.containsKey("tags") != that.arguments.containsKey("tags")) {
        return false;
      }
      if (getTags() != null ? !getTags().equals(that.getTags()) : that.getTags() != null) {
        return false;
      }
      // As with the other keys, presence is compared before the value, so a search id set
      // explicitly to null differs from one never set.
      if (arguments.containsKey("search_id") != that.arguments.containsKey("search_id")) {
        return false;
      }
      if (getSearchId() != null ? !getSearchId().equals(that.getSearchId()) : that.getSearchId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDomain() != null ? getDomain().hashCode() : 0);
      // Arrays.hashCode gives 0 for a null array and otherwise mixes the element hashes in order,
      // so a null tags array adds nothing at this step.
      result = 31 * result + java.util.Arrays.hashCode(getTags());
      result = 31 * result + (getSearchId() != null ? getSearchId().hashCode() : 0);
      // The action id is folded in last: result = 31*(31*(31*(31 + hDomain) + hTags) + hSearch) +
      // actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalTagPage(actionId=" + getActionId() + "){"
          + "domain=" + getDomain()
          + ", tags=" + getTags()
          + ", searchId=" + getSearchId()
          + "}";
    }
  }
}
