/*
 * Holds the three navigation arguments of the gift-taking screen, giftCode, token and version, as
 * strings in one map. The fromBundle and fromSavedStateHandle factories read each key and throw
 * IllegalArgumentException if any key is absent or holds null, so an instance returned by either
 * holds all three non-null values. toBundle and toSavedStateHandle write back only the keys
 * present in the map, so arguments can round-trip through either container. equals checks key
 * presence as well as value, while hashCode uses values only, so equal instances still hash alike.
 */
package gift;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class TakeGiftFragmentArgs implements NavArgs {
   /**
    * Keyed by argument name and raw-typed, so each getter casts on read and returns null for a key
    * that was never put, as on an instance made with the plain constructor.
    */
   public final HashMap arguments = new HashMap();

   public static TakeGiftFragmentArgs fromBundle(Bundle bundle) {
      TakeGiftFragmentArgs takeGiftFragmentArgs = new TakeGiftFragmentArgs();
      // Gives the bundle this class's loader before any key is read, so it can unmarshal its
      // contents.
      bundle.setClassLoader(TakeGiftFragmentArgs.class.getClassLoader());
      // Keys are checked in a fixed order, which decides the error reported: a bundle missing both
      // giftCode and token fails on giftCode.
      if(bundle.containsKey("giftCode")) {
         String giftCode = bundle.getString("giftCode");
         // A key that is present but null is rejected with its own message, so callers can tell it
         // apart from a missing key.
         if(giftCode == null) {
            throw new IllegalArgumentException("Argument \"giftCode\" is marked as non-null but was passed a null value.");
         }

         takeGiftFragmentArgs.arguments.put("giftCode", giftCode);
      } else {
         throw new IllegalArgumentException("Required argument \"giftCode\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("token")) {
         String token = bundle.getString("token");
         if(token == null) {
            throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
         }

         takeGiftFragmentArgs.arguments.put("token", token);
      } else {
         throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
      }

      if(bundle.containsKey("version")) {
         String version = bundle.getString("version");
         if(version == null) {
            throw new IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value.");
         }

         takeGiftFragmentArgs.arguments.put("version", version);
      } else {
         throw new IllegalArgumentException("Required argument \"version\" is missing and does not have an android:defaultValue");
      }

      return takeGiftFragmentArgs;
   }

   /**
    * Applies the same rules as fromBundle to a SavedStateHandle; a key holding a non-String value
    * fails the cast with ClassCastException before the null check runs.
    */
   public static TakeGiftFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
      TakeGiftFragmentArgs takeGiftFragmentArgs = new TakeGiftFragmentArgs();
      if(savedStateHandle.contains("giftCode")) {
         String giftCode = (String)savedStateHandle.get("giftCode");
         if(giftCode == null) {
            throw new IllegalArgumentException("Argument \"giftCode\" is marked as non-null but was passed a null value.");
         }

         takeGiftFragmentArgs.arguments.put("giftCode", giftCode);
      } else {
         throw new IllegalArgumentException("Required argument \"giftCode\" is missing and does not have an android:defaultValue");
      }

      if(savedStateHandle.contains("token")) {
         String token = (String)savedStateHandle.get("token");
         if(token == null) {
            throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
         }

         takeGiftFragmentArgs.arguments.put("token", token);
      } else {
         throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
      }

      if(savedStateHandle.contains("version")) {
         String version = (String)savedStateHandle.get("version");
         if(version == null) {
            throw new IllegalArgumentException("Argument \"version\" is marked as non-null but was passed a null value.");
         }

         takeGiftFragmentArgs.arguments.put("version", version);
      } else {
         throw new IllegalArgumentException("Required argument \"version\" is missing and does not have an android:defaultValue");
      }

      return takeGiftFragmentArgs;
   }

   /**
    * Instances are equal only when each key is present in both or absent in both and the values
    * match, with two null values counting as equal.
    */
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && TakeGiftFragmentArgs.class == object.getClass()) {
         TakeGiftFragmentArgs that = (TakeGiftFragmentArgs)object;
         if(this.arguments.containsKey("giftCode") != that.arguments.containsKey("giftCode")) {
            return false;
         }

         if(this.getGiftCode() != null ? !this.getGiftCode().equals(that.getGiftCode()) : that.getGiftCode() != null) {
            return false;
         }

         if(this.arguments.containsKey("token") != that.arguments.containsKey("token")) {
            return false;
         }

         if(this.getToken() != null ? !this.getToken().equals(that.getToken()) : that.getToken() != null) {
            return false;
         }

         if(this.arguments.containsKey("version") != that.arguments.containsKey("version")) {
            return false;
         }

         if(this.getVersion() != null ? !this.getVersion().equals(that.getVersion()) : that.getVersion() != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns null when giftCode was never put into the map.
    */
   public String getGiftCode() {
      return (String)this.arguments.get("giftCode");
   }

   public String getToken() {
      return (String)this.arguments.get("token");
   }

   public String getVersion() {
      return (String)this.arguments.get("version");
   }

   /**
    * Combines the three value hashes with multiplier 31 and counts null as 0; for hashes giftCode
    * 1, token 2 and version 3 it gives ((1+31)*31+2)*31+3 = 30817. Int overflow simply wraps.
    */
   public int hashCode() {
      int versionHash = 0;
      int giftCodeHash;
      if(this.getGiftCode() != null) {
         giftCodeHash = this.getGiftCode().hashCode();
      } else {
         giftCodeHash = 0;
      }

      int tokenHash;
      if(this.getToken() != null) {
         tokenHash = this.getToken().hashCode();
      } else {
         tokenHash = 0;
      }

      if(this.getVersion() != null) {
         versionHash = this.getVersion().hashCode();
      }

      return (tokenHash + (giftCodeHash + 31) * 31) * 31 + versionHash;
   }

   /**
    * Writes only the keys present in the map, so an instance from either factory yields a bundle
    * that fromBundle accepts again, while an empty instance yields an empty bundle that fromBundle
    * would reject.
    */
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("giftCode")) {
         bundle.putString("giftCode", (String)this.arguments.get("giftCode"));
      }

      if(this.arguments.containsKey("token")) {
         bundle.putString("token", (String)this.arguments.get("token"));
      }

      if(this.arguments.containsKey("version")) {
         bundle.putString("version", (String)this.arguments.get("version"));
      }

      return bundle;
   }

   /**
    * Builds a new SavedStateHandle with the same present-keys-only rule as toBundle, so the result
    * feeds fromSavedStateHandle.
    */
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle savedStateHandle = new SavedStateHandle();
      if(this.arguments.containsKey("giftCode")) {
         savedStateHandle.set("giftCode", (String)this.arguments.get("giftCode"));
      }

      if(this.arguments.containsKey("token")) {
         savedStateHandle.set("token", (String)this.arguments.get("token"));
      }

      if(this.arguments.containsKey("version")) {
         savedStateHandle.set("version", (String)this.arguments.get("version"));
      }

      return savedStateHandle;
   }

   /**
    * An absent argument prints as null.
    */
   public String toString() {
      return "TakeGiftFragmentArgs{giftCode=" + this.getGiftCode() + ", token=" + this.getToken() + ", version=" + this.getVersion() + "}";
   }
}
