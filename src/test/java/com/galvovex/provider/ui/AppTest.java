package com.galvovex.provider.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.Looper;

import backend.ProviderBackend;
import com.galvovex.provider.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app against the backend stand-in, on the port of the app's base URL. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  ProviderBackend backend;

  @Before
  public void startBackend() throws Exception {
    backend = new ProviderBackend(URI.create(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort());
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  /** Idles the main looper until done holds, as the backend answers on other threads. */
  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (done.getAsBoolean()) return;
      Thread.sleep(10);
    }
    fail();
  }

  static Intent nextStarted(Activity activity) throws InterruptedException {
    await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    return shadowOf(activity).getNextStartedActivity();
  }

  /** RegisterActivity with its form filled in as a driver would, a date and a photo picked; Next not yet tapped. */
  RegisterActivity fillRegistration(String name, String mobile, int photoWidth) throws Exception {
    RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    register.edtDriverName.setText(name);
    register.edtDriverPassword.setText("secret-" + name);
    register.edtDriverEmail.setText(name + "@example.com");
    register.edtDriverMobile.setText(mobile);
    register.edtVehicleModel.setText("Model " + name);
    register.edtVehicleNo.setText("V " + name);
    register.edtAddress.setText("1 " + name + " Street");
    register.edtZipcode.setText("2000");
    register.edtRegNo.setText("REG-" + name);
    register.edtCtpNo.setText("CTP-" + name);
    register.spinCity.setSelection(1);
    register.txtLicenseExpiry.performClick();
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    picker.updateDate(2030, 0, photoWidth);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    register.imgProfile.performClick();
    Intent pick = shadowOf(register).getNextStartedActivity();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    File photo = folder.newFile();
    ImageIO.write(new BufferedImage(photoWidth, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
    shadowOf(register).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    shadowOf(Looper.getMainLooper()).idle();
    return register;
  }

  /** Types the newest code that the backend sent to the number into VerifyMobileActivity and taps Next. */
  VerifyMobileActivity typeCode(Intent verify) {
    VerifyMobileActivity activity = Robolectric.buildActivity(VerifyMobileActivity.class, verify).setup().get();
    List<String> codes = backend.outbox.get(verify.getStringExtra(VerifyMobileActivity.EXTRA_MOBILE));
    activity.passwordField.setText(codes.get(codes.size() - 1));
    activity.txtNext.performClick();
    return activity;
  }

  /** Registers and verifies a driver through the screens, leaving its session in the app; returns the full number. */
  String signIn(String name, String mobile, int photoWidth) throws Exception {
    RegisterActivity register = fillRegistration(name, mobile, photoWidth);
    register.btnNext.performClick();
    Intent verify = nextStarted(register);
    assertEquals(ProfileActivity.class.getName(), nextStarted(typeCode(verify)).getComponent().getClassName());
    return verify.getStringExtra(VerifyMobileActivity.EXTRA_MOBILE);
  }
}
