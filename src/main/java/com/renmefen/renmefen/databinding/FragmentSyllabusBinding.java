/*
 * Holds typed references to the views of the fragment_syllabus layout, so callers need not repeat
 * id lookups. Either inflate overload parses the layout and passes the root to bind. bind looks up
 * each child by id in a fixed order and builds the instance only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * CoordinatorLayout, and the exam-course section is wrapped in its own nested binding.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentSyllabusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnContinueMaterial;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutContainerSyllabus;

  /**
   * Nested binding for the included exam-course layout, built from the view found under
   * layout_exam_course.
   */
  @NonNull
  public final ItemExamCourseBinding layoutExamCourse;

  @NonNull
  public final LinearLayout linearLayoutContinueMaterial;

  @NonNull
  public final ProgressBar progressBarSyllabus;

  @NonNull
  public final RecyclerView rvListMaterials;

  @NonNull
  public final SwipeRefreshLayout swiperefreshItems;

  private FragmentSyllabusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnContinueMaterial,
      @NonNull CoordinatorLayout coordinatorLayoutContainerSyllabus,
      @NonNull ItemExamCourseBinding layoutExamCourse,
      @NonNull LinearLayout linearLayoutContinueMaterial, @NonNull ProgressBar progressBarSyllabus,
      @NonNull RecyclerView rvListMaterials, @NonNull SwipeRefreshLayout swiperefreshItems) {
    this.rootView = rootView;
    this.btnContinueMaterial = btnContinueMaterial;
    this.coordinatorLayoutContainerSyllabus = coordinatorLayoutContainerSyllabus;
    this.layoutExamCourse = layoutExamCourse;
    this.linearLayoutContinueMaterial = linearLayoutContinueMaterial;
    this.progressBarSyllabus = progressBarSyllabus;
    this.rvListMaterials = rvListMaterials;
    this.swiperefreshItems = swiperefreshItems;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyllabusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyllabusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params. Attaching is
    // done by hand below, which keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_syllabus, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyllabusBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_continue_material;
      MaterialButton btnContinueMaterial = rootView.findViewById(id);
      if (btnContinueMaterial == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root of another type fails here with ClassCastException
      // before any later view is checked.
      CoordinatorLayout coordinatorLayoutContainerSyllabus = (CoordinatorLayout) rootView;

      id = R.id.layout_exam_course;
      View layoutExamCourse = rootView.findViewById(id);
      if (layoutExamCourse == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; resolving its children is left to
      // ItemExamCourseBinding.bind.
      ItemExamCourseBinding binding_layoutExamCourse = ItemExamCourseBinding.bind(layoutExamCourse);

      id = R.id.linear_layout_continue_material;
      LinearLayout linearLayoutContinueMaterial = rootView.findViewById(id);
      if (linearLayoutContinueMaterial == null) {
        break missingId;
      }

      id = R.id.progress_bar_syllabus;
      ProgressBar progressBarSyllabus = rootView.findViewById(id);
      if (progressBarSyllabus == null) {
        break missingId;
      }

      id = R.id.rv_list_materials;
      RecyclerView rvListMaterials = rootView.findViewById(id);
      if (rvListMaterials == null) {
        break missingId;
      }

      id = R.id.swiperefresh_items;
      SwipeRefreshLayout swiperefreshItems = rootView.findViewById(id);
      if (swiperefreshItems == null) {
        break missingId;
      }

      return new FragmentSyllabusBinding((CoordinatorLayout) rootView, btnContinueMaterial,
          coordinatorLayoutContainerSyllabus, binding_layoutExamCourse,
          linearLayoutContinueMaterial, progressBarSyllabus, rvListMaterials, swiperefreshItems);
    }
    // For example, if rv_list_materials is absent, the break skips swiperefresh_items and id still
    // holds rv_list_materials. getResourceName then turns it into a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
