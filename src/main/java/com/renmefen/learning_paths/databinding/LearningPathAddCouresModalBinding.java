/*
 * Holds references to the add-courses modal layout: a ConstraintLayout root with close and filter
 * icons, a course list, a loading indicator, a search input, a title and a toolbar container.
 * inflate builds the tree, and bind resolves those seven children by id in a fixed order. bind
 * throws on the first one absent, so a returned holder never has a null field.
 */
package com.renmefen.learning_paths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.learning_paths.R;

public final class LearningPathAddCouresModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final RecyclerView listCourses;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputLayout search;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout looked up by id, distinct from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private LearningPathAddCouresModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconClose, @NonNull ImageView iconFilter,
      @NonNull RecyclerView listCourses, @NonNull ProgressBar loading,
      @NonNull TextInputLayout search, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.iconFilter = iconFilter;
    this.listCourses = listCourses;
    this.loading = loading;
    this.search = search;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningPathAddCouresModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the modal root comes back detached with no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningPathAddCouresModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the modal root; any attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.learning_path_add_coures_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningPathAddCouresModalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries out the id of the first absent view. If
    // only the search field were missing, the four earlier lookups succeed and id ends as
    // R.id.search.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.icon_filter;
      ImageView iconFilter = rootView.findViewById(id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.list_courses;
      RecyclerView listCourses = rootView.findViewById(id);
      if (listCourses == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.search;
      // The view with this id must be a TextInputLayout, or the assignment throws
      // ClassCastException rather than taking the break.
      TextInputLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; the toolbar field is a separate
      // ConstraintLayout found under R.id.toolbar.
      return new LearningPathAddCouresModalBinding((ConstraintLayout) rootView, iconClose,
          iconFilter, listCourses, loading, search, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
