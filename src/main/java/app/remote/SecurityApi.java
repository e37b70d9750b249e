/*
 * Runs a two-step one-time-password flow for phone or email. A sendOTP call requests a code; the
 * matching getToken call then posts the same address with that otp and device details and returns
 * an OtpConfirmationResponse.
 */
package app.remote;

import kg.eltavel.app.data.OtpConfirmationResponse;
import kg.eltavel.app.data.SuccessResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SecurityApi {
    @POST("security/email/sendOTP")
    @FormUrlEncoded
    Object sendEmailOtp(@Field("email") String email, Continuation<? super SuccessResponse> continuation);

    /**
     * The phone and email token calls take the same trailing fields in the same order and differ
     * only in their first field and path.
     */
    @POST("security/phone/getToken")
    @FormUrlEncoded
    Object getPhoneToken(@Field("phone") String phone, @Field("otp") String otp, @Field("device") String device,
            @Field("firebaseToken") String firebaseToken, @Field("platform") String platform,
            Continuation<? super OtpConfirmationResponse> continuation);

    @POST("security/email/getToken")
    @FormUrlEncoded
    Object getEmailToken(@Field("email") String email, @Field("otp") String otp, @Field("device") String device,
            @Field("firebaseToken") String firebaseToken, @Field("platform") String platform,
            Continuation<? super OtpConfirmationResponse> continuation);

    @POST("security/phone/sendOTP")
    @FormUrlEncoded
    Object sendPhoneOtp(@Field("phone") String phone, Continuation<? super SuccessResponse> continuation);
}
