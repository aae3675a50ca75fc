/*
 * Binds the fragment_explorer layout to eight typed views under a ConstraintLayout root, including
 * a category list, a Group, an error view and a progress bar. The two inflate methods create the
 * tree and delegate to bind. bind looks up each id in order and builds the object only if all are
 * found; otherwise it throws a NullPointerException naming the first missing id. The
 * three-argument inflate is the form a fragment passes its container to.
 */
package com.renmefen.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.explorer.R;

public final class FragmentExplorerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categories;

  /**
   * EmptyPatternView comes from the com.renmefen.custom_ui package. The layout must use that class
   * or a subclass under error_view, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyPatternView errorView;

  /**
   * A ConstraintLayout Group draws nothing; changing its visibility applies to each view it
   * references, so one call can show or hide several views at once.
   */
  @NonNull
  public final Group explorerView;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ProgressBar loading;

  /**
   * search is a ConstraintLayout, and iconSearch is a separate ImageView; neither one is a text
   * input.
   */
  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCategories;

  private FragmentExplorerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categories, @NonNull EmptyPatternView errorView,
      @NonNull Group explorerView, @NonNull ImageView iconSearch, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout search, @NonNull TextView title,
      @NonNull TextView titleCategories) {
    this.rootView = rootView;
    this.categories = categories;
    this.errorView = errorView;
    this.explorerView = explorerView;
    this.iconSearch = iconSearch;
    this.loading = loading;
    this.search = search;
    this.title = title;
    this.titleCategories = titleCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root. A fragment usually calls the
    // three-argument form with attachToParent false and returns getRoot(). Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplorerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // If explorer_view is the only missing id, categories and error_view have already matched, so
    // the block exits with id equal to R.id.explorer_view and the five later lookups are skipped.
    missingId: {
      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.error_view;
      EmptyPatternView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.explorer_view;
      Group explorerView = ViewBindings.findChildViewById(rootView, id);
      if (explorerView == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      // Fails with ClassCastException when the layout's top view is not a ConstraintLayout, even
      // after all eight lookups succeed.
      return new FragmentExplorerBinding((ConstraintLayout) rootView, categories, errorView,
          explorerView, iconSearch, loading, search, title, titleCategories);
    }
    // The message names one id, in package:id/entry form, such as an entry ending in
    // id/explorer_view for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
