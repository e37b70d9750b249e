package oc

import advert.publication.AdvertPublicationViewModel
import app.network.repositories.CreateAdvertRepository
import kg.eltavel.app.data.TempStorage

/**
 * The view model for editing an advert.
 */
class EditingAdvertViewModel(
    _repo: CreateAdvertRepository,
    _tempStorage: TempStorage,
) : AdvertPublicationViewModel(_repo, _tempStorage)

/** The name the editing coroutines use. */
typealias EditingAdvertVM = EditingAdvertViewModel
