/*
 * Fetches the list of complaint reasons and files a complaint against an advert as a form post,
 * using a reason id from that list plus free text. Both are suspend-style Retrofit calls.
 */
package app.remote;

import java.util.List;

import kg.eltavel.app.data.NameIdImpl;
import kg.eltavel.app.data.SuccessResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ComplaintApi {

    @GET("adverts/complaints/reasons")
    Object getComplaintReasons(Continuation<? super List<NameIdImpl>> continuation);

    @FormUrlEncoded
    @POST("adverts/{advertId}/complain")
    Object complainAdvert(@Path("advertId") String advertId, @Field("reasonId") String reasonId,
            @Field("decsription") String description, Continuation<? super SuccessResponse> continuation);
}
