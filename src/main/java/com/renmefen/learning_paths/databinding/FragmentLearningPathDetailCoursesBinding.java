/*
 * Binds the learning path detail courses layout, whose root is a NestedScrollView, to two typed
 * children: a description TextView and a RecyclerView. inflate builds the tree and passes the root
 * to bind, which requires both children and otherwise throws with the missing id's resource name.
 */
package com.renmefen.learning_paths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.learning_paths.R;

public final class FragmentLearningPathDetailCoursesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView listLearningPathDetail;

  private FragmentLearningPathDetailCoursesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView description, @NonNull RecyclerView listLearningPathDetail) {
    this.rootView = rootView;
    this.description = description;
    this.listLearningPathDetail = listLearningPathDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningPathDetailCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningPathDetailCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value equal to the root view; a given parent still
    // supplies layout params, and it must be non-null when attachToParent is true because addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_learning_path_detail_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningPathDetailCoursesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order with description first, so a tree missing both views reports
    // description.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.list_learning_path_detail;
      RecyclerView listLearningPathDetail = ViewBindings.findChildViewById(rootView, id);
      if (listLearningPathDetail == null) {
        break missingId;
      }

      // The cast assumes the bound tree's root is a NestedScrollView; any other root type fails
      // here with ClassCastException.
      return new FragmentLearningPathDetailCoursesBinding((NestedScrollView) rootView, description,
          listLearningPathDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
