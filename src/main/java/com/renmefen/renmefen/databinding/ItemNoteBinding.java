/*
 * Inflates the item_note layout, whose root is a CardView, and exposes that root and six children
 * as final fields. The one-argument inflate passes a null parent. The three-argument one inflates
 * detached, optionally attaches by hand and calls bind. bind resolves each child by id and either
 * builds the binding through the private constructor or throws naming the first id it could not
 * find.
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

public final class ItemNoteBinding implements ViewBinding {
  /**
   * getRoot returns a CardView, so item_note's top element must be a CardView or the cast in bind
   * fails.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPinnedNote;

  /**
   * Typed as ConstraintLayout, so the typed lookup in bind throws ClassCastException if the view
   * with this id is of another class.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCategory;

  @NonNull
  public final TextView txvCategory;

  @NonNull
  public final TextView txvDateNote;

  @NonNull
  public final TextView txvTitleNote;

  @NonNull
  public final View viewCategory;

  private ItemNoteBinding(@NonNull CardView rootView, @NonNull ImageView imgPinnedNote,
      @NonNull ConstraintLayout linearLayoutCategory, @NonNull TextView txvCategory,
      @NonNull TextView txvDateNote, @NonNull TextView txvTitleNote, @NonNull View viewCategory) {
    this.rootView = rootView;
    this.imgPinnedNote = imgPinnedNote;
    this.linearLayoutCategory = linearLayoutCategory;
    this.txvCategory = txvCategory;
    this.txvDateNote = txvDateNote;
    this.txvTitleNote = txvTitleNote;
    this.viewCategory = viewCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root stays the card itself; attaching happens below only when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id holding the id just tried. For example, a layout
    // without txv_date_note passes the first three lookups and fails naming txv_date_note.
    missingId: {
      id = R.id.img_pinned_note;
      ImageView imgPinnedNote = rootView.findViewById(id);
      if (imgPinnedNote == null) {
        break missingId;
      }

      id = R.id.linear_layout_category;
      ConstraintLayout linearLayoutCategory = rootView.findViewById(id);
      if (linearLayoutCategory == null) {
        break missingId;
      }

      id = R.id.txv_category;
      TextView txvCategory = rootView.findViewById(id);
      if (txvCategory == null) {
        break missingId;
      }

      id = R.id.txv_date_note;
      TextView txvDateNote = rootView.findViewById(id);
      if (txvDateNote == null) {
        break missingId;
      }

      id = R.id.txv_title_note;
      TextView txvTitleNote = rootView.findViewById(id);
      if (txvTitleNote == null) {
        break missingId;
      }

      id = R.id.view_category;
      View viewCategory = rootView.findViewById(id);
      if (viewCategory == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found, so a non-CardView root
      // passes every lookup and then throws ClassCastException.
      return new ItemNoteBinding((CardView) rootView, imgPinnedNote, linearLayoutCategory,
          txvCategory, txvDateNote, txvTitleNote, viewCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
