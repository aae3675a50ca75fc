/*
 * Binds the item_feature_blog_deprecated layout to typed fields. The layout has a LinearLayout
 * root holding two images and two text views. inflate builds the tree and calls bind, which looks
 * up each child by id in order. bind returns a binding only when all four are found; otherwise it
 * throws with the first missing id's resource name.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.renmefen.R;

public final class ItemFeatureBlogDeprecatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAuthorItemFeature;

  @NonNull
  public final ImageView imgItemFeatureBlog;

  @NonNull
  public final TextView txtTitleItemFeatureBlog;

  @NonNull
  public final TextView txvUsernameAuthorItemFeature;

  /**
   * The constructor is private, so a binding is created only by bind after every child lookup
   * returned non-null.
   */
  private ItemFeatureBlogDeprecatedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAuthorItemFeature, @NonNull ImageView imgItemFeatureBlog,
      @NonNull TextView txtTitleItemFeatureBlog,
      @NonNull TextView txvUsernameAuthorItemFeature) {
    this.rootView = rootView;
    this.imgAuthorItemFeature = imgAuthorItemFeature;
    this.imgItemFeatureBlog = imgItemFeatureBlog;
    this.txtTitleItemFeatureBlog = txtTitleItemFeatureBlog;
    this.txvUsernameAuthorItemFeature = txvUsernameAuthorItemFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBlogDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBlogDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done afterwards, so a null parent works
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.item_feature_blog_deprecated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBlogDeprecatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's id. For example, a missing title text
    // leaves id at R.id.txt_title_item_feature_blog, and the username lookup is skipped.
    missingId: {
      id = R.id.img_author_item_feature;
      ImageView imgAuthorItemFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthorItemFeature == null) {
        break missingId;
      }

      id = R.id.img_item_feature_blog;
      ImageView imgItemFeatureBlog = ViewBindings.findChildViewById(rootView, id);
      if (imgItemFeatureBlog == null) {
        break missingId;
      }

      id = R.id.txt_title_item_feature_blog;
      TextView txtTitleItemFeatureBlog = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleItemFeatureBlog == null) {
        break missingId;
      }

      id = R.id.txv_username_author_item_feature;
      TextView txvUsernameAuthorItemFeature = ViewBindings.findChildViewById(rootView, id);
      if (txvUsernameAuthorItemFeature == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast requires the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ItemFeatureBlogDeprecatedBinding((LinearLayout) rootView, imgAuthorItemFeature,
          imgItemFeatureBlog, txtTitleItemFeatureBlog, txvUsernameAuthorItemFeature);
    }
    // The message carries the resolved resource name of the first missing id rather than its raw
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
