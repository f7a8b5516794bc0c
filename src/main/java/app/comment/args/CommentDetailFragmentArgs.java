/*
 * Carries one required String argument, "comment", for a navigation destination. The value lives
 * in the arguments map and is converted to and from a Bundle or a SavedStateHandle. Both static
 * factories throw IllegalArgumentException when the key is missing or its value is null. An
 * instance made with the public constructor has an empty map, so getComment returns null and
 * neither toBundle nor toSavedStateHandle writes a key.
 */
package app.comment.args;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CommentDetailFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public CommentDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CommentDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommentDetailFragmentArgs __result = new CommentDetailFragmentArgs();
    // Setting the class loader lets the bundle unparcel its values with the app's loader before
    // any key is read.
    bundle.setClassLoader(CommentDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("comment")) {
      String comment;
      comment = bundle.getString("comment");
      if (comment == null) {
        throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("comment", comment);
    } else {
      throw new IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CommentDetailFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CommentDetailFragmentArgs __result = new CommentDetailFragmentArgs();
    if (savedStateHandle.contains("comment")) {
      String comment;
      comment = (String) savedStateHandle.get("comment");
      if (comment == null) {
        throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("comment", comment);
    } else {
      throw new IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getComment() {
    // Returns null when the key was never put, for example on an instance made with the
    // no-argument constructor.
    return (String) arguments.get("comment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The key is written only when present, so a round trip keeps an absent argument absent
    // instead of storing a null.
    if (arguments.containsKey("comment")) {
      String comment = (String) arguments.get("comment");
      __outBundle.putString("comment", comment);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("comment")) {
      String comment = (String) arguments.get("comment");
      __outSavedStateHandle.set("comment", comment);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommentDetailFragmentArgs that = (CommentDetailFragmentArgs) object;
    // Key presence is compared first, because an absent key and a key mapped to null both make
    // getComment return null.
    if (arguments.containsKey("comment") != that.arguments.containsKey("comment")) {
      return false;
    }
    if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the comment value is hashed, so two instances that differ only in key presence share a
    // hash code, which equals permits.
    result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommentDetailFragmentArgs{"
        + "comment=" + getComment()
        + "}";
  }
}
