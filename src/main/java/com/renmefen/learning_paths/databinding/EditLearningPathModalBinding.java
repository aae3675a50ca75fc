/*
 * Binds the edit-learning-path modal layout to typed fields. inflate builds the view tree from
 * R.layout.edit_learning_path_modal and hands the root to bind, which looks up nine required
 * children and passes them, with the root, to the private constructor. Every field is final and
 * set once, so a binding holds the views found at bind time. Callers may also call bind on a tree
 * inflated elsewhere, provided its root is a CoordinatorLayout and all nine ids are present;
 * otherwise bind throws rather than returning a partial binding.
 */
package com.renmefen.learning_paths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.learning_paths.R;

public final class EditLearningPathModalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot, which returns it
   * with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView coursesLearningPathList;

  @NonNull
  public final ImageView deleteCourses;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputLayout namePath;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDragAndOrganize;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind, which has confirmed that each argument was found
   * before it is stored.
   */
  private EditLearningPathModalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView coursesLearningPathList, @NonNull ImageView deleteCourses,
      @NonNull ImageView iconClose, @NonNull ProgressBar loading,
      @NonNull TextInputLayout namePath, @NonNull Button save, @NonNull TextView title,
      @NonNull TextView titleDragAndOrganize, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.coursesLearningPathList = coursesLearningPathList;
    this.deleteCourses = deleteCourses;
    this.iconClose = iconClose;
    this.loading = loading;
    this.namePath = namePath;
    this.save = save;
    this.title = title;
    this.titleDragAndOrganize = titleDragAndOrganize;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLearningPathModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLearningPathModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false makes the inflater return the inflated root rather than the parent, which
    // bind needs; attaching is done by hand below, so when attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.edit_learning_path_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLearningPathModalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it runs and the block is left on the first null, so id names
    // exactly the first missing view; for example, if delete_courses is absent, only two lookups
    // run and the message names delete_courses.
    missingId: {
      id = R.id.courses_learning_path_list;
      RecyclerView coursesLearningPathList = ViewBindings.findChildViewById(rootView, id);
      if (coursesLearningPathList == null) {
        break missingId;
      }

      id = R.id.delete_courses;
      ImageView deleteCourses = ViewBindings.findChildViewById(rootView, id);
      if (deleteCourses == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name_path;
      TextInputLayout namePath = ViewBindings.findChildViewById(rootView, id);
      if (namePath == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_drag_and_organize;
      TextView titleDragAndOrganize = ViewBindings.findChildViewById(rootView, id);
      if (titleDragAndOrganize == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new EditLearningPathModalBinding((CoordinatorLayout) rootView,
          coursesLearningPathList, deleteCourses, iconClose, loading, namePath, save, title,
          titleDragAndOrganize, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
