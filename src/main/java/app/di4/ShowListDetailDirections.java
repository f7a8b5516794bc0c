/*
 * Builds the navigation action that opens the list detail destination. showListDetail creates a
 * ShowListDetailAction that keeps its arguments in a string-keyed map, the setters change that
 * map, and getArguments copies it into a Bundle for the Navigation library. referer may not be
 * null, while the other values may be. searchId is optional and is set only through its setter.
 * equals and hashCode compare which keys are present, their values and the action id.
 */
package app.di4;

import android.os.Bundle;

import com.lorsatra.wplay.R;

import java.util.HashMap;

public final class ShowListDetailDirections {
    public static ShowListDetailAction showListDetail(String contentDeckId, String staffmadeId, String referer) {
        return new ShowListDetailAction(contentDeckId, staffmadeId, referer);
    }

    public static final class ShowListDetailAction implements androidx.navigation.NavDirections {
        /**
         * Keyed by argument name. Whether a key is present matters to equals separately from
         * whether its value is null.
         */
        public final HashMap arguments = new HashMap();

        public ShowListDetailAction(String contentDeckId, String staffmadeId, String referer) {
            this.arguments.put("contentDeckId", contentDeckId);
            this.arguments.put("staffmadeId", staffmadeId);
            // The two nullable ids are stored before this check. A null referer therefore throws
            // IllegalArgumentException and no action is returned.
            if (referer == null) {
                throw new IllegalArgumentException("Argument \"referer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("referer", referer);
        }

        public ShowListDetailAction setContentDeckId(String contentDeckId) {
            this.arguments.put("contentDeckId", contentDeckId);
            return this;
        }

        public ShowListDetailAction setStaffmadeId(String staffmadeId) {
            this.arguments.put("staffmadeId", staffmadeId);
            return this;
        }

        public ShowListDetailAction setReferer(String referer) {
            if (referer == null) {
                throw new IllegalArgumentException("Argument \"referer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("referer", referer);
            return this;
        }

        /**
         * searchId is the one argument the constructor leaves out, so its key stays absent from
         * the map until this is called.
         */
        public ShowListDetailAction setSearchId(String searchId) {
            this.arguments.put("searchId", searchId);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("contentDeckId")) {
                bundle.putString("contentDeckId", (String) this.arguments.get("contentDeckId"));
            }
            if (this.arguments.containsKey("staffmadeId")) {
                bundle.putString("staffmadeId", (String) this.arguments.get("staffmadeId"));
            }
            if (this.arguments.containsKey("referer")) {
                bundle.putString("referer", (String) this.arguments.get("referer"));
            }
            // A missing searchId still goes into the Bundle as an explicit null, so the
            // destination always finds the key. The constructor stores the other three keys, so
            // their checks fail only if the public map has been changed from outside.
            if (this.arguments.containsKey("searchId")) {
                bundle.putString("searchId", (String) this.arguments.get("searchId"));
            } else {
                bundle.putString("searchId", null);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // This resource id ties the object to the show_list_detail action in the navigation
            // graph. equals and hashCode both include it.
            return R.id.show_list_detail;
        }

        public String getContentDeckId() {
            return (String) this.arguments.get("contentDeckId");
        }

        public String getStaffmadeId() {
            return (String) this.arguments.get("staffmadeId");
        }

        public String getReferer() {
            return (String) this.arguments.get("referer");
        }

        public String getSearchId() {
            return (String) this.arguments.get("searchId");
        }

        @Override
        public int hashCode() {
            // Folds the four values with multiply-by-31, counting null as 0, then adds the action
            // id. With all four null, ((((0+31)*31+0)*31+0)*31+0)*31 = 28629151 before the id is
            // added. An absent key and a null value hash the same, which stays consistent with
            // equals.
            int i2 = ((((((((getContentDeckId() != null ? getContentDeckId().hashCode() : 0) + 31) * 31) + (getStaffmadeId() != null ? getStaffmadeId().hashCode() : 0)) * 31) + (getReferer() != null ? getReferer().hashCode() : 0)) * 31) + (getSearchId() != null ? getSearchId().hashCode() : 0)) * 31;
            return i2 + getActionId();
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ShowListDetailAction that = (ShowListDetailAction) object;
            // Each key's presence is compared before its value. So an action whose searchId was
            // set to null is not equal to one where setSearchId was never called, even though both
            // produce the same Bundle.
            if (this.arguments.containsKey("contentDeckId") != that.arguments.containsKey("contentDeckId")) {
                return false;
            }
            if (getContentDeckId() != null ? !getContentDeckId().equals(that.getContentDeckId()) : that.getContentDeckId() != null) {
                return false;
            }
            if (this.arguments.containsKey("staffmadeId") != that.arguments.containsKey("staffmadeId")) {
                return false;
            }
            if (getStaffmadeId() != null ? !getStaffmadeId().equals(that.getStaffmadeId()) : that.getStaffmadeId() != null) {
                return false;
            }
            if (this.arguments.containsKey("referer") != that.arguments.containsKey("referer")) {
                return false;
            }
            if (getReferer() != null ? !getReferer().equals(that.getReferer()) : that.getReferer() != null) {
                return false;
            }
            if (this.arguments.containsKey("searchId") != that.arguments.containsKey("searchId")) {
                return false;
            }
            if (getSearchId() != null ? !getSearchId().equals(that.getSearchId()) : that.getSearchId() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        @Override
        public String toString() {
            return "ShowListDetail(actionId=" + getActionId() + "){contentDeckId=" + getContentDeckId() + ", staffmadeId=" + getStaffmadeId() + ", referer=" + getReferer() + ", searchId=" + getSearchId() + "}";
        }
    }
}
