package favoritesvm

import app.network.repositories.UserProfileRepository
import app.ui.base.BaseViewModel

/**
 * The favorites tab's view model.
 */
class FavoritesViewModel(@JvmField val repository: UserProfileRepository) : BaseViewModel()
