/*
 * Tests the task detail screen under Robolectric against the in-memory backend. Each test signs a
 * driver in, adds a task for that driver through backend.addTask, and opens ActivityTaskDetail on
 * the returned id. It waits for the screen's asynchronous load before asserting on views, on
 * launched intents, and on the status the backend stores, which is read straight from
 * backend.tasks.
 */
package com.galvovex.provider.ui;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TaskTest extends AppTest {
  /**
   * Mobile number of the driver signed in before each test; every task built by task() is assigned
   * to it.
   */
  String mobile;

  @Before
  public void signIn() throws Exception {
    mobile = signIn("Asha", "400000004", 3);
  }

  /**
   * Builds an order with items Dosa rows and the comment repeated tip times, so a tip of 0 gives
   * an empty comment. For example, task(2, 1) gives two rows, driver_tip 1 and the comment "Ring
   * twice". items must be at least 1, because String.repeat throws on a negative count.
   */
  String task(int items, int tip) {
    return backend.addTask(mobile, json("{restaurant_name: 'Spice " + items + "', restaurant_address: '1 Road', restaurant_phone: 111, "
        + "customer_address: '2 Street', customer_phone: 222, items: [{name: Dosa}" + ",{name: Dosa}".repeat(items - 1) + "], item_total: 17, "
        + "item_discount: 0, offer_discount: 2, loyalty_discount: 0, packaging: 1, gst: 0.85, delivery_charge: 4, "
        + "driver_tip: " + tip + ", total: 20.85, comment: '" + "Ring twice".repeat(tip) + "'}"));
  }

  ActivityTaskDetail open(String id) throws Exception {
    Intent intent = new Intent().putExtra(ActivityTaskDetail.EXTRA_TASK_ID, id);
    ActivityTaskDetail detail = Robolectric.buildActivity(ActivityTaskDetail.class, intent).setup().get();
    // The screen fills in the task after construction, so a non-empty order id marks the load as
    // done.
    await(() -> detail.btmOrderIdTxt.length() > 0);
    return detail;
  }

  String status(String id) {
    return backend.tasks.get(id).get("status").getAsString();
  }

  @Test
  public void eachTaskShowsItsOwnValuesAndHidesZeroRows() throws Exception {
    for (int items = 1; items <= 2; items++) {
      // With items 1 the tip and comment are empty, so those rows must be hidden; with items 2
      // they are 1 and "Ring twice", so they must be shown.
      ActivityTaskDetail detail = open(task(items, items - 1));
      assertEquals("Spice " + items, text(detail.btmPickupHotelTxt));
      // A RecyclerView has no children until it is laid out, so this fixed-size layout is needed
      // before counting rows.
      detail.taskFoodListRv.layout(0, 0, 480, 800);
      assertEquals(items, detail.taskFoodListRv.getChildCount());
      assertEquals("Dosa", text((TextView) ((ViewGroup) detail.taskFoodListRv.getChildAt(0)).getChildAt(0)));
      assertEquals("Offer: 2.00", text(detail.offerDiscountAmountTxt));
      // Item and loyalty discounts are both 0 in the built task, and this row is expected to stay
      // hidden while the offer row shows 2.00.
      assertEquals(View.GONE, detail.layTotalDiscount.getVisibility());
      assertEquals(items == 1 ? View.GONE : View.VISIBLE, detail.layTip.getVisibility());
      assertEquals(items == 1 ? View.GONE : View.VISIBLE, detail.txtCommentDesc.getVisibility());
    }
  }

  @Test
  public void callIconsDialAndDirectionLeadsToTheRestaurantBeforePickup() throws Exception {
    ActivityTaskDetail detail = open(task(1, 0));
    detail.btmPickupCallImg.performClick();
    assertEquals("tel:111", nextStarted(detail).getDataString());
    detail.btmDeliveryCallImg.performClick();
    assertEquals("tel:222", nextStarted(detail).getDataString());
    detail.txtDirection.performClick();
    // Before pickup, directions point at restaurant_address "1 Road", with the space URL-encoded.
    assertEquals("google.navigation:q=1%20Road", nextStarted(detail).getDataString());
  }

  @Test
  public void anAcceptedTaskIsPickedUpThenDeliveredAndNoStepOutOfOrder() throws Exception {
    String id = task(1, 0);
    ActivityTaskDetail detail = open(id);
    detail.taskAcceptTxt.performClick();
    await(() -> "Mark picked up".equals(text(detail.btmStatusUpdateTxt)));
    assertEquals(View.GONE, detail.btmAcceptRejectBtnLinear.getVisibility());
    assertEquals(View.VISIBLE, detail.btmCompleteCard.getVisibility());
    detail.btmCompleteCard.performClick();
    await(() -> "Mark delivered".equals(text(detail.btmStatusUpdateTxt)));
    assertEquals("picked_up", status(id));
    detail.txtDirection.performClick();
    // After pickup, the same button must point at the customer address instead.
    assertEquals("google.navigation:q=2%20Street", nextStarted(detail).getDataString());
    detail.btmStatusUpdateTxt.performClick();
    await(() -> "Delivered".equals(text(detail.btmStatusUpdateTxt)));
    assertEquals("delivered", status(id));
    // A delivered task has no further step, so this click must be refused and surface the
    // backend's message as a toast.
    detail.btmStatusUpdateTxt.performClick();
    await(() -> "Step out of order".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void aRejectedTaskClosesTheScreen() throws Exception {
    String id = task(1, 0);
    ActivityTaskDetail detail = open(id);
    detail.taskRejectTxt.performClick();
    // Rejecting must close the screen, and the backend must record "rejected".
    await(detail::isFinishing);
    assertEquals("rejected", status(id));
  }
}
