/*
 * Loads one task by id with the saved token, fills in the order, addresses, item list and bill
 * from the returned JSON, and decides from its status which action buttons show. Clicks dial a
 * number, open navigation or post a new status. The server's reply to a status change goes back
 * through show, so the screen always reflects the latest task. The task field stays null until the
 * first load succeeds, and click handling waits for it.
 */
package com.galvovex.provider.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import androidx.appcompat.widget.*;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvovex.provider.R;
import com.galvovex.provider.network.*;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import butterknife.OnClick;

/** A delivery task by its EXTRA_TASK_ID: new, accepted (or rejected), picked up, delivered. */
public class ActivityTaskDetail extends BoundActivity {
  /**
   * Intent extra key that holds the task's id as a string.
   */
  public static final String EXTRA_TASK_ID = "task_id";

  Toolbar toolbar;
  AppBarLayout appbarLay;
  AppCompatTextView btmOrderIdTxt, btmOrderTimeTxt, btmPickupHotelTxt, btmPickupLocationTxt, btmDeliveryHotelTxt,
      btmDeliveryLocationTxt, btmStatusUpdateTxt, btmPaidBy, btmServiceTxt, txtCommentDesc, btmComments;
  RelativeLayout orderIdRelative, pickupRelative, dropRelative, layTotalDiscount, layTip, layOffer, layLoyality,
      layPackaging, layTax, layDelivery;
  ImageView btmPickupCallImg, btmPickupGpsImg, btmPickupHotelImg, btmDeliveryCallImg, btmDeliveryGpsImg,
      btmDeliveryHotelImg, trackScootorImg, trackHotelImg, trackCookingImg, trackPackingImg, trackWalletImg, imgStatus;
  TextView itemTotalAmountTxt, offerDiscountAmountTxt, packagingChargeAmountTxt, gstAmountTxt, deliveryChargeAmountTxt,
      totalToPayAmountTxt, txtDirection, itemTotalDiscountTxt, itemDriverTipTxt, loyalityDiscountAmountTxt, txtRestBill;
  LinearLayout btmAcceptRejectBtnLinear;
  AppCompatButton taskRejectTxt, taskAcceptTxt;
  CardView btmCompleteCard;
  ShimmerRecyclerView taskFoodListRv;

