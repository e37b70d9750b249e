package app.ui.auth

import app.network.repositories.AuthRepository
import app.ui.base.BaseViewModel

/**
 * The sign-in screens' view model.
 */
class AuthViewModel(@JvmField val repository: AuthRepository) : BaseViewModel()

/** The name the auth coroutines use. */
typealias AuthVm = AuthViewModel
