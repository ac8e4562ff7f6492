/*
 * Shows a JsonArray of objects as rows of the item_row layout. The value under the i-th key goes
 * into the row's i-th child view. Values are read at bind time, so the keys passed in and the
 * layout's children must agree.
 */
package com.galvovex.provider.ui;

import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.provider.R;
import com.galvovex.provider.network.Api;
import com.google.gson.*;

/** A list of JSON objects in item_row, a cell each for the values under the given keys. */
class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final JsonArray rows;
  private final String[] keys;

  RowAdapter(JsonArray rows, String... keys) {
    this.rows = rows;
    this.keys = keys;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // An empty anonymous subclass, because ViewHolder is abstract; no view lookups are cached.
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewGroup row = (ViewGroup) holder.itemView;
    JsonObject values = rows.get(position).getAsJsonObject();
    // The row's first keys.length children must be text views; with keys date and amount, child 0
    // gets the date and child 1 the amount, and a missing key shows empty.
    for (int i = 0; i < keys.length; i++) ((TextView) row.getChildAt(i)).setText(Api.string(values, keys[i]));
  }

  @Override
  public int getItemCount() {
    // An empty array gives an empty list.
    return rows.size();
  }
}
