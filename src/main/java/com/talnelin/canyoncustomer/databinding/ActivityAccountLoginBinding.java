/*
 * Binding for the account login screen. It holds final references to the layout's views, set once
 * through the constructor, plus bindable activity, login page and presenter variables. Subclasses
 * implement the abstract setters, and code using the layout passes its data in through them.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.demo.inputbox.GjySerialnumberLayout;
import com.talnelin.canyoncustomer.activity.AccountLoginActivity;
import com.talnelin.canyoncustomer.pageentity.LoginPageEntity;
import com.talnelin.canyoncustomer.presenter.LoginPresenter;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

/**
 * Being abstract, it is used only through a subclass instance; callers reach the views through the
 * public final fields.
 */
public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEditText;

  @NonNull
  public final LinearLayout loginFormLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final ImageView clearAccountIcon;

  @NonNull
  public final ImageView clearPasswordIcon;

  @NonNull
  public final GjySerialnumberLayout serialNumberLayout;

  @NonNull
  public final ImageView eyeIcon;

  /**
   * The bindable fields are protected, so outside code changes them only through the setters,
   * which subclasses implement.
   */
  @Bindable
  protected AccountLoginActivity activity;

  @Bindable
  protected LoginPageEntity loginPage;

  @Bindable
  protected LoginPresenter presenter;

  /**
   * Stores each view exactly as given, matching the order of the parameters. _localFieldCount goes
   * to ViewDataBinding, which uses it to size its tracking of the observable fields the layout
   * reads.
   */
  protected ActivityAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEditText, LinearLayout loginFormLayout, TextView titleText,
      TextView subtitleText, Button loginButton, LinearLayout buttonLayout,
      LinearLayout contentLayout, EditText passwordEditText, EditText codeEditText,
      ImageView clearAccountIcon, ImageView clearPasswordIcon,
      GjySerialnumberLayout serialNumberLayout, ImageView eyeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEditText = accountEditText;
    this.loginFormLayout = loginFormLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loginButton = loginButton;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.passwordEditText = passwordEditText;
    this.codeEditText = codeEditText;
    this.clearAccountIcon = clearAccountIcon;
    this.clearPasswordIcon = clearPasswordIcon;
    this.serialNumberLayout = serialNumberLayout;
    this.eyeIcon = eyeIcon;
  }

  /**
   * This class has no field for the title model or the title bar helper, so a subclass must keep
   * those values itself.
   */
  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  public abstract void setTitleBarPresenter(@Nullable TitleBarHelper titleBarPresenter);

  public abstract void setActivity(@Nullable AccountLoginActivity activity);

  public abstract void setLoginPage(@Nullable LoginPageEntity loginPage);

  public abstract void setPresenter(@Nullable LoginPresenter presenter);
}
