/*
 * Binds the explorer_filter_modal layout: two lists, a confirm button, a close icon, a progress
 * bar, three labels and a container named toolbar, all under a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind, which resolves nine ids in a fixed order. If every
 * id resolves, bind returns a binding with all fields non-null; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.renmefen.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.explorer.R;

public final class ExplorerFilterModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accept;

  /**
   * categories and orderBy are both RecyclerViews, so bind and the constructor tell them apart
   * only by argument position, which must stay aligned.
   */
  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView orderBy;

  /**
   * Three separate TextViews (title, titleCategories, titleOrderBy) are bound; this class sets
   * none of their text.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCategories;

  @NonNull
  public final TextView titleOrderBy;

  /**
   * Despite its name this is a ConstraintLayout, not a Toolbar widget, so toolbar methods are not
   * available on it. The same R.id.toolbar is typed differently in other bindings, and a view of
   * another class under that id here would throw ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ExplorerFilterModalBinding(@NonNull ConstraintLayout rootView, @NonNull Button accept,
      @NonNull RecyclerView categories, @NonNull ImageView iconClose, @NonNull ProgressBar loading,
      @NonNull RecyclerView orderBy, @NonNull TextView title, @NonNull TextView titleCategories,
      @NonNull TextView titleOrderBy, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.accept = accept;
    this.categories = categories;
    this.iconClose = iconClose;
    this.loading = loading;
    this.orderBy = orderBy;
    this.title = title;
    this.titleCategories = titleCategories;
    this.titleOrderBy = titleOrderBy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorerFilterModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: nothing is attached and the caller must add getRoot() to its own
    // container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorerFilterModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.explorer_filter_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorerFilterModalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Trace of a miss: if title_categories is absent, accept, categories, icon_close, loading,
    // order_by and title all pass first. The block then exits with id equal to
    // R.id.title_categories, and title_order_by and toolbar are never looked up.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.order_by;
      RecyclerView orderBy = ViewBindings.findChildViewById(rootView, id);
      if (orderBy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_categories;
      TextView titleCategories = ViewBindings.findChildViewById(rootView, id);
      if (titleCategories == null) {
        break missingId;
      }

      id = R.id.title_order_by;
      TextView titleOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderBy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ExplorerFilterModalBinding((ConstraintLayout) rootView, accept, categories,
          iconClose, loading, orderBy, title, titleCategories, titleOrderBy, toolbar);
    }
    // Reports one id per failure as a package:id/entry name; Resources.NotFoundException would
    // replace this exception if the id were unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
