/*
 * Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer), which no registry here serves:
 * a RecyclerView that shows a grey placeholder block while its rows load. Only the members the app calls.
 */
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
  public ShimmerRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The library swaps in a shimmer adapter; this stub only greys the view.
   */
  public void showShimmerAdapter() {
    setBackgroundColor(Color.LTGRAY);
    setMinimumHeight(getResources().getDimensionPixelSize(android.R.dimen.app_icon_size) * 2);
  }

  public void hideShimmerAdapter() {
    setBackground(null);
    setMinimumHeight(0);
  }
}
