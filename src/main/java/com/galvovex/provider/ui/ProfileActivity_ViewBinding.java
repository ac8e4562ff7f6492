/*
 * Fills the thirteen display fields of a ProfileActivity (toolbar, profile image and text views)
 * from a view tree, and nulls them again in unbind. The constructor needs every id to be present
 * with the stated type. unbind ends the binding, and calling it a second time on the same object
 * throws.
 */
package com.galvovex.provider.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvovex.provider.Common.RoundedImageView;
import com.galvovex.provider.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and that null is how a repeated unbind is
   * detected.
   */
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException whose message names the field when the id is
   * missing from source or the view is not of the requested class, so the layout must define all
   * of these ids.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // img_profile must be a RoundedImageView in this layout; any other image class for this id
    // fails the cast.
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", RoundedImageView.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", AppCompatTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", AppCompatTextView.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", AppCompatTextView.class);
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", AppCompatTextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", AppCompatTextView.class);
    target.txtLicenseNo = Utils.findRequiredViewAsType(source, R.id.txt_license_no, "field 'txtLicenseNo'", AppCompatTextView.class);
    target.txtJoinDate = Utils.findRequiredViewAsType(source, R.id.txt_join_date, "field 'txtJoinDate'", AppCompatTextView.class);
    target.txtServZone = Utils.findRequiredViewAsType(source, R.id.txt_serv_zone, "field 'txtServZone'", AppCompatTextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txt_bank_name, "field 'txtBankName'", AppCompatTextView.class);
    target.txtAccNo = Utils.findRequiredViewAsType(source, R.id.txt_acc_no, "field 'txtAccNo'", AppCompatTextView.class);
    target.txtIfsc = Utils.findRequiredViewAsType(source, R.id.txt_ifsc, "field 'txtIfsc'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object no longer reaches the activity, and so a second
    // unbind hits the check above.
    this.target = null;

    target.toolbar = null;
    target.imgProfile = null;
    target.txtUsername = null;
    target.txtAddress = null;
    target.txtCity = null;
    target.txtRating = null;
    target.txtPhone = null;
    target.txtLicenseNo = null;
    target.txtJoinDate = null;
    target.txtServZone = null;
    target.txtBankName = null;
    target.txtAccNo = null;
    target.txtIfsc = null;
  }
}
