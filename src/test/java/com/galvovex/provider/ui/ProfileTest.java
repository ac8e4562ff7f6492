/*
 * Checks that the profile and payouts screens show only the signed-in driver's data. Drivers sign
 * in one after another, each sign-in saving a new token. The screen opened right after each
 * sign-in must reflect only that driver.
 */
package com.galvovex.provider.ui;

import static org.junit.Assert.*;

import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProfileTest extends AppTest {
  @Test
  public void eachDriverSeesTheirOwnProfile() throws Exception {
    for (String name : new String[] {"Asha", "Benjamin"}) {
      // Numbers differ by name length, e.g. 40000004 for Asha, and the photo is name-length pixels
      // wide.
      String mobile = signIn(name, "4000000" + name.length(), name.length());
      // Edits the stored record after sign-in, so the screen must take its values from the server
      // rather than from the form.
      backend.updateDriver(mobile, json("{bank_name: 'Bank " + name + "', rating: 4." + name.length() + "}"));
      ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
      // Waits for both requests: the text has loaded and the decoded photo's width matches this
      // driver's, e.g. 8 for Benjamin.
      await(() -> profile.txtUsername.length() > 0 && profile.imgProfile.getDrawable().getIntrinsicWidth() == name.length());
      assertEquals(name + "-name", text(profile.txtUsername));
      assertEquals(name + "-reg_no", text(profile.txtLicenseNo));
      assertEquals("Bank " + name, text(profile.txtBankName));
    }
  }

  @Test
  public void eachDriverSeesTheirOwnPayoutsAndTotalOrNoTransaction() throws Exception {
    for (String name : new String[] {"Al", "Asha", "Benjamin"}) {
      String mobile = signIn(name, "4000000" + name.length(), 3);
      // Al gets 0 payouts, Asha 2 and Benjamin 6, which covers both the empty case and the total.
      int count = name.length() - 2;
      for (int day = 1; day <= count; day++) backend.addPayout(mobile, json("{date: '2026-12-0" + day + "', amount: 10.25}"));
      PayoutsActivity payouts = Robolectric.buildActivity(PayoutsActivity.class).setup().get();
      await(() -> payouts.txtPayout.length() > 0);
      // E.g. 6 × 10.25 = 61.50, shown with two decimals.
      assertEquals(String.format("%.2f", 10.25 * count), text(payouts.txtPayout));
      assertEquals(count == 0 ? View.VISIBLE : View.GONE, payouts.txtNoTransaction.getVisibility());
      assertEquals(count == 0 ? View.GONE : View.VISIBLE, payouts.payoutsRv.getVisibility());
      // Lays the list out so that its rows are created as child views and can be counted.
      payouts.payoutsRv.layout(0, 0, 480, 800);
      assertEquals(count, payouts.payoutsRv.getChildCount());
      for (int row = 0; row < count; row++) {
        // Rows keep the server's order, so row 0 holds day 1.
        assertEquals("2026-12-0" + (row + 1), text((TextView) ((ViewGroup) payouts.payoutsRv.getChildAt(row)).getChildAt(0)));
      }
    }
  }
}
