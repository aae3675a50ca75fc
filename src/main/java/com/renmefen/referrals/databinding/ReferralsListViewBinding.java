/*
 * Wraps the referrals list layout, holding its empty-state view, guideline, months, referrals and
 * status texts, progress bar, and RecyclerView. inflate creates the layout and passes the root to
 * bind, which finds the seven children by ID in a fixed order. The constructor runs only when all
 * seven are found. The root must be a ConstraintLayout, and the exception on a missing child names
 * the first ID that was not found.
 */
package com.renmefen.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.referrals.R;

public final class ReferralsListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a custom view type. A view under empty_view of any other type fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final EmptyPatternView emptyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView months;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Here referrals is a TextView found by ID. In ReferralsFragmentBinding, a field of the same
   * name is that layout's root rather than a child.
   */
  @NonNull
  public final TextView referrals;

  @NonNull
  public final RecyclerView referralsRecycler;

  @NonNull
  public final TextView status;

  private ReferralsListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyPatternView emptyView, @NonNull Guideline guideline, @NonNull TextView months,
      @NonNull ProgressBar progressBar, @NonNull TextView referrals,
      @NonNull RecyclerView referralsRecycler, @NonNull TextView status) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.guideline = guideline;
    this.months = months;
    this.progressBar = progressBar;
    this.referrals = referrals;
    this.referralsRecycler = referralsRecycler;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.referrals_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsListViewBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches only under rootView. IDs such as status, guideline and progress_bar
    // are also used in other layouts, but they cannot match views outside this root.
    missingId: {
      id = R.id.empty_view;
      EmptyPatternView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.months;
      TextView months = rootView.findViewById(id);
      if (months == null) {
        break missingId;
      }

      // For example, if empty_view, guideline and months are found but progress_bar is absent, id
      // holds R.id.progress_bar when the break leaves the block.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referrals;
      TextView referrals = rootView.findViewById(id);
      if (referrals == null) {
        break missingId;
      }

      id = R.id.referrals_recycler;
      RecyclerView referralsRecycler = rootView.findViewById(id);
      if (referralsRecycler == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is never reported missing. A wrong root type
      // throws ClassCastException here.
      return new ReferralsListViewBinding((ConstraintLayout) rootView, emptyView, guideline, months,
          progressBar, referrals, referralsRecycler, status);
    }
    // The resource name makes the exception show which child ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
