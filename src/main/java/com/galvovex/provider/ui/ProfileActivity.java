package com.galvovex.provider.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.*;

import com.galvovex.provider.Common.RoundedImageView;
import com.galvovex.provider.R;
import com.galvovex.provider.network.*;
import com.google.gson.JsonObject;

import butterknife.*;
import okhttp3.ResponseBody;

/** The signed-in driver's record and photo, from the backend. */
public class ProfileActivity extends AppCompatActivity {
  // set by the committed ProfileActivity_ViewBinding
  Toolbar toolbar;
  RoundedImageView imgProfile;
  AppCompatTextView txtUsername, txtAddress, txtCity, txtRating, txtPhone, txtLicenseNo, txtJoinDate, txtServZone,
      txtBankName, txtAccNo, txtIfsc;

  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_profile);
    unbinder = ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    String token = Api.token(this);
    Api.get(this).profile(token).enqueue(new ApiCallback<JsonObject>(this) {
      @Override
      protected void onSuccess(JsonObject driver) {
        txtUsername.setText(Api.string(driver, "name"));
        txtAddress.setText(Api.string(driver, "address"));
        txtCity.setText(Api.string(driver, "city"));
        txtRating.setText(Api.string(driver, "rating"));
        txtPhone.setText(Api.string(driver, "mobile"));
        txtLicenseNo.setText(Api.string(driver, "reg_no"));
        txtJoinDate.setText(Api.string(driver, "join_date"));
        txtServZone.setText(Api.string(driver, "area"));
        txtBankName.setText(Api.string(driver, "bank_name"));
        txtAccNo.setText(Api.string(driver, "acc_no"));
        txtIfsc.setText(Api.string(driver, "ifsc"));
      }
    });
    Api.get(this).photo(token).enqueue(new ApiCallback<ResponseBody>(this) {
      @Override
      protected void onSuccess(ResponseBody photo) {
        imgProfile.setImageBitmap(BitmapFactory.decodeStream(photo.byteStream()));
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
  }
}
