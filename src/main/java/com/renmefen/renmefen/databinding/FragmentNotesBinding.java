/*
 * Inflates or binds the notes screen layout under its CoordinatorLayout root. It holds typed
 * references to the app bar, collapsing toolbar, toolbar, floating add button, empty-state views,
 * progress bar and item list. Both inflate overloads end in bind, which resolves eight children by
 * ID in a fixed order and reuses the root for a ninth field. bind either returns a complete
 * binding or throws, naming the first ID not found, and all fields are final and assigned once in
 * the private constructor.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarNotes;

  @NonNull
  public final FloatingActionButton btnAddNote;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarNotes;

  /**
   * Same object as rootView, typed as CoordinatorLayout; bind sets it from the root rather than by
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout constraintLayoutContent;

  /**
   * EmptyStateView is the app's own widget, so the view under empty_state_notes must be that class
   * or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final EmptyStateView emptyStateNotes;

  @NonNull
  public final LinearLayout linearLayoutEmptyStateNotes;

  @NonNull
  public final ProgressBar progressBarNotes;

  @NonNull
  public final RecyclerView rvNotesItems;

  @NonNull
  public final Toolbar toolbarNotes;

  private FragmentNotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarNotes, @NonNull FloatingActionButton btnAddNote,
      @NonNull CollapsingToolbarLayout collapsingToolbarNotes,
      @NonNull CoordinatorLayout constraintLayoutContent, @NonNull EmptyStateView emptyStateNotes,
      @NonNull LinearLayout linearLayoutEmptyStateNotes, @NonNull ProgressBar progressBarNotes,
      @NonNull RecyclerView rvNotesItems, @NonNull Toolbar toolbarNotes) {
    this.rootView = rootView;
    this.appbarNotes = appbarNotes;
    this.btnAddNote = btnAddNote;
    this.collapsingToolbarNotes = collapsingToolbarNotes;
    this.constraintLayoutContent = constraintLayoutContent;
    this.emptyStateNotes = emptyStateNotes;
    this.linearLayoutEmptyStateNotes = linearLayoutEmptyStateNotes;
    this.progressBarNotes = progressBarNotes;
    this.rvNotesItems = rvNotesItems;
    this.toolbarNotes = toolbarNotes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and addView below is the sole way the view gets
    // attached. An attachToParent of true with a null parent therefore throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one, so a break carries the
    // failing ID out of the block. If every view is present, the block returns and the throw below
    // is never reached. For example, a layout lacking only toolbar_notes passes seven checks and
    // then reports toolbar_notes.
    missingId: {
      id = R.id.appbar_notes;
      AppBarLayout appbarNotes = rootView.findViewById(id);
      if (appbarNotes == null) {
        break missingId;
      }

      id = R.id.btn_add_note;
      FloatingActionButton btnAddNote = rootView.findViewById(id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_notes;
      CollapsingToolbarLayout collapsingToolbarNotes = rootView.findViewById(id);
      if (collapsingToolbarNotes == null) {
        break missingId;
      }

      // Cast without lookup: the layout's root must be a CoordinatorLayout, or this throws
      // ClassCastException before any later view is checked.
      CoordinatorLayout constraintLayoutContent = (CoordinatorLayout) rootView;

      id = R.id.empty_state_notes;
      EmptyStateView emptyStateNotes = rootView.findViewById(id);
      if (emptyStateNotes == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty_state_notes;
      LinearLayout linearLayoutEmptyStateNotes = rootView.findViewById(id);
      if (linearLayoutEmptyStateNotes == null) {
        break missingId;
      }

      id = R.id.progress_bar_notes;
      ProgressBar progressBarNotes = rootView.findViewById(id);
      if (progressBarNotes == null) {
        break missingId;
      }

      id = R.id.rv_notes_items;
      RecyclerView rvNotesItems = rootView.findViewById(id);
      if (rvNotesItems == null) {
        break missingId;
      }

      id = R.id.toolbar_notes;
      Toolbar toolbarNotes = rootView.findViewById(id);
      if (toolbarNotes == null) {
        break missingId;
      }

      return new FragmentNotesBinding((CoordinatorLayout) rootView, appbarNotes, btnAddNote,
          collapsingToolbarNotes, constraintLayoutContent, emptyStateNotes,
          linearLayoutEmptyStateNotes, progressBarNotes, rvNotesItems, toolbarNotes);
    }
    // getResourceName turns the integer ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
