/*
 * Gives typed access to the item_tools layout, a ConstraintLayout root holding a CardView, an
 * ImageView and a TextView. inflate builds the tree and hands its root to bind. bind resolves the
 * three children by id in a fixed order and builds the instance only when all three are found;
 * otherwise it throws before any instance exists.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgIconToolsItem;

  @NonNull
  public final TextView txtTitleToolsItem;

  private ItemToolsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imgIconToolsItem, @NonNull TextView txtTitleToolsItem) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgIconToolsItem = imgIconToolsItem;
    this.txtTitleToolsItem = txtTitleToolsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that a non-null parent only supplies layout params. The
    // addView call below then attaches the root. A true attachToParent with a null parent ends in
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves id naming the view that was not
      // found. Because the lookups run in this order, only the first missing view is reported.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_icon_tools_item;
      ImageView imgIconToolsItem = rootView.findViewById(id);
      if (imgIconToolsItem == null) {
        break missingId;
      }

      id = R.id.txt_title_tools_item;
      TextView txtTitleToolsItem = rootView.findViewById(id);
      if (txtTitleToolsItem == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemToolsBinding((ConstraintLayout) rootView, cardView, imgIconToolsItem,
          txtTitleToolsItem);
    }
    // getResourceName turns the failing id back into its full resource name, and that name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
