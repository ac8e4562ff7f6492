package com.galvovex.provider.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TaskTest extends AppTest {
  String mobile;

  @Before
  public void signIn() throws Exception {
    mobile = signIn("Asha", "400000004", 3);
  }

  /** A new task for the signed-in driver: its bill and items from the given numbers, no comment where tip is 0. */
  String task(String restaurant, int items, double tip) {
    return backend.addTask(mobile, new Gson().fromJson("{time: '12:30', restaurant_name: '" + restaurant + "', restaurant_address: '1 "
        + restaurant + " Road', restaurant_phone: '111', customer_name: 'Cleo', customer_address: '2 Cleo Street', customer_phone: '222',"
        + "items: [" + "{name: 'Dosa', qty: 2, price: 8.5}".repeat(items).replace("}{", "},{") + "], item_total: 17, item_discount: 0, offer_discount: 2,"
        + "loyalty_discount: 0, packaging: 1, gst: 0.85, delivery_charge: 4, driver_tip: " + tip + ", total: 20.85, paid_by: 'Card',"
        + "service: 'Delivery', rest_bill: 17, comment: '" + (tip > 0 ? "Ring twice" : "") + "'}", JsonObject.class));
  }

  ActivityTaskDetail open(String id) throws Exception {
    Intent intent = new Intent().putExtra(ActivityTaskDetail.EXTRA_TASK_ID, id);
    ActivityTaskDetail detail = Robolectric.buildActivity(ActivityTaskDetail.class, intent).setup().get();
    await(() -> detail.btmOrderIdTxt.length() > 0);
    return detail;
  }

  static String text(TextView view) {
    return view.getText().toString();
  }

  @Test
  public void eachTaskShowsItsOwnValuesAndHidesZeroRows() throws Exception {
    for (int items = 1; items <= 2; items++) {
      ActivityTaskDetail detail = open(task("Spice " + items, items, items - 1));
      assertEquals("Spice " + items, text(detail.btmPickupHotelTxt));
      assertEquals("2 Cleo Street", text(detail.btmDeliveryLocationTxt));
      assertEquals(items, detail.taskFoodListRv.getAdapter().getItemCount());
      detail.taskFoodListRv.measure(0, 0);
      detail.taskFoodListRv.layout(0, 0, 480, 800);
      assertEquals("Dosa", text((TextView) ((ViewGroup) detail.taskFoodListRv.getChildAt(0)).getChildAt(0)));
      assertEquals("Offer: 2.00", text(detail.offerDiscountAmountTxt));
      assertEquals("To pay: 20.85", text(detail.totalToPayAmountTxt));
      assertEquals(View.GONE, detail.layTotalDiscount.getVisibility());
      assertEquals(View.VISIBLE, detail.layTax.getVisibility());
      assertEquals(items == 1 ? View.GONE : View.VISIBLE, detail.layTip.getVisibility());
      assertEquals(items == 1 ? View.GONE : View.VISIBLE, detail.txtCommentDesc.getVisibility());
      assertEquals(View.VISIBLE, detail.btmAcceptRejectBtnLinear.getVisibility());
    }
  }

  @Test
  public void callIconsDialAndDirectionLeadToTheRestaurantBeforePickup() throws Exception {
    ActivityTaskDetail detail = open(task("Spice", 1, 0));
    detail.btmPickupCallImg.performClick();
    assertEquals("tel:111", nextStarted(detail).getDataString());
    detail.btmDeliveryCallImg.performClick();
    assertEquals("tel:222", nextStarted(detail).getDataString());
    detail.txtDirection.performClick();
    assertEquals("google.navigation:q=1%20Spice%20Road", nextStarted(detail).getDataString());
  }

  @Test
  public void anAcceptedTaskIsPickedUpThenDelivered() throws Exception {
    String id = task("Spice", 1, 0);
    ActivityTaskDetail detail = open(id);
    detail.taskAcceptTxt.performClick();
    await(() -> detail.btmCompleteCard.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, detail.btmAcceptRejectBtnLinear.getVisibility());
    assertEquals("Mark picked up", text(detail.btmStatusUpdateTxt));
    detail.btmCompleteCard.performClick();
    await(() -> "Mark delivered".equals(text(detail.btmStatusUpdateTxt)));
    assertEquals("picked_up", backend.tasks.get(id).get("status").getAsString());
    detail.txtDirection.performClick();
    assertEquals("google.navigation:q=2%20Cleo%20Street", nextStarted(detail).getDataString());
    detail.btmStatusUpdateTxt.performClick();
    await(() -> "Delivered".equals(text(detail.btmStatusUpdateTxt)));
    assertEquals("delivered", backend.tasks.get(id).get("status").getAsString());
  }

  @Test
  public void aRejectedTaskClosesTheScreen() throws Exception {
    String id = task("Spice", 1, 0);
    ActivityTaskDetail detail = open(id);
    detail.taskRejectTxt.performClick();
    await(detail::isFinishing);
    assertEquals("rejected", backend.tasks.get(id).get("status").getAsString());
  }

  @Test
  public void aStepOutOfOrderIsRefused() throws Exception {
    String id = task("Spice", 1, 0);
    ActivityTaskDetail first = open(id);
    ActivityTaskDetail stale = open(id);
    first.taskAcceptTxt.performClick();
    await(() -> first.btmCompleteCard.getVisibility() == View.VISIBLE);
    stale.taskRejectTxt.performClick();
    await(() -> "Step out of order".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(stale.isFinishing());
    assertEquals("accepted", backend.tasks.get(id).get("status").getAsString());
  }
}
