package json

import com.google.gson.Gson
import java.lang.reflect.Type

/** The app's Gson: parses Remote Config and backend JSON. */
class JsonMapper {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    fun parse(c: Class<*>, json: String): Any? = gson.fromJson(json, c)
}
