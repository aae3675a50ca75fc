/*
 * Binds the views of the fragment_temary layout: inflate parses it and passes the root to bind.
 * bind requires a CoordinatorLayout root plus four children found by id, in the order button,
 * included exam-course layout, LinearLayout, RecyclerView. Construction happens only after every
 * lookup succeeds, so a returned instance never holds a null field. The first missing id aborts
 * with a NullPointerException carrying its resource name.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentTemaryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnContinueMaterial;

  /**
   * Refers to the root itself, so this field and getRoot() return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutContainerMaterials;

  @NonNull
  public final ItemExamCourseBinding layoutExamCourse;

  @NonNull
  public final LinearLayout linearLayoutContinueMaterial;

  @NonNull
  public final RecyclerView recyclerViewConceptsCourse;

  private FragmentTemaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnContinueMaterial,
      @NonNull CoordinatorLayout coordinatorLayoutContainerMaterials,
      @NonNull ItemExamCourseBinding layoutExamCourse,
      @NonNull LinearLayout linearLayoutContinueMaterial,
      @NonNull RecyclerView recyclerViewConceptsCourse) {
    this.rootView = rootView;
    this.btnContinueMaterial = btnContinueMaterial;
    this.coordinatorLayoutContainerMaterials = coordinatorLayoutContainerMaterials;
    this.layoutExamCourse = layoutExamCourse;
    this.linearLayoutContinueMaterial = linearLayoutContinueMaterial;
    this.recyclerViewConceptsCourse = recyclerViewConceptsCourse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only for layout params. Attachment happens separately, so root
    // stays the inflated layout's top view.
    View root = inflater.inflate(R.layout.fragment_temary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemaryBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // Code after this labelled block is reached only by a break, since the block itself ends in a
    // return.
    missingId: {
      id = R.id.btn_continue_material;
      MaterialButton btnContinueMaterial = rootView.findViewById(id);
      if (btnContinueMaterial == null) {
        break missingId;
      }

      CoordinatorLayout coordinatorLayoutContainerMaterials = (CoordinatorLayout) rootView;

      id = R.id.layout_exam_course;
      View layoutExamCourse = rootView.findViewById(id);
      if (layoutExamCourse == null) {
        break missingId;
      }
      // The exam-course section is looked up as a plain View and wrapped by its own binding class,
      // which resolves its inner ids.
      ItemExamCourseBinding binding_layoutExamCourse = ItemExamCourseBinding.bind(layoutExamCourse);

      id = R.id.linear_layout_continue_material;
      LinearLayout linearLayoutContinueMaterial = rootView.findViewById(id);
      if (linearLayoutContinueMaterial == null) {
        break missingId;
      }

      id = R.id.recycler_view_concepts_course;
      RecyclerView recyclerViewConceptsCourse = rootView.findViewById(id);
      if (recyclerViewConceptsCourse == null) {
        break missingId;
      }

      return new FragmentTemaryBinding((CoordinatorLayout) rootView, btnContinueMaterial,
          coordinatorLayoutContainerMaterials, binding_layoutExamCourse,
          linearLayoutContinueMaterial, recyclerViewConceptsCourse);
    }
    // If btn_continue_material is missing, no other lookup runs and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
