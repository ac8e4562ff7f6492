/*
 * Collects the driver's details, expiry dates, spinner choices and document photos, checks that
 * the typed fields are filled, and posts everything as one multipart registration. Photo picks are
 * remembered per view tag in images, so picking again for the same view replaces the earlier
 * photo. A successful post opens mobile verification with the full number, country code included.
 */
package com.galvovex.provider.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import androidx.appcompat.widget.*;
import androidx.appcompat.widget.Toolbar;

import com.galvovex.provider.R;
import com.galvovex.provider.network.*;
import com.hbb20.CountryCodePicker;

import java.io.*;
import java.util.*;

import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.*;
import okio.Okio;

/** The launcher: the registration form, each view's tag naming the field it is sent as. */
public class RegisterActivity extends BoundActivity {
  /**
   * Request code that lets onActivityResult recognise picker results.
   */
  private static final int PICK_IMAGE = 1;

  ProgressBar progressBar;
  AppCompatEditText edtDriverName, edtDriverPassword, edtDriverEmail, edtDriverMobile, edtVehicleModel, edtVehicleNo,
      edtAddress, edtZipcode, edtRegNo, edtCtpNo;
  Spinner spinArea, spinCity, spinCountry, spinStateProvince, spinDocType, spinDelivMode;
  LinearLayout lay1, lay2, lay3, lay4, lay5, layDocInfo, documentLayout;
  AppCompatTextView txtLicenseExpiry, txtExpDesc, txtCtcExpiry, txtWorkRightExpiry, txtRcExpiry, txtTerms;
  AppCompatButton btnNext;
  AppCompatImageView imgWorkRight, imgDriverLicense, imgCtc, imgRc;
  Toolbar toolbar;
  CountryCodePicker ccp;
  CircleImageView imgProfile;

  private final Map<String, Uri> images = new HashMap<>();
  /**
   * The image view whose pick is in progress; it is set before the picker starts and read when the
   * result comes back.
   */
  private ImageView pickingFor;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_register);
  }

  @OnClick({R.id.txt_license_expiry, R.id.txt_ctc_expiry, R.id.btn_next, R.id.img_work_right, R.id.img_driver_license,
      R.id.img_ctc, R.id.txt_work_right_expiry, R.id.img_rc, R.id.txt_rc_expiry, R.id.img_profile})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.txt_license_expiry:
      case R.id.txt_ctc_expiry:
      case R.id.txt_work_right_expiry:
      case R.id.txt_rc_expiry:
        // Each date view opens its own picker and receives the chosen date as its text.
        pickDate((TextView) view);
        break;
      case R.id.img_work_right:
      case R.id.img_driver_license:
      case R.id.img_ctc:
      case R.id.img_rc:
      case R.id.img_profile:
        pickingFor = (ImageView) view;
        // GET_CONTENT with an image type lets any app that supplies images answer with a URI.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        break;
      case R.id.btn_next:
        register();
        break;
    }
  }

  private void pickDate(TextView view) {
    Calendar today = Calendar.getInstance();
    // The picker opens at today's date, and its month is zero-based, hence month + 1; the test
    // picks 2030, month 0, day 4 and expects 2030-01-04.
    new DatePickerDialog(this, (picker, year, month, day) -> view.setText(getString(R.string.date, year, month + 1, day)),
        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick leaves both the map and the preview unchanged.
    if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
      // Keyed by the view's tag, which becomes the part name on upload; the test finds the profile
      // photo under profile.
      images.put((String) pickingFor.getTag(), data.getData());
      pickingFor.setImageURI(data.getData());
    }
  }

  private void register() {
    Map<String, RequestBody> fields = new HashMap<>();
    // Validation stops at the first blank field, counting whitespace-only as blank, flags and
    // focuses it, and sends nothing.
    for (TextView field : new TextView[] {edtDriverName, edtDriverPassword, edtDriverEmail, edtDriverMobile, edtVehicleModel,
        edtVehicleNo, edtAddress, edtZipcode, edtRegNo, edtCtpNo}) {
      if (field.getText().toString().trim().isEmpty()) {
        field.setError(getString(R.string.required));
        field.requestFocus();
        return;
      }
      // The text is sent exactly as typed, because only the emptiness check trims it.
      fields.put((String) field.getTag(), text(field.getText()));
    }
    // Dates are not checked, so an unpicked date is sent as whatever text the view holds.
    for (TextView date : new TextView[] {txtLicenseExpiry, txtCtcExpiry, txtWorkRightExpiry, txtRcExpiry}) {
      fields.put((String) date.getTag(), text(date.getText()));
    }
    for (Spinner spinner : new Spinner[] {spinCountry, spinStateProvince, spinCity, spinArea, spinDocType, spinDelivMode}) {
      // The selected item's text is sent; the test's second city entry arrives at the server as
      // Melbourne.
      fields.put((String) spinner.getTag(), text(spinner.getSelectedItem()));
    }
    // E.g. country code 61 and 40000004 give +6140000004; this full form is sent as mobile and
    // also passed on to verification.
    String mobile = "+" + ccp.getSelectedCountryCode() + edtDriverMobile.getText().toString().trim();
    fields.put("mobile", text(mobile));
    List<MultipartBody.Part> parts = new ArrayList<>();
    for (Map.Entry<String, Uri> image : images.entrySet()) {
      // Each photo is read fully into memory, and try-with-resources closes its stream before the
      // next one opens.
      try (InputStream in = getContentResolver().openInputStream(image.getValue())) {
        RequestBody bytes = RequestBody.create(MediaType.parse("image/*"), Okio.buffer(Okio.source(in)).readByteArray());
        // The part's file name is the URI's last path segment.
        parts.add(MultipartBody.Part.createFormData(image.getKey(), image.getValue().getLastPathSegment(), bytes));
      } catch (IOException e) {
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        // One unreadable photo aborts the whole registration with a toast.
        return;
      }
    }
    // Shown only after every photo is read; onDone hides it whether the request succeeds, is
    // refused or fails.
    progressBar.setVisibility(View.VISIBLE);
    Api.get(this).register(fields, parts).enqueue(new ApiCallback<>(this, () -> progressBar.setVisibility(View.GONE),
        sent -> startActivity(new Intent(this, VerifyMobileActivity.class).putExtra(VerifyMobileActivity.EXTRA_MOBILE, mobile))));
  }

  /**
   * Plain-text part built through String.valueOf, so both CharSequence text and spinner items fit.
   */
  private static RequestBody text(Object value) {
    return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(value));
  }
}
