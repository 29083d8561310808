// Stands in for Glide's GlideUrl under R8's name.
package loaders

typealias LoadableUrl = com.bumptech.glide.load.model.GlideUrl
