/*
 * Holds typed references to a feature-blog card's views: a LinearLayout root with an author image,
 * a blog image, a title and an author username. Callers either inflate the item_feature_blog
 * layout through inflate, which then calls bind, or pass an already inflated root straight to
 * bind. bind resolves the four children by id, or throws NullPointerException naming the first id
 * it cannot find.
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

import com.renmefen.renmefen.R;

/**
 * Every field is final and non-null once built, so holders can read the views without null checks.
 */
public final class ItemFeatureBlogBinding implements ViewBinding {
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

  private ItemFeatureBlogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAuthorItemFeature, @NonNull ImageView imgItemFeatureBlog,
      @NonNull TextView txtTitleItemFeatureBlog, @NonNull TextView txvUsernameAuthorItemFeature) {
    this.rootView = rootView;
    this.imgAuthorItemFeature = imgAuthorItemFeature;
    this.imgItemFeatureBlog = imgItemFeatureBlog;
    this.txtTitleItemFeatureBlog = txtTitleItemFeatureBlog;
    this.txvUsernameAuthorItemFeature = txvUsernameAuthorItemFeature;
  }

  /**
   * The return type is LinearLayout, matching the layout's root element type that bind casts to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the parent's layout params on the root
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.item_feature_blog, parent, false);
    // Adding to the parent requires a non-null parent; with attachToParent false, parent may be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBlogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants, so the child views may sit at any depth
    // under the root.
    missingId: {
      id = R.id.img_author_item_feature;
      ImageView imgAuthorItemFeature = rootView.findViewById(id);
      if (imgAuthorItemFeature == null) {
        break missingId;
      }

      id = R.id.img_item_feature_blog;
      ImageView imgItemFeatureBlog = rootView.findViewById(id);
      if (imgItemFeatureBlog == null) {
        break missingId;
      }

      id = R.id.txt_title_item_feature_blog;
      TextView txtTitleItemFeatureBlog = rootView.findViewById(id);
      if (txtTitleItemFeatureBlog == null) {
        break missingId;
      }

      id = R.id.txv_username_author_item_feature;
      TextView txvUsernameAuthorItemFeature = rootView.findViewById(id);
      if (txvUsernameAuthorItemFeature == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root element is not a LinearLayout.
      return new ItemFeatureBlogBinding((LinearLayout) rootView, imgAuthorItemFeature,
          imgItemFeatureBlog, txtTitleItemFeatureBlog, txvUsernameAuthorItemFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer id, so the missing view
    // can be identified from the log text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
