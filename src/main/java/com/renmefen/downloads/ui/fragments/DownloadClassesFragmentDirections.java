/*
 * Provides static factories for three navigation actions. Each action is a NavDirections object
 * that pairs a fixed action resource id with the int arguments it carries. Each action class
 * stores its arguments in a private map filled by its private constructor. Setters overwrite
 * entries in place, and getArguments builds a new Bundle from the map on every call. The bundle
 * keys match those that DownloadItemBottomMenuArgs, DownloadSectionBottomMenuArgs and
 * DownloadCourseBottomMenuArgs require in fromBundle, so each action's bundle passes the presence
 * checks of the matching reader.
 */
package com.renmefen.downloads.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renmefen.downloads.R;

import java.util.HashMap;

public class DownloadClassesFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static factory methods.
   */
  private DownloadClassesFragmentDirections() {
  }

  /**
   * Every required argument is a parameter here, so no action can be created with a key missing.
   */
  @NonNull
  public static ActionDownloadClassesFragmentToDownloadItemBottomMenu actionDownloadClassesFragmentToDownloadItemBottomMenu(
      int materialId) {
    return new ActionDownloadClassesFragmentToDownloadItemBottomMenu(materialId);
  }

  @NonNull
  public static ActionDownloadClassesFragmentToDownloadSectionBottomMenu actionDownloadClassesFragmentToDownloadSectionBottomMenu(
      int conceptId, int materialId) {
    return new ActionDownloadClassesFragmentToDownloadSectionBottomMenu(conceptId, materialId);
  }

  @NonNull
  public static ActionDownloadClassesFragmentToDownloadCourseBottomMenu actionDownloadClassesFragmentToDownloadCourseBottomMenu(
      int conceptId) {
    return new ActionDownloadClassesFragmentToDownloadCourseBottomMenu(conceptId);
  }

  /**
   * Carries materialId, the single key that DownloadItemBottomMenuArgs.fromBundle requires.
   */
  public static class ActionDownloadClassesFragmentToDownloadItemBottomMenu implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the factory method is the only entry point, and every instance starts with
     * materialId set.
     */
    private ActionDownloadClassesFragmentToDownloadItemBottomMenu(int materialId) {
      this.arguments.put("materialId", materialId);
    }

    /**
     * Unlike the Args builders, this changes the action itself and returns the same instance
     * rather than a copy.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDownloadClassesFragmentToDownloadItemBottomMenu setMaterialId(int materialId) {
      this.arguments.put("materialId", materialId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built from the map on each call, so editing a returned bundle does not
      // change this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("materialId")) {
        int materialId = (int) arguments.get("materialId");
        __result.putInt("materialId", materialId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id is fixed for this class, so every instance names the same action.
      return R.id.action_downloadClassesFragment_to_downloadItemBottomMenu;
    }

    @SuppressWarnings("unchecked")
    public int getMaterialId() {
      return (int) arguments.get("materialId");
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
      // Checks materialId presence, then its value, then the action id, and returns false at the
      // first difference.
      ActionDownloadClassesFragmentToDownloadItemBottomMenu that = (ActionDownloadClassesFragmentToDownloadItemBottomMenu) object;
      if (arguments.containsKey("materialId") != that.arguments.containsKey("materialId")) {
        return false;
      }
      if (getMaterialId() != that.getMaterialId()) {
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
      // Example: materialId 4 gives 31 * (31 + 4) = 1085, to which the action id is added.
      result = 31 * result + getMaterialId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDownloadClassesFragmentToDownloadItemBottomMenu(actionId=" + getActionId() + "){"
          + "materialId=" + getMaterialId()
          + "}";
    }
  }

  /**
   * Carries conceptId and materialId, the two keys that DownloadSectionBottomMenuArgs.fromBundle
   * requires.
   */
  public static class ActionDownloadClassesFragmentToDownloadSectionBottomMenu implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Sets both keys up front, so the bundle produced later always passes both of the reader's
     * checks.
     */
    private ActionDownloadClassesFragmentToDownloadSectionBottomMenu(int conceptId, int materialId) {
      this.arguments.put("conceptId", conceptId);
      this.arguments.put("materialId", materialId);
    }

    /**
     * Both setters change this instance in place and return it, so calls can be chained in either
     * order.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDownloadClassesFragmentToDownloadSectionBottomMenu setConceptId(int conceptId) {
      this.arguments.put("conceptId", conceptId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDownloadClassesFragmentToDownloadSectionBottomMenu setMaterialId(int materialId) {
      this.arguments.put("materialId", materialId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call. Both keys are copied independently, so the bundle holds
      // whichever keys the map contains.
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      return R.id.action_downloadClassesFragment_to_downloadSectionBottomMenu;
    }

    @SuppressWarnings("unchecked")
    public int getConceptId() {
      return (int) arguments.get("conceptId");
    }

    @SuppressWarnings("unchecked")
    public int getMaterialId() {
      return (int) arguments.get("materialId");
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
      ActionDownloadClassesFragmentToDownloadSectionBottomMenu that = (ActionDownloadClassesFragmentToDownloadSectionBottomMenu) object;
      // Compares conceptId, then materialId, then the action id, stopping at the first mismatch.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: conceptId 2 and materialId 3 give (31 + 2) * 31 + 3 = 1026, then 1026 * 31 =
      // 31806 plus the action id.
      int result = 1;
      result = 31 * result + getConceptId();
      result = 31 * result + getMaterialId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDownloadClassesFragmentToDownloadSectionBottomMenu(actionId=" + getActionId() + "){"
          + "conceptId=" + getConceptId()
          + ", materialId=" + getMaterialId()
          + "}";
    }
  }

  /**
   * Carries conceptId, the single key that DownloadCourseBottomMenuArgs.fromBundle requires.
   */
  public static class ActionDownloadClassesFragmentToDownloadCourseBottomMenu implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factory method, with conceptId always set.
     */
    private ActionDownloadClassesFragmentToDownloadCourseBottomMenu(int conceptId) {
      this.arguments.put("conceptId", conceptId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDownloadClassesFragmentToDownloadCourseBottomMenu setConceptId(int conceptId) {
      this.arguments.put("conceptId", conceptId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle from the map on each call; changes to the result do not reach this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("conceptId")) {
        int conceptId = (int) arguments.get("conceptId");
        __result.putInt("conceptId", conceptId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_downloadClassesFragment_to_downloadCourseBottomMenu;
    }

    @SuppressWarnings("unchecked")
    public int getConceptId() {
      return (int) arguments.get("conceptId");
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
      ActionDownloadClassesFragmentToDownloadCourseBottomMenu that = (ActionDownloadClassesFragmentToDownloadCourseBottomMenu) object;
      // Presence, value and action id are compared in that order, and the first difference returns
      // false.
      if (arguments.containsKey("conceptId") != that.arguments.containsKey("conceptId")) {
        return false;
      }
      if (getConceptId() != that.getConceptId()) {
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
      // Example: conceptId 5 gives 31 + 5 = 36, then 36 * 31 = 1116 plus the action id.
      result = 31 * result + getConceptId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDownloadClassesFragmentToDownloadCourseBottomMenu(actionId=" + getActionId() + "){"
          + "conceptId=" + getConceptId()
          + "}";
    }
  }
}
