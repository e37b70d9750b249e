/*
 * Refreshes the seller profile when a token is stored, then loads the main screen.
 */
package brilerix

internal suspend fun ProductsViewModel.getMainPageData() {
    loadSeller()
    loadMainScreen()
}
