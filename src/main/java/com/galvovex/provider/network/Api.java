/*
 * Holds one lazily built Retrofit client shared by every screen, keeps the sign-in token in
 * private shared preferences, and reads JSON fields leniently. Screens call get for the service,
 * token for the Authorization header value, and string to turn missing or null fields into text.
 */
package com.galvovex.provider.network;

import android.content.*;

import com.galvovex.provider.R;
import com.google.gson.*;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The backend client and the driver's session. */
public final class Api {
  /**
   * Built on the first get and reused for the life of the process; get is synchronized so two
   * threads cannot each build one.
   */
  private static ApiService service;

  private Api() {
  }

  public static synchronized ApiService get(Context context) {
    if (service == null) {
      service = new Retrofit.Builder()
          .baseUrl(context.getString(R.string.base_url))
          .addConverterFactory(GsonConverterFactory.create())
          .build()
          .create(ApiService.class);
    }
    return service;
  }

  public static String token(Context context) {
    // null until saveToken has run, which happens only after a code is verified.
    return session(context).getString("token", null);
  }

  public static void saveToken(Context context, String token) {
    session(context).edit().putString("token", token).apply();
  }

  private static SharedPreferences session(Context context) {
    return context.getSharedPreferences("session", Context.MODE_PRIVATE);
  }

  /** The value under key as text, "" where there is none. */
  public static String string(JsonObject object, String key) {
    JsonElement value = object.get(key);
    // Non-string primitives come back as their text, e.g. a number 4.5 as "4.5".
    return value == null || value.isJsonNull() ? "" : value.getAsString();
  }
}
