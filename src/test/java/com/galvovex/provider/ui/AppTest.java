/*
 * Shared setup for the screen tests. Each test gets a fresh backend on the port of the app's base
 * URL, and the helpers drive the real screens through registration and verification. Requests
 * finish on background threads and their callbacks are posted to the main looper, so the helpers
 * idle that looper and poll until a condition holds.
 */
package com.galvovex.provider.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import backend.ProviderBackend;
import com.galvovex.provider.R;
import com.google.gson.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app against the backend stand-in, on the port of the app's base URL. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
  ProviderBackend backend;

  @Before
  public void startBackend() throws Exception {
    // A new backend per test, so drivers, codes and payouts never carry over between tests.
    backend = new ProviderBackend(URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  static void idle() {
    // Runs the tasks posted to the main thread, such as Retrofit callbacks and dialog clicks.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Polls up to 500 times with 10ms sleeps, so a condition has about five seconds before the test
   * fails.
   */
  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(10);
    }
    fail();
  }

  static Intent nextStarted(Activity activity) throws InterruptedException {
    await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    // Peeks to wait without consuming, then takes the intent, so the next call sees the following
    // start.
    return shadowOf(activity).getNextStartedActivity();
  }

  static JsonObject json(String json) {
    return new Gson().fromJson(json, JsonObject.class);
  }

  static String text(TextView view) {
    return view.getText().toString();
  }

  RegisterActivity fillRegistration(String name, String mobile, int photoWidth) throws Exception {
    RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    for (TextView field : new TextView[] {register.edtDriverName, register.edtDriverPassword, register.edtDriverEmail,
        register.edtVehicleModel, register.edtVehicleNo, register.edtAddress, register.edtZipcode, register.edtRegNo, register.edtCtpNo}) {
      // Each field gets name-tag, e.g. Asha-name, so tests can check what the backend stored for
      // each driver.
      field.setText(name + "-" + field.getTag());
    }
    register.edtDriverMobile.setText(mobile);
    // Index 1 of the city spinner, which the registration test expects to arrive as Melbourne.
    register.spinCity.setSelection(1);
    register.txtLicenseExpiry.performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // Month 0 is January, and the day reuses photoWidth, so a width of 4 gives 2030-01-04.
    picker.updateDate(2030, 0, photoWidth);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Lets the date listener's text change land before the photo is picked.
    idle();
    register.imgProfile.performClick();
    Intent pick = nextStarted(register);
    File photo = File.createTempFile("photo", ".png");
    // A PNG photoWidth pixels wide and 4 high, so its width later shows whose photo the backend or
    // profile holds.
    ImageIO.write(new BufferedImage(photoWidth, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
    // Answers the picker intent as if a file had been chosen, which stores the file under the
    // profile view's tag.
    shadowOf(register).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    return register;
  }

  void verify(Intent verify) throws Exception {
    VerifyMobileActivity activity = Robolectric.buildActivity(VerifyMobileActivity.class, verify).setup().get();
    // The backend records every code it sends per number; the last one is used, because a resend
    // appends.
    List<String> codes = backend.outbox.get(verify.getStringExtra(VerifyMobileActivity.EXTRA_MOBILE));
    activity.passwordField.setText(codes.get(codes.size() - 1));
    activity.txtNext.performClick();
    // The right code must lead to the profile screen.
    assertEquals(ProfileActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
  }

  /** Registers and verifies a driver through the screens; returns the number with its country code. */
  String signIn(String name, String mobile, int photoWidth) throws Exception {
    RegisterActivity register = fillRegistration(name, mobile, photoWidth);
    register.btnNext.performClick();
    Intent verify = nextStarted(register);
    verify(verify);
    // The verification intent carries the number with its country code, which is the key the
    // backend stores drivers under.
    return verify.getStringExtra(VerifyMobileActivity.EXTRA_MOBILE);
  }
}
