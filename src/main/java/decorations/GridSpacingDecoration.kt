package decorations

/** The name the image viewer uses for the thumbnails' spacing decoration. */
typealias GridSpacingDecoration = app.ui.list.GridSpacingDecoration
