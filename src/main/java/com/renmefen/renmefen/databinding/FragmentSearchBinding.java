/*
 * Wraps the fragment_search layout in typed, final references to fourteen required child views and
 * its RelativeLayout root. Callers obtain an instance from inflate, which builds the tree from the
 * layout resource, or from bind applied to an existing tree, and either way bind resolves every id
 * in one fixed pass. The first absent id stops the pass and becomes part of a NullPointerException
 * message, so a returned binding has every field filled.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot as RelativeLayout, which narrows ViewBinding's View return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutSearch;

  @NonNull
  public final EditText edtSearchViewItems;

  @NonNull
  public final ImageView imgClearSearch;

  @NonNull
  public final LinearLayout linearLayoutProgressSearch;

  /**
   * NestedScrollView comes from androidx.core, so the layout must declare that class or a subclass
   * under nsv_content_search for the typed lookup to succeed.
   */
  @NonNull
  public final NestedScrollView nsvContentSearch;

  @NonNull
  public final ProgressBar progressBarCourses;

  @NonNull
  public final RecyclerView recyclerViewCoursesSearch;

  @NonNull
  public final RecyclerView recyclerViewLastSearches;

  @NonNull
  public final RecyclerView recyclerViewLearningPathSearch;

  @NonNull
  public final TextView txvCourses;

  @NonNull
  public final TextView txvEmptyCourses;

  @NonNull
  public final TextView txvEmptyLearningPaths;

  @NonNull
  public final TextView txvLastSearches;

  @NonNull
  public final TextView txvLearningPaths;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSearch, @NonNull EditText edtSearchViewItems,
      @NonNull ImageView imgClearSearch, @NonNull LinearLayout linearLayoutProgressSearch,
      @NonNull NestedScrollView nsvContentSearch, @NonNull ProgressBar progressBarCourses,
      @NonNull RecyclerView recyclerViewCoursesSearch,
      @NonNull RecyclerView recyclerViewLastSearches,
      @NonNull RecyclerView recyclerViewLearningPathSearch, @NonNull TextView txvCourses,
      @NonNull TextView txvEmptyCourses, @NonNull TextView txvEmptyLearningPaths,
      @NonNull TextView txvLastSearches, @NonNull TextView txvLearningPaths) {
    this.rootView = rootView;
    this.constraintLayoutSearch = constraintLayoutSearch;
    this.edtSearchViewItems = edtSearchViewItems;
    this.imgClearSearch = imgClearSearch;
    this.linearLayoutProgressSearch = linearLayoutProgressSearch;
    this.nsvContentSearch = nsvContentSearch;
    this.progressBarCourses = progressBarCourses;
    this.recyclerViewCoursesSearch = recyclerViewCoursesSearch;
    this.recyclerViewLastSearches = recyclerViewLastSearches;
    this.recyclerViewLearningPathSearch = recyclerViewLearningPathSearch;
    this.txvCourses = txvCourses;
    this.txvEmptyCourses = txvEmptyCourses;
    this.txvEmptyLearningPaths = txvEmptyLearningPaths;
    this.txvLastSearches = txvLastSearches;
    this.txvLearningPaths = txvLearningPaths;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root, with a null parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout's root instead of parent, so bind
    // sees the expected tree. parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attaching by hand requires a non-null parent. With null and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The pass follows the fields' alphabetical order, which decides the reported id when
      // several views are missing.
      id = R.id.constraintLayout_search;
      ConstraintLayout constraintLayoutSearch = rootView.findViewById(id);
      if (constraintLayoutSearch == null) {
        break missingId;
      }

      id = R.id.edt_search_view_items;
      EditText edtSearchViewItems = rootView.findViewById(id);
      if (edtSearchViewItems == null) {
        break missingId;
      }

      id = R.id.img_clear_search;
      ImageView imgClearSearch = rootView.findViewById(id);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.linear_layout_progress_search;
      LinearLayout linearLayoutProgressSearch = rootView.findViewById(id);
      if (linearLayoutProgressSearch == null) {
        break missingId;
      }

      id = R.id.nsv_content_search;
      NestedScrollView nsvContentSearch = rootView.findViewById(id);
      if (nsvContentSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar_courses;
      // findViewById's generic result is cast to ProgressBar on assignment, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      ProgressBar progressBarCourses = rootView.findViewById(id);
      if (progressBarCourses == null) {
        break missingId;
      }

      id = R.id.recycler_view_courses_search;
      RecyclerView recyclerViewCoursesSearch = rootView.findViewById(id);
      if (recyclerViewCoursesSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_last_searches;
      RecyclerView recyclerViewLastSearches = rootView.findViewById(id);
      if (recyclerViewLastSearches == null) {
        break missingId;
      }

      id = R.id.recycler_view_learning_path_search;
      // Each of the three RecyclerViews is looked up on its own, so a missing one ends the pass at
      // its own id.
      RecyclerView recyclerViewLearningPathSearch = rootView.findViewById(id);
      if (recyclerViewLearningPathSearch == null) {
        break missingId;
      }

      id = R.id.txv_courses;
      TextView txvCourses = rootView.findViewById(id);
      if (txvCourses == null) {
        break missingId;
      }

      id = R.id.txv_empty_courses;
      TextView txvEmptyCourses = rootView.findViewById(id);
      if (txvEmptyCourses == null) {
        break missingId;
      }

      id = R.id.txv_empty_learning_paths;
      TextView txvEmptyLearningPaths = rootView.findViewById(id);
      if (txvEmptyLearningPaths == null) {
        break missingId;
      }

      id = R.id.txv_last_searches;
      TextView txvLastSearches = rootView.findViewById(id);
      if (txvLastSearches == null) {
        break missingId;
      }

      id = R.id.txv_learning_paths;
      TextView txvLearningPaths = rootView.findViewById(id);
      if (txvLearningPaths == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentSearchBinding((RelativeLayout) rootView, constraintLayoutSearch,
          edtSearchViewItems, imgClearSearch, linearLayoutProgressSearch, nsvContentSearch,
          progressBarCourses, recyclerViewCoursesSearch, recyclerViewLastSearches,
          recyclerViewLearningPathSearch, txvCourses, txvEmptyCourses, txvEmptyLearningPaths,
          txvLastSearches, txvLearningPaths);
    }
    // For example, with txv_empty_learning_paths and txv_last_searches both absent, id holds
    // R.id.txv_empty_learning_paths, the earlier of the two, and the message ends in
    // id/txv_empty_learning_paths.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
