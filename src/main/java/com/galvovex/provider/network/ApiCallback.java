/*
 * Every screen's request reports back through this callback. It first drops the outcome if the
 * screen is gone. Otherwise it runs onDone, typically hiding a spinner, and then either passes the
 * body to onSuccess or shows a toast with the server's message or the failure's message.
 */
package com.galvovex.provider.network;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.*;

import retrofit2.*;

/** Runs onDone, then onSuccess or shows the refusal or failure; nothing once the activity is destroyed. */
public class ApiCallback<T> implements Callback<T> {
  public interface OnSuccess<T> {
    void onSuccess(T body);
  }

  private final Activity activity;
  private final Runnable onDone;
  private final OnSuccess<T> onSuccess;

  public ApiCallback(Activity activity, Runnable onDone, OnSuccess<T> onSuccess) {
    this.activity = activity;
    this.onDone = onDone;
    this.onSuccess = onSuccess;
  }

  public ApiCallback(Activity activity, OnSuccess<T> onSuccess) {
    // With no onDone given, nothing extra runs before the outcome is handled.
    this(activity, () -> { }, onSuccess);
  }

  @Override
  public void onResponse(Call<T> call, Response<T> response) {
    // Checked first so that neither onDone nor a toast touches the views of a destroyed screen.
    if (activity.isDestroyed()) return;
    onDone.run();
    // A non-2xx status is read as a JSON object whose message field becomes the toast text, e.g. a
    // refused registration shows the server's reason.
    if (response.isSuccessful()) onSuccess.onSuccess(response.body());
    else Toast.makeText(activity, new Gson().fromJson(response.errorBody().charStream(), JsonObject.class).get("message").getAsString(),
        Toast.LENGTH_LONG).show();
  }

  @Override
  public void onFailure(Call<T> call, Throwable t) {
    if (activity.isDestroyed()) return;
    onDone.run();
    // Network and conversion errors arrive here, and the toast shows the throwable's message.
    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
  }
}
