/*
 * Inflates or wraps the note-categories modal layout and exposes its LinearLayout root and one
 * RecyclerView. The inflate overloads delegate to bind, which either returns a binding with both
 * references set or throws, naming the missing ID.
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

public final class FragmentModalNoteCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  private FragmentModalNoteCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewCategories) {
    this.rootView = rootView;
    this.recyclerViewCategories = recyclerViewCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalNoteCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalNoteCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the view is added afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_modal_note_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalNoteCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // If no view under the root has recycler_view_categories, the break leaves id set to that ID
    // and the code below reports it. A view of another class under that ID throws
    // ClassCastException instead.
    missingId: {
      id = R.id.recycler_view_categories;
      RecyclerView recyclerViewCategories = rootView.findViewById(id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new FragmentModalNoteCategoriesBinding((LinearLayout) rootView,
          recyclerViewCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
