/*
 * Wraps a list of Brand values in one container record.
 */
package kg.eltavel.app.data

data class TopBrands(
    val brands: List<Brand>
)
