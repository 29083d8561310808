// Stands in for Glide's ByteArrayLoader as the app's R8 build merged it (kind-indexed; no served class has this shape): loads through converter.
package loaders

class ConverterLoader(@JvmField val converter: Any, @JvmField val kind: Int) : Loader
