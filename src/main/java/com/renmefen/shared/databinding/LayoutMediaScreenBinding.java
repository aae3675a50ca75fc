/*
 * Binds layout_media_screen, whose one required view is an image container. inflate adds the
 * layout's views to the given parent and then binds that parent, so getRoot returns the caller's
 * container.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

import java.util.Objects;

/**
 * View binding for layout {@code layout_media_screen}, which is inflated directly into its
 * parent.
 */
public final class LayoutMediaScreenBinding implements ViewBinding {

  @NonNull
  private final View rootParameters;

  @NonNull
  public final AppCompatImageView imvMediaContainer;

  private LayoutMediaScreenBinding(@NonNull View rootParameters,
      @NonNull AppCompatImageView imvMediaContainer) {
    this.rootParameters = rootParameters;
    this.imvMediaContainer = imvMediaContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootParameters;
  }

  @NonNull
  public static LayoutMediaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with message "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_media_screen, parent);
    // The parent becomes the stored root, and imv_media_container is searched for beneath it.
    return bind(parent);
  }

  @NonNull
  public static LayoutMediaScreenBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.imv_media_container;
      AppCompatImageView imvMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (imvMediaContainer == null) {
        break missingId;
      }

      // No cast on the root, so any View type is accepted once the image is found.
      return new LayoutMediaScreenBinding(rootView, imvMediaContainer);
    }
    // With a single lookup, id can only be R.id.imv_media_container at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
