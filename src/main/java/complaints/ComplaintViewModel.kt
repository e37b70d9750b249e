package complaints

import app.network.repositories.RemoteProfileSource
import app.ui.base.BaseViewModel

/**
 * The complaint screen's view model.
 */
class ComplaintViewModel(@JvmField val repository: RemoteProfileSource) : BaseViewModel()
