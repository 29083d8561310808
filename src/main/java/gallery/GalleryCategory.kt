package gallery

/** An album of the insert-layer gallery's category row; the picker's album under its gallery name. */
typealias GalleryCategory = app.subscription.Album
