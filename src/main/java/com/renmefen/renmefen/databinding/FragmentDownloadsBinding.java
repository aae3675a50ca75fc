/*
 * Holds the views of the fragment_downloads layout as typed fields: a RelativeLayout root and six
 * children, among them a RecyclerView, a ProgressBar, an EmptyStateView and a plain separator
 * View. The inflate overloads create the layout and hand it to bind. bind resolves each child by
 * id and is the only caller of the private constructor, so every field of an instance is non-null.
 * The first child not found ends binding with a NullPointerException carrying its resource name.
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

public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateDownloads;

  @NonNull
  public final LinearLayout linearLayoutEmptyStateDownloads;

  @NonNull
  public final ProgressBar progressBarListDownloads;

  @NonNull
  public final RecyclerView recyclerCoursesDownloaded;

  @NonNull
  public final TextView txvDownloads;

  /**
   * Declared as plain View, so whatever widget carries this id is accepted without a narrower type
   * check.
   */
  @NonNull
  public final View viewLineSeparator;

  private FragmentDownloadsBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateView emptyStateDownloads,
      @NonNull LinearLayout linearLayoutEmptyStateDownloads,
      @NonNull ProgressBar progressBarListDownloads,
      @NonNull RecyclerView recyclerCoursesDownloaded, @NonNull TextView txvDownloads,
      @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.emptyStateDownloads = emptyStateDownloads;
    this.linearLayoutEmptyStateDownloads = linearLayoutEmptyStateDownloads;
    this.progressBarListDownloads = progressBarListDownloads;
    this.recyclerCoursesDownloaded = recyclerCoursesDownloaded;
    this.txvDownloads = txvDownloads;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no layout params are derived from a container and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating unattached, which keeps root pointing at the
    // inflated layout rather than at parent. Passing true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the block is left at the first miss. With two views
    // missing, only the earlier one is reported, say progress_bar_list_downloads before
    // txv_downloads.
    missingId: {
      id = R.id.empty_state_downloads;
      EmptyStateView emptyStateDownloads = rootView.findViewById(id);
      if (emptyStateDownloads == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty_state_downloads;
      LinearLayout linearLayoutEmptyStateDownloads = rootView.findViewById(id);
      if (linearLayoutEmptyStateDownloads == null) {
        break missingId;
      }

      id = R.id.progress_bar_list_downloads;
      ProgressBar progressBarListDownloads = rootView.findViewById(id);
      if (progressBarListDownloads == null) {
        break missingId;
      }

      id = R.id.recycler_courses_downloaded;
      RecyclerView recyclerCoursesDownloaded = rootView.findViewById(id);
      if (recyclerCoursesDownloaded == null) {
        break missingId;
      }

      id = R.id.txv_downloads;
      TextView txvDownloads = rootView.findViewById(id);
      if (txvDownloads == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      View viewLineSeparator = rootView.findViewById(id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a different root
      // type throws ClassCastException here.
      return new FragmentDownloadsBinding((RelativeLayout) rootView, emptyStateDownloads,
          linearLayoutEmptyStateDownloads, progressBarListDownloads, recyclerCoursesDownloaded,
          txvDownloads, viewLineSeparator);
    }
    // getResourceName gives the package:id/entry form of the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
