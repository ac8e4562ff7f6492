/*
 * Verifies the number from EXTRA_MOBILE with the code the server sent. Tapping the pin field
 * raises the keyboard, resend asks for a new code, and next submits the entered code. An accepted
 * code yields a token, which is saved before the profile screen opens; this screen then finishes,
 * so back does not return to it.
 */
package com.galvovex.provider.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;

import androidx.appcompat.widget.Toolbar;

import com.chaos.view.PinView;
import com.galvovex.provider.R;
import com.galvovex.provider.network.*;

import butterknife.OnClick;

public class VerifyMobileActivity extends BoundActivity {
  /**
   * Extra key for the full number, country code included, as set by registration.
   */
  public static final String EXTRA_MOBILE = "mobile";

  Toolbar toolbar;
  TextView txtVerify, txtResend, txtNext;
  PinView passwordField;

  private String mobile;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_verify_mobile);
    mobile = getIntent().getStringExtra(EXTRA_MOBILE);
    txtVerify.setText(getString(R.string.code_sent_to, mobile));
  }

  @OnClick({R.id.password_field, R.id.txt_resend, R.id.txt_next})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.password_field:
        // The view must be focusable in touch mode before requestFocus can take focus; after that
        // the keyboard is shown explicitly.
        passwordField.setFocusableInTouchMode(true);
        passwordField.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(passwordField, 0);
        break;
      case R.id.txt_resend:
        Api.get(this).resend(mobile).enqueue(new ApiCallback<>(this,
            sent -> Toast.makeText(this, R.string.code_resent, Toast.LENGTH_SHORT).show()));
        break;
      case R.id.txt_next:
        String code = passwordField.getText().toString();
        // An empty code is stopped here with a prompt, and no request goes out.
        if (code.isEmpty()) {
          Toast.makeText(this, R.string.enter_code, Toast.LENGTH_SHORT).show();
          break;
        }
        Api.get(this).verify(mobile, code).enqueue(new ApiCallback<>(this, session -> {
          // Saved before ProfileActivity starts, because that screen reads the token in onCreate.
          Api.saveToken(this, session.get("token").getAsString());
          startActivity(new Intent(this, ProfileActivity.class));
          finish();
        }));
        break;
    }
  }
}