  private String taskId;
  /**
   * Last task received; it is null before the first response, which onViewClicked uses to ignore
   * early taps.
   */
  private JsonObject task;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_task_detail);
    taskId = getIntent().getStringExtra(EXTRA_TASK_ID);
    // Placeholder rows shimmer until the request ends either way, because hideShimmerAdapter is
    // passed as onDone.
    taskFoodListRv.showShimmerAdapter();
    Api.get(this).task(Api.token(this), taskId).enqueue(new ApiCallback<>(this, taskFoodListRv::hideShimmerAdapter, this::show));
  }

  private void show(JsonObject task) {
    this.task = task;
    btmOrderIdTxt.setText(getString(R.string.order_id, Api.string(task, "id")));
    btmOrderTimeTxt.setText(Api.string(task, "time"));
    btmPickupHotelTxt.setText(Api.string(task, "restaurant_name"));
    btmPickupLocationTxt.setText(Api.string(task, "restaurant_address"));
    btmDeliveryHotelTxt.setText(Api.string(task, "customer_name"));
    btmDeliveryLocationTxt.setText(Api.string(task, "customer_address"));
    // Three cells per item row, holding name, quantity and price in that order.
    taskFoodListRv.setAdapter(new RowAdapter(task.getAsJsonArray("items"), "name", "qty", "price"));
    // Item total and total to pay pass no row, so they show even at zero.
    amount(itemTotalAmountTxt, null, "item_total", R.string.item_total);
    amount(itemTotalDiscountTxt, layTotalDiscount, "item_discount", R.string.item_discount);
    amount(offerDiscountAmountTxt, layOffer, "offer_discount", R.string.offer_discount);
    amount(loyalityDiscountAmountTxt, layLoyality, "loyalty_discount", R.string.loyalty_discount);
    amount(packagingChargeAmountTxt, layPackaging, "packaging", R.string.packaging);
    amount(gstAmountTxt, layTax, "gst", R.string.gst);
    amount(deliveryChargeAmountTxt, layDelivery, "delivery_charge", R.string.delivery_charge);
    amount(itemDriverTipTxt, layTip, "driver_tip", R.string.driver_tip);
    amount(totalToPayAmountTxt, null, "total", R.string.total_to_pay);
    btmPaidBy.setText(getString(R.string.paid_by, Api.string(task, "paid_by")));
    btmServiceTxt.setText(getString(R.string.service, Api.string(task, "service")));
    txtRestBill.setText(getString(R.string.rest_bill, Api.string(task, "rest_bill")));
    String comment = Api.string(task, "comment");
    txtCommentDesc.setText(comment);
    btmComments.setVisibility(comment.isEmpty() ? View.GONE : View.VISIBLE);
    txtCommentDesc.setVisibility(comment.isEmpty() ? View.GONE : View.VISIBLE);
    String status = Api.string(task, "status");
    btmAcceptRejectBtnLinear.setVisibility(status.equals("new") ? View.VISIBLE : View.GONE);
    // The bottom card appears once a task is accepted and stays for picked_up and delivered; it is
    // hidden while the task is new or after a rejection.
    btmCompleteCard.setVisibility(status.matches("new|rejected") ? View.GONE : View.VISIBLE);
    // accepted leads to the mark-picked-up text and picked_up to mark-delivered; any other status,
    // delivered included, shows the delivered text.
    btmStatusUpdateTxt.setText(status.equals("accepted") ? R.string.mark_picked_up
        : status.equals("picked_up") ? R.string.mark_delivered : R.string.delivered);
  }

  /** Shows the bill amount under key; a row whose amount is zero is hidden. */
  private void amount(TextView view, View row, String key, int format) {
    // The key must be present with a number, or getAsDouble fails, so every bill key is required
    // in the task.
    double value = task.get(key).getAsDouble();
    view.setText(getString(format, value));
    // Zero hides the row: a gst of 0 hides layTax, while a gst of 1.5 shows it.
    if (row != null) row.setVisibility(value == 0 ? View.GONE : View.VISIBLE);
  }

  @OnClick({R.id.btm_pickup_call_img, R.id.btm_delivery_call_img, R.id.task_reject_txt, R.id.task_accept_txt,
      R.id.btm_status_update_txt, R.id.btm_complete_card, R.id.txt_direction})
  public void onViewClicked(View view) {
    // Taps before the task has loaded do nothing.
    if (task == null) return;
    String status = Api.string(task, "status");
    switch (view.getId()) {
      case R.id.btm_pickup_call_img:
      case R.id.btm_delivery_call_img:
        // One case serves both call icons, so the tapped view decides whose number is dialed.
        String phone = Api.string(task, view == btmPickupCallImg ? "restaurant_phone" : "customer_phone");
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        break;
      case R.id.txt_direction:
        // Until pick-up the route leads to the restaurant, and afterwards to the customer; e.g.
        // accepted uses restaurant_address, while picked_up uses customer_address.
        boolean beforePickup = status.equals("new") || status.equals("accepted");
        String address = Api.string(task, beforePickup ? "restaurant_address" : "customer_address");
        // The address is URI-encoded so that spaces and commas survive in the query.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + Uri.encode(address))));
        break;
      case R.id.task_accept_txt:
        update("accepted");
        break;
      case R.id.task_reject_txt:
        update("rejected");
        break;
      case R.id.btm_status_update_txt:
      case R.id.btm_complete_card:
        // The text and card show only after acceptance, so accepted advances to picked_up and any
        // later status sends delivered.
        update(status.equals("accepted") ? "picked_up" : "delivered");
        break;
    }
  }

  private void update(String status) {
    // The lambda's task is the server's reply and shadows the field; show stores it, so the next
    // tap reads the new status.
    Api.get(this).updateTask(Api.token(this), taskId, status).enqueue(new ApiCallback<>(this, task -> {
      // Nothing is left to do on a rejected task, so the screen closes.
      if (status.equals("rejected")) finish();
      else show(task);
    }));
  }
}
