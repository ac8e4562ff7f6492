/*
 * Connects a RegisterActivity to its registration form: text inputs, spinners, section layouts,
 * document images, expiry date texts and the next button. Most views are only looked up and cast.
 * Ten of them also get a debounced click listener that forwards the tapped view to the activity's
 * single onViewClicked method, and each of those ten views is also kept in its own field here.
 * unbind nulls every activity field first and then removes the ten listeners through the kept
 * views.
 */
package com.galvovex.provider.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.galvovex.provider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. The click handlers capture the constructor's target parameter
   * instead, so clearing this field alone does not stop them from calling the activity.
   */
  private RegisterActivity target;

  /**
   * Each of these holds a view that was given a click listener, so that unbind can detach the
   * listener. The matching activity field cannot be used for that, because unbind nulls it first.
   */
  private View licenseExpiryClickView;
  private View ctcExpiryClickView;
  private View btnNextClickView;
  private View workRightClickView;
  private View driverLicenseClickView;
  private View ctcClickView;
  private View workRightExpiryClickView;
  private View rcClickView;
  private View rcExpiryClickView;
  private View profileClickView;

  /**
   * Uses the window decor view as the search root, so setContentView must already have run;
   * otherwise the first lookup, progressBar, throws.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click handlers can capture it. Lookups run in a fixed order,
   * and the first missing or mistyped id throws, leaving the fields before it set and the rest
   * unset.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the untyped result long enough to cast it into the
    // activity field and then attach the listener to it.
    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.edtDriverName = Utils.findRequiredViewAsType(source, R.id.edt_driver_name, "field 'edtDriverName'", AppCompatEditText.class);
    target.edtDriverPassword = Utils.findRequiredViewAsType(source, R.id.edt_driver_password, "field 'edtDriverPassword'", AppCompatEditText.class);
    target.edtDriverEmail = Utils.findRequiredViewAsType(source, R.id.edt_driver_email, "field 'edtDriverEmail'", AppCompatEditText.class);
    target.edtDriverMobile = Utils.findRequiredViewAsType(source, R.id.edt_driver_mobile, "field 'edtDriverMobile'", AppCompatEditText.class);
    target.edtVehicleModel = Utils.findRequiredViewAsType(source, R.id.edt_vehicle_model, "field 'edtVehicleModel'", AppCompatEditText.class);
    target.edtVehicleNo = Utils.findRequiredViewAsType(source, R.id.edt_vehicle_no, "field 'edtVehicleNo'", AppCompatEditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", AppCompatEditText.class);
    target.spinArea = Utils.findRequiredViewAsType(source, R.id.spin_area, "field 'spinArea'", Spinner.class);
    target.spinCity = Utils.findRequiredViewAsType(source, R.id.spin_city, "field 'spinCity'", Spinner.class);
    target.spinCountry = Utils.findRequiredViewAsType(source, R.id.spin_country, "field 'spinCountry'", Spinner.class);
    target.spinStateProvince = Utils.findRequiredViewAsType(source, R.id.spin_state_province, "field 'spinStateProvince'", Spinner.class);
    target.edtZipcode = Utils.findRequiredViewAsType(source, R.id.edt_zipcode, "field 'edtZipcode'", AppCompatEditText.class);
    target.edtRegNo = Utils.findRequiredViewAsType(source, R.id.edt_reg_no, "field 'edtRegNo'", AppCompatEditText.class);
    target.edtCtpNo = Utils.findRequiredViewAsType(source, R.id.edt_ctp_no, "field 'edtCtpNo'", AppCompatEditText.class);
    // lay1 to lay5, layDocInfo and documentLayout are bound only as LinearLayout containers with
    // no listeners, so any of these ids that is a different kind of layout fails the cast.
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.spinDocType = Utils.findRequiredViewAsType(source, R.id.spin_doc_type, "field 'spinDocType'", Spinner.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    // Clickable views are looked up and cast in two steps because the same View is needed again
    // for the listener. The description names both the field and onViewClicked so that a failure
    // message covers both uses.
    view = Utils.findRequiredView(source, R.id.txt_license_expiry, "field 'txtLicenseExpiry' and method 'onViewClicked'");
    target.txtLicenseExpiry = Utils.castView(view, R.id.txt_license_expiry, "field 'txtLicenseExpiry'", AppCompatTextView.class);
    licenseExpiryClickView = view;
    // Repeat taps are dropped by the debouncing listener before doClick runs, and the window is
    // shared by every debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every clickable view shares this handler; onViewClicked must tell them apart by the id
        // of view.
        target.onViewClicked(view);
      }
    });
    target.txtExpDesc = Utils.findRequiredViewAsType(source, R.id.txt_exp_desc, "field 'txtExpDesc'", AppCompatTextView.class);
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_ctc_expiry, "field 'txtCtcExpiry' and method 'onViewClicked'");
    target.txtCtcExpiry = Utils.castView(view, R.id.txt_ctc_expiry, "field 'txtCtcExpiry'", AppCompatTextView.class);
    ctcExpiryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.lay4 = Utils.findRequiredViewAsType(source, R.id.lay4, "field 'lay4'", LinearLayout.class);
    // The next button goes through the same onViewClicked as the date and image views, so a tap on
    // it soon after a tap on any other debounced view is dropped.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // img_work_right, img_driver_license, img_ctc and img_rc each pass themselves to
    // onViewClicked, so their ids are the only thing that tells them apart there.
    view = Utils.findRequiredView(source, R.id.img_work_right, "field 'imgWorkRight' and method 'onViewClicked'");
    target.imgWorkRight = Utils.castView(view, R.id.img_work_right, "field 'imgWorkRight'", AppCompatImageView.class);
    workRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_driver_license, "field 'imgDriverLicense' and method 'onViewClicked'");
    target.imgDriverLicense = Utils.castView(view, R.id.img_driver_license, "field 'imgDriverLicense'", AppCompatImageView.class);
    driverLicenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ctc, "field 'imgCtc' and method 'onViewClicked'");
    target.imgCtc = Utils.castView(view, R.id.img_ctc, "field 'imgCtc'", AppCompatImageView.class);
    ctcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.txt_work_right_expiry, "field 'txtWorkRightExpiry' and method 'onViewClicked'");
    target.txtWorkRightExpiry = Utils.castView(view, R.id.txt_work_right_expiry, "field 'txtWorkRightExpiry'", AppCompatTextView.class);
    workRightExpiryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rc, "field 'imgRc' and method 'onViewClicked'");
    target.imgRc = Utils.castView(view, R.id.img_rc, "field 'imgRc'", AppCompatImageView.class);
    rcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rc_expiry, "field 'txtRcExpiry' and method 'onViewClicked'");
    target.txtRcExpiry = Utils.castView(view, R.id.txt_rc_expiry, "field 'txtRcExpiry'", AppCompatTextView.class);
    rcExpiryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.lay5 = Utils.findRequiredViewAsType(source, R.id.lay5, "field 'lay5'", LinearLayout.class);
    target.txtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'txtTerms'", AppCompatTextView.class);
    target.spinDelivMode = Utils.findRequiredViewAsType(source, R.id.spin_deliv_mode, "field 'spinDelivMode'", Spinner.class);
    target.layDocInfo = Utils.findRequiredViewAsType(source, R.id.lay_doc_info, "field 'layDocInfo'", LinearLayout.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    // img_profile must be a CircleImageView in this layout; each binding searches only its own
    // activity's views, so another screen can use a different class for the same id.
    view = Utils.findRequiredView(source, R.id.img_profile, "field 'imgProfile' and method 'onViewClicked'");
    target.imgProfile = Utils.castView(view, R.id.img_profile, "field 'imgProfile'", CircleImageView.class);
    profileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.documentLayout = Utils.findRequiredViewAsType(source, R.id.document_layout, "field 'documentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the field nulling below still reaches
    // the activity.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared, so a second unbind finds null above and throws
    // IllegalStateException.
    this.target = null;

    target.progressBar = null;
    target.edtDriverName = null;
    target.edtDriverPassword = null;
    target.edtDriverEmail = null;
    target.edtDriverMobile = null;
    target.edtVehicleModel = null;
    target.edtVehicleNo = null;
    target.edtAddress = null;
    target.spinArea = null;
    target.spinCity = null;
    target.spinCountry = null;
    target.spinStateProvince = null;
    target.edtZipcode = null;
    target.edtRegNo = null;
    target.edtCtpNo = null;
    target.lay1 = null;
    target.spinDocType = null;
    target.lay2 = null;
    target.txtLicenseExpiry = null;
    target.txtExpDesc = null;
    target.lay3 = null;
    target.txtCtcExpiry = null;
    target.lay4 = null;
    target.btnNext = null;
    target.imgWorkRight = null;
    target.imgDriverLicense = null;
    target.imgCtc = null;
    target.toolbar = null;
    target.txtWorkRightExpiry = null;
    target.imgRc = null;
    target.txtRcExpiry = null;
    target.lay5 = null;
    target.txtTerms = null;
    target.spinDelivMode = null;
    target.layDocInfo = null;
    target.ccp = null;
    target.imgProfile = null;
    target.documentLayout = null;

    // Removing each listener drops the view's reference to its handler, which holds the activity
    // through the captured target. Setting the kept field to null then releases the view from this
    // object.
    licenseExpiryClickView.setOnClickListener(null);
    licenseExpiryClickView = null;
    ctcExpiryClickView.setOnClickListener(null);
    ctcExpiryClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    workRightClickView.setOnClickListener(null);
    workRightClickView = null;
    driverLicenseClickView.setOnClickListener(null);
    driverLicenseClickView = null;
    ctcClickView.setOnClickListener(null);
    ctcClickView = null;
    workRightExpiryClickView.setOnClickListener(null);
    workRightExpiryClickView = null;
    rcClickView.setOnClickListener(null);
    rcClickView = null;
    rcExpiryClickView.setOnClickListener(null);
    rcExpiryClickView = null;
    profileClickView.setOnClickListener(null);
    profileClickView = null;
  }
}
