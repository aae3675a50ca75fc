/*
 * Wraps the item_talk layout so callers reach its named views through final fields instead of
 * repeated lookups. Both inflate methods build the view tree from the layout and pass its root to
 * bind. bind finds each view by id, and the private constructor stores what bind found. The root
 * must be a ConstraintLayout, and that same root object also fills talkContainer.
 */
package com.renmefen.conf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.conf.R;

public final class ItemTalkBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind passes the same object in as talkContainer, so the
   * two fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyConf;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView descriptionTalk;

  @NonNull
  public final View dividerTalk;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final ConstraintLayout eventTypeTag;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout promoConf;

  @NonNull
  public final ImageView speakerAvatar;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView speakerOccupation;

  @NonNull
  public final RecyclerView speakerPanelsList;

  @NonNull
  public final TextView startTalk;

  /**
   * Not looked up by id: bind fills it with the cast root itself, so changing it changes the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout talkContainer;

  @NonNull
  public final ImageView talkLock;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null by the time it arrives here.
   */
  private ItemTalkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyConf,
      @NonNull ImageView countryFlag, @NonNull TextView descriptionTalk,
      @NonNull View dividerTalk, @NonNull TextView eventType,
      @NonNull ConstraintLayout eventTypeTag, @NonNull ImageView imageView,
      @NonNull ConstraintLayout promoConf, @NonNull ImageView speakerAvatar,
      @NonNull TextView speakerName, @NonNull TextView speakerOccupation,
      @NonNull RecyclerView speakerPanelsList, @NonNull TextView startTalk,
      @NonNull ConstraintLayout talkContainer, @NonNull ImageView talkLock,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.buyConf = buyConf;
    this.countryFlag = countryFlag;
    this.descriptionTalk = descriptionTalk;
    this.dividerTalk = dividerTalk;
    this.eventType = eventType;
    this.eventTypeTag = eventTypeTag;
    this.imageView = imageView;
    this.promoConf = promoConf;
    this.speakerAvatar = speakerAvatar;
    this.speakerName = speakerName;
    this.speakerOccupation = speakerOccupation;
    this.speakerPanelsList = speakerPanelsList;
    this.startTalk = startTalk;
    this.talkContainer = talkContainer;
    this.talkLock = talkLock;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachment off, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent, and bind receives the right view. When attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every view below rootView by id and throws a NullPointerException naming the first one
   * it cannot find. rootView must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemTalkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that failed, for example buy_conf if that view is absent.
      id = R.id.buy_conf;
      TextView buyConf = rootView.findViewById(id);
      if (buyConf == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.description_talk;
      TextView descriptionTalk = rootView.findViewById(id);
      if (descriptionTalk == null) {
        break missingId;
      }

      id = R.id.divider_talk;
      View dividerTalk = rootView.findViewById(id);
      if (dividerTalk == null) {
        break missingId;
      }

      id = R.id.event_type;
      TextView eventType = rootView.findViewById(id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.event_type_tag;
      ConstraintLayout eventTypeTag = rootView.findViewById(id);
      if (eventTypeTag == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.promo_conf;
      ConstraintLayout promoConf = rootView.findViewById(id);
      if (promoConf == null) {
        break missingId;
      }

      id = R.id.speaker_avatar;
      ImageView speakerAvatar = rootView.findViewById(id);
      if (speakerAvatar == null) {
        break missingId;
      }

      id = R.id.speaker_name;
      TextView speakerName = rootView.findViewById(id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.speaker_occupation;
      TextView speakerOccupation = rootView.findViewById(id);
      if (speakerOccupation == null) {
        break missingId;
      }

      id = R.id.speaker_panels_list;
      RecyclerView speakerPanelsList = rootView.findViewById(id);
      if (speakerPanelsList == null) {
        break missingId;
      }

      id = R.id.start_talk;
      TextView startTalk = rootView.findViewById(id);
      if (startTalk == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type fails here, before
      // talk_lock and the later views are looked up.
      ConstraintLayout talkContainer = (ConstraintLayout) rootView;

      id = R.id.talk_lock;
      ImageView talkLock = rootView.findViewById(id);
      if (talkLock == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new ItemTalkBinding((ConstraintLayout) rootView, buyConf, countryFlag, descriptionTalk,
          dividerTalk, eventType, eventTypeTag, imageView, promoConf, speakerAvatar, speakerName,
          speakerOccupation, speakerPanelsList, startTalk, talkContainer, talkLock, textView,
          textView2);
    }
    // Reached only through a break. The error names the resource, for example
    // "com.renmefen.conf:id/talk_lock", rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can ever hold a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
