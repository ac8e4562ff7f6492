/*
 * Fetches the driver's payouts with the saved token and sums their amounts into the header. It
 * lists each payout's date and amount, and shows a no-transaction message instead of the list when
 * there are none.
 */
package com.galvovex.provider.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.*;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvovex.provider.R;
import com.galvovex.provider.network.*;
import com.google.gson.*;

public class PayoutsActivity extends BoundActivity {
  Toolbar toolbar;
  AppCompatTextView txtPayout, txtNoTransaction;
  ShimmerRecyclerView payoutsRv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payouts);
    payoutsRv.showShimmerAdapter();
    Api.get(this).payouts(Api.token(this)).enqueue(new ApiCallback<>(this, payoutsRv::hideShimmerAdapter, payouts -> {
      // Starts at 0, so an empty list shows a total of zero; three payouts of 10.25 give 30.75.
      double total = 0;
      for (JsonElement payout : payouts) total += payout.getAsJsonObject().get("amount").getAsDouble();
      txtPayout.setText(getString(R.string.amount, total));
      payoutsRv.setAdapter(new RowAdapter(payouts, "date", "amount"));
      // Both visibilities are set only once data arrives, and until then the shimmer placeholders
      // show.
      payoutsRv.setVisibility(payouts.size() == 0 ? View.GONE : View.VISIBLE);
      txtNoTransaction.setVisibility(payouts.size() == 0 ? View.VISIBLE : View.GONE);
    }));
  }
}
