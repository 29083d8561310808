// Stands in for storage.StorageManagerNode, kotlin-reflect's StorageManager under R8's name.
package storage

typealias StorageManagerNode = kotlin.reflect.jvm.internal.impl.storage.StorageManager
