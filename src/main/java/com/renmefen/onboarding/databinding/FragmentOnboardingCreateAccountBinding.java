/*
 * Gives typed access to the views of the account-creation onboarding screen: five text input
 * layouts, an input field, an image, a button, text labels and container views. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up fourteen required
 * ids one after another and constructs the holder only if all are found. Otherwise it throws with
 * the name of the first missing id. The fields are fixed once built, so a fresh binding is needed
 * whenever the layout is inflated again.
 */
package com.renmefen.onboarding.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.onboarding.R;

/**
 * Obtained only through inflate or bind; the private constructor and final fields keep every
 * reference fixed after creation.
 */
public final class FragmentOnboardingCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout area;

  /**
   * Found by searching the whole root, not inside area, so this field does not depend on where the
   * input sits in the tree.
   */
  @NonNull
  public final TextInputEditText areaInput;

  @NonNull
  public final LinearLayout circleIcon;

  @NonNull
  public final TextView descriptionCreateAccount;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final MaterialButton goHere;

  @NonNull
  public final TextView labelInfoWhatsapp;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final TextInputLayout number;

  @NonNull
  public final TextInputLayout surname;

  @NonNull
  public final TextView titleCreateAccount;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewArea;

  @NonNull
  public final LinearLayout wrapperArea;

  /**
   * Called solely by bind, after every argument has passed its null check.
   */
  private FragmentOnboardingCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout area, @NonNull TextInputEditText areaInput,
      @NonNull LinearLayout circleIcon, @NonNull TextView descriptionCreateAccount,
      @NonNull TextInputLayout email, @NonNull ImageView flag, @NonNull MaterialButton goHere,
      @NonNull TextView labelInfoWhatsapp, @NonNull TextInputLayout name,
      @NonNull TextInputLayout number, @NonNull TextInputLayout surname,
      @NonNull TextView titleCreateAccount, @NonNull View viewArea,
      @NonNull LinearLayout wrapperArea) {
    this.rootView = rootView;
    this.area = area;
    this.areaInput = areaInput;
    this.circleIcon = circleIcon;
    this.descriptionCreateAccount = descriptionCreateAccount;
    this.email = email;
    this.flag = flag;
    this.goHere = goHere;
    this.labelInfoWhatsapp = labelInfoWhatsapp;
    this.name = name;
    this.number = number;
    this.surname = surname;
    this.titleCreateAccount = titleCreateAccount;
    this.viewArea = viewArea;
    this.wrapperArea = wrapperArea;
  }

  /**
   * Returns the view bind was given, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root instead of the parent, while a
    // non-null parent still provides layout params for it.
    View root = inflater.inflate(R.layout.fragment_onboarding_create_account, parent, false);
    // Attaching by hand afterwards needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCreateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break jumps past the constructor to the throw, leaving id equal to the lookup that
    // returned null. For example, if R.id.flag is absent, area through email have been found, id
    // holds R.id.flag, and go_here onward are never searched.
    missingId: {
      id = R.id.area;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // type carrying this id throws ClassCastException rather than reaching the null check.
      TextInputLayout area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_input;
      TextInputEditText areaInput = rootView.findViewById(id);
      if (areaInput == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      LinearLayout circleIcon = rootView.findViewById(id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.description_create_account;
      TextView descriptionCreateAccount = rootView.findViewById(id);
      if (descriptionCreateAccount == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.go_here;
      MaterialButton goHere = rootView.findViewById(id);
      if (goHere == null) {
        break missingId;
      }

      id = R.id.label_info_whatsapp;
      TextView labelInfoWhatsapp = rootView.findViewById(id);
      if (labelInfoWhatsapp == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextInputLayout number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.surname;
      TextInputLayout surname = rootView.findViewById(id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.title_create_account;
      TextView titleCreateAccount = rootView.findViewById(id);
      if (titleCreateAccount == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = rootView.findViewById(id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.wrapper_area;
      LinearLayout wrapperArea = rootView.findViewById(id);
      if (wrapperArea == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException after
      // all lookups succeed.
      return new FragmentOnboardingCreateAccountBinding((ConstraintLayout) rootView, area, areaInput,
          circleIcon, descriptionCreateAccount, email, flag, goHere, labelInfoWhatsapp, name,
          number, surname, titleCreateAccount, viewArea, wrapperArea);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
