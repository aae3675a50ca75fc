/*
 * Supplies a single navigation action that carries a required int courseId alongside the fixed
 * action resource id. The static factory creates an
 * ActionDownloadFragmentToDownloadClassesFragment whose map always holds courseId. Its
 * getArguments writes that value under the key DownloadClassesFragmentArgs.fromBundle requires, so
 * the resulting bundle passes that reader's presence check.
 */
package com.renmefen.downloads.ui.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.renmefen.downloads.R;

import java.util.HashMap;

public class DownloadFragmentDirections {
  /**
   * Private, so the class is only a holder for the static factory.
   */
  private DownloadFragmentDirections() {
  }

  @NonNull
  public static ActionDownloadFragmentToDownloadClassesFragment actionDownloadFragmentToDownloadClassesFragment(
      int courseId) {
    return new ActionDownloadFragmentToDownloadClassesFragment(courseId);
  }

  public static class ActionDownloadFragmentToDownloadClassesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the key is always set when an instance is created.
     */
    private ActionDownloadFragmentToDownloadClassesFragment(int courseId) {
      this.arguments.put("courseId", courseId);
    }

    /**
     * Replaces courseId on this same instance and returns it, rather than returning a modified
     * copy.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionDownloadFragmentToDownloadClassesFragment setCourseId(int courseId) {
      this.arguments.put("courseId", courseId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes made to a returned bundle never reach this
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("courseId")) {
        int courseId = (int) arguments.get("courseId");
        __result.putInt("courseId", courseId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_downloadFragment_to_downloadClassesFragment;
    }

    @SuppressWarnings("unchecked")
    public int getCourseId() {
      return (int) arguments.get("courseId");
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
      // Checks courseId presence, then its value, then the action id.
      ActionDownloadFragmentToDownloadClassesFragment that = (ActionDownloadFragmentToDownloadClassesFragment) object;
      if (arguments.containsKey("courseId") != that.arguments.containsKey("courseId")) {
        return false;
      }
      if (getCourseId() != that.getCourseId()) {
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
      // Example: courseId 7 gives 31 * (31 + 7) = 1178, to which the action id is added.
      result = 31 * result + getCourseId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDownloadFragmentToDownloadClassesFragment(actionId=" + getActionId() + "){"
          + "courseId=" + getCourseId()
          + "}";
    }
  }
}
