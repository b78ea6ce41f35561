/*
 * Declares the Retrofit endpoints, each returning an RxJava Observable of a ResponseBean envelope.
 * Check and verify take the same inputs: card number and scenery id go in the query string while
 * the password is sent as a form-encoded body field, and login splits account and password the
 * same way. Record search sends scenery id and the start and end times only as query parameters,
 * so it carries no form body. Paths are relative and resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
package cn.calnefen.android.model.api;

import cn.calnefen.android.model.bean.CheckBean;
import cn.calnefen.android.model.bean.LoginBean;
import cn.calnefen.android.model.bean.ResponseBean;
import cn.calnefen.android.model.bean.SearchRecord;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 网络接口访问
 */
public interface APIService {

    int PAGE_NUM = 20;


    /**
     * 验证接口
     */
    @FormUrlEncoded
    @POST("api/check")
    Observable<ResponseBean<CheckBean>> check(@Query("card_num") String card_num,
                                              @Field("password") String password,
                                              @Query("scenery_id") String sceneryId);

    /**
     * 核验接口
     */
    @FormUrlEncoded
    @POST("api/verify")
    Observable<ResponseBean<CheckBean>> verify(@Query("card_num") String card_num,
                                               @Field("password") String password,
                                               @Query("scenery_id") String sceneryId);


    /**
     * 登录接口
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<ResponseBean<LoginBean>> loginIn(@Query("account") String account,
                                                @Field("password") String password);


    /**
     * 查询核验记录
     */
    @POST("api/search")
    Observable<ResponseBean<SearchRecord>> searchRecord(@Query("scenery_id") String scenery_id,
                                                        @Query("start_time") String start_time,
                                                        @Query("end_time") String end_time);


}
