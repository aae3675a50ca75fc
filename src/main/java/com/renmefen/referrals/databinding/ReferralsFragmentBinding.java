/*
 * Wraps the referrals page layout, which holds a send-link button, a description, three image and
 * text pairs, and a ReferralsListView. inflate builds the layout and passes its root to bind. bind
 * checks nine child IDs in a fixed order and then calls the private constructor with the root
 * twice: once as rootView and once as referrals. As a result, every reference in a built binding
 * is non-null, and getRoot and referrals return the same layout.
 */
package com.renmefen.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.referrals.R;
import com.renmefen.referrals.referrals.ReferralsListView;

public final class ReferralsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendLink;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  /**
   * Not a child view: bind stores the cast root here, so this field and getRoot are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout referrals;

  /**
   * If a view with ID referrals_list exists but is not this custom type, the lookup throws
   * ClassCastException rather than reporting it missing.
   */
  @NonNull
  public final ReferralsListView referralsList;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  private ReferralsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSendLink, @NonNull TextView description,
      @NonNull ImageView imgOne, @NonNull ImageView imgThree, @NonNull ImageView imgTwo,
      @NonNull ConstraintLayout referrals, @NonNull ReferralsListView referralsList,
      @NonNull TextView textOne, @NonNull TextView textThree, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.btnSendLink = btnSendLink;
    this.description = description;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.referrals = referrals;
    this.referralsList = referralsList;
    this.textOne = textOne;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and any attaching is done below.
    View root = inflater.inflate(R.layout.referrals_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view, so later views are not searched for.
    missingId: {
      id = R.id.btn_send_link;
      MaterialButton btnSendLink = rootView.findViewById(id);
      if (btnSendLink == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The images are checked in the order one, three, two, so if both img_three and img_two are
      // absent, the message names img_three.
      id = R.id.img_one;
      ImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = rootView.findViewById(id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = rootView.findViewById(id);
      if (imgTwo == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot fail on a missing view, only on a root of the
      // wrong type.
      ConstraintLayout referrals = (ConstraintLayout) rootView;

      id = R.id.referrals_list;
      ReferralsListView referralsList = rootView.findViewById(id);
      if (referralsList == null) {
        break missingId;
      }

      // The texts follow the same one, three, two order as the images, which decides which ID is
      // reported when several are missing.
      id = R.id.text_one;
      TextView textOne = rootView.findViewById(id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = rootView.findViewById(id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = rootView.findViewById(id);
      if (textTwo == null) {
        break missingId;
      }

      // Arguments must stay in parameter order. imgThree precedes imgTwo, and textThree precedes
      // textTwo, and because each pair shares a type, swapping them would compile and silently
      // bind the wrong views.
      return new ReferralsFragmentBinding((ConstraintLayout) rootView, btnSendLink, description,
          imgOne, imgThree, imgTwo, referrals, referralsList, textOne, textThree, textTwo);
    }
    // The resource name turns the numeric ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
