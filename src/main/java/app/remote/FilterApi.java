/*
 * Reads the lookup data for advert filters and forms: the brand list, one brand's configurations
 * by id, locations and conditions. Each is a parameterless or path-only GET that suspends until
 * the parsed body arrives.
 */
package app.remote;

import java.util.List;

import kg.eltavel.app.data.BaseFilterInfo;
import kg.eltavel.app.data.BrandConfigurations;
import kg.eltavel.app.data.Condition;
import kg.eltavel.app.data.NameIdImpl;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FilterApi {
    @GET("adverts/filters/brands")
    Object getFilterBrands(Continuation<? super BaseFilterInfo> continuation);

    @GET("adverts/filters/brands/{brandId}")
    Object getBrandConfigurations(@Path("brandId") String brandId,
            Continuation<? super BrandConfigurations> continuation);

    @GET("adverts/locations")
    Object getLocations(Continuation<? super List<NameIdImpl>> continuation);

    @GET("adverts/conditions")
    Object getConditions(Continuation<? super List<Condition>> continuation);
}
