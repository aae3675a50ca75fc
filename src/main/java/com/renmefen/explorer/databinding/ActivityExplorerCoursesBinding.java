/*
 * Gives typed access to four views of the activity_explorer_courses layout: a course list, a
 * progress bar, a search input container and a toolbar. inflate builds the tree and passes its
 * root to bind. bind resolves the ids in order and throws a NullPointerException naming the first
 * unresolved id rather than returning a partial binding.
 */
package com.renmefen.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.explorer.R;

public final class ActivityExplorerCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView courses;

  @NonNull
  public final ProgressBar loading;

  /**
   * A TextInputLayout is the container around a text field; the field itself is not bound here and
   * is reached through getEditText().
   */
  @NonNull
  public final TextInputLayout search;

  @NonNull
  public final Toolbar toolbar;

  private ActivityExplorerCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView courses, @NonNull ProgressBar loading, @NonNull TextInputLayout search,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.courses = courses;
    this.loading = loading;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplorerCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is placed by the caller, typically as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplorerCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; attaching is done separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_explorer_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplorerCoursesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // If the search container is missing, courses and loading have already matched, so the block
    // exits with id equal to R.id.search and toolbar is never looked up.
    missingId: {
      id = R.id.courses;
      RecyclerView courses = ViewBindings.findChildViewById(rootView, id);
      if (courses == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a ConstraintLayout, even if all four
      // children were found.
      return new ActivityExplorerCoursesBinding((ConstraintLayout) rootView, courses, loading,
          search, toolbar);
    }
    // Only one id is reported per failure, as a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
