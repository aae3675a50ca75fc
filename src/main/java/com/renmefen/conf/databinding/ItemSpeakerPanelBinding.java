/*
 * Binds the item_speaker_panel layout, a ConstraintLayout root holding a speaker avatar image,
 * into one object. The root is exposed both through getRoot and as containerSpeakerPanel. bind
 * looks up the avatar by id and throws a NullPointerException naming it if it is absent; the
 * inflate overloads build the tree and hand it to bind.
 */
package com.renmefen.conf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.conf.R;

public final class ItemSpeakerPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind assigns it by casting, not by id lookup.
   */
  @NonNull
  public final ConstraintLayout containerSpeakerPanel;

  @NonNull
  public final ImageView speakerAvatarPanel;

  private ItemSpeakerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSpeakerPanel, @NonNull ImageView speakerAvatarPanel) {
    this.rootView = rootView;
    this.containerSpeakerPanel = containerSpeakerPanel;
    this.speakerAvatarPanel = speakerAvatarPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_speaker_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakerPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before the
      // avatar lookup runs.
      ConstraintLayout containerSpeakerPanel = (ConstraintLayout) rootView;

      id = R.id.speaker_avatar_panel;
      ImageView speakerAvatarPanel = rootView.findViewById(id);
      if (speakerAvatarPanel == null) {
        break missingId;
      }

      return new ItemSpeakerPanelBinding((ConstraintLayout) rootView, containerSpeakerPanel,
          speakerAvatarPanel);
    }
    // Names the missing avatar id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
