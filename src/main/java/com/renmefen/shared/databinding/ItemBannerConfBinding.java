/*
 * Binds the item_banner_conf layout, whose root is a ConstraintLayout holding five
 * AppCompatImageViews and two AppCompatTextViews. Either inflate overload inflates the layout and
 * passes the result to bind. bind looks each view up by id and constructs the immutable holder
 * only when all seven are found. Because every field uses an AppCompat type, the layout must use
 * those types too, or the lookups fail with ClassCastException rather than returning a holder.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class ItemBannerConfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Narrowed to AppCompatImageView: a plain ImageView under this id makes bind throw on assignment
   * instead of binding it.
   */
  @NonNull
  public final AppCompatImageView bgPattern;

  @NonNull
  public final AppCompatImageView imgEndConf;

  @NonNull
  public final AppCompatImageView logoConf;

  @NonNull
  public final AppCompatImageView logoConfYear;

  /**
   * One of two fields whose name contains NoRegister, alongside titleNoRegisterBannerConf; each is
   * a separate view that bind requires.
   */
  @NonNull
  public final AppCompatImageView logoNoRegisterConf;

  @NonNull
  public final AppCompatTextView titleBannerConf;

  @NonNull
  public final AppCompatTextView titleNoRegisterBannerConf;

  /**
   * Private; bind supplies the seven children positionally after confirming each is non-null, so
   * fields are never null.
   */
  private ItemBannerConfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgPattern, @NonNull AppCompatImageView imgEndConf,
      @NonNull AppCompatImageView logoConf, @NonNull AppCompatImageView logoConfYear,
      @NonNull AppCompatImageView logoNoRegisterConf, @NonNull AppCompatTextView titleBannerConf,
      @NonNull AppCompatTextView titleNoRegisterBannerConf) {
    this.rootView = rootView;
    this.bgPattern = bgPattern;
    this.imgEndConf = imgEndConf;
    this.logoConf = logoConf;
    this.logoConfYear = logoConfYear;
    this.logoNoRegisterConf = logoNoRegisterConf;
    this.titleBannerConf = titleBannerConf;
    this.titleNoRegisterBannerConf = titleNoRegisterBannerConf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerConfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; passing false keeps the returned view
    // the layout root so bind can search it.
    View root = inflater.inflate(R.layout.item_banner_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerConfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception.
    int id;
    // A root that is not a ViewGroup has no children to search, so the first lookup fails and
    // bg_pattern is the id reported.
    missingId: {
      id = R.id.bg_pattern;
      AppCompatImageView bgPattern = ViewBindings.findChildViewById(rootView, id);
      if (bgPattern == null) {
        break missingId;
      }

      id = R.id.img_end_conf;
      AppCompatImageView imgEndConf = ViewBindings.findChildViewById(rootView, id);
      if (imgEndConf == null) {
        break missingId;
      }

      id = R.id.logo_conf;
      AppCompatImageView logoConf = ViewBindings.findChildViewById(rootView, id);
      if (logoConf == null) {
        break missingId;
      }

      id = R.id.logo_conf_year;
      AppCompatImageView logoConfYear = ViewBindings.findChildViewById(rootView, id);
      if (logoConfYear == null) {
        break missingId;
      }

      // Each lookup assigns the result to its declared AppCompat type, so a wrong widget type
      // fails here with ClassCastException, before the null check.
      id = R.id.logo_no_register_conf;
      AppCompatImageView logoNoRegisterConf = ViewBindings.findChildViewById(rootView, id);
      if (logoNoRegisterConf == null) {
        break missingId;
      }

      id = R.id.title_banner_conf;
      AppCompatTextView titleBannerConf = ViewBindings.findChildViewById(rootView, id);
      if (titleBannerConf == null) {
        break missingId;
      }

      // After this last check passes, all seven views exist and the holder can be built.
      id = R.id.title_no_register_banner_conf;
      AppCompatTextView titleNoRegisterBannerConf = ViewBindings.findChildViewById(rootView, id);
      if (titleNoRegisterBannerConf == null) {
        break missingId;
      }

      // Arguments go in the same order as the constructor parameters; since five of them are
      // AppCompatImageViews, a swapped pair would still compile.
      return new ItemBannerConfBinding((ConstraintLayout) rootView, bgPattern, imgEndConf,
          logoConf, logoConfYear, logoNoRegisterConf, titleBannerConf, titleNoRegisterBannerConf);
    }
    // Resolves the id of the first missing view to its resource name for the message; the numeric
    // id alone would not say which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
