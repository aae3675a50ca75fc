/*
 * Carries one required int argument, courseId, in a private map, and converts it to and from a
 * Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw when the key is absent.
 * The Builder begins from an int or from an existing instance and hands a copy of its map to each
 * object it builds. Every creation path therefore sets the key, and getCourseId unboxes it without
 * a presence check; equals, hashCode and toString read the value through that getter.
 */
package com.renmefen.downloads.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DownloadClassesFragmentArgs implements NavArgs {
  /**
   * Argument name to boxed Integer; the raw type is why the getters cast.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the static readers use this constructor, and each puts courseId or throws before
   * returning.
   */
  private DownloadClassesFragmentArgs() {
  }

  /**
   * Copies the map, so the new instance and the builder that produced it do not share state.
   */
  @SuppressWarnings("unchecked")
  private DownloadClassesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DownloadClassesFragmentArgs fromBundle(Bundle bundle) {
    DownloadClassesFragmentArgs __result = new DownloadClassesFragmentArgs();
    // Applied before any lookup, so that unparcelling uses this class's loader.
    bundle.setClassLoader(DownloadClassesFragmentArgs.class.getClassLoader());
    // getInt on an absent key returns 0, so this check is what turns a missing courseId into an
    // error rather than a silent id of 0.
    if (bundle.containsKey("courseId")) {
      int courseId;
      courseId = bundle.getInt("courseId");
      __result.arguments.put("courseId", courseId);
    } else {
      throw new IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DownloadClassesFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DownloadClassesFragmentArgs __result = new DownloadClassesFragmentArgs();
    if (savedStateHandle.contains("courseId")) {
      int courseId;
      // Unboxing on assignment makes a wrong-typed stored value fail here with an exception.
      courseId = savedStateHandle.get("courseId");
      __result.arguments.put("courseId", courseId);
    } else {
      throw new IllegalArgumentException("Required argument \"courseId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getCourseId() {
    return (int) arguments.get("courseId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses the key fromBundle requires, so toBundle output can be read back into an equal
    // instance.
    if (arguments.containsKey("courseId")) {
      int courseId = (int) arguments.get("courseId");
      __result.putInt("courseId", courseId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("courseId")) {
      int courseId = (int) arguments.get("courseId");
      __result.set("courseId", courseId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DownloadClassesFragmentArgs that = (DownloadClassesFragmentArgs) object;
    // Compares key presence and then the unboxed value, returning false at the first mismatch.
    if (arguments.containsKey("courseId") != that.arguments.containsKey("courseId")) {
      return false;
    }
    if (getCourseId() != that.getCourseId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: courseId 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + getCourseId();
    return result;
  }

  @Override
  public String toString() {
    return "DownloadClassesFragmentArgs{"
        + "courseId=" + getCourseId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DownloadClassesFragmentArgs original) {
      // Copies the original's map, so builder changes leave the original intact.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int courseId) {
      this.arguments.put("courseId", courseId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DownloadClassesFragmentArgs build() {
      DownloadClassesFragmentArgs result = new DownloadClassesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCourseId(int courseId) {
      // Replaces the stored value and returns this builder; earlier built instances keep their own
      // copy.
      this.arguments.put("courseId", courseId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getCourseId() {
      return (int) arguments.get("courseId");
    }
  }
}
