/*
 * Binds the activity_initial_register layout, whose root is a ScrollView, to final fields for 18
 * child views. inflate inflates the layout detached and optionally adds it to a parent, then hands
 * the tree to bind. bind finds the views by id in a fixed order and throws with the name of the
 * first missing one, so no binding exists with a null field.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class ActivityInitialRegisterBinding implements ViewBinding {
  /**
   * bind casts its argument to ScrollView, so the layout's root element must be a ScrollView or a
   * subclass.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The lookup casts to Material's MaterialButton, so the view with this id must be that class or
   * a subclass.
   */
  @NonNull
  public final MaterialButton btnTestRenmefen;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView colon3;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass for the cast in
   * bind to pass.
   */
  @NonNull
  public final EditText edtInitialEmail;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView hasAccount;

  @NonNull
  public final TextView initialEmailError;

  @NonNull
  public final ImageView logRenmefenDay;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView numberDays;

  @NonNull
  public final TextView numberHours;

  @NonNull
  public final TextView numberMinutes;

  @NonNull
  public final TextView numberSeconds;

  @NonNull
  public final TextView startRenmefenDayAt;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView titleRenmefenDay;

  /**
   * Cast to AndroidX appcompat Toolbar in bind; a framework android.widget.Toolbar under this id
   * would throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarInitialRegisterRenmefenDay;

  /**
   * Only bind calls this; sixteen of the view parameters are TextView, so a change in their order
   * still compiles while wiring the wrong views.
   */
  private ActivityInitialRegisterBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnTestRenmefen, @NonNull TextView colon1, @NonNull TextView colon2,
      @NonNull TextView colon3, @NonNull EditText edtInitialEmail, @NonNull TextView email,
      @NonNull TextView hasAccount, @NonNull TextView initialEmailError,
      @NonNull ImageView logRenmefenDay, @NonNull TextView login, @NonNull TextView numberDays,
      @NonNull TextView numberHours, @NonNull TextView numberMinutes, @NonNull TextView numberSeconds,
      @NonNull TextView startRenmefenDayAt, @NonNull TextView termsAndConditions,
      @NonNull TextView titleRenmefenDay, @NonNull Toolbar toolbarInitialRegisterRenmefenDay) {
    this.rootView = rootView;
    this.btnTestRenmefen = btnTestRenmefen;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.colon3 = colon3;
    this.edtInitialEmail = edtInitialEmail;
    this.email = email;
    this.hasAccount = hasAccount;
    this.initialEmailError = initialEmailError;
    this.logRenmefenDay = logRenmefenDay;
    this.login = login;
    this.numberDays = numberDays;
    this.numberHours = numberHours;
    this.numberMinutes = numberMinutes;
    this.numberSeconds = numberSeconds;
    this.startRenmefenDayAt = startRenmefenDayAt;
    this.termsAndConditions = termsAndConditions;
    this.titleRenmefenDay = titleRenmefenDay;
    this.toolbarInitialRegisterRenmefenDay = toolbarInitialRegisterRenmefenDay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityInitialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached; root attributes that need a parent's
    // LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitialRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached whatever attachToParent says, so this method always returns the layout
    // root; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_initial_register, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    // bind searches only root and its descendants, so the parent's own views are never matched.
    return bind(root);
  }

  @NonNull
  public static ActivityInitialRegisterBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still identifies the lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_test_renmefen;
      // The cast runs before the null check, so a wrong-typed view throws ClassCastException while
      // an absent one goes on to the check.
      MaterialButton btnTestRenmefen = (MaterialButton) rootView.findViewById(id);
      if (btnTestRenmefen == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = (TextView) rootView.findViewById(id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = (TextView) rootView.findViewById(id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.colon3;
      TextView colon3 = (TextView) rootView.findViewById(id);
      if (colon3 == null) {
        break missingId;
      }

      id = R.id.edt_initial_email;
      EditText edtInitialEmail = (EditText) rootView.findViewById(id);
      if (edtInitialEmail == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.has_account;
      TextView hasAccount = (TextView) rootView.findViewById(id);
      if (hasAccount == null) {
        break missingId;
      }

      id = R.id.initial_email_error;
      TextView initialEmailError = (TextView) rootView.findViewById(id);
      if (initialEmailError == null) {
        break missingId;
      }

      id = R.id.log_renmefen_day;
      ImageView logRenmefenDay = (ImageView) rootView.findViewById(id);
      if (logRenmefenDay == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = (TextView) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.number_days;
      TextView numberDays = (TextView) rootView.findViewById(id);
      if (numberDays == null) {
        break missingId;
      }

      id = R.id.number_hours;
      TextView numberHours = (TextView) rootView.findViewById(id);
      if (numberHours == null) {
        break missingId;
      }

      id = R.id.number_minutes;
      TextView numberMinutes = (TextView) rootView.findViewById(id);
      if (numberMinutes == null) {
        break missingId;
      }

      id = R.id.number_seconds;
      TextView numberSeconds = (TextView) rootView.findViewById(id);
      if (numberSeconds == null) {
        break missingId;
      }

      id = R.id.start_renmefen_day_at;
      TextView startRenmefenDayAt = (TextView) rootView.findViewById(id);
      if (startRenmefenDayAt == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = (TextView) rootView.findViewById(id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.title_renmefen_day;
      TextView titleRenmefenDay = (TextView) rootView.findViewById(id);
      if (titleRenmefenDay == null) {
        break missingId;
      }

      id = R.id.toolbar_initial_register_renmefen_day;
      Toolbar toolbarInitialRegisterRenmefenDay = (Toolbar) rootView.findViewById(id);
      if (toolbarInitialRegisterRenmefenDay == null) {
        break missingId;
      }

      // Only reached after all 18 lookups succeed; the root's ScrollView cast also happens only
      // here.
      return new ActivityInitialRegisterBinding((ScrollView) rootView, btnTestRenmefen, colon1,
          colon2, colon3, edtInitialEmail, email, hasAccount, initialEmailError, logRenmefenDay,
          login, numberDays, numberHours, numberMinutes, numberSeconds, startRenmefenDayAt,
          termsAndConditions, titleRenmefenDay, toolbarInitialRegisterRenmefenDay);
    }
    // Only reached through a break; the local String reuses the label's name without conflict, as
    // labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
