/*
 * Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer), which no registry here serves:
 * a RecyclerView that shows grey placeholder rows in place of its adapter while loading. Only the
 * members the app calls.
 */
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.*;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
  private Adapter<?> actualAdapter;
  private boolean shimmering;

  public ShimmerRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setAdapter(Adapter adapter) {
    actualAdapter = adapter;
    if (!shimmering) super.setAdapter(adapter);
  }

  public void showShimmerAdapter() {
    shimmering = true;
    super.setAdapter(new Adapter<ViewHolder>() {
      @Override
      public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = new View(parent.getContext());
        row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 48));
        row.setBackgroundColor(Color.LTGRAY);
        return new ViewHolder(row) {
        };
      }

      @Override
      public void onBindViewHolder(ViewHolder holder, int position) {
      }

      @Override
      public int getItemCount() {
        return 3;
      }
    });
  }

  public void hideShimmerAdapter() {
    shimmering = false;
    super.setAdapter(actualAdapter);
  }
}
