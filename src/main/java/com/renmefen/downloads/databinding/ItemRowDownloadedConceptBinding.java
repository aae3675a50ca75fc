/*
 * Binds the views of the item_row_downloaded_concept layout to typed fields. The inflate overloads
 * create the layout and pass it to bind, and bind can also wrap a view the caller already has.
 * bind looks up five children in turn and returns an instance holding all of them with the root,
 * or throws an exception naming the first child that is missing.
 */
package com.renmefen.downloads.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.renmefen.downloads.R;

public final class ItemRowDownloadedConceptBinding implements ViewBinding {
  /**
   * This field is kept private and returned by getRoot. Unlike some other row layouts, no public
   * field here refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDotMenuOption;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFlagConcept;

  @NonNull
  public final ProgressBar progressDownloadMaterial;

  @NonNull
  public final TextView tvConceptTitle;

  private ItemRowDownloadedConceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDotMenuOption, @NonNull ImageView imgDownload,
      @NonNull ImageView imgFlagConcept, @NonNull ProgressBar progressDownloadMaterial,
      @NonNull TextView tvConceptTitle) {
    this.rootView = rootView;
    this.imgDotMenuOption = imgDotMenuOption;
    this.imgDownload = imgDownload;
    this.imgFlagConcept = imgFlagConcept;
    this.progressDownloadMaterial = progressDownloadMaterial;
    this.tvConceptTitle = tvConceptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller attaches the returned root itself, and until then its XML
   * layout parameters are not resolved against any container.
   */
  @NonNull
  public static ItemRowDownloadedConceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added with addView
   * after an unattached inflate.
   */
  @NonNull
  public static ItemRowDownloadedConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_downloaded_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowDownloadedConceptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Success returns from inside this labelled block, and any null lookup breaks out of it to the
    // error path below.
    missingId: {
      // The id is stored before each lookup so that the error path knows which lookup failed.
      id = R.id.img_dot_menu_option;
      ImageView imgDotMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (imgDotMenuOption == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_flag_concept;
      ImageView imgFlagConcept = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagConcept == null) {
        break missingId;
      }

      id = R.id.progress_download_material;
      ProgressBar progressDownloadMaterial = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadMaterial == null) {
        break missingId;
      }

      id = R.id.tv_concept_title;
      TextView tvConceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptTitle == null) {
        break missingId;
      }

      // Here the root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when all five children are
      // present.
      return new ItemRowDownloadedConceptBinding((ConstraintLayout) rootView, imgDotMenuOption,
          imgDownload, imgFlagConcept, progressDownloadMaterial, tvConceptTitle);
    }
    // For example, if img_flag_concept is absent, id still equals R.id.img_flag_concept, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
