/*
 * Binds one feature row layout to typed references for its icon, title and description. inflate
 * builds the tree from R.layout.item_new_feature and passes its root to bind. bind finds the three
 * children by id and wraps them with the root, throwing a NullPointerException that names the
 * first missing id.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.shared.R;

public final class ItemNewFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureTitle;

  private ItemNewFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featureDescription, @NonNull ImageView featureIcon,
      @NonNull TextView featureTitle) {
    this.rootView = rootView;
    this.featureDescription = featureDescription;
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's XML layout size yields no layout params until a parent
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params. Attaching is a separate
    // explicit step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFeatureBinding bind(@NonNull View rootView) {
    // Updated before each search so that a break names the view just looked for.
    int id;
    missingId: {
      id = R.id.feature_description;
      TextView featureDescription = rootView.findViewById(id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_icon;
      ImageView featureIcon = rootView.findViewById(id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.feature_title;
      TextView featureTitle = rootView.findViewById(id);
      if (featureTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root other than a
      // ConstraintLayout throws ClassCastException here.
      return new ItemNewFeatureBinding((ConstraintLayout) rootView, featureDescription, featureIcon,
          featureTitle);
    }
    // getResourceName maps the int id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
