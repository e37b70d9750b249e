package kg.eltavel.app.data

/**
 * Ответ сервера.
 */
data class FilterResponse (val items: List<ShortAdvert>, val pagination: Pagination)
