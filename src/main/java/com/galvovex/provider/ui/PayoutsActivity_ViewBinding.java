/*
 * Binds the views of the payouts screen (toolbar, payout text, shimmer list and the empty-list
 * text) to fields of a PayoutsActivity by finding each id in a view tree, and clears those fields
 * again in unbind. The layout must be inflated before binding. unbind can run only once per
 * binding object.
 */
package com.galvovex.provider.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.galvovex.provider.R;

public class PayoutsActivity_ViewBinding implements Unbinder {
  private PayoutsActivity target;

  /**
   * Searches the activity's window decor view, so it must run after the content view is set;
   * otherwise the first required lookup throws.
   */
  public PayoutsActivity_ViewBinding(PayoutsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayoutsActivity_ViewBinding(PayoutsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtPayout = Utils.findRequiredViewAsType(source, R.id.txt_payout, "field 'txtPayout'", AppCompatTextView.class);
    target.payoutsRv = Utils.findRequiredViewAsType(source, R.id.payouts_rv, "field 'payoutsRv'", ShimmerRecyclerView.class);
    target.txtNoTransaction = Utils.findRequiredViewAsType(source, R.id.txt_no_transaction, "field 'txtNoTransaction'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PayoutsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtPayout = null;
    target.payoutsRv = null;
    target.txtNoTransaction = null;
  }
}
