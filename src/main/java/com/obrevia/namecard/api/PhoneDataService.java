/*
 * Retrofit interface that sends GET requests to pages under the base URL set by whoever builds the
 * Retrofit instance. The four phone calls return the raw response body for the caller to parse,
 * and the ad call is converted into AdTypeBean.
 */
package com.obrevia.namecard.api;

import com.obrevia.namecard.bean.AdTypeBean;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PhoneDataService {


    /**
     * Each entry in the map is sent as a query parameter on the request.
     */
    @GET("index.html")
    Call<ResponseBody> getPhoneOne(@QueryMap Map<String, String> map);

    @GET("index-android2.html")
    Call<ResponseBody> getPhoneTwo(@QueryMap Map<String, String> map);

    @GET("index-android3.html")
    Call<ResponseBody> getPhoneThree(@QueryMap Map<String, String> map);

    @GET("index-android4.html")
    Call<ResponseBody> getPhoneFour(@QueryMap Map<String, String> map);

    @GET("adsense.html")
    Call<AdTypeBean> getAdTypedata(@QueryMap Map<String, String> map);

}
