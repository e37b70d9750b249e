/*
 * Covers the user's profile: reading and editing it, its contact details, its own and liked
 * adverts, offers, the inbox, feedback and account deletion. Calls follow the same Retrofit
 * suspend pattern as the other services, with form posts for plain fields and a multipart post for
 * the profile edit.
 */
package app.remote;

import java.util.List;

import kg.eltavel.app.data.Contact;
import kg.eltavel.app.data.DeleteProfileResponse;
import kg.eltavel.app.data.FilterResponse;
import kg.eltavel.app.data.InboxEvent;
import kg.eltavel.app.data.OfferAdverts;
import kg.eltavel.app.data.Seller;
import kg.eltavel.app.data.SuccessResponse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProfileApi {
    @PUT("user/profile/contact")
    @FormUrlEncoded
    Object updateContact(@Field("phone") String phone, @Field("isCallable") boolean isCallable,
            @Field("telegram") String telegram, @Field("whatsapp") String whatsapp,
            Continuation<? super Contact> continuation);

    @GET("user/profile/adverts/offers/{offerId}")
    Object getOfferAdverts(@Path("offerId") String offerId, Continuation<? super OfferAdverts> continuation);

    /**
     * A leading slash makes Retrofit resolve this path from the host root, discarding any path in
     * the base URL, unlike the relative paths around it. The deletion POST below uses the same
     * absolute path.
     */
    @GET("/v1/user/profile/delete")
    Object getProfileDeletion(Continuation<? super DeleteProfileResponse> continuation);

    @POST("user/profile/feedback")
    @FormUrlEncoded
    Object sendFeedback(@Field("message") String message, Continuation<? super SuccessResponse> continuation);

    @DELETE("user/profile/inbox/{inboxId}")
    Object deleteInboxEvent(@Path("inboxId") String inboxId, Continuation<? super SuccessResponse> continuation);

    @POST("/v1/user/profile/delete")
    @FormUrlEncoded
    Object deleteProfile(@Field("token") String token, Continuation<? super SuccessResponse> continuation);

    /**
     * Name and email are sent as RequestBody parts so they travel as multipart fields beside the
     * image. The image part is unnamed because MultipartBody.Part sets its own headers.
     */
    @POST("user/profile")
    @Multipart
    Object updateProfile(@Part("name") RequestBody name, @Part("email") RequestBody email,
            @Part MultipartBody.Part image, Continuation<? super Seller> continuation);

    /**
     * Unlike the search calls, only a page number is sent here, with no page size or sort
     * arguments.
     */
    @GET("user/profile/adverts")
    Object getProfileAdverts(@Query("page") int page, Continuation<? super FilterResponse> continuation);

    @DELETE("user/profile/inbox")
    Object clearInbox(Continuation<? super SuccessResponse> continuation);

    @GET("user/profile")
    Object getProfile(Continuation<? super Seller> continuation);

    @GET("user/profile/inbox")
    Object getInboxEvents(Continuation<? super List<InboxEvent>> continuation);

    @GET("user/profile/adverts/liked")
    Object getLikedAdverts(@Query("page") int page, Continuation<? super FilterResponse> continuation);
}
