package com.galvovex.provider.ui;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends AppTest {
  @Test
  public void eachDriverSeesTheirOwnProfile() throws Exception {
    for (String name : new String[] {"Asha", "Benjamin"}) {
      String mobile = signIn(name, "4000000" + name.length(), name.length());
      backend.updateDriver(mobile, new Gson().fromJson("{bank_name: 'Bank " + name + "', acc_no: '12" + name.length()
          + "', ifsc: 'IF" + name + "', rating: 4." + name.length() + "}", JsonObject.class));
      ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
      await(() -> profile.txtUsername.length() > 0 && profile.imgProfile.getDrawable().getIntrinsicWidth() == name.length());
      assertEquals(name, profile.txtUsername.getText().toString());
      assertEquals(mobile, profile.txtPhone.getText().toString());
      assertEquals("Melbourne", profile.txtCity.getText().toString());
      assertEquals("REG-" + name, profile.txtLicenseNo.getText().toString());
      assertEquals("Bank " + name, profile.txtBankName.getText().toString());
      assertEquals("12" + name.length(), profile.txtAccNo.getText().toString());
      assertEquals("4." + name.length(), profile.txtRating.getText().toString());
    }
  }

  @Test
  public void eachDriverSeesTheirOwnPayoutsAndTotal() throws Exception {
    for (String name : new String[] {"Asha", "Benjamin"}) {
      String mobile = signIn(name, "4000000" + name.length(), 3);
      for (int day = 1; day <= name.length(); day++) backend.addPayout(mobile, "2026-12-0" + day, 10.25);
      PayoutsActivity payouts = Robolectric.buildActivity(PayoutsActivity.class).setup().get();
      await(() -> payouts.txtPayout.length() > 0);
      assertEquals(String.format("%.2f", 10.25 * name.length()), payouts.txtPayout.getText().toString());
      assertEquals(name.length(), payouts.payoutsRv.getAdapter().getItemCount());
      payouts.payoutsRv.measure(0, 0);
      payouts.payoutsRv.layout(0, 0, 480, 800);
      ViewGroup row = (ViewGroup) payouts.payoutsRv.getChildAt(1);
      assertEquals("2026-12-02", ((TextView) row.getChildAt(0)).getText().toString());
      assertEquals(View.GONE, payouts.txtNoTransaction.getVisibility());
    }
  }

  @Test
  public void aDriverWithNoPayoutsSeesNoTransaction() throws Exception {
    signIn("Asha", "400000004", 3);
    PayoutsActivity payouts = Robolectric.buildActivity(PayoutsActivity.class).setup().get();
    await(() -> payouts.txtNoTransaction.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, payouts.payoutsRv.getVisibility());
    assertEquals("0.00", payouts.txtPayout.getText().toString());
  }
}
