/*
 * Wraps one inflated link row, rooted at a ConstraintLayout, and exposes its icon, divider and
 * title views as fields. inflate loads resources_link_item and passes the root to bind, which
 * looks up each child by id. Only when all are present does it build the binding; otherwise it
 * throws.
 */
package com.dorroro.material_resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorroro.material_resources.R;

public final class ResourcesLinkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLinkIcon;

  @NonNull
  public final View linksDivider;

  @NonNull
  public final ConstraintLayout linksRowContainer;

  @NonNull
  public final TextView txtLinkTitle;

  private ResourcesLinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLinkIcon, @NonNull View linksDivider,
      @NonNull ConstraintLayout linksRowContainer, @NonNull TextView txtLinkTitle) {
    this.rootView = rootView;
    this.imgLinkIcon = imgLinkIcon;
    this.linksDivider = linksDivider;
    this.linksRowContainer = linksRowContainer;
    this.txtLinkTitle = txtLinkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row keeps default layout params until a caller such as a list
    // adapter attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root, not parent, requires attachToRoot false here; parent is still passed for
    // layout params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.resources_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourcesLinkItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups go icon, divider, title; the first null breaks out to the throw, leaving id on the
    // failed view.
    missingId: {
      id = R.id.img_link_icon;
      ImageView imgLinkIcon = rootView.findViewById(id);
      if (imgLinkIcon == null) {
        break missingId;
      }

      id = R.id.links_divider;
      View linksDivider = rootView.findViewById(id);
      if (linksDivider == null) {
        break missingId;
      }

      // The root itself serves as this container with no lookup, so getRoot() and
      // linksRowContainer are the same view.
      ConstraintLayout linksRowContainer = (ConstraintLayout) rootView;

      id = R.id.txt_link_title;
      TextView txtLinkTitle = rootView.findViewById(id);
      if (txtLinkTitle == null) {
        break missingId;
      }

      return new ResourcesLinkItemBinding((ConstraintLayout) rootView, imgLinkIcon,
          linksDivider, linksRowContainer, txtLinkTitle);
    }
    // Example: icon found but links_divider missing sets id to R.id.links_divider, and
    // txt_link_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
