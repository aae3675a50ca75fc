/*
 * Holds references to the categories modal layout: a ConstraintLayout root with a list, a
 * separator and a title. inflate builds the tree, and bind resolves the three children by id in
 * order, throwing on the first absent one. A returned holder therefore always has all three set.
 */
package com.renmefen.learning_paths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.learning_paths.R;

public final class CategoriesModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private CategoriesModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categories, @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.categories = categories;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens via
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.categories_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories;
      RecyclerView categories = rootView.findViewById(id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.separator;
      // Typed as plain View, so any widget with this id satisfies the lookup.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CategoriesModalBinding((ConstraintLayout) rootView, categories, separator, title);
    }
    // Only reached through a break; id still holds the id of the view that was not found, e.g.
    // R.id.title if the list and separator were both present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
