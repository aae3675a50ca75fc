/*
 * Binds the item_blog_deprecated layout to typed fields. The layout has a RelativeLayout root with
 * a card-wrapped blog image, an author image and two text views. inflate builds the tree and hands
 * it to bind, which resolves each child by id and either returns a complete binding or throws
 * naming the missing id. The three-argument inflate allows the item to be inflated against a
 * parent without attaching it.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.renmefen.R;

public final class ItemBlogDeprecatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewImageBlogPost;

  @NonNull
  public final ImageView imgAuthorItem;

  @NonNull
  public final ImageView imgItemBlog;

  @NonNull
  public final TextView txtTitleItemBlog;

  @NonNull
  public final TextView txvUsernameAuthorItem;

  /**
   * The constructor is private and bind is its only caller, so all five child views arrive already
   * checked for null.
   */
  private ItemBlogDeprecatedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewImageBlogPost, @NonNull ImageView imgAuthorItem,
      @NonNull ImageView imgItemBlog, @NonNull TextView txtTitleItemBlog,
      @NonNull TextView txvUsernameAuthorItem) {
    this.rootView = rootView;
    this.cardViewImageBlogPost = cardViewImageBlogPost;
    this.imgAuthorItem = imgAuthorItem;
    this.imgItemBlog = imgItemBlog;
    this.txtTitleItemBlog = txtTitleItemBlog;
    this.txvUsernameAuthorItem = txvUsernameAuthorItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params. Attaching happens below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_blog_deprecated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogDeprecatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first null. If img_author_item is missing,
    // img_item_blog and both text views are never searched, and the message names img_author_item.
    missingId: {
      id = R.id.card_view_image_blog_post;
      // Each lookup starts again from rootView's children. The card and the image are therefore
      // found independently, whatever their nesting in the tree.
      CardView cardViewImageBlogPost = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImageBlogPost == null) {
        break missingId;
      }

      id = R.id.img_author_item;
      ImageView imgAuthorItem = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorItem == null) {
        break missingId;
      }

      id = R.id.img_item_blog;
      ImageView imgItemBlog = ViewBindings.findChildViewById(rootView, id);
      if (imgItemBlog == null) {
        break missingId;
      }

      id = R.id.txt_title_item_blog;
      TextView txtTitleItemBlog = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleItemBlog == null) {
        break missingId;
      }

      id = R.id.txv_username_author_item;
      TextView txvUsernameAuthorItem = ViewBindings.findChildViewById(rootView, id);
      if (txvUsernameAuthorItem == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. The cast requires the layout root to
      // be a RelativeLayout, or it throws ClassCastException.
      return new ItemBlogDeprecatedBinding((RelativeLayout) rootView, cardViewImageBlogPost,
          imgAuthorItem, imgItemBlog, txtTitleItemBlog, txvUsernameAuthorItem);
    }
    // The int id is turned into its package:type/entry resource name so that the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
