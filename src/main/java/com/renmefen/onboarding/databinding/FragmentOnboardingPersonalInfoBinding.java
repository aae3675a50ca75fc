/*
 * Holds final references to the views of the personal-info onboarding layout, so callers can reach
 * them without repeated lookups. inflate inflates that layout, may attach it to a parent, and then
 * passes the new root to bind; bind can also be called directly on a hierarchy that is already
 * inflated. bind looks up each required child by id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. Only when all eighteen views
 * are found does it call the private constructor, and the references never change after that.
 */
package com.renmefen.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.onboarding.R;

public final class FragmentOnboardingPersonalInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed view to
   * ConstraintLayout only after all eighteen lookups succeed, so a root of any other type fails at
   * that point with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout area;

  @NonNull
  public final TextInputEditText areaInput;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView checkDescription;

  @NonNull
  public final LinearLayout circleIcon;

  @NonNull
  public final CheckBox contactMe;

  @NonNull
  public final TextView descriptionCreateAccount;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView labelWhatsappNumber;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final TextInputLayout number;

  @NonNull
  public final TextView personalInfo;

  @NonNull
  public final TextInputLayout surname;

  @NonNull
  public final TextView titleCreateAccount;

  @NonNull
  public final View viewArea;

  @NonNull
  public final LinearLayout wrapperArea;

  @NonNull
  public final LinearLayout wrapperBtnContinue;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has returned a view, which is why every field can carry NonNull.
   */
  private FragmentOnboardingPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout area, @NonNull TextInputEditText areaInput,
      @NonNull MaterialButton btnContinue, @NonNull TextView checkDescription,
      @NonNull LinearLayout circleIcon, @NonNull CheckBox contactMe,
      @NonNull TextView descriptionCreateAccount, @NonNull ImageView flag,
      @NonNull TextView labelWhatsappNumber, @NonNull ProgressBar loading,
      @NonNull TextInputLayout name, @NonNull TextInputLayout number, @NonNull TextView personalInfo,
      @NonNull TextInputLayout surname, @NonNull TextView titleCreateAccount, @NonNull View viewArea,
      @NonNull LinearLayout wrapperArea, @NonNull LinearLayout wrapperBtnContinue) {
    this.rootView = rootView;
    this.area = area;
    this.areaInput = areaInput;
    this.btnContinue = btnContinue;
    this.checkDescription = checkDescription;
    this.circleIcon = circleIcon;
    this.contactMe = contactMe;
    this.descriptionCreateAccount = descriptionCreateAccount;
    this.flag = flag;
    this.labelWhatsappNumber = labelWhatsappNumber;
    this.loading = loading;
    this.name = name;
    this.number = number;
    this.personalInfo = personalInfo;
    this.surname = surname;
    this.titleCreateAccount = titleCreateAccount;
    this.viewArea = viewArea;
    this.wrapperArea = wrapperArea;
    this.wrapperBtnContinue = wrapperBtnContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays unattached and LayoutInflater has no
    // parent from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. Attaching is done separately with addView, which means bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_onboarding_personal_info, parent, false);
    if (attachToParent) {
      // parent is declared nullable but must be non-null whenever attachToParent is true;
      // otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block and reassigned before each lookup. After any break
    // it therefore still holds the id of the first view that was not found.
    missingId: {
      id = R.id.area;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches. The generic result is assigned to the declared type unchecked,
      // so a view of another class under this id throws ClassCastException here.
      TextInputLayout area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_input;
      TextInputEditText areaInput = ViewBindings.findChildViewById(rootView, id);
      if (areaInput == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.check_description;
      TextView checkDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkDescription == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      LinearLayout circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.contact_me;
      CheckBox contactMe = ViewBindings.findChildViewById(rootView, id);
      if (contactMe == null) {
        break missingId;
      }

      id = R.id.description_create_account;
      TextView descriptionCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCreateAccount == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.label_whatsapp_number;
      TextView labelWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelWhatsappNumber == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextInputLayout number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.personal_info;
      TextView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.surname;
      TextInputLayout surname = ViewBindings.findChildViewById(rootView, id);
      if (surname == null) {
        break missingId;
      }

      id = R.id.title_create_account;
      TextView titleCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleCreateAccount == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.wrapper_area;
      LinearLayout wrapperArea = ViewBindings.findChildViewById(rootView, id);
      if (wrapperArea == null) {
        break missingId;
      }

      id = R.id.wrapper_btn_continue;
      LinearLayout wrapperBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBtnContinue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The arguments must follow the
      // constructor's parameter order; several share a type, such as the four TextInputLayout
      // values, so a swap would still compile.
      return new FragmentOnboardingPersonalInfoBinding((ConstraintLayout) rootView, area, areaInput,
          btnContinue, checkDescription, circleIcon, contactMe, descriptionCreateAccount, flag,
          labelWhatsappNumber, loading, name, number, personalInfo, surname, titleCreateAccount,
          viewArea, wrapperArea, wrapperBtnContinue);
    }
    // getResourceName yields the full package:type/entry name, so if the flag view is absent the
    // message ends in id/flag. If the id is unknown to the resources, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
