/*
 * Gives typed access to the rewind banner layout's container, image and description text. inflate
 * attaches the layout's views into the given parent and binds that parent as the root. bind
 * resolves the three views in order and throws on the first one it cannot find.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

import java.util.Objects;

public final class RewindBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clRewindBanner;

  @NonNull
  public final AppCompatImageView imvRewindBanner;

  @NonNull
  public final AppCompatTextView txvRewindDescription;

  private RewindBannerBinding(@NonNull View rootView, @NonNull ConstraintLayout clRewindBanner,
      @NonNull AppCompatImageView imvRewindBanner,
      @NonNull AppCompatTextView txvRewindDescription) {
    this.rootView = rootView;
    this.clRewindBanner = clRewindBanner;
    this.imvRewindBanner = imvRewindBanner;
    this.txvRewindDescription = txvRewindDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RewindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it receives the inflated views and becomes the root searched
    // by bind; no detached form of inflate exists here.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.rewind_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static RewindBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, image, then text; if both the image and the text are missing, only
    // the image's id appears in the message, because the block exits at the first gap.
    missingId: {
      id = R.id.cl_rewind_banner;
      ConstraintLayout clRewindBanner = ViewBindings.findChildViewById(rootView, id);
      if (clRewindBanner == null) {
        break missingId;
      }

      id = R.id.imv_rewind_banner;
      AppCompatImageView imvRewindBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvRewindBanner == null) {
        break missingId;
      }

      id = R.id.txv_rewind_description;
      AppCompatTextView txvRewindDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvRewindDescription == null) {
        break missingId;
      }

      return new RewindBannerBinding((View) rootView, clRewindBanner, imvRewindBanner,
          txvRewindDescription);
    }
    // The id left over from the failed step is turned into its resource name so the error says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
