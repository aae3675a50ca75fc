/*
 * Binds the eight views of the syllabus_material_row layout so row code can reach them as fields.
 * inflate creates the row, optionally attaches it by hand, and hands the root to bind. bind checks
 * the children one by one and stops at the first missing ID. Two of the exposed fields,
 * rowContainer and the private rootView, are the same root view rather than children found by
 * lookup.
 */
package com.renmefen.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.syllabus.R;

public final class SyllabusMaterialRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeMaterial;

  @NonNull
  public final LinearLayout containerActionMaterial;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView downloadMaterial;

  @NonNull
  public final View indicator;

  @NonNull
  public final ConstraintLayout materialInfo;

  /**
   * Always the same instance as rootView and getRoot(), because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout rowContainer;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private SyllabusMaterialRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeMaterial, @NonNull LinearLayout containerActionMaterial,
      @NonNull View divider, @NonNull ImageView downloadMaterial, @NonNull View indicator,
      @NonNull ConstraintLayout materialInfo, @NonNull ConstraintLayout rowContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badgeMaterial = badgeMaterial;
    this.containerActionMaterial = containerActionMaterial;
    this.divider = divider;
    this.downloadMaterial = downloadMaterial;
    this.indicator = indicator;
    this.materialInfo = materialInfo;
    this.rowContainer = rowContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusMaterialRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyllabusMaterialRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent is handled below through addView,
    // so the inflated row is what bind receives.
    View root = inflater.inflate(R.layout.syllabus_material_row, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusMaterialRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so breaking out of this block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.badge_material;
      ImageView badgeMaterial = rootView.findViewById(id);
      if (badgeMaterial == null) {
        break missingId;
      }

      id = R.id.container_action_material;
      LinearLayout containerActionMaterial = rootView.findViewById(id);
      if (containerActionMaterial == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.download_material;
      ImageView downloadMaterial = rootView.findViewById(id);
      if (downloadMaterial == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.material_info;
      ConstraintLayout materialInfo = rootView.findViewById(id);
      if (materialInfo == null) {
        break missingId;
      }

      // The root is cast here, after six lookups but before the title check. So a wrong root type
      // with title also missing throws ClassCastException rather than the missing-ID exception.
      ConstraintLayout rowContainer = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object as rowContainer.
      return new SyllabusMaterialRowBinding((ConstraintLayout) rootView, badgeMaterial,
          containerActionMaterial, divider, downloadMaterial, indicator, materialInfo,
          rowContainer, title);
    }
    // Example: if container_action_material is absent, the break comes from its check and the
    // message names that ID; the later checks never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
