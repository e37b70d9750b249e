package eltavel.widgets

import kg.eltavel.app.data.FilterResponse
import kg.eltavel.app.data.ProfileEvents
import kg.eltavel.app.data.ShortAdvert

/**
 * Reads the page the buffer is at with [read] and moves the buffer on: the first page replaces the
 * list, later ones are appended. Returns the event that tells the list which of the two happened.
 */
suspend fun ItemBuffer<ShortAdvert>.readPage(read: suspend (Int) -> FilterResponse): ProfileEvents {
    // Page 1 means a reload. It is decided before the read, because page is moved on below.
    val first = page == 1
    val response = read(page)
    // Cleared only after read returns, so a read that throws leaves the items and page unchanged.
    if (first) items.clear()
    items.addAll(response.items)
    // count holds the total number of pages, so page > count means every page was read.
    count = response.pagination.totalPages
    page++
    return if (first) ProfileEvents.AdvertListsReloaded.INSTANCE else ProfileEvents.AddMoreAdverts(response.items)
}
