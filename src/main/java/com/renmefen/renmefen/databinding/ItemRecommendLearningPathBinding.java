/*
 * Binds the item_recommend_learning_path layout: a ConstraintLayout root with a CardView, a
 * thumbnail ImageView and a title TextView. inflate creates the tree from that layout and hands
 * the root to bind, and callers may also call bind on a tree they inflated. bind checks the three
 * ids in order and throws a NullPointerException naming the first one absent. A returned binding
 * therefore has all three fields set and a root that was cast to ConstraintLayout.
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

public final class ItemRecommendLearningPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewItemLearningPath;

  @NonNull
  public final ImageView imgThumbnailLearningPathRecommend;

  /**
   * The field name follows the resource id txv_title_item_learnin_path_recommend. Renaming the id
   * in the layout would change both.
   */
  @NonNull
  public final TextView txvTitleItemLearninPathRecommend;

  private ItemRecommendLearningPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemLearningPath,
      @NonNull ImageView imgThumbnailLearningPathRecommend,
      @NonNull TextView txvTitleItemLearninPathRecommend) {
    this.rootView = rootView;
    this.cardViewItemLearningPath = cardViewItemLearningPath;
    this.imgThumbnailLearningPathRecommend = imgThumbnailLearningPathRecommend;
    this.txvTitleItemLearninPathRecommend = txvTitleItemLearninPathRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent. The parent only
    // contributes layout params. When attachToParent is true, addView attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_learning_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendLearningPathBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run card, thumbnail, title. Example: if the card is found but the thumbnail is not,
    // the block breaks with id set to img_thumbnail_learning_path_recommend, and the title is
    // never searched.
    missingId: {
      id = R.id.cardView_item_learning_path;
      CardView cardViewItemLearningPath = rootView.findViewById(id);
      if (cardViewItemLearningPath == null) {
        break missingId;
      }

      id = R.id.img_thumbnail_learning_path_recommend;
      ImageView imgThumbnailLearningPathRecommend = rootView.findViewById(id);
      if (imgThumbnailLearningPathRecommend == null) {
        break missingId;
      }

      id = R.id.txv_title_item_learnin_path_recommend;
      TextView txvTitleItemLearninPathRecommend = rootView.findViewById(id);
      if (txvTitleItemLearninPathRecommend == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemRecommendLearningPathBinding((ConstraintLayout) rootView,
          cardViewItemLearningPath, imgThumbnailLearningPathRecommend,
          txvTitleItemLearninPathRecommend);
    }
    // Turns the int id into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
