package viewmodel

import app.network.repositories.UserProfileRepository
import app.ui.base.BaseViewModel

/**
 * The view model the profile screens share.
 */
class ProfileViewModel(@JvmField val repository: UserProfileRepository) : BaseViewModel()
