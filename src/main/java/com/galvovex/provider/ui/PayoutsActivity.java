package com.galvovex.provider.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.*;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvovex.provider.R;
import com.galvovex.provider.network.*;
import com.google.gson.*;

import butterknife.*;

/** The signed-in driver's payouts and their total. */
public class PayoutsActivity extends AppCompatActivity {
  // set by the committed PayoutsActivity_ViewBinding
  Toolbar toolbar;
  AppCompatTextView txtPayout, txtNoTransaction;
  ShimmerRecyclerView payoutsRv;

  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payouts);
    unbinder = ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    payoutsRv.showShimmerAdapter();
    Api.get(this).payouts(Api.token(this)).enqueue(new ApiCallback<JsonArray>(this) {
      @Override
      protected void onDone() {
        payoutsRv.hideShimmerAdapter();
      }

      @Override
      protected void onSuccess(JsonArray payouts) {
        double total = 0;
        for (JsonElement payout : payouts) total += payout.getAsJsonObject().get("amount").getAsDouble();
        txtPayout.setText(getString(R.string.amount, total));
        payoutsRv.setAdapter(new RowAdapter(R.layout.item_payout, payouts));
        payoutsRv.setVisibility(payouts.size() == 0 ? View.GONE : View.VISIBLE);
        txtNoTransaction.setVisibility(payouts.size() == 0 ? View.VISIBLE : View.GONE);
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
  }
}
