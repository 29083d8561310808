package ixvelio.app.remove.screen.profilephoto

/** A category the profile-photo items are listed under. */
data class ProfilePhotoCategory(val id: String)

/** A profile-photo item and its category (the list shows one category's items). */
data class ProfilePhotoItem(val category: ProfilePhotoCategory)
