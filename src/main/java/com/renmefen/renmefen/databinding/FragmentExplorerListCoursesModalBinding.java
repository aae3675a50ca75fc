/*
 * Gives typed access to the views of R.layout.fragment_explorer_list_courses_modal. Either inflate
 * overload builds that layout and hands its root to bind. bind looks up ten child views in a fixed
 * order and throws on the first one it cannot find. Only a complete lookup yields an instance, and
 * its fields are final, so they keep the views found at bind time for the life of the object.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentExplorerListCoursesModalBinding implements ViewBinding {
  /**
   * The exact View passed to bind, kept as a RelativeLayout so getRoot can return it without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText edtSearchCourses;

  @NonNull
  public final ImageView imgClearSearch;

  @NonNull
  public final ImageView imgEmptyStateSearch;

  @NonNull
  public final ImageView imgIconClose;

  @NonNull
  public final ImageView imgIconFilter;

  @NonNull
  public final ProgressBar pbExplorerListCourses;

  @NonNull
  public final RecyclerView rvListCourses;

  @NonNull
  public final ConstraintLayout toolbarModalExplorerListCourses;

  @NonNull
  public final TextView txvEmptyStateSearch;

  /**
   * Private, so bind is the only caller, and it calls this only after all ten lookups returned
   * non-null views; none of the fields can therefore be null.
   */
  private FragmentExplorerListCoursesModalBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText edtSearchCourses,
      @NonNull ImageView imgClearSearch, @NonNull ImageView imgEmptyStateSearch,
      @NonNull ImageView imgIconClose, @NonNull ImageView imgIconFilter,
      @NonNull ProgressBar pbExplorerListCourses, @NonNull RecyclerView rvListCourses,
      @NonNull ConstraintLayout toolbarModalExplorerListCourses,
      @NonNull TextView txvEmptyStateSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.edtSearchCourses = edtSearchCourses;
    this.imgClearSearch = imgClearSearch;
    this.imgEmptyStateSearch = imgEmptyStateSearch;
    this.imgIconClose = imgIconClose;
    this.imgIconFilter = imgIconFilter;
    this.pbExplorerListCourses = pbExplorerListCourses;
    this.rvListCourses = rvListCourses;
    this.toolbarModalExplorerListCourses = toolbarModalExplorerListCourses;
    this.txvEmptyStateSearch = txvEmptyStateSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorerListCoursesModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorerListCoursesModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // adding the root; the add happens in the next step, before bind runs.
    View root = inflater.inflate(R.layout.fragment_explorer_list_courses_modal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplorerListCoursesModalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The labelled block ends in a return, so the throw below is reached only through a break. At
    // that point id still holds the lookup that failed.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = rootView.findViewById(R.id.cl_search);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.edt_search_courses;
      EditText edtSearchCourses = rootView.findViewById(R.id.edt_search_courses);
      if (edtSearchCourses == null) {
        break missingId;
      }

      id = R.id.img_clear_search;
      ImageView imgClearSearch = rootView.findViewById(R.id.img_clear_search);
      if (imgClearSearch == null) {
        break missingId;
      }

      id = R.id.img_empty_state_search;
      ImageView imgEmptyStateSearch = rootView.findViewById(R.id.img_empty_state_search);
      if (imgEmptyStateSearch == null) {
        break missingId;
      }

      id = R.id.img_icon_close;
      ImageView imgIconClose = rootView.findViewById(R.id.img_icon_close);
      if (imgIconClose == null) {
        break missingId;
      }

      id = R.id.img_icon_filter;
      ImageView imgIconFilter = rootView.findViewById(R.id.img_icon_filter);
      if (imgIconFilter == null) {
        break missingId;
      }

      id = R.id.pb_explorer_list_courses;
      ProgressBar pbExplorerListCourses = rootView.findViewById(R.id.pb_explorer_list_courses);
      if (pbExplorerListCourses == null) {
        break missingId;
      }

      id = R.id.rv_list_courses;
      RecyclerView rvListCourses = rootView.findViewById(R.id.rv_list_courses);
      if (rvListCourses == null) {
        break missingId;
      }

      id = R.id.toolbar_modal_explorer_list_courses;
      ConstraintLayout toolbarModalExplorerListCourses = rootView.findViewById(R.id.toolbar_modal_explorer_list_courses);
      if (toolbarModalExplorerListCourses == null) {
        break missingId;
      }

      id = R.id.txv_empty_state_search;
      TextView txvEmptyStateSearch = rootView.findViewById(R.id.txv_empty_state_search);
      if (txvEmptyStateSearch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when every child was found.
      return new FragmentExplorerListCoursesModalBinding((RelativeLayout) rootView, clSearch,
          edtSearchCourses, imgClearSearch, imgEmptyStateSearch, imgIconClose, imgIconFilter,
          pbExplorerListCourses, rvListCourses, toolbarModalExplorerListCourses,
          txvEmptyStateSearch);
    }
    // For example, if rv_list_courses is absent, id was set to R.id.rv_list_courses just before
    // the break. The message then carries the full resource name ending in id/rv_list_courses, and
    // txv_empty_state_search is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
