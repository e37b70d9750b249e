/*
 * Holds the page position and totals of a paged result.
 */
package kg.eltavel.app.data

data class Pagination(val page: Int, val perPage: Int, val totalPages: Int, val totalItems: Int)
