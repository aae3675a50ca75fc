/*
 * Exposes the footer_storage_info layout's progress bar, three storage text views and three plain
 * Views as typed fields on a ConstraintLayout root. inflate produces the tree and passes its root
 * to bind. bind resolves all seven children in declaration order and either returns the finished
 * holder or throws naming the first id not found. The fields are final, so a holder refers to one
 * view tree for its whole lifetime.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FooterStorageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarStorage;

  @NonNull
  public final TextView txvFreeSpace;

  @NonNull
  public final TextView txvUsableSpace;

  @NonNull
  public final TextView txvUsableSpaceRenmefen;

  /**
   * Held as plain View, so callers get only base View methods on view, view2 and view3. They are
   * still required, and bind throws if any of them is absent.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private FooterStorageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarStorage, @NonNull TextView txvFreeSpace,
      @NonNull TextView txvUsableSpace, @NonNull TextView txvUsableSpaceRenmefen,
      @NonNull View view, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.progressBarStorage = progressBarStorage;
    this.txvFreeSpace = txvFreeSpace;
    this.txvUsableSpace = txvUsableSpace;
    this.txvUsableSpaceRenmefen = txvUsableSpaceRenmefen;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterStorageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterStorageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so bind gets the ConstraintLayout root. Attaching afterwards
    // with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_storage_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterStorageInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.progress_bar_storage;
      ProgressBar progressBarStorage = rootView.findViewById(id);
      if (progressBarStorage == null) {
        break missingId;
      }

      id = R.id.txv_free_space;
      TextView txvFreeSpace = rootView.findViewById(id);
      if (txvFreeSpace == null) {
        break missingId;
      }

      id = R.id.txv_usable_space;
      TextView txvUsableSpace = rootView.findViewById(id);
      if (txvUsableSpace == null) {
        break missingId;
      }

      id = R.id.txv_usable_space_renmefen;
      TextView txvUsableSpaceRenmefen = rootView.findViewById(id);
      if (txvUsableSpaceRenmefen == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new FooterStorageInfoBinding((ConstraintLayout) rootView, progressBarStorage,
          txvFreeSpace, txvUsableSpace, txvUsableSpaceRenmefen, view, view2, view3);
    }
    // Any of the seven ids can end up here. The message uses its resource name, so a missing view3
    // reports the view3 entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
