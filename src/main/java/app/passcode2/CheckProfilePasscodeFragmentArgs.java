/*
 * Holds the two required string navigation arguments, userCode and pendingAction, in a raw HashMap
 * keyed by those names. Instances come from a Bundle or SavedStateHandle, which check that both
 * keys are present with non-null values and throw IllegalArgumentException otherwise, or from the
 * nested Builder. toBundle and toSavedStateHandle write back only the keys the map holds. The
 * public constructors do no checks, so an instance made with the empty constructor has no entries
 * and its getters return null.
 */
package app.passcode2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class CheckProfilePasscodeFragmentArgs implements NavArgs {
   /**
    * Shared by every getter, equals, hashCode and the converters, so all of them see the same two
    * keys.
    */
   public final HashMap arguments = new HashMap();

   public CheckProfilePasscodeFragmentArgs() {
   }

   public CheckProfilePasscodeFragmentArgs(HashMap map) {
      // Copies the entries, so later changes to the passed map do not reach this instance.
      this.arguments.putAll(map);
   }

   @NonNull
   public static CheckProfilePasscodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
      CheckProfilePasscodeFragmentArgs args = new CheckProfilePasscodeFragmentArgs();
      // Sets the class loader before any value is read, so parcelled values in the bundle resolve
      // with this app's loader.
      bundle.setClassLoader(CheckProfilePasscodeFragmentArgs.class.getClassLoader());
      // userCode is checked before pendingAction, so when both are missing the error names
      // userCode.
      if (bundle.containsKey("userCode")) {
         String userCode = bundle.getString("userCode");
         // A key that is present but mapped to null is rejected separately from an absent key.
         if (userCode == null) {
            throw new IllegalArgumentException("Argument \"userCode\" is marked as non-null but was passed a null value.");
         } else {
            args.arguments.put("userCode", userCode);
            if (bundle.containsKey("pendingAction")) {
               String pendingAction = bundle.getString("pendingAction");
               if (pendingAction == null) {
                  throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
               } else {
                  args.arguments.put("pendingAction", pendingAction);
                  return args;
               }
            } else {
               throw new IllegalArgumentException("Required argument \"pendingAction\" is missing and does not have an android:defaultValue");
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"userCode\" is missing and does not have an android:defaultValue");
      }
   }

   @NonNull
   public static CheckProfilePasscodeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
      CheckProfilePasscodeFragmentArgs args = new CheckProfilePasscodeFragmentArgs();
      // Mirrors fromBundle without the class loader step; the String cast throws
      // ClassCastException if a value of another type was stored under either key.
      if (savedStateHandle.contains("userCode")) {
         String userCode = (String)savedStateHandle.get("userCode");
         if (userCode == null) {
            throw new IllegalArgumentException("Argument \"userCode\" is marked as non-null but was passed a null value.");
         } else {
            args.arguments.put("userCode", userCode);
            if (savedStateHandle.contains("pendingAction")) {
               String pendingAction = (String)savedStateHandle.get("pendingAction");
               if (pendingAction == null) {
                  throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
               } else {
                  args.arguments.put("pendingAction", pendingAction);
                  return args;
               }
            } else {
               throw new IllegalArgumentException("Required argument \"pendingAction\" is missing and does not have an android:defaultValue");
            }
         }
      } else {
         throw new IllegalArgumentException("Required argument \"userCode\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object != null && CheckProfilePasscodeFragmentArgs.class == object.getClass()) {
         CheckProfilePasscodeFragmentArgs other = (CheckProfilePasscodeFragmentArgs)object;
         // Key presence is compared before values, so two instances that both lack userCode match
         // on this field.
         if (this.arguments.containsKey("userCode") != other.arguments.containsKey("userCode")) {
            return false;
         } else if (this.getUserCode() != null) {
            if (!this.getUserCode().equals(other.getUserCode())) {
               return false;
            }
         } else if (other.getUserCode() != null) {
            return false;
         }

         if (this.arguments.containsKey("pendingAction") != other.arguments.containsKey("pendingAction")) {
            return false;
         } else if (this.getPendingAction() != null) {
            if (!this.getPendingAction().equals(other.getPendingAction())) {
               return false;
            }
         } else if (other.getPendingAction() != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @NonNull
   public String getPendingAction() {
      return (String)this.arguments.get("pendingAction");
   }

   @NonNull
   public String getUserCode() {
      return (String)this.arguments.get("userCode");
   }

   @Override
   public int hashCode() {
      // Null fields count as 0.
      String userCode = this.getUserCode();
      int pendingActionHash = 0;
      int result;
      if (userCode != null) {
         result = this.getUserCode().hashCode();
      } else {
         result = 0;
      }

      // The result is (h(userCode) + 31) * 31 + h(pendingAction). With both fields null it is (0 +
      // 31) * 31 + 0 = 961.
      result = (result + 31) * 31;
      if (this.getPendingAction() != null) {
         pendingActionHash = this.getPendingAction().hashCode();
      }

      return result + pendingActionHash;
   }

   @NonNull
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      // Absent keys are skipped rather than written as null, so args from the empty constructor
      // give an empty Bundle that fromBundle would reject.
      if (this.arguments.containsKey("userCode")) {
         bundle.putString("userCode", (String)this.arguments.get("userCode"));
      }

      if (this.arguments.containsKey("pendingAction")) {
         bundle.putString("pendingAction", (String)this.arguments.get("pendingAction"));
      }

      return bundle;
   }

   @NonNull
   public SavedStateHandle toSavedStateHandle() {
      SavedStateHandle savedStateHandle = new SavedStateHandle();
      // Uses the same keys as fromSavedStateHandle, so the round trip restores equal args.
      if (this.arguments.containsKey("userCode")) {
         savedStateHandle.set("userCode", (String)this.arguments.get("userCode"));
      }

      if (this.arguments.containsKey("pendingAction")) {
         savedStateHandle.set("pendingAction", (String)this.arguments.get("pendingAction"));
      }

      return savedStateHandle;
   }

   @Override
   public String toString() {
      // Prints "null" for a missing field, because the getters return null.
      StringBuilder builder = new StringBuilder();
      builder.append("CheckProfilePasscodeFragmentArgs{userCode=");
      builder.append(this.getUserCode());
      builder.append(", pendingAction=");
      builder.append(this.getPendingAction());
      builder.append("}");
      return builder.toString();
   }

   public static final class Builder {
      /**
       * Filled either by copying existing args or by the two-argument constructor. The setters
       * overwrite single entries.
       */
      public final HashMap arguments = new HashMap();

      public Builder(@NonNull CheckProfilePasscodeFragmentArgs original) {
         // Copies without checks, so a builder made from args that lack a key also lacks it until
         // the matching setter is called.
         this.arguments.putAll(original.arguments);
      }

      public Builder(@NonNull String userCode, @NonNull String pendingAction) {
         // userCode is stored before pendingAction is checked, but a failure throws from the
         // constructor, so no half-filled builder can be used.
         if (userCode == null) {
            throw new IllegalArgumentException("Argument \"userCode\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("userCode", userCode);
            if (pendingAction == null) {
               throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
            } else {
               this.arguments.put("pendingAction", pendingAction);
            }
         }
      }

      @NonNull
      public CheckProfilePasscodeFragmentArgs build() {
         // The args constructor copies this map with putAll, so later setter calls on this builder
         // do not change an instance that was already built.
         return new CheckProfilePasscodeFragmentArgs(this.arguments);
      }

      @NonNull
      public String getPendingAction() {
         return (String)this.arguments.get("pendingAction");
      }

      @NonNull
      public String getUserCode() {
         return (String)this.arguments.get("userCode");
      }

      @NonNull
      public CheckProfilePasscodeFragmentArgs.Builder setPendingAction(@NonNull String pendingAction) {
         // Returns this so that calls can be chained; null is rejected so build never stores a
         // null value.
         if (pendingAction != null) {
            this.arguments.put("pendingAction", pendingAction);
            return this;
         } else {
            throw new IllegalArgumentException("Argument \"pendingAction\" is marked as non-null but was passed a null value.");
         }
      }

      @NonNull
      public CheckProfilePasscodeFragmentArgs.Builder setUserCode(@NonNull String userCode) {
         if (userCode != null) {
            this.arguments.put("userCode", userCode);
            return this;
         } else {
            throw new IllegalArgumentException("Argument \"userCode\" is marked as non-null but was passed a null value.");
         }
      }
   }
}
