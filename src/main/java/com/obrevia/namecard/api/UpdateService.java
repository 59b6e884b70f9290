/*
 * Retrofit interface with three ways to call the same version-check page: queryverson with named
 * parameters, getApk with a query map as a Call, and getitem with a map as an RxJava Observable.
 */
package com.obrevia.namecard.api;

import com.obrevia.namecard.bean.UpDataApkBen;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UpdateService {
    /**
     * Each argument becomes the query parameter named in its annotation, and Retrofit leaves out
     * any argument passed as null.
     */
    @GET("tianqi-getNewVersion.html")
    Call<UpDataApkBen> queryverson(
            @Query("type") String type
            , @Query("package") String Packagen
            , @Query("IMEI") String IMEI
            , @Query("Model") String Model
            , @Query("RequestTime") String RequestTime
            , @Query("uuid") String uuid
            , @Query("Version") String Version
            , @Query("in_version") String in_version);

    /**
     * The form used by MainThreeFragment, which sends only the package name.
     */
    @GET("tianqi-getNewVersion.html")
    Call<UpDataApkBen> getApk(@QueryMap Map<String, String> map);

    @GET("tianqi-getNewVersion.html")
    Observable<UpDataApkBen> getitem(@QueryMap Map<String, String> map);


}
