/*
 * Holds one required int argument, conceptId, in a private map and converts it to and from a
 * Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw when the key is absent.
 * The Builder starts from either an int or an existing instance and copies its map into each
 * object it builds. Every path that creates an instance therefore leaves the key present, and the
 * unboxing getter relies on that; equals, hashCode and toString all read the value through it.
 */
package com.renmefen.downloads.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DownloadCourseBottomMenuArgs implements NavArgs {
  /**
   * Maps the argument name to a boxed Integer; the map is a raw type, so every read casts the
   * value back to int.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; fromBundle and fromSavedStateHandle call it, and each one either fills
   * the key or throws before returning.
   */
  private DownloadCourseBottomMenuArgs() {
  }

  /**
   * Copies the given map rather than keeping it, so later Builder setter calls do not reach an
   * instance that was already built.
   */
  @SuppressWarnings("unchecked")
  private DownloadCourseBottomMenuArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DownloadCourseBottomMenuArgs fromBundle(Bundle bundle) {
    DownloadCourseBottomMenuArgs __result = new DownloadCourseBottomMenuArgs();
    // Set before any key is read, so unparcelling the bundle uses this class's loader.
    bundle.setClassLoader(DownloadCourseBottomMenuArgs.class.getClassLoader());
    // The presence check is what makes the argument required: getInt alone would return 0 for a
    // missing key, which could not be told apart from a real id of 0.
    if (bundle.containsKey("conceptId")) {
      int conceptId;
      conceptId = bundle.getInt("conceptId");
      __result.arguments.put("conceptId", conceptId);
    } else {
      throw new IllegalArgumentException("Required argument \"conceptId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DownloadCourseBottomMenuArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DownloadCourseBottomMenuArgs __result = new DownloadCourseBottomMenuArgs();
    if (savedStateHandle.contains("conceptId")) {
      int conceptId;
      // Assigning the generic result to an int unboxes it, so a stored value that is not an
      // Integer fails here rather than at a later read.
      conceptId = savedStateHandle.get("conceptId");
      __result.arguments.put("conceptId", conceptId);
    } else {
      throw new IllegalArgumentException("Required argument \"conceptId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getConceptId() {
    return (int) arguments.get("conceptId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the value under the same key that fromBundle reads, so fromBundle(args.toBundle())
    // yields an equal object.
    if (arguments.containsKey("conceptId")) {
      int conceptId = (int) arguments.get("conceptId");
      __result.putInt("conceptId", conceptId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conceptId")) {
      int conceptId = (int) arguments.get("conceptId");
      __result.set("conceptId", conceptId);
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
    DownloadCourseBottomMenuArgs that = (DownloadCourseBottomMenuArgs) object;
    if (arguments.containsKey("conceptId") != that.arguments.containsKey("conceptId")) {
      return false;
    }
    if (getConceptId() != that.getConceptId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: conceptId 5 gives 31 * 1 + 5 = 36. Equal objects share a conceptId and so share a
    // hash.
    int result = 1;
    result = 31 * result + getConceptId();
    return result;
  }

  @Override
  public String toString() {
    return "DownloadCourseBottomMenuArgs{"
        + "conceptId=" + getConceptId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DownloadCourseBottomMenuArgs original) {
      // Copies the original's map, so setters on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int conceptId) {
      this.arguments.put("conceptId", conceptId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DownloadCourseBottomMenuArgs build() {
      DownloadCourseBottomMenuArgs result = new DownloadCourseBottomMenuArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConceptId(int conceptId) {
      // Changes this builder and returns it for chaining; instances built earlier keep their own
      // copy of the map.
      this.arguments.put("conceptId", conceptId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getConceptId() {
      return (int) arguments.get("conceptId");
    }
  }
}
