/*
 * Wraps one inflated file row, rooted at a ConstraintLayout, and exposes its divider, icon and
 * name views as fields. Both inflate overloads load resources_file_item and pass the root to bind,
 * which resolves each child by id and throws if one is absent, so every field of a built instance
 * is non-null.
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

public final class ResourcesFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View filesDivider;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ConstraintLayout linksRowContainer;

  @NonNull
  public final TextView txtFileName;

  private ResourcesFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View filesDivider, @NonNull ImageView imgFileIcon,
      @NonNull ConstraintLayout linksRowContainer, @NonNull TextView txtFileName) {
    this.rootView = rootView;
    this.filesDivider = filesDivider;
    this.imgFileIcon = imgFileIcon;
    this.linksRowContainer = linksRowContainer;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the row root rather than parent, while parent still
    // supplies layout params; the root is then added by hand so bind receives the row itself.
    View root = inflater.inflate(R.layout.resources_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourcesFileItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in order and the first missing view jumps to the throw below, so later ids are
    // never searched.
    missingId: {
      id = R.id.files_divider;
      View filesDivider = rootView.findViewById(id);
      if (filesDivider == null) {
        break missingId;
      }

      id = R.id.img_file_icon;
      ImageView imgFileIcon = rootView.findViewById(id);
      if (imgFileIcon == null) {
        break missingId;
      }

      // The row root doubles as this container without a lookup; a root that is not a
      // ConstraintLayout makes the cast throw ClassCastException.
      ConstraintLayout linksRowContainer = (ConstraintLayout) rootView;

      id = R.id.txt_file_name;
      TextView txtFileName = rootView.findViewById(id);
      if (txtFileName == null) {
        break missingId;
      }

      return new ResourcesFileItemBinding((ConstraintLayout) rootView, filesDivider, imgFileIcon,
          linksRowContainer, txtFileName);
    }
    // Example: icon missing but divider found leaves id at R.id.img_file_icon, so the message
    // carries that entry's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
