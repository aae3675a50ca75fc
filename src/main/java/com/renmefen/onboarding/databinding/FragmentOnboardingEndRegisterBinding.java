/*
 * Gives typed access to the views of the final registration onboarding screen: three text input
 * layouts, three buttons, two containers, an icon container and several text labels. inflate
 * creates the view tree from the layout resource and hands the root to bind. bind checks twelve
 * required ids in a fixed sequence and constructs the holder only when all of them resolve.
 * Otherwise it throws with the resource name of the first missing id. Nothing here changes the
 * references after construction.
 */
package com.renmefen.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.onboarding.R;

/**
 * The private constructor leaves inflate and bind as the entry points, and every field is final
 * once set.
 */
public final class FragmentOnboardingEndRegisterBinding implements ViewBinding {
  /**
   * Exposed through getRoot; all public fields point at views found beneath or at this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout circleIcon;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerPassword;

  @NonNull
  public final MaterialButton createPassword;

  @NonNull
  public final TextView descriptionEndRegister;

  @NonNull
  public final MaterialButton facebook;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputLayout repeatPassword;

  @NonNull
  public final TextView textAuxiliar;

  @NonNull
  public final TextView titleEndRegister;

  @NonNull
  public final MaterialButton twitter;

  @NonNull
  public final TextInputLayout username;

  /**
   * Reached only from bind, which has already rejected any null argument.
   */
  private FragmentOnboardingEndRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout circleIcon, @NonNull ConstraintLayout containerButtons,
      @NonNull ConstraintLayout containerPassword, @NonNull MaterialButton createPassword,
      @NonNull TextView descriptionEndRegister, @NonNull MaterialButton facebook,
      @NonNull TextInputLayout password, @NonNull TextInputLayout repeatPassword,
      @NonNull TextView textAuxiliar, @NonNull TextView titleEndRegister,
      @NonNull MaterialButton twitter, @NonNull TextInputLayout username) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.containerButtons = containerButtons;
    this.containerPassword = containerPassword;
    this.createPassword = createPassword;
    this.descriptionEndRegister = descriptionEndRegister;
    this.facebook = facebook;
    this.password = password;
    this.repeatPassword = repeatPassword;
    this.textAuxiliar = textAuxiliar;
    this.titleEndRegister = titleEndRegister;
    this.twitter = twitter;
    this.username = username;
  }

  /**
   * Hands back the view bind received, typed as ConstraintLayout because bind cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingEndRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingEndRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so inflate returns the layout root that bind requires;
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_end_register, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingEndRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Breaking out skips the constructor and falls through to the throw with id naming the failed
    // lookup. For example, if repeat_password is missing, circle_icon through password are already
    // found, id holds R.id.repeat_password, and text_auxiliar onward are never searched.
    missingId: {
      id = R.id.circle_icon;
      // The search covers rootView and all its descendants; if several views share an id, only the
      // one the search finds is bound.
      LinearLayout circleIcon = rootView.findViewById(id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      ConstraintLayout containerButtons = rootView.findViewById(id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_password;
      ConstraintLayout containerPassword = rootView.findViewById(id);
      if (containerPassword == null) {
        break missingId;
      }

      id = R.id.create_password;
      MaterialButton createPassword = rootView.findViewById(id);
      if (createPassword == null) {
        break missingId;
      }

      id = R.id.description_end_register;
      TextView descriptionEndRegister = rootView.findViewById(id);
      if (descriptionEndRegister == null) {
        break missingId;
      }

      id = R.id.facebook;
      MaterialButton facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.repeat_password;
      TextInputLayout repeatPassword = rootView.findViewById(id);
      if (repeatPassword == null) {
        break missingId;
      }

      id = R.id.text_auxiliar;
      TextView textAuxiliar = rootView.findViewById(id);
      if (textAuxiliar == null) {
        break missingId;
      }

      id = R.id.title_end_register;
      TextView titleEndRegister = rootView.findViewById(id);
      if (titleEndRegister == null) {
        break missingId;
      }

      id = R.id.twitter;
      MaterialButton twitter = rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputLayout username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; anything else throws ClassCastException
      // here.
      return new FragmentOnboardingEndRegisterBinding((ConstraintLayout) rootView, circleIcon,
          containerButtons, containerPassword, createPassword, descriptionEndRegister, facebook,
          password, repeatPassword, textAuxiliar, titleEndRegister, twitter, username);
    }
    // The message uses the id's package:type/entry name from getResourceName rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
