/*
 * Wraps the item_blog layout, exposing its badge card, badge image, title, description and
 * separator line as typed fields. inflate builds the tree from R.layout.item_blog and hands it to
 * bind. bind resolves each required child in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. The root ConstraintLayout is held twice, as
 * rootView and as cvBlogItem.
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

public final class ItemBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBadgeBlog;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cvBlogItem;

  @NonNull
  public final AppCompatImageView imvBadgeClass;

  @NonNull
  public final AppCompatTextView txvItemDescription;

  @NonNull
  public final AppCompatTextView txvItemTitle;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewLineSeparatorBlog;

  private ItemBlogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBadgeBlog,
      @NonNull ConstraintLayout cvBlogItem, @NonNull AppCompatImageView imvBadgeClass,
      @NonNull AppCompatTextView txvItemDescription, @NonNull AppCompatTextView txvItemTitle,
      @NonNull View viewLineSeparatorBlog) {
    this.rootView = rootView;
    this.cvBadgeBlog = cvBadgeBlog;
    this.cvBlogItem = cvBlogItem;
    this.imvBadgeClass = imvBadgeClass;
    this.txvItemDescription = txvItemDescription;
    this.txvItemTitle = txvItemTitle;
    this.viewLineSeparatorBlog = viewLineSeparatorBlog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately below, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order below, so if several views are missing, the exception names the
      // first one: cv_badge_blog before imv_badge_class, and so on.
      id = R.id.cv_badge_blog;
      CardView cvBadgeBlog = ViewBindings.findChildViewById(rootView, id);
      if (cvBadgeBlog == null) {
        break missingId;
      }

      // Cast instead of searched for, because the lookup helper looks only below rootView; a root
      // of another type throws ClassCastException before the later lookups run.
      ConstraintLayout cvBlogItem = (ConstraintLayout) rootView;

      id = R.id.imv_badge_class;
      AppCompatImageView imvBadgeClass = ViewBindings.findChildViewById(rootView, id);
      if (imvBadgeClass == null) {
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

      id = R.id.view_line_separator_blog;
      View viewLineSeparatorBlog = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorBlog == null) {
        break missingId;
      }

      return new ItemBlogBinding((ConstraintLayout) rootView, cvBadgeBlog, cvBlogItem,
          imvBadgeClass, txvItemDescription, txvItemTitle, viewLineSeparatorBlog);
    }
    // Reached only through a break, when id still holds the resource whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
