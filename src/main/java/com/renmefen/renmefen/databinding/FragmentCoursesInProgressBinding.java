/*
 * Binds the courses-in-progress layout, rooted in a RelativeLayout, to typed fields. The inflate
 * overloads create the views and hand the root to bind. bind finds five children by id in a fixed
 * order and either builds the binding or throws a NullPointerException that names the first absent
 * id. The root has no field besides rootView and is reached through getRoot.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentCoursesInProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; no public field refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateErrorCoursesInProgress;

  @NonNull
  public final LinearLayout linearLayoutEmptyStateProgress;

  @NonNull
  public final ProgressBar pbLoadingCoursesInProgress;

  @NonNull
  public final RecyclerView rvCoursesInProgress;

  @NonNull
  public final TextView txvTitleCoursesInProgress;

  /**
   * Private, so instances only come from bind with every view already checked for null.
   */
  private FragmentCoursesInProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateView emptyStateErrorCoursesInProgress,
      @NonNull LinearLayout linearLayoutEmptyStateProgress,
      @NonNull ProgressBar pbLoadingCoursesInProgress, @NonNull RecyclerView rvCoursesInProgress,
      @NonNull TextView txvTitleCoursesInProgress) {
    this.rootView = rootView;
    this.emptyStateErrorCoursesInProgress = emptyStateErrorCoursesInProgress;
    this.linearLayoutEmptyStateProgress = linearLayoutEmptyStateProgress;
    this.pbLoadingCoursesInProgress = pbLoadingCoursesInProgress;
    this.rvCoursesInProgress = rvCoursesInProgress;
    this.txvTitleCoursesInProgress = txvTitleCoursesInProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursesInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursesInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching the view. Attachment happens in
    // the next step and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_courses_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursesInProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id naming the view that failed, and the code
    // after the block turns that id into the exception message.
    missingId: {
      // Unlike layouts whose root doubles as a field, nothing casts the root before the lookups. A
      // root that is not a RelativeLayout is only detected at the return, after all five lookups
      // succeed.
      id = R.id.empty_state_error_courses_in_progress;
      EmptyStateView emptyStateErrorCoursesInProgress = rootView.findViewById(id);
      if (emptyStateErrorCoursesInProgress == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty_state_progress;
      LinearLayout linearLayoutEmptyStateProgress = rootView.findViewById(id);
      if (linearLayoutEmptyStateProgress == null) {
        break missingId;
      }

      id = R.id.pb_loading_courses_in_progress;
      ProgressBar pbLoadingCoursesInProgress = rootView.findViewById(id);
      if (pbLoadingCoursesInProgress == null) {
        break missingId;
      }

      id = R.id.rv_courses_in_progress;
      RecyclerView rvCoursesInProgress = rootView.findViewById(id);
      if (rvCoursesInProgress == null) {
        break missingId;
      }

      id = R.id.txv_title_courses_in_progress;
      TextView txvTitleCoursesInProgress = rootView.findViewById(id);
      if (txvTitleCoursesInProgress == null) {
        break missingId;
      }

      // Runs only when all five views were found; the root cast can still throw ClassCastException
      // here.
      return new FragmentCoursesInProgressBinding((RelativeLayout) rootView,
          emptyStateErrorCoursesInProgress, linearLayoutEmptyStateProgress, pbLoadingCoursesInProgress,
          rvCoursesInProgress, txvTitleCoursesInProgress);
    }
    // Example: if rv_courses_in_progress is missing, the first three lookups pass, id holds
    // R.id.rv_courses_in_progress at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
