/*
 * Binds fragment_learning_path_public_courses, whose LinearLayout root holds a single
 * RecyclerView; inflate builds the tree and bind resolves that list by id, throwing with its
 * resource name if it is absent.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentLearningPathPublicCoursesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStepsLearningPathPublic;

  private FragmentLearningPathPublicCoursesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStepsLearningPathPublic) {
    this.rootView = rootView;
    this.rvStepsLearningPathPublic = rvStepsLearningPathPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningPathPublicCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives the layout's own root; attachToParent true then
   * adds it to parent, which must be non-null.
   */
  @NonNull
  public static FragmentLearningPathPublicCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learning_path_public_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast when constructing throws ClassCastException even
   * after the list lookup succeeds.
   */
  @NonNull
  public static FragmentLearningPathPublicCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_steps_learning_path_public;
      RecyclerView rvStepsLearningPathPublic = rootView.findViewById(R.id.rv_steps_learning_path_public);
      if (rvStepsLearningPathPublic == null) {
        break missingId;
      }

      return new FragmentLearningPathPublicCoursesBinding((LinearLayout) rootView,
          rvStepsLearningPathPublic);
    }
    // Reached only when the list lookup fails, so the message always ends with
    // id/rv_steps_learning_path_public.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
