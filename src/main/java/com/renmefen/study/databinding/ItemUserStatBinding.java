/*
 * Binds the item_user_stat layout to typed fields: a ConstraintLayout root with two text labels,
 * two icons, a percentage text and a progress bar. Each inflate overload inflates the layout and
 * passes its root to bind. bind checks the six children in a fixed order and constructs the
 * binding only when none is missing. The binding stores views only; it sets no text, image or
 * progress value.
 */
package com.renmefen.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.study.R;

public final class ItemUserStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionStat;

  @NonNull
  public final ImageView iconStat;

  @NonNull
  public final ImageView iconStatClock;

  @NonNull
  public final TextView percentageProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleStat;

  /**
   * Private; instances come only from bind, so every field is non-null by the time a caller sees
   * it.
   */
  private ItemUserStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionStat, @NonNull ImageView iconStat,
      @NonNull ImageView iconStatClock, @NonNull TextView percentageProgress,
      @NonNull ProgressBar progress, @NonNull TextView titleStat) {
    this.rootView = rootView;
    this.descriptionStat = descriptionStat;
    this.iconStat = iconStat;
    this.iconStatClock = iconStatClock;
    this.percentageProgress = percentageProgress;
    this.progress = progress;
    this.titleStat = titleStat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching below by addView keeps the returned view the
    // item root, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.description_stat;
      TextView descriptionStat = (TextView) rootView.findViewById(id);
      if (descriptionStat == null) {
        break missingId;
      }

      id = R.id.icon_stat;
      ImageView iconStat = (ImageView) rootView.findViewById(id);
      if (iconStat == null) {
        break missingId;
      }

      id = R.id.icon_stat_clock;
      ImageView iconStatClock = (ImageView) rootView.findViewById(id);
      if (iconStatClock == null) {
        break missingId;
      }

      id = R.id.percentage_progress;
      TextView percentageProgress = (TextView) rootView.findViewById(id);
      if (percentageProgress == null) {
        break missingId;
      }

      // R.id.progress also names a view in other layouts; the search covers only the subtree under
      // rootView, so the id is not ambiguous here.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_stat;
      TextView titleStat = (TextView) rootView.findViewById(id);
      if (titleStat == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemUserStatBinding((ConstraintLayout) rootView, descriptionStat, iconStat,
          iconStatClock, percentageProgress, progress, titleStat);
    }
    // id still holds the id of the lookup that broke out of the block, which turns the failure
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
