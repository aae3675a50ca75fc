/*
 * Binds the explorer list content layout, a LinearLayout root with a RecyclerView and a separator
 * view. Each inflate overload builds R.layout.fragment_explorer_list_content and passes its root
 * to bind. bind finds both views by id and returns a binding, or throws naming the missing id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

/**
 * Smallest of these bindings: two required views under a LinearLayout root, each final and set
 * once.
 */
public final class FragmentExplorerListContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExplorerItems;

  @NonNull
  public final View viewLineSeparator;

  private FragmentExplorerListContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExplorerItems, @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.rvExplorerItems = rvExplorerItems;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorerListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorerListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_explorer_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplorerListContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names rv_explorer_items.
      id = R.id.rv_explorer_items;
      RecyclerView rvExplorerItems = rootView.findViewById(id);
      if (rvExplorerItems == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      // Found as a plain View, so any view class carrying this id satisfies the lookup.
      View viewLineSeparator = rootView.findViewById(id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentExplorerListContentBinding((LinearLayout) rootView, rvExplorerItems,
          viewLineSeparator);
    }
    // Reached only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
