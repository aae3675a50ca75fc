/*
 * Gives typed access to the conference registration modal layout: its constraint root and seven
 * children, namely images, two text views, a progress bar and a ticket list. inflate creates the
 * tree from R.layout.register_conf_modal and hands it to bind. bind looks up the children one by
 * one in a fixed order and either builds a binding with every field set or throws naming the first
 * absent child. Callers need no further lookups, because every view the modal exposes is reachable
 * from these final fields.
 */
package com.renmefen.conf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.conf.R;

public final class RegisterConfModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView atomsConf;

  @NonNull
  public final AppCompatImageView closeModalRegisterConf;

  @NonNull
  public final AppCompatTextView dateRenmefenConf;

  @NonNull
  public final AppCompatTextView hourRenmefenConf;

  @NonNull
  public final ProgressBar loadingRegisterConfModal;

  @NonNull
  public final AppCompatImageView logoConf;

  @NonNull
  public final RecyclerView ticketsRegisterConfModal;

  private RegisterConfModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView atomsConf, @NonNull AppCompatImageView closeModalRegisterConf,
      @NonNull AppCompatTextView dateRenmefenConf, @NonNull AppCompatTextView hourRenmefenConf,
      @NonNull ProgressBar loadingRegisterConfModal, @NonNull AppCompatImageView logoConf,
      @NonNull RecyclerView ticketsRegisterConfModal) {
    this.rootView = rootView;
    this.atomsConf = atomsConf;
    this.closeModalRegisterConf = closeModalRegisterConf;
    this.dateRenmefenConf = dateRenmefenConf;
    this.hourRenmefenConf = hourRenmefenConf;
    this.loadingRegisterConfModal = loadingRegisterConfModal;
    this.logoConf = logoConf;
    this.ticketsRegisterConfModal = ticketsRegisterConfModal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterConfModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; adding getRoot() to a window or
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterConfModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the modal's own root because attachToRoot is false; it is attached
    // afterwards only when asked. attachToParent true requires a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.register_conf_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterConfModalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // The lookups run in the order atoms_conf, close_modal_register_conf, date_renmefen_conf,
    // hour_renmefen_conf, loading_register_conf_modal, logo_conf, tickets_register_conf_modal.
    // When several children are missing, only the first of them in that order is reported.
    missingId: {
      id = R.id.atoms_conf;
      AppCompatImageView atomsConf = ViewBindings.findChildViewById(rootView, id);
      if (atomsConf == null) {
        break missingId;
      }

      id = R.id.close_modal_register_conf;
      AppCompatImageView closeModalRegisterConf = ViewBindings.findChildViewById(rootView, id);
      if (closeModalRegisterConf == null) {
        break missingId;
      }

      id = R.id.date_renmefen_conf;
      AppCompatTextView dateRenmefenConf = ViewBindings.findChildViewById(rootView, id);
      if (dateRenmefenConf == null) {
        break missingId;
      }

      id = R.id.hour_renmefen_conf;
      AppCompatTextView hourRenmefenConf = ViewBindings.findChildViewById(rootView, id);
      if (hourRenmefenConf == null) {
        break missingId;
      }

      id = R.id.loading_register_conf_modal;
      ProgressBar loadingRegisterConfModal = ViewBindings.findChildViewById(rootView, id);
      if (loadingRegisterConfModal == null) {
        break missingId;
      }

      id = R.id.logo_conf;
      AppCompatImageView logoConf = ViewBindings.findChildViewById(rootView, id);
      if (logoConf == null) {
        break missingId;
      }

      id = R.id.tickets_register_conf_modal;
      RecyclerView ticketsRegisterConfModal = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRegisterConfModal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new RegisterConfModalBinding((ConstraintLayout) rootView, atomsConf,
          closeModalRegisterConf, dateRenmefenConf, hourRenmefenConf, loadingRegisterConfModal, logoConf,
          ticketsRegisterConfModal);
    }
    // Example: with every child present except logo_conf, id holds R.id.logo_conf when the block
    // is left. The exception then names that entry in package:id/logo_conf form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
