// Stands in for Glide's ModelLoader as the app's R8 build merged its loaders (kind-indexed classes that no served artifact holds): a loader of one model type.
package loaders

interface Loader
