/*
 * Wraps the inflated fragment_learning_path_detail view tree and exposes each required child view
 * as a typed final field, so callers avoid repeated findViewById calls and casts. The two inflate
 * overloads build the tree and hand it to bind. bind looks up every child by id in a fixed order,
 * stops at the first one missing, and otherwise passes all of them to the private constructor. Two
 * included item layouts are exposed as their own binding objects rather than raw views. An
 * instance holds only references fixed at construction and does no work after bind returns.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentLearningPathDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, taken by casting the view passed to bind, so it is exactly the
   * view handed to bind or produced by inflate.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLearningPathDetail;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLearningPathDetail;

  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutContainer;

  @NonNull
  public final EmptyStateView emptyStateDetailLearningPath;

  @NonNull
  public final FloatingActionButton fabAddCourses;

  @NonNull
  public final ImageView imgEmptyStateLearningPath;

  /**
   * Binding over the included layout_exam_approved view; its own fields were resolved by
   * ItemExamApprovedBinding.bind while this class's bind ran.
   */
  @NonNull
  public final ItemExamApprovedBinding layoutExamApproved;

  @NonNull
  public final ItemExamLearningPathBinding layoutExamLearningPath;

  @NonNull
  public final NestedScrollView nsvContentLearningPathDetail;

  @NonNull
  public final ProgressBar progressBarListCoursesLearningPaths;

  @NonNull
  public final RecyclerView rvCoursesLearningPath;

  @NonNull
  public final Toolbar toolbarLearningPathDetail;

  @NonNull
  public final TextView txvEmptyStateLearningPath;

  @NonNull
  public final View viewAnchorMenu;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * checked every argument for null.
   */
  private FragmentLearningPathDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLearningPathDetail,
      @NonNull CollapsingToolbarLayout collapsingToolbarLearningPathDetail,
      @NonNull ConstraintLayout constraintLayoutContent,
      @NonNull CoordinatorLayout coordinatorLayoutContainer,
      @NonNull EmptyStateView emptyStateDetailLearningPath,
      @NonNull FloatingActionButton fabAddCourses, @NonNull ImageView imgEmptyStateLearningPath,
      @NonNull ItemExamApprovedBinding layoutExamApproved,
      @NonNull ItemExamLearningPathBinding layoutExamLearningPath,
      @NonNull NestedScrollView nsvContentLearningPathDetail,
      @NonNull ProgressBar progressBarListCoursesLearningPaths,
      @NonNull RecyclerView rvCoursesLearningPath, @NonNull Toolbar toolbarLearningPathDetail,
      @NonNull TextView txvEmptyStateLearningPath, @NonNull View viewAnchorMenu) {
    this.rootView = rootView;
    this.appbarLearningPathDetail = appbarLearningPathDetail;
    this.collapsingToolbarLearningPathDetail = collapsingToolbarLearningPathDetail;
    this.constraintLayoutContent = constraintLayoutContent;
    this.coordinatorLayoutContainer = coordinatorLayoutContainer;
    this.emptyStateDetailLearningPath = emptyStateDetailLearningPath;
    this.fabAddCourses = fabAddCourses;
    this.imgEmptyStateLearningPath = imgEmptyStateLearningPath;
    this.layoutExamApproved = layoutExamApproved;
    this.layoutExamLearningPath = layoutExamLearningPath;
    this.nsvContentLearningPathDetail = nsvContentLearningPathDetail;
    this.progressBarListCoursesLearningPaths = progressBarListCoursesLearningPaths;
    this.rvCoursesLearningPath = rvCoursesLearningPath;
    this.toolbarLearningPathDetail = toolbarLearningPathDetail;
    this.txvEmptyStateLearningPath = txvEmptyStateLearningPath;
    this.viewAnchorMenu = viewAnchorMenu;
  }

  /**
   * Covariant override of ViewBinding.getRoot that narrows the type to CoordinatorLayout, so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentLearningPathDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while always using false for its attach flag lets the parent
   * supply layout params without attaching. Attaching is then done by hand, so bind still receives
   * the layout's own root rather than the parent. When attachToParent is true, parent must not be
   * null, or the addView call below throws NullPointerException.
   */
  @NonNull
  public static FragmentLearningPathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learning_path_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningPathDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up; after a break out of the labeled block
    // it names exactly the view that was missing.
    int id;
    // Each lookup breaks out of this block on null, skipping the constructor and falling through
    // to the exception. Lookups run in this order, so only the first missing view is reported even
    // if several are absent.
    missingId: {
      id = R.id.appbar_learning_path_detail;
      AppBarLayout appbarLearningPathDetail = rootView.findViewById(R.id.appbar_learning_path_detail);
      if (appbarLearningPathDetail == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_learning_path_detail;
      CollapsingToolbarLayout collapsingToolbarLearningPathDetail = rootView.findViewById(R.id.collapsing_toolbar_learning_path_detail);
      if (collapsingToolbarLearningPathDetail == null) {
        break missingId;
      }

      id = R.id.constraint_layout_content;
      ConstraintLayout constraintLayoutContent = rootView.findViewById(R.id.constraint_layout_content);
      if (constraintLayoutContent == null) {
        break missingId;
      }

      // Not looked up because the root itself plays this role, so no id is set. A root of another
      // type fails here with ClassCastException instead of the missing-view message.
      CoordinatorLayout coordinatorLayoutContainer = (CoordinatorLayout) rootView;

      id = R.id.empty_state_detail_learning_path;
      EmptyStateView emptyStateDetailLearningPath = rootView.findViewById(R.id.empty_state_detail_learning_path);
      if (emptyStateDetailLearningPath == null) {
        break missingId;
      }

      id = R.id.fab_add_courses;
      FloatingActionButton fabAddCourses = rootView.findViewById(R.id.fab_add_courses);
      if (fabAddCourses == null) {
        break missingId;
      }

      id = R.id.img_empty_state_learning_path;
      ImageView imgEmptyStateLearningPath = rootView.findViewById(R.id.img_empty_state_learning_path);
      if (imgEmptyStateLearningPath == null) {
        break missingId;
      }

      id = R.id.layout_exam_approved;
      // Included layouts are found as a plain View and then wrapped. The nested bind performs its
      // own child lookups and can throw for a view missing inside the include, naming that view's
      // id.
      View layoutExamApproved = rootView.findViewById(R.id.layout_exam_approved);
      if (layoutExamApproved == null) {
        break missingId;
      }
      ItemExamApprovedBinding binding_layoutExamApproved = ItemExamApprovedBinding.bind(layoutExamApproved);

      id = R.id.layout_exam_learning_path;
      View layoutExamLearningPath = rootView.findViewById(R.id.layout_exam_learning_path);
      if (layoutExamLearningPath == null) {
        break missingId;
      }
      ItemExamLearningPathBinding binding_layoutExamLearningPath = ItemExamLearningPathBinding.bind(layoutExamLearningPath);

      id = R.id.nsv_content_learning_path_detail;
      NestedScrollView nsvContentLearningPathDetail = rootView.findViewById(R.id.nsv_content_learning_path_detail);
      if (nsvContentLearningPathDetail == null) {
        break missingId;
      }

      id = R.id.progress_bar_list_courses_learning_paths;
      ProgressBar progressBarListCoursesLearningPaths = rootView.findViewById(R.id.progress_bar_list_courses_learning_paths);
      if (progressBarListCoursesLearningPaths == null) {
        break missingId;
      }

      id = R.id.rv_courses_learning_path;
      RecyclerView rvCoursesLearningPath = rootView.findViewById(R.id.rv_courses_learning_path);
      if (rvCoursesLearningPath == null) {
        break missingId;
      }

      id = R.id.toolbar_learning_path_detail;
      Toolbar toolbarLearningPathDetail = rootView.findViewById(R.id.toolbar_learning_path_detail);
      if (toolbarLearningPathDetail == null) {
        break missingId;
      }

      id = R.id.txv_empty_state_learning_path;
      TextView txvEmptyStateLearningPath = rootView.findViewById(R.id.txv_empty_state_learning_path);
      if (txvEmptyStateLearningPath == null) {
        break missingId;
      }

      id = R.id.view_anchor_menu;
      View viewAnchorMenu = rootView.findViewById(R.id.view_anchor_menu);
      if (viewAnchorMenu == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again for the rootView
      // parameter and is the same object passed as coordinatorLayoutContainer.
      return new FragmentLearningPathDetailBinding((CoordinatorLayout) rootView,
          appbarLearningPathDetail, collapsingToolbarLearningPathDetail, constraintLayoutContent,
          coordinatorLayoutContainer, emptyStateDetailLearningPath, fabAddCourses,
          imgEmptyStateLearningPath, binding_layoutExamApproved, binding_layoutExamLearningPath,
          nsvContentLearningPathDetail, progressBarListCoursesLearningPaths, rvCoursesLearningPath,
          toolbarLearningPathDetail, txvEmptyStateLearningPath, viewAnchorMenu);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry, so for an absent floating button the message ends with id/fab_add_courses.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the view's name, rather than returning a binding with a null
    // field, keeps the NonNull contract on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
