package brilerix

internal suspend fun BrileRix.reloadPage() {
    // Starts again from page 1, because loadMainScreen resets page.
    loadMainScreen()
}
