/*
 * Wraps the item_class layout, giving typed access to its badge card, badge and play images,
 * shadow view, title and description. Both inflate overloads inflate R.layout.item_class and call
 * bind. bind casts the root, then looks up six children in a fixed order and throws as soon as one
 * is absent. Because the root is also exposed as cvClassItem, getRoot and that field return the
 * same ConstraintLayout.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class ItemClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBadgeClass;

  /**
   * The root itself, filled from the same cast as rootView rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout cvClassItem;

  @NonNull
  public final AppCompatImageView imvBadgeClass;

  @NonNull
  public final AppCompatImageView imvPlayClass;

  /**
   * Held as a plain View, so the lookup succeeds whatever class the layout uses for this id.
   */
  @NonNull
  public final View relativeLayoutShadowSortBy;

  @NonNull
  public final AppCompatTextView txvItemDescription;

  @NonNull
  public final AppCompatTextView txvItemTitle;

  private ItemClassBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBadgeClass,
      @NonNull ConstraintLayout cvClassItem, @NonNull AppCompatImageView imvBadgeClass,
      @NonNull AppCompatImageView imvPlayClass, @NonNull View relativeLayoutShadowSortBy,
      @NonNull AppCompatTextView txvItemDescription, @NonNull AppCompatTextView txvItemTitle) {
    this.rootView = rootView;
    this.cvBadgeClass = cvBadgeClass;
    this.cvClassItem = cvClassItem;
    this.imvBadgeClass = imvBadgeClass;
    this.imvPlayClass = imvPlayClass;
    this.relativeLayoutShadowSortBy = relativeLayoutShadowSortBy;
    this.txvItemDescription = txvItemDescription;
    this.txvItemTitle = txvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand, so passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When several ids are missing, the one reported is the earliest in this sequence; if both
    // imv_play_class and txv_item_title are absent, the message names imv_play_class.
    missingId: {
      id = R.id.cv_badge_class;
      CardView cvBadgeClass = ViewBindings.findChildViewById(rootView, id);
      if (cvBadgeClass == null) {
        break missingId;
      }

      // Taken by cast because the lookup helper searches only the children of rootView, never
      // rootView itself; a root of any other type fails here with ClassCastException.
      ConstraintLayout cvClassItem = (ConstraintLayout) rootView;

      id = R.id.imv_badge_class;
      AppCompatImageView imvBadgeClass = ViewBindings.findChildViewById(rootView, id);
      if (imvBadgeClass == null) {
        break missingId;
      }

      id = R.id.imv_play_class;
      AppCompatImageView imvPlayClass = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayClass == null) {
        break missingId;
      }

      // The id's resource name uses camel case with an underscore mix, and the field name is
      // derived from it as written.
      id = R.id.relativeLayout_shadow_sort_by;
      View relativeLayoutShadowSortBy = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShadowSortBy == null) {
        break missingId;
      }

      id = R.id.txv_item_description;
      AppCompatTextView txvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvItemDescription == null) {
        break missingId;
      }

      id = R.id.txv_item_title;
      AppCompatTextView txvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvItemTitle == null) {
        break missingId;
      }

      return new ItemClassBinding((ConstraintLayout) rootView, cvBadgeClass, cvClassItem,
          imvBadgeClass, imvPlayClass, relativeLayoutShadowSortBy, txvItemDescription,
          txvItemTitle);
    }
    // Only a break reaches this point, so id always holds the id of the view whose lookup returned
    // null, and getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
