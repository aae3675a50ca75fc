/*
 * Carries one required int argument, materialId, in a private map, and moves it between that map
 * and a Bundle or a SavedStateHandle. The two static readers reject input that lacks the key. The
 * Builder seeds the map from an int or from an existing instance, and build copies the map into a
 * new object. No creation path leaves the key unset, so getMaterialId can unbox the stored Integer
 * directly; equality, hashing and the string form all go through it.
 */
package com.renmefen.downloads.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DownloadItemBottomMenuArgs implements NavArgs {
  /**
   * Argument name to boxed Integer; the raw map type is why each getter casts.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers below, which put the key or throw before the object escapes.
   */
  private DownloadItemBottomMenuArgs() {
  }

  /**
   * Takes a copy of the builder's map, so the new instance does not share state with the builder.
   */
  @SuppressWarnings("unchecked")
  private DownloadItemBottomMenuArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DownloadItemBottomMenuArgs fromBundle(Bundle bundle) {
    DownloadItemBottomMenuArgs __result = new DownloadItemBottomMenuArgs();
    // Set ahead of containsKey so that unparcelling resolves classes through this class's loader.
    bundle.setClassLoader(DownloadItemBottomMenuArgs.class.getClassLoader());
    // Without this check a missing key would read as 0 from getInt; the exception keeps an absent
    // id distinct from id 0.
    if (bundle.containsKey("materialId")) {
      int materialId;
      materialId = bundle.getInt("materialId");
      __result.arguments.put("materialId", materialId);
    } else {
      throw new IllegalArgumentException("Required argument \"materialId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DownloadItemBottomMenuArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DownloadItemBottomMenuArgs __result = new DownloadItemBottomMenuArgs();
    if (savedStateHandle.contains("materialId")) {
      int materialId;
      // Unboxing happens on assignment, so a value of the wrong type stored under this key raises
      // an exception here.
      materialId = savedStateHandle.get("materialId");
      __result.arguments.put("materialId", materialId);
    } else {
      throw new IllegalArgumentException("Required argument \"materialId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getMaterialId() {
    return (int) arguments.get("materialId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Uses the key fromBundle expects, so a round trip through toBundle and fromBundle produces an
    // equal instance.
    if (arguments.containsKey("materialId")) {
      int materialId = (int) arguments.get("materialId");
      __result.putInt("materialId", materialId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("materialId")) {
      int materialId = (int) arguments.get("materialId");
      __result.set("materialId", materialId);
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
    DownloadItemBottomMenuArgs that = (DownloadItemBottomMenuArgs) object;
    // Presence is compared first, then the unboxed values; the first mismatch returns false.
    if (arguments.containsKey("materialId") != that.arguments.containsKey("materialId")) {
      return false;
    }
    if (getMaterialId() != that.getMaterialId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: materialId 12 hashes to 31 * 1 + 12 = 43.
    result = 31 * result + getMaterialId();
    return result;
  }

  @Override
  public String toString() {
    return "DownloadItemBottomMenuArgs{"
        + "materialId=" + getMaterialId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DownloadItemBottomMenuArgs original) {
      // Copies the original's entries, so changes made through this builder never alter the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int materialId) {
      this.arguments.put("materialId", materialId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DownloadItemBottomMenuArgs build() {
      DownloadItemBottomMenuArgs result = new DownloadItemBottomMenuArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMaterialId(int materialId) {
      // Overwrites the stored value and returns the same builder; objects built before this call
      // are unaffected.
      this.arguments.put("materialId", materialId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getMaterialId() {
      return (int) arguments.get("materialId");
    }
  }
}
