// Stands in for Glide's FileLoader.FileOpener under R8's names (the served interface names its class getter getDataClass): opens a file as one kind of data and closes it.
package loaders

import java.io.File

interface FileDataOpener {
    fun open(file: File): Any

    fun close(data: Any?)

    fun dataClass(): Class<*>
}
