package com.galvovex.provider.network;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.*;

import retrofit2.*;

/**
 * Hands a successful answer to onSuccess and shows the backend's refusal or the failure to the
 * user. Nothing runs once the activity is destroyed, as its bound views are released then.
 */
public abstract class ApiCallback<T> implements Callback<T> {
  private final Activity activity;

  protected ApiCallback(Activity activity) {
    this.activity = activity;
  }

  protected abstract void onSuccess(T body);

  /** Runs first on any answer or failure. */
  protected void onDone() {
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    if (activity.isDestroyed()) return;
    onDone();
    if (response.isSuccessful()) {
      onSuccess(response.body());
      return;
    }
    String message;
    try {
      message = new Gson().fromJson(response.errorBody().charStream(), JsonObject.class).get("message").getAsString();
    } catch (RuntimeException e) {
      message = response.message();
    }
    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    if (activity.isDestroyed()) return;
    onDone();
    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
  }
}
