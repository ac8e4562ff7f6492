package com.galvovex.provider.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.chaos.view.PinView;
import com.galvovex.provider.R;
import com.galvovex.provider.network.*;
import com.google.gson.JsonObject;

import butterknife.*;

/** Takes the code sent to the mobile number in EXTRA_MOBILE; the right one signs the driver in. */
public class VerifyMobileActivity extends AppCompatActivity {
  public static final String EXTRA_MOBILE = "mobile";

  // set by the committed VerifyMobileActivity_ViewBinding
  Toolbar toolbar;
  TextView txtVerify, txtResend, txtNext;
  PinView passwordField;

  private Unbinder unbinder;
  private String mobile;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verify_mobile);
    unbinder = ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    mobile = getIntent().getStringExtra(EXTRA_MOBILE);
    txtVerify.setText(getString(R.string.code_sent_to, mobile));
  }

  @OnClick({R.id.password_field, R.id.txt_resend, R.id.txt_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.password_field:
        passwordField.setFocusableInTouchMode(true);
        passwordField.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(passwordField, 0);
        break;
      case R.id.txt_resend:
        Api.get(this).resend(mobile).enqueue(new ApiCallback<JsonObject>(this) {
          @Override
          protected void onSuccess(JsonObject body) {
            Toast.makeText(VerifyMobileActivity.this, R.string.code_resent, Toast.LENGTH_SHORT).show();
          }
        });
        break;
      case R.id.txt_next:
        String code = passwordField.getText().toString();
        if (code.isEmpty()) {
          Toast.makeText(this, R.string.enter_code, Toast.LENGTH_SHORT).show();
          break;
        }
        Api.get(this).verify(mobile, code).enqueue(new ApiCallback<JsonObject>(this) {
          @Override
          protected void onSuccess(JsonObject body) {
            Api.saveToken(VerifyMobileActivity.this, body.get("token").getAsString());
            startActivity(new Intent(VerifyMobileActivity.this, ProfileActivity.class));
            finish();
          }
        });
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
  }
}
