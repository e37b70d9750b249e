/*
 * Restarts the main screen from page one, fetching its filter and first adverts again.
 */
package brilerix

internal suspend fun ProductsViewModel.reloadPage() {
    loadMainScreen()
}
