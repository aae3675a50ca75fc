/*
 * Binds the item_explorer_category layout, whose root ConstraintLayout is reachable both through
 * getRoot and through the mainView field. inflate builds the tree and calls bind. bind finds the
 * three child views by id, throws if any is absent, and passes them to the private constructor.
 */
package com.renmefen.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.explorer.R;

public final class ItemExplorerCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryNewRecommendedCourses;

  @NonNull
  public final ImageView imgCategory;

  /**
   * bind sets this to the root view itself, so it is always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainView;

  private ItemExplorerCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull TextView categoryNewRecommendedCourses,
      @NonNull ImageView imgCategory, @NonNull ConstraintLayout mainView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.categoryNewRecommendedCourses = categoryNewRecommendedCourses;
    this.imgCategory = imgCategory;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_explorer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorerCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the first missing view. The
    // views are checked in this order: category_name, category_newRecommendedCourses,
    // img_category.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_newRecommendedCourses;
      TextView categoryNewRecommendedCourses = ViewBindings.findChildViewById(rootView, id);
      if (categoryNewRecommendedCourses == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      // mainView needs no lookup or null check, because it is the root view that was passed in, so
      // there is no failure path for it.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      return new ItemExplorerCategoryBinding((ConstraintLayout) rootView, categoryName,
          categoryNewRecommendedCourses, imgCategory, mainView);
    }
    // getResourceName turns the last id tried into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
