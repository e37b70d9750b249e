package app.remote

import kg.eltavel.app.data.Direction
import kg.eltavel.app.data.FilterResponse
import kg.eltavel.app.data.Sorting

/**
 * getSimilarAdverts with the defaults of AdvertApi.DefaultImpls: newest first.
 */
suspend fun AdvertApi.getSimilarAdverts(advertId: String, page: Int, perPage: Int): FilterResponse =
    getSimilarAdverts(advertId, page, perPage, Sorting.CREATED_AT.value, Direction.DESC.value)
