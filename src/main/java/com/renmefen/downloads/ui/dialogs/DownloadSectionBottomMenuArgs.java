/*
 * Holds two required int arguments, conceptId and materialId, in one private map, and converts
 * them to and from a Bundle or a SavedStateHandle. Both readers check conceptId first and then
 * materialId, and throw on the first key that is missing. As a result, input lacking both keys
 * reports conceptId. The Builder requires both values at construction and copies its map into each
 * built instance, so every instance holds both keys. The getters unbox them, and equals, hashCode
 * and toString combine both in the same fixed order.
 */
package com.renmefen.downloads.ui.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DownloadSectionBottomMenuArgs implements NavArgs {
  /**
   * Keys are the two argument names and values are boxed Integers; because the map is raw, each
   * getter casts.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the readers fill both keys or throw before returning, so no caller sees a partly
   * filled instance.
   */
  private DownloadSectionBottomMenuArgs() {
  }

  /**
   * Copies the builder's map so that later setter calls on that builder do not change this
   * instance.
   */
  @SuppressWarnings("unchecked")
  private DownloadSectionBottomMenuArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DownloadSectionBottomMenuArgs fromBundle(Bundle bundle) {
    DownloadSectionBottomMenuArgs __result = new DownloadSectionBottomMenuArgs();
    // Set before the first key lookup, so unparcelling uses this class's loader.
    bundle.setClassLoader(DownloadSectionBottomMenuArgs.class.getClassLoader());
    // The containsKey check is needed because getInt returns 0 for an absent key. If conceptId is
    // missing, the method throws before materialId is examined.
    if (bundle.containsKey("conceptId")) {
      int conceptId;
      conceptId = bundle.getInt("conceptId");
      __result.arguments.put("conceptId", conceptId);
    } else {
      throw new IllegalArgumentException("Required argument \"conceptId\" is missing and does not have an android:defaultValue");
    }
    // Reached only after conceptId has been stored; a bundle with only conceptId still fails here.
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
  public static DownloadSectionBottomMenuArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DownloadSectionBottomMenuArgs __result = new DownloadSectionBottomMenuArgs();
    if (savedStateHandle.contains("conceptId")) {
      int conceptId;
      // The generic get result is unboxed on assignment, so a non-Integer value under this key
      // throws at this line.
      conceptId = savedStateHandle.get("conceptId");
      __result.arguments.put("conceptId", conceptId);
    } else {
      throw new IllegalArgumentException("Required argument \"conceptId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("materialId")) {
      int materialId;
      materialId = savedStateHandle.get("materialId");
      __result.arguments.put("materialId", materialId);
    } else {
      throw new IllegalArgumentException("Required argument \"materialId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getConceptId() {
    return (int) arguments.get("conceptId");
  }

  @SuppressWarnings("unchecked")
  public int getMaterialId() {
    return (int) arguments.get("materialId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes both values under the keys fromBundle reads, so the bundle passes both of its
    // presence checks.
    if (arguments.containsKey("conceptId")) {
      int conceptId = (int) arguments.get("conceptId");
      __result.putInt("conceptId", conceptId);
    }
    if (arguments.containsKey("materialId")) {
      int materialId = (int) arguments.get("materialId");
      __result.putInt("materialId", materialId);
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
    DownloadSectionBottomMenuArgs that = (DownloadSectionBottomMenuArgs) object;
    // Checks conceptId presence and value before materialId, and stops at the first difference.
    if (arguments.containsKey("conceptId") != that.arguments.containsKey("conceptId")) {
      return false;
    }
    if (getConceptId() != that.getConceptId()) {
      return false;
    }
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
    // Example: conceptId 2 and materialId 3 give 31 + 2 = 33, then 33 * 31 + 3 = 1026. Swapping
    // the two values gives a different hash, because the order is fixed.
    result = 31 * result + getConceptId();
    result = 31 * result + getMaterialId();
    return result;
  }

  @Override
  public String toString() {
    return "DownloadSectionBottomMenuArgs{"
        + "conceptId=" + getConceptId()
        + ", materialId=" + getMaterialId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DownloadSectionBottomMenuArgs original) {
      // Copies both entries from the original, so the original is never changed through this
      // builder.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both arguments are mandatory here, which is what keeps both keys present in every built
     * instance.
     */
    @SuppressWarnings("unchecked")
    public Builder(int conceptId, int materialId) {
      this.arguments.put("conceptId", conceptId);
      this.arguments.put("materialId", materialId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DownloadSectionBottomMenuArgs build() {
      DownloadSectionBottomMenuArgs result = new DownloadSectionBottomMenuArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConceptId(int conceptId) {
      // Each setter replaces one entry and returns this builder; instances built earlier keep
      // their copied values.
      this.arguments.put("conceptId", conceptId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMaterialId(int materialId) {
      this.arguments.put("materialId", materialId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getConceptId() {
      return (int) arguments.get("conceptId");
    }

    @SuppressWarnings("unchecked")
    public int getMaterialId() {
      return (int) arguments.get("materialId");
    }
  }
}
