package com.galvovex.provider.ui;

import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.provider.network.Api;
import com.google.gson.*;

/** One row layout a JSON object; each TextView of the row shows the key its tag names. */
class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final int layout;
  private final JsonArray rows;

  RowAdapter(int layout, JsonArray rows) {
    this.layout = layout;
    this.rows = rows;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewGroup row = (ViewGroup) holder.itemView;
    JsonObject values = rows.get(position).getAsJsonObject();
    for (int i = 0; i < row.getChildCount(); i++) {
      TextView cell = (TextView) row.getChildAt(i);
      cell.setText(Api.string(values, (String) cell.getTag()));
    }
  }

  @Override
  public int getItemCount() {
    return rows.size();
  }
}
