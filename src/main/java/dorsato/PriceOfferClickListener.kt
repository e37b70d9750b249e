package dorsato

/**
 * DetailActivity's name for the offer-price button's listener: ClickHandler's mode 0 opens the
 * offer sheet (or asks for sign-in).
 */
typealias PriceOfferClickListener = dorsato.handlers.ClickHandler
