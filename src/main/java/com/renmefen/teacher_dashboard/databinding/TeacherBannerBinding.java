/*
 * Holds typed references into the teacher_banner layout: a title text, a content text and an
 * image. The root itself doubles as bannerContainer. inflate builds the layout without letting the
 * inflater attach it, adds it to the parent only when asked, and passes it to bind. bind performs
 * the three child lookups in order and throws on the first miss, naming the missing resource.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.teacher_dashboard.R;

public final class TeacherBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind assigns the root view here, so this and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final TextView contentBanner;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView titleBanner;

  private TeacherBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull TextView contentBanner,
      @NonNull ImageView imgBanner, @NonNull TextView titleBanner) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.contentBanner = contentBanner;
    this.imgBanner = imgBanner;
    this.titleBanner = titleBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the banner is returned detached, and its root layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the returned view is the banner root, not the parent. Attaching
    // happens below if requested.
    View root = inflater.inflate(R.layout.teacher_banner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first and has no guard. A root of another type throws ClassCastException
      // before any child lookup.
      ConstraintLayout bannerContainer = (ConstraintLayout) rootView;

      id = R.id.content_banner;
      TextView contentBanner = rootView.findViewById(id);
      if (contentBanner == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.title_banner;
      // The title is checked last, so a missing title is reported only when content and image both
      // exist.
      TextView titleBanner = rootView.findViewById(id);
      if (titleBanner == null) {
        break missingId;
      }

      return new TeacherBannerBinding((ConstraintLayout) rootView, bannerContainer, contentBanner,
          imgBanner, titleBanner);
    }
    // Example: if img_banner is absent, id holds R.id.img_banner, and the exception text names
    // that resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
