// Stands in for Glide's Resource under R8's name.
package resource

typealias ResourceHolder = com.bumptech.glide.load.engine.Resource<*>
