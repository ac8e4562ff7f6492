/*
 * Declares the backend endpoints that Retrofit implements: registration as a multipart form, code
 * resend and verify as url-encoded forms, and profile, photo, payouts and task calls that carry
 * the saved token as the Authorization header.
 */
package com.galvovex.provider.network;

import com.google.gson.*;

import java.util.*;

import okhttp3.*;
import retrofit2.Call;
import retrofit2.http.*;

public interface ApiService {
  @Multipart
  @POST("register")
  Call<JsonObject> register(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> images);

  @FormUrlEncoded
  @POST("resend")
  Call<JsonObject> resend(@Field("mobile") String mobile);

  @FormUrlEncoded
  @POST("verify")
  Call<JsonObject> verify(@Field("mobile") String mobile, @Field("code") String code);

  @GET("profile")
  Call<JsonObject> profile(@Header("Authorization") String token);

  /**
   * Raw bytes, which the caller decodes into a bitmap.
   */
  @GET("photo")
  Call<ResponseBody> photo(@Header("Authorization") String token);

  @GET("payouts")
  Call<JsonArray> payouts(@Header("Authorization") String token);

  @GET("task/{id}")
  Call<JsonObject> task(@Header("Authorization") String token, @Path("id") String id);

  /**
   * Same path as task but as a POST; the reply is the updated task, which the detail screen draws
   * again.
   */
  @FormUrlEncoded
  @POST("task/{id}")
  Call<JsonObject> updateTask(@Header("Authorization") String token, @Path("id") String id, @Field("status") String status);
}
