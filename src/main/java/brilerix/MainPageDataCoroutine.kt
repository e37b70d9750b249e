package brilerix

internal suspend fun BrileRix.getMainPageData() {
    // Runs sequentially: if loadSeller throws, the main screen is not loaded.
    loadSeller()
    loadMainScreen()
}
