/*
 * Declares the advert endpoints as a Retrofit service interface, with each method mapped to one
 * HTTP call on a path under adverts. Each method takes a Continuation and returns Object, the
 * shape of a Kotlin suspend function, so the caller is resumed with the parsed body. Path ids go
 * into the URL, @Query values into the query string and @Field values into a form body.
 * DefaultImpls supplies default paging and sorting arguments for the similar-adverts call.
 */
package app.remote;

import java.util.List;

import kg.eltavel.app.data.Advert;
import kg.eltavel.app.data.Direction;
import kg.eltavel.app.data.FilterResponse;
import kg.eltavel.app.data.Image;
import kg.eltavel.app.data.Sorting;
import kg.eltavel.app.data.SuccessResponse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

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

public interface AdvertApi {

    @POST("adverts/{advertId}/deactivate")
    Object deactivateAdvert(@Path("advertId") String advertId, Continuation<? super SuccessResponse> continuation);

    /**
     * Paging and sort arguments are passed through as given; no defaulting helper exists for this
     * call, so callers must supply page, perPage, sortField and sortDir themselves.
     */
    @GET("adverts/search/text")
    Object searchAdverts(@Query("query") String question, @Query("page") int page, @Query("perPage") int perPage,
            @Query("sortField") String sortField, @Query("sortDir") String sortDir,
            Continuation<? super FilterResponse> continuation);

    @GET("adverts/{advertId}")
    Object getAdvert(@Path("advertId") String advertId, Continuation<? super Advert> continuation);

    @POST("adverts/{advertId}/offer")
    @FormUrlEncoded
    Object makeOffer(@Path("advertId") String advertId, @Field("price") int price,
            Continuation<? super SuccessResponse> continuation);

    @FormUrlEncoded
    @POST("adverts")
    Object createAdvert(@Field("productId") String productId, @Field("specVariantIds[]") List<String> specVariantIds,
            @Field("colorId") String colorId, @Field("description") String description, @Field("price") int price,
            @Field("isNew") boolean isNew, @Field("conditionId") String conditionId,
            @Field("locationId") String locationId, Continuation<? super Advert> continuation);

    /**
     * Like and unlike share one path and differ only in the HTTP method: POST to add, DELETE to
     * remove.
     */
    @DELETE("adverts/{advertId}/like")
    Object unlikeAdvert(@Path("advertId") String advertId, Continuation<? super SuccessResponse> continuation);

    @GET("adverts/{advertId}/similar")
    Object getSimilarAdverts(@Path("advertId") String advertId, @Query("page") int page,
            @Query("perPage") int perPage, @Query("sortField") String sortField, @Query("sortDir") String sortDir,
            Continuation<? super FilterResponse> continuation);

    @POST("adverts/{advertId}/like")
    Object likeAdvert(@Path("advertId") String advertId, Continuation<? super SuccessResponse> continuation);

    /**
     * Null ids, price or isNew are dropped from the query string, which is why price and isNew are
     * boxed. The list adds one entry per element, e.g. [a, b] gives
     * specVariantIds[]=a&specVariantIds[]=b.
     */
    @GET("adverts/search/filters")
    Object getSearchFilters(@Query("brandId") String brandId, @Query("productId") String productId,
            @Query("specVariantIds[]") List<String> specVariantIds, @Query("colorId") String colorId,
            @Query("price") Integer price, @Query("isNew") Boolean isNew, @Query("userId") String userId,
            @Query("sortField") String sortField, @Query("sortDir") String sortDir, @Query("page") int page,
            @Query("perPage") int perPage, Continuation<? super FilterResponse> continuation);

    @POST("adverts/{advertId}/sold")
    Object markAsSold(@Path("advertId") String advertId, Continuation<? super SuccessResponse> continuation);

    /**
     * Sends one image part per call; the part has no name because a MultipartBody.Part carries its
     * own headers.
     */
    @Multipart
    @POST("adverts/{advertId}/images")
    Object uploadImages(@Path("advertId") String advertId, @Part MultipartBody.Part image,
            Continuation<? super Image> continuation);

    @POST("adverts/{advertId}/activate")
    Object activateAdvert(@Path("advertId") String advertId, Continuation<? super SuccessResponse> continuation);

    @FormUrlEncoded
    @PUT("adverts/{advertId}")
    Object updateAdvert(@Path("advertId") String advertId, @Field("description") String description,
            @Field("price") int price, @Field("locationId") String locationId,
            @Field("conditionId") String conditionId, @Field("isNew") boolean isNew,
            Continuation<? super Advert> continuation);

    @DELETE("adverts/images/{imageId}")
    Object deleteImage(@Path("imageId") String imageId, Continuation<? super SuccessResponse> continuation);

    /**
     * Static helper for callers that leave out trailing arguments of getSimilarAdverts.
     */
    final class DefaultImpls {
        // Each set bit in mask replaces the matching argument with its default value.
        public static Object getSimilarAdverts$default(AdvertApi api, String advertId, int page, int perPage,
                String sortField, String sortDir, Continuation continuation, int mask) {
            // Bit 2 is page, 4 is perPage, 8 is sortField and 0x10 is sortDir. For example, mask 6
            // gives page 1 and perPage 50 but keeps the given sort field and direction.
            return api.getSimilarAdverts(advertId, (mask & 2) != 0 ? 1 : page, (mask & 4) != 0 ? 50 : perPage,
                    (mask & 8) != 0 ? Sorting.CREATED_AT.getValue() : sortField,
                    (mask & 0x10) != 0 ? Direction.DESC.getValue() : sortDir, continuation);
        }
    }
}
