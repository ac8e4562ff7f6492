/*
 * Covers registration end to end against the backend. It checks the stored fields and photo of
 * each driver, a duplicate number refused with the server's message, an empty required field
 * stopping the send, and a wrong code refused before a resent code works.
 */
package com.galvovex.provider.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RegisterTest extends AppTest {
  @Test
  public void driversRegisterAndVerifyTheirMobile() throws Exception {
    for (String name : new String[] {"Asha", "Benjamin"}) {
      String mobile = signIn(name, "4000000" + name.length(), name.length());
      JsonObject driver = backend.drivers.get(mobile);
      // Each checked field holds name-tag as filled in, e.g. Asha-email.
      for (String field : new String[] {"name", "password", "email", "vehicle_no", "address", "zipcode", "ctp_no"}) {
        assertEquals(name + "-" + field, driver.get(field).getAsString());
      }
      assertEquals("Melbourne", driver.get("city").getAsString());
      // The day was set from photoWidth, which here is the name length.
      assertEquals("2030-01-0" + name.length(), driver.get("license_expiry").getAsString());
      // The stored profile photo's width shows whose image it is.
      assertEquals(name.length(), ImageIO.read(new ByteArrayInputStream(backend.images.get(mobile).get("profile"))).getWidth());
    }
    // 40000004 is the number Asha registered in the loop, so this registration reuses it.
    RegisterActivity again = fillRegistration("Cleo", "40000004", 3);
    again.btnNext.performClick();
    await(() -> "This mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
    // A refused registration starts no verification screen.
    assertNull(shadowOf(again).getNextStartedActivity());
  }

  @Test
  public void anEmptyRequiredFieldIsFlaggedAndNothingSent() throws Exception {
    RegisterActivity register = fillRegistration("Asha", "400000001", 3);
    // A whitespace-only value counts as empty.
    register.edtZipcode.setText(" ");
    register.btnNext.performClick();
    await(() -> register.edtZipcode.getError() != null);
    // An empty driver store shows that no request reached the backend.
    assertTrue(backend.drivers.isEmpty());
  }

  @Test
  public void aWrongCodeIsRefusedAndResendGivesANewOne() throws Exception {
    RegisterActivity register = fillRegistration("Asha", "400000001", 3);
    register.btnNext.performClick();
    Intent verify = nextStarted(register);
    String mobile = verify.getStringExtra(VerifyMobileActivity.EXTRA_MOBILE);
    VerifyMobileActivity activity = Robolectric.buildActivity(VerifyMobileActivity.class, verify).setup().get();
    assertEquals("Enter the code sent to " + mobile, text(activity.txtVerify));
    activity.passwordField.performClick();
    // Tapping the pin field gives it focus.
    assertTrue(activity.passwordField.isFocused());
    idle();
    activity.txtNext.performClick();
    // An empty code gets a local prompt rather than a request.
    assertEquals("Enter the code", ShadowToast.getTextOfLatestToast());
    // Picks a code that differs from the one sent, so it is certainly wrong.
    activity.passwordField.setText(backend.outbox.get(mobile).get(0).equals("0000") ? "1111" : "0000");
    idle();
    activity.txtNext.performClick();
    await(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
    activity.txtResend.performClick();
    // The resend adds a second code to the outbox, and verify then uses that latest one.
    await(() -> backend.outbox.get(mobile).size() == 2);
    verify(verify);
  }
}
