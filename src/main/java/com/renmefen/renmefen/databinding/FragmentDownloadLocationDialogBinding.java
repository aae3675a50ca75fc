/*
 * Holds the views of the fragment_download_location_dialog layout as typed fields: a root
 * ConstraintLayout, a RadioGroup and three TextViews. Both inflate overloads funnel into bind,
 * which finds each child by id under the root. Only bind calls the private constructor, so no
 * instance exists with a missing view. Binding stops at the first child not found and throws a
 * NullPointerException naming that id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentDownloadLocationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup rgStorageDownloadVideo;

  @NonNull
  public final TextView txvButtonAcceptDialogLocationDownload;

  @NonNull
  public final TextView txvDescriptionDialogLocationDownload;

  @NonNull
  public final TextView txvTitleDialogLocationDownload;

  private FragmentDownloadLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup rgStorageDownloadVideo,
      @NonNull TextView txvButtonAcceptDialogLocationDownload,
      @NonNull TextView txvDescriptionDialogLocationDownload,
      @NonNull TextView txvTitleDialogLocationDownload) {
    this.rootView = rootView;
    this.rgStorageDownloadVideo = rgStorageDownloadVideo;
    this.txvButtonAcceptDialogLocationDownload = txvButtonAcceptDialogLocationDownload;
    this.txvDescriptionDialogLocationDownload = txvDescriptionDialogLocationDownload;
    this.txvTitleDialogLocationDownload = txvTitleDialogLocationDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout root, not the parent. Attaching
    // happens by hand, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_download_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadLocationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the block to leave on the first missing view; since id is set before each
    // lookup, it names that view when the code after the block runs.
    missingId: {
      id = R.id.rg_storage_download_video;
      // findViewById searches the root and its descendants. The result is cast to RadioGroup on
      // assignment, so a view with this id of another type throws ClassCastException instead of
      // taking the missing-id path.
      RadioGroup rgStorageDownloadVideo = rootView.findViewById(id);
      if (rgStorageDownloadVideo == null) {
        break missingId;
      }

      id = R.id.txv_button_accept_dialog_location_download;
      TextView txvButtonAcceptDialogLocationDownload = rootView.findViewById(id);
      if (txvButtonAcceptDialogLocationDownload == null) {
        break missingId;
      }

      id = R.id.txv_description_dialog_location_download;
      TextView txvDescriptionDialogLocationDownload = rootView.findViewById(id);
      if (txvDescriptionDialogLocationDownload == null) {
        break missingId;
      }

      id = R.id.txv_title_dialog_location_download;
      TextView txvTitleDialogLocationDownload = rootView.findViewById(id);
      if (txvTitleDialogLocationDownload == null) {
        break missingId;
      }

      // The root is only cast here, after all four children were found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new FragmentDownloadLocationDialogBinding((ConstraintLayout) rootView,
          rgStorageDownloadVideo, txvButtonAcceptDialogLocationDownload,
          txvDescriptionDialogLocationDownload, txvTitleDialogLocationDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
