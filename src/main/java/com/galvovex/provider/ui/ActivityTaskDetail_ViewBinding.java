/*
 * Connects an ActivityTaskDetail screen to its views. The constructor looks up each view by
 * resource id, casts it to the declared type and stores it in the activity's fields. Seven of
 * those views also get a click listener that forwards to the activity's onViewClicked, and this
 * object keeps those seven views in its own fields. unbind reverses all of this exactly once: it
 * nulls every field it set on the activity and detaches the listeners, and a second call throws.
 * Binding only succeeds once every looked-up id exists under the searched root.
 */
package com.galvovex.provider.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.galvovex.provider.R;

/**
 * Binding state lives partly in the activity (its view fields) and partly here (target plus the
 * seven clickable views), and unbind must clear both halves.
 */
public class ActivityTaskDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  private ActivityTaskDetail target;

  /**
   * Each of these fields holds a view that received a click listener. unbind reaches the views
   * through these fields because it nulls the activity's fields before detaching listeners.
   */
  private View pickupCallView;
  private View deliveryCallView;
  private View taskRejectView;
  private View taskAcceptView;
  private View statusUpdateView;
  private View completeCardView;
  private View directionView;

  /**
   * Searches the whole window's decor view. The activity's content must already be in its window,
   * or the first lookup below fails.
   */
  public ActivityTaskDetail_ViewBinding(ActivityTaskDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws IllegalStateException, quoting the description string,
   * when an id is absent under source or the view is not of the requested type. Removing or
   * retyping any of these ids in the layout therefore breaks this constructor at run time, not at
   * build time.
   */
  public ActivityTaskDetail_ViewBinding(final ActivityTaskDetail target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarLay = Utils.findRequiredViewAsType(source, R.id.appbar_lay, "field 'appbarLay'", AppBarLayout.class);
    target.btmOrderIdTxt = Utils.findRequiredViewAsType(source, R.id.btm_order_id_txt, "field 'btmOrderIdTxt'", AppCompatTextView.class);
    target.btmOrderTimeTxt = Utils.findRequiredViewAsType(source, R.id.btm_order_time_txt, "field 'btmOrderTimeTxt'", AppCompatTextView.class);
    target.orderIdRelative = Utils.findRequiredViewAsType(source, R.id.order_id_relative, "field 'orderIdRelative'", RelativeLayout.class);
    // Views that need a listener are fetched uncast and then cast separately. The uncast reference
    // is kept for the listener and for unbind. The description names both the field and the
    // method, so an error message points at both uses of this id.
    View view = Utils.findRequiredView(source, R.id.btm_pickup_call_img, "field 'btmPickupCallImg' and method 'onViewClicked'");
    target.btmPickupCallImg = Utils.castView(view, R.id.btm_pickup_call_img, "field 'btmPickupCallImg'", ImageView.class);
    pickupCallView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable action runs on the main
    // thread, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All seven listeners call the same onViewClicked and pass the clicked view. The activity
        // must tell them apart by the view, so making another view clickable here means handling
        // it there too.
        target.onViewClicked(view);
      }
    });
    target.btmPickupGpsImg = Utils.findRequiredViewAsType(source, R.id.btm_pickup_gps_img, "field 'btmPickupGpsImg'", ImageView.class);
    target.btmPickupHotelImg = Utils.findRequiredViewAsType(source, R.id.btm_pickup_hotel_img, "field 'btmPickupHotelImg'", ImageView.class);
    target.btmPickupHotelTxt = Utils.findRequiredViewAsType(source, R.id.btm_pickup_hotel_txt, "field 'btmPickupHotelTxt'", AppCompatTextView.class);
    target.btmPickupLocationTxt = Utils.findRequiredViewAsType(source, R.id.btm_pickup_location_txt, "field 'btmPickupLocationTxt'", AppCompatTextView.class);
    // The delivery call image follows the same find, cast, keep and listen steps as the pickup
    // call image.
    view = Utils.findRequiredView(source, R.id.btm_delivery_call_img, "field 'btmDeliveryCallImg' and method 'onViewClicked'");
    target.btmDeliveryCallImg = Utils.castView(view, R.id.btm_delivery_call_img, "field 'btmDeliveryCallImg'", ImageView.class);
    deliveryCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.btmDeliveryGpsImg = Utils.findRequiredViewAsType(source, R.id.btm_delivery_gps_img, "field 'btmDeliveryGpsImg'", ImageView.class);
    target.btmDeliveryHotelImg = Utils.findRequiredViewAsType(source, R.id.btm_delivery_hotel_img, "field 'btmDeliveryHotelImg'", ImageView.class);
    target.btmDeliveryHotelTxt = Utils.findRequiredViewAsType(source, R.id.btm_delivery_hotel_txt, "field 'btmDeliveryHotelTxt'", AppCompatTextView.class);
    target.btmDeliveryLocationTxt = Utils.findRequiredViewAsType(source, R.id.btm_delivery_location_txt, "field 'btmDeliveryLocationTxt'", AppCompatTextView.class);
    target.itemTotalAmountTxt = Utils.findRequiredViewAsType(source, R.id.item_total_amount_txt, "field 'itemTotalAmountTxt'", TextView.class);
    target.offerDiscountAmountTxt = Utils.findRequiredViewAsType(source, R.id.offer_discount_amount_txt, "field 'offerDiscountAmountTxt'", TextView.class);
    target.packagingChargeAmountTxt = Utils.findRequiredViewAsType(source, R.id.packaging_charge_amount_txt, "field 'packagingChargeAmountTxt'", TextView.class);
    target.gstAmountTxt = Utils.findRequiredViewAsType(source, R.id.gst_amount_txt, "field 'gstAmountTxt'", TextView.class);
    target.deliveryChargeAmountTxt = Utils.findRequiredViewAsType(source, R.id.delivery_charge_amount_txt, "field 'deliveryChargeAmountTxt'", TextView.class);
    target.totalToPayAmountTxt = Utils.findRequiredViewAsType(source, R.id.total_to_pay_amount_txt, "field 'totalToPayAmountTxt'", TextView.class);
    // These five image fields, like the surrounding plain bindings, get no listener. unbind only
    // nulls them.
    target.trackScootorImg = Utils.findRequiredViewAsType(source, R.id.track_scootor_img, "field 'trackScootorImg'", ImageView.class);
    target.trackHotelImg = Utils.findRequiredViewAsType(source, R.id.track_hotel_img, "field 'trackHotelImg'", ImageView.class);
    target.trackCookingImg = Utils.findRequiredViewAsType(source, R.id.track_cooking_img, "field 'trackCookingImg'", ImageView.class);
    target.trackPackingImg = Utils.findRequiredViewAsType(source, R.id.track_packing_img, "field 'trackPackingImg'", ImageView.class);
    target.trackWalletImg = Utils.findRequiredViewAsType(source, R.id.track_wallet_img, "field 'trackWalletImg'", ImageView.class);
    target.btmAcceptRejectBtnLinear = Utils.findRequiredViewAsType(source, R.id.btm_accept_reject_btn_linear, "field 'btmAcceptRejectBtnLinear'", LinearLayout.class);
    target.pickupRelative = Utils.findRequiredViewAsType(source, R.id.pickup_relative, "field 'pickupRelative'", RelativeLayout.class);
    target.dropRelative = Utils.findRequiredViewAsType(source, R.id.drop_relative, "field 'dropRelative'", RelativeLayout.class);
    // The reject and accept buttons are bound the same way and share onViewClicked. Which of the
    // two was pressed is known only from the view passed in.
    view = Utils.findRequiredView(source, R.id.task_reject_txt, "field 'taskRejectTxt' and method 'onViewClicked'");
    target.taskRejectTxt = Utils.castView(view, R.id.task_reject_txt, "field 'taskRejectTxt'", AppCompatButton.class);
    taskRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_accept_txt, "field 'taskAcceptTxt' and method 'onViewClicked'");
    target.taskAcceptTxt = Utils.castView(view, R.id.task_accept_txt, "field 'taskAcceptTxt'", AppCompatButton.class);
    taskAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // This clickable view is also stored as an AppCompatTextView field. Its listener is attached
    // to the same view object kept in statusUpdateView.
    view = Utils.findRequiredView(source, R.id.btm_status_update_txt, "field 'btmStatusUpdateTxt' and method 'onViewClicked'");
    target.btmStatusUpdateTxt = Utils.castView(view, R.id.btm_status_update_txt, "field 'btmStatusUpdateTxt'", AppCompatTextView.class);
    statusUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The listener sits on the CardView itself, so a tap on the card that no clickable child
    // consumes reaches onViewClicked with the card as the view.
    view = Utils.findRequiredView(source, R.id.btm_complete_card, "field 'btmCompleteCard' and method 'onViewClicked'");
    target.btmCompleteCard = Utils.castView(view, R.id.btm_complete_card, "field 'btmCompleteCard'", CardView.class);
    completeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The view with this id must be a ShimmerRecyclerView or a subclass. A plain RecyclerView in
    // the layout would fail the cast and throw.
    target.taskFoodListRv = Utils.findRequiredViewAsType(source, R.id.task_food_list_rv, "field 'taskFoodListRv'", ShimmerRecyclerView.class);
    // The direction text is the seventh and last view given a listener. Its field, directionView,
    // is the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.txt_direction, "field 'txtDirection' and method 'onViewClicked'");
    target.txtDirection = Utils.castView(view, R.id.txt_direction, "field 'txtDirection'", TextView.class);
    directionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // From here to the end of the constructor, the bindings only set fields. Each one has a
    // matching null assignment in unbind, and a field added in either place needs its partner in
    // the other.
    target.itemTotalDiscountTxt = Utils.findRequiredViewAsType(source, R.id.item_total_discount_txt, "field 'itemTotalDiscountTxt'", TextView.class);
    target.btmPaidBy = Utils.findRequiredViewAsType(source, R.id.btm_paid_by, "field 'btmPaidBy'", AppCompatTextView.class);
    target.itemDriverTipTxt = Utils.findRequiredViewAsType(source, R.id.item_driver_tip_txt, "field 'itemDriverTipTxt'", TextView.class);
    target.loyalityDiscountAmountTxt = Utils.findRequiredViewAsType(source, R.id.loyality_discount_amount_txt, "field 'loyalityDiscountAmountTxt'", TextView.class);
    target.btmServiceTxt = Utils.findRequiredViewAsType(source, R.id.btm_service_txt, "field 'btmServiceTxt'", AppCompatTextView.class);
    target.txtRestBill = Utils.findRequiredViewAsType(source, R.id.txt_rest_bill, "field 'txtRestBill'", TextView.class);
    target.layTotalDiscount = Utils.findRequiredViewAsType(source, R.id.lay_total_discount, "field 'layTotalDiscount'", RelativeLayout.class);
    target.layTip = Utils.findRequiredViewAsType(source, R.id.lay_tip, "field 'layTip'", RelativeLayout.class);
    target.layOffer = Utils.findRequiredViewAsType(source, R.id.lay_offer, "field 'layOffer'", RelativeLayout.class);
    target.layLoyality = Utils.findRequiredViewAsType(source, R.id.lay_loyality, "field 'layLoyality'", RelativeLayout.class);
    target.layPackaging = Utils.findRequiredViewAsType(source, R.id.lay_packaging, "field 'layPackaging'", RelativeLayout.class);
    target.layTax = Utils.findRequiredViewAsType(source, R.id.lay_tax, "field 'layTax'", RelativeLayout.class);
    target.layDelivery = Utils.findRequiredViewAsType(source, R.id.lay_delivery, "field 'layDelivery'", RelativeLayout.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.txtCommentDesc = Utils.findRequiredViewAsType(source, R.id.txt_comment_desc, "field 'txtCommentDesc'", AppCompatTextView.class);
    target.btmComments = Utils.findRequiredViewAsType(source, R.id.btm_comments, "field 'btmComments'", AppCompatTextView.class);
  }

  /**
   * Releases the views so the activity no longer holds them. It must run after the constructor and
   * at most once.
   */
  @Override
  public void unbind() {
    // this.target is read into a local and nulled before any other work. A second call then finds
    // null and throws "Bindings already cleared." instead of touching views that are already
    // released.
    ActivityTaskDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments mirror the constructor's field assignments one for one. After them, any
    // activity code that reads these fields gets null.
    target.toolbar = null;
    target.appbarLay = null;
    target.btmOrderIdTxt = null;
    target.btmOrderTimeTxt = null;
    target.orderIdRelative = null;
    target.btmPickupCallImg = null;
    target.btmPickupGpsImg = null;
    target.btmPickupHotelImg = null;
    target.btmPickupHotelTxt = null;
    target.btmPickupLocationTxt = null;
    target.btmDeliveryCallImg = null;
    target.btmDeliveryGpsImg = null;
    target.btmDeliveryHotelImg = null;
    target.btmDeliveryHotelTxt = null;
    target.btmDeliveryLocationTxt = null;
    target.itemTotalAmountTxt = null;
    target.offerDiscountAmountTxt = null;
    target.packagingChargeAmountTxt = null;
    target.gstAmountTxt = null;
    target.deliveryChargeAmountTxt = null;
    target.totalToPayAmountTxt = null;
    target.trackScootorImg = null;
    target.trackHotelImg = null;
    target.trackCookingImg = null;
    target.trackPackingImg = null;
    target.trackWalletImg = null;
    target.btmAcceptRejectBtnLinear = null;
    target.pickupRelative = null;
    target.dropRelative = null;
    target.taskRejectTxt = null;
    target.taskAcceptTxt = null;
    target.btmStatusUpdateTxt = null;
    target.btmCompleteCard = null;
    target.taskFoodListRv = null;
    target.txtDirection = null;
    target.itemTotalDiscountTxt = null;
    target.btmPaidBy = null;
    target.itemDriverTipTxt = null;
    target.loyalityDiscountAmountTxt = null;
    target.btmServiceTxt = null;
    target.txtRestBill = null;
    target.layTotalDiscount = null;
    target.layTip = null;
    target.layOffer = null;
    target.layLoyality = null;
    target.layPackaging = null;
    target.layTax = null;
    target.layDelivery = null;
    target.imgStatus = null;
    target.txtCommentDesc = null;
    target.btmComments = null;

    // Listeners are detached through the views kept here, because the activity's fields were
    // nulled above. Each anonymous listener captured target, so removing it also drops the view's
    // path back to the activity. These calls assume the constructor finished, because a
    // constructor that threw left no object to unbind.
    pickupCallView.setOnClickListener(null);
    pickupCallView = null;
    deliveryCallView.setOnClickListener(null);
    deliveryCallView = null;
    taskRejectView.setOnClickListener(null);
    taskRejectView = null;
    taskAcceptView.setOnClickListener(null);
    taskAcceptView = null;
    statusUpdateView.setOnClickListener(null);
    statusUpdateView = null;
    completeCardView.setOnClickListener(null);
    completeCardView = null;
    directionView.setOnClickListener(null);
    // When this returns, both the activity's fields and this object's references are null. The
    // object can no longer rebind or unbind.
    directionView = null;
  }
}
