/*
 * Wraps the syllabus_fragment layout, whose root is a CoordinatorLayout holding a progress bar and
 * a RecyclerView. The inflate overloads create the tree and delegate to bind. bind treats the root
 * itself as one of the exposed views and looks up the other two by ID. It fails with an exception
 * naming the first ID it cannot find.
 */
package com.renmefen.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.syllabus.R;

public final class SyllabusFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutContainerSyllabus;

  @NonNull
  public final ProgressBar loadingSyllabus;

  @NonNull
  public final RecyclerView rvListSyllabus;

  private SyllabusFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutContainerSyllabus,
      @NonNull ProgressBar loadingSyllabus, @NonNull RecyclerView rvListSyllabus) {
    this.rootView = rootView;
    this.coordinatorLayoutContainerSyllabus = coordinatorLayoutContainerSyllabus;
    this.loadingSyllabus = loadingSyllabus;
    this.rvListSyllabus = rvListSyllabus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyllabusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView so the root that
    // is returned is always the fragment layout.
    View root = inflater.inflate(R.layout.syllabus_fragment, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because this view is the root itself. The cast runs before any ID
      // check, so a root of the wrong type fails with ClassCastException even if children are also
      // missing.
      CoordinatorLayout coordinatorLayoutContainerSyllabus = (CoordinatorLayout) rootView;

      // Lookups run in this order. If both views are missing, only loading_syllabus is named in
      // the exception.
      id = R.id.loading_syllabus;
      ProgressBar loadingSyllabus = rootView.findViewById(id);
      if (loadingSyllabus == null) {
        break missingId;
      }

      id = R.id.rv_list_syllabus;
      RecyclerView rvListSyllabus = rootView.findViewById(id);
      if (rvListSyllabus == null) {
        break missingId;
      }

      return new SyllabusFragmentBinding((CoordinatorLayout) rootView,
          coordinatorLayoutContainerSyllabus, loadingSyllabus, rvListSyllabus);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
