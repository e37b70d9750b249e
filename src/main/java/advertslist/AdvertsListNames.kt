package advertslist

/** DetailActivity's names for the adverts list's adapter and owner. */
typealias AdvertsAdapter = adverts.AdvertsAdapter

/**
 * Same type under a second name, so values pass between the names unchanged.
 */
typealias AdvertsListOwner = adverts.AdvertsListOwner
