/*
 * Binds the item_walkthrough layout: a ConstraintLayout root with one ImageView and two TextViews.
 * Callers either inflate the layout through one of the inflate methods or pass an existing root to
 * bind. bind fetches the image, then the description, then the title by id, and stops at the first
 * one that is absent. Only when all three are present does it build an instance, whose fields then
 * never need null checks.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemWalkthroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWalkthroughItem;

  @NonNull
  public final TextView txtWalkthroughItemDescription;

  @NonNull
  public final TextView txtWalkthroughItemTitle;

  private ItemWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWalkthroughItem, @NonNull TextView txtWalkthroughItemDescription,
      @NonNull TextView txtWalkthroughItemTitle) {
    this.rootView = rootView;
    this.imgWalkthroughItem = imgWalkthroughItem;
    this.txtWalkthroughItemDescription = txtWalkthroughItemDescription;
    this.txtWalkthroughItemTitle = txtWalkthroughItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater derive layout params even though nothing is attached
    // yet. Attaching is left to the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkthroughBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so a matching id on the root satisfies this
      // lookup. A null result breaks out with id still holding this constant.
      id = R.id.img_walkthrough_item;
      ImageView imgWalkthroughItem = rootView.findViewById(id);
      if (imgWalkthroughItem == null) {
        break missingId;
      }

      id = R.id.txt_walkthrough_item_description;
      TextView txtWalkthroughItemDescription = rootView.findViewById(id);
      if (txtWalkthroughItemDescription == null) {
        break missingId;
      }

      id = R.id.txt_walkthrough_item_title;
      TextView txtWalkthroughItemTitle = rootView.findViewById(id);
      if (txtWalkthroughItemTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views. A root of any type other than
      // ConstraintLayout fails here with ClassCastException.
      return new ItemWalkthroughBinding((ConstraintLayout) rootView, imgWalkthroughItem,
          txtWalkthroughItemDescription, txtWalkthroughItemTitle);
    }
    // Runs only after a break. For example, if the image and the description are found but the
    // title is not, id holds the title's id and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
