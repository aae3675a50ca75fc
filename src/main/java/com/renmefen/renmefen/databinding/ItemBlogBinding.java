/*
 * Binds the item_blog layout, rooted in a RelativeLayout. inflate parses it, and bind resolves
 * five children by id: a CardView around the post image, two images and two text views. Every
 * lookup must succeed before the constructor runs. The first absent id, in the order the fields
 * are declared, ends bind with a NullPointerException carrying the resource name. The root cast
 * happens at construction, after the lookups.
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

import com.renmefen.renmefen.R;

public final class ItemBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card is looked up as a child, not taken from the root, so the layout must give it
   * card_view_image_blog_post.
   */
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

  private ItemBlogBinding(@NonNull RelativeLayout rootView,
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
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params without attaching it.
    View root = inflater.inflate(R.layout.item_blog, parent, false);
    if (attachToParent) {
      // Calling with a null parent and attachToParent true throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // Order decides only which id is reported: with both text views missing, only
    // txt_title_item_blog appears in the message.
    missingId: {
      id = R.id.card_view_image_blog_post;
      CardView cardViewImageBlogPost = rootView.findViewById(id);
      if (cardViewImageBlogPost == null) {
        break missingId;
      }

      id = R.id.img_author_item;
      ImageView imgAuthorItem = rootView.findViewById(id);
      if (imgAuthorItem == null) {
        break missingId;
      }

      id = R.id.img_item_blog;
      ImageView imgItemBlog = rootView.findViewById(id);
      if (imgItemBlog == null) {
        break missingId;
      }

      id = R.id.txt_title_item_blog;
      TextView txtTitleItemBlog = rootView.findViewById(id);
      if (txtTitleItemBlog == null) {
        break missingId;
      }

      id = R.id.txv_username_author_item;
      TextView txvUsernameAuthorItem = rootView.findViewById(id);
      if (txvUsernameAuthorItem == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another class fails here with
      // ClassCastException.
      return new ItemBlogBinding((RelativeLayout) rootView, cardViewImageBlogPost, imgAuthorItem,
          imgItemBlog, txtTitleItemBlog, txvUsernameAuthorItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
