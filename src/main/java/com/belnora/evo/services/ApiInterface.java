/*
 * Retrofit service interface, where each method maps one relative endpoint path to a typed call
 * that the caller runs with execute or enqueue. The whole parameter map is passed through. GET and
 * PUT methods put it in the URL query string. Methods marked FormUrlEncoded send it as form fields
 * in a POST body. Responses are converted into the model classes, except for the snapshot.
 */
package com.belnora.evo.services;

import com.belnora.evo.model.DeviceUserResponseModal;
import com.belnora.evo.model.GetSensorsModel;
import com.belnora.evo.model.ScheduleModel;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    @GET("camera/settings/getCameraScheduler")
    Call<ScheduleModel> getScheduler(@QueryMap Map<String, String> stringMap);

    @GET("user/deviceUser")
    Call<DeviceUserResponseModal> deviceUser(@QueryMap Map<String, String> stringMap);

    @GET("sensor/get")
    Call<GetSensorsModel> getSensors(@QueryMap Map<String, String> stringMap);

    /**
     * The snapshot comes back as a raw OkHttp ResponseBody with no conversion, so the caller reads
     * the bytes itself and must close the body.
     */
    @GET("camera/getSnapshot")
    Call<ResponseBody> getSnapshot(@QueryMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST("camera/settings/updateCameraScheduler")
    Call<ScheduleModel> updateCameraScheduler(@FieldMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST("camera/settings/deleteCameraScheduler")
    Call<ScheduleModel> deleteCameraScheduler(@FieldMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST("user/updateTermsAndConditions")
    Call<DeviceUserResponseModal> updateTermsAndConditions(@FieldMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST("sensor/enable")
    Call<GetSensorsModel> enableDevice(@FieldMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST("sensor/disable")
    Call<GetSensorsModel> disableDevice(@FieldMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST("sensor/add")
    Call<GetSensorsModel> addDevice(@FieldMap Map<String, String> stringMap);

    /**
     * This PUT has no form or body annotation, so the map travels only in the query string and the
     * request body is empty.
     */
    @PUT("user/update")
    Call<GetSensorsModel> updateUser(@QueryMap Map<String, String> stringMap);

    @FormUrlEncoded
    @POST("hub/settings/updateName")
    Call<GetSensorsModel> updateName(@FieldMap Map<String, String> stringMap);

}
