/*
 * Binds the item_stage layout's four children, two images and two text views, into one object with
 * final fields. The inflate overloads build the tree from R.layout.item_stage and pass it to bind.
 * bind finds each child by id in a fixed order and throws a NullPointerException naming the first
 * missing one, so every returned instance has all fields set.
 */
package com.renmefen.conf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.conf.R;

public final class ItemStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeStage;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView titleStage;

  @NonNull
  public final TextView titleTalkStage;

  private ItemStageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeStage,
      @NonNull ImageView lock, @NonNull TextView titleStage, @NonNull TextView titleTalkStage) {
    this.rootView = rootView;
    this.badgeStage = badgeStage;
    this.lock = lock;
    this.titleStage = titleStage;
    this.titleTalkStage = titleTalkStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the new view matching layout params; it is added only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing, badge_stage is reported before
      // lock and so on.
      id = R.id.badge_stage;
      ImageView badgeStage = rootView.findViewById(id);
      if (badgeStage == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.title_stage;
      TextView titleStage = rootView.findViewById(id);
      if (titleStage == null) {
        break missingId;
      }

      id = R.id.title_talk_stage;
      TextView titleTalkStage = rootView.findViewById(id);
      if (titleTalkStage == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException after all
      // lookups succeed.
      return new ItemStageBinding((ConstraintLayout) rootView, badgeStage, lock, titleStage,
          titleTalkStage);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
