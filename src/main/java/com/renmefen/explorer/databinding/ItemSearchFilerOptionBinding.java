/*
 * Binds the item_search_filer_option layout, which has two required children, a CardView and a
 * text view, under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * each child by id and throws if either is missing. A returned binding therefore always holds both
 * views.
 */
package com.renmefen.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.explorer.R;

public final class ItemSearchFilerOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFilterItem;

  @NonNull
  public final AppCompatTextView txvFilterOption;

  private ItemSearchFilerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFilterItem, @NonNull AppCompatTextView txvFilterOption) {
    this.rootView = rootView;
    this.cvFilterItem = cvFilterItem;
    this.txvFilterOption = txvFilterOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root can be added by hand below; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_search_filer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFilerOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cv_filter_item is checked before txvFilterOption, so when both are absent the exception
    // names cv_filter_item.
    missingId: {
      id = R.id.cv_filter_item;
      CardView cvFilterItem = ViewBindings.findChildViewById(rootView, id);
      if (cvFilterItem == null) {
        break missingId;
      }

      id = R.id.txvFilterOption;
      AppCompatTextView txvFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (txvFilterOption == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree whose top view is any other
      // type throws ClassCastException.
      return new ItemSearchFilerOptionBinding((ConstraintLayout) rootView, cvFilterItem,
          txvFilterOption);
    }
    // Turns the last id tried into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
