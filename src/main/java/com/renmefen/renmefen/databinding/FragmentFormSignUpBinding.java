/*
 * Gives typed access to the 23 child views of R.layout.fragment_form_sign_up, rooted at a
 * ScrollView. The inflate overloads build that layout and pass the root to bind. bind looks up
 * every child in a fixed order and throws a NullPointerException naming the first missing id. Only
 * a complete set of views produces an instance, through the private constructor, and its final
 * fields then keep those views unchanged.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

/**
 * Each public field here is a child found by id; the root itself is reachable only through
 * getRoot.
 */
public final class FragmentFormSignUpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * btnPolitics and btnTerms are typed as TextView, not MaterialButton, so only TextView methods
   * are available on them without a cast.
   */
  @NonNull
  public final TextView btnPolitics;

  @NonNull
  public final MaterialButton btnShowPassword;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final TextView btnTerms;

  /**
   * Typed as CheckBox, so its checked state is read directly from this field.
   */
  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullname;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  /**
   * Looked up by R.id.linearLayout5; the field name matches that id exactly.
   */
  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final LinearLayout linearTerms;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The label and error fields come from differently styled ids: txtEmail holds R.id.txt_email
   * while txtEmailError holds R.id.txtEmail_error. The same pattern holds for fullname, password
   * and username.
   */
  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailError;

  @NonNull
  public final TextView txtFullname;

  @NonNull
  public final TextView txtFullnameError;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtPasswordError;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final TextView txtUsernameError;

  /**
   * Parameters follow the same order as the lookups in bind and the argument list there. Changing
   * one order without the other would put views into the wrong fields wherever the types match.
   */
  private FragmentFormSignUpBinding(@NonNull ScrollView rootView, @NonNull TextView btnPolitics,
      @NonNull MaterialButton btnShowPassword, @NonNull MaterialButton btnSignIn,
      @NonNull MaterialButton btnSignUp, @NonNull TextView btnTerms, @NonNull CheckBox checkTerms,
      @NonNull EditText edtEmail, @NonNull EditText edtFullname, @NonNull EditText edtPassword,
      @NonNull EditText edtUsername, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLoading, @NonNull LinearLayout linearTerms,
      @NonNull ProgressBar progressBar, @NonNull TextView txtEmail,
      @NonNull TextView txtEmailError, @NonNull TextView txtFullname,
      @NonNull TextView txtFullnameError, @NonNull TextView txtPassword,
      @NonNull TextView txtPasswordError, @NonNull TextView txtTitle, @NonNull TextView txtUsername,
      @NonNull TextView txtUsernameError) {
    this.rootView = rootView;
    this.btnPolitics = btnPolitics;
    this.btnShowPassword = btnShowPassword;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnTerms = btnTerms;
    this.checkTerms = checkTerms;
    this.edtEmail = edtEmail;
    this.edtFullname = edtFullname;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.linearLayout5 = linearLayout5;
    this.linearLoading = linearLoading;
    this.linearTerms = linearTerms;
    this.progressBar = progressBar;
    this.txtEmail = txtEmail;
    this.txtEmailError = txtEmailError;
    this.txtFullname = txtFullname;
    this.txtFullnameError = txtFullnameError;
    this.txtPassword = txtPassword;
    this.txtPasswordError = txtPasswordError;
    this.txtTitle = txtTitle;
    this.txtUsername = txtUsername;
    this.txtUsernameError = txtUsernameError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is a separate step so that bind
    // always receives the root view itself.
    View root = inflater.inflate(R.layout.fragment_form_sign_up, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormSignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Control leaves this block either by the return or by a break, and only the break path
    // reaches the throw.
    missingId: {
      id = R.id.btnPolitics;
      TextView btnPolitics = rootView.findViewById(R.id.btnPolitics);
      if (btnPolitics == null) {
        break missingId;
      }

      id = R.id.btnShowPassword;
      MaterialButton btnShowPassword = rootView.findViewById(R.id.btnShowPassword);
      if (btnShowPassword == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      MaterialButton btnSignIn = rootView.findViewById(R.id.btnSignIn);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      MaterialButton btnSignUp = rootView.findViewById(R.id.btnSignUp);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      TextView btnTerms = rootView.findViewById(R.id.btnTerms);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = rootView.findViewById(R.id.checkTerms);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(R.id.edtEmail);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFullname;
      EditText edtFullname = rootView.findViewById(R.id.edtFullname);
      if (edtFullname == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = rootView.findViewById(R.id.edtPassword);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EditText edtUsername = rootView.findViewById(R.id.edtUsername);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLoading;
      LinearLayout linearLoading = rootView.findViewById(R.id.linearLoading);
      if (linearLoading == null) {
        break missingId;
      }

      // The id is R.id.linear_terms, while the field is linearTerms.
      id = R.id.linear_terms;
      LinearLayout linearTerms = rootView.findViewById(R.id.linear_terms);
      if (linearTerms == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // Snake-case id for the email label, unlike R.id.txtEmail_error used for the error text
      // further down.
      id = R.id.txt_email;
      TextView txtEmail = rootView.findViewById(R.id.txt_email);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmail_error;
      TextView txtEmailError = rootView.findViewById(R.id.txtEmail_error);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txt_fullname;
      TextView txtFullname = rootView.findViewById(R.id.txt_fullname);
      if (txtFullname == null) {
        break missingId;
      }

      id = R.id.txtFullname_error;
      TextView txtFullnameError = rootView.findViewById(R.id.txtFullname_error);
      if (txtFullnameError == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextView txtPassword = rootView.findViewById(R.id.txt_password);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPassword_error;
      TextView txtPasswordError = rootView.findViewById(R.id.txtPassword_error);
      if (txtPasswordError == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = rootView.findViewById(R.id.txt_username);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txtUsername_error;
      TextView txtUsernameError = rootView.findViewById(R.id.txtUsername_error);
      if (txtUsernameError == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException if bind is handed a root of another type,
      // even after all 23 lookups succeed.
      return new FragmentFormSignUpBinding((ScrollView) rootView, btnPolitics, btnShowPassword,
          btnSignIn, btnSignUp, btnTerms, checkTerms, edtEmail, edtFullname, edtPassword,
          edtUsername, linearLayout5, linearLoading, linearTerms, progressBar, txtEmail,
          txtEmailError, txtFullname, txtFullnameError, txtPassword, txtPasswordError, txtTitle,
          txtUsername, txtUsernameError);
    }
    // For example, if txtPassword_error is missing, all seventeen earlier lookups succeeded. id
    // holds R.id.txtPassword_error, and the message names the resource ending in
    // id/txtPassword_error; txt_title and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
