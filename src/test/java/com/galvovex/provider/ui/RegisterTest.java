package com.galvovex.provider.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AppTest {
  @Test
  public void driversRegisterAndVerifyTheirMobile() throws Exception {
    for (String name : List.of("Asha", "Benjamin")) {
      String mobile = signIn(name, "4000000" + name.length(), name.length());
      assertTrue(mobile, mobile.matches("\\+\\d+4000000" + name.length()));
      JsonObject driver = backend.drivers.get(mobile);
      assertEquals(name, driver.get("name").getAsString());
      assertEquals("secret-" + name, driver.get("password").getAsString());
      assertEquals("CTP-" + name, driver.get("ctp_no").getAsString());
      assertEquals("Melbourne", driver.get("city").getAsString());
      assertEquals("2030-01-0" + name.length(), driver.get("license_expiry").getAsString());
      assertEquals(name.length(), ImageIO.read(new ByteArrayInputStream(backend.images.get(mobile).get("profile"))).getWidth());
    }
  }

  @Test
  public void anEmptyRequiredFieldIsFlaggedAndNothingSent() throws Exception {
    RegisterActivity register = fillRegistration("Asha", "400000001", 3);
    register.edtZipcode.setText(" ");
    register.btnNext.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(register.edtZipcode.getError());
    assertEquals(View.GONE, register.progressBar.getVisibility());
    assertTrue(backend.drivers.isEmpty());
  }

  @Test
  public void aNumberRegisteredTwiceIsRefused() throws Exception {
    signIn("Asha", "400000001", 3);
    RegisterActivity again = fillRegistration("Ben", "400000001", 3);
    again.btnNext.performClick();
    await(() -> "This mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
    assertNull(shadowOf(again).getNextStartedActivity());
    assertEquals("Asha", backend.drivers.values().iterator().next().get("name").getAsString());
  }

  @Test
  public void aWrongCodeIsRefusedAndResendGivesANewOne() throws Exception {
    RegisterActivity register = fillRegistration("Asha", "400000001", 3);
    register.btnNext.performClick();
    Intent verify = nextStarted(register);
    String mobile = verify.getStringExtra(VerifyMobileActivity.EXTRA_MOBILE);
    VerifyMobileActivity activity = Robolectric.buildActivity(VerifyMobileActivity.class, verify).setup().get();
    assertEquals("Enter the code sent to " + mobile, activity.txtVerify.getText().toString());
    activity.passwordField.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.passwordField.isFocused());
    activity.txtNext.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Enter the code", ShadowToast.getTextOfLatestToast());
    String sent = backend.outbox.get(mobile).get(0);
    activity.passwordField.setText(sent.equals("0000") ? "1111" : "0000");
    activity.txtNext.performClick();
    await(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
    activity.txtResend.performClick();
    await(() -> backend.outbox.get(mobile).size() == 2);
    assertEquals(ProfileActivity.class.getName(), nextStarted(typeCode(verify)).getComponent().getClassName());
  }
}
