/*
 * Models a JSON payload whose "usecases" array lists sections, each holding an optional "items"
 * array of entries. Gson fills these classes by reflection, matching fields to the keys named in
 * the aliased SerializedName annotations.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keep stops code shrinking from removing or renaming these classes, whose fields Gson reads by
 * reflection.
 */
@Keep
data class HomeService(
    @b_2("usecases")
    val services: List<ServiceItem>
) {
    /**
     * One section, keyed by "section". Its title may arrive as text or as a resource name.
     */
    @Keep
    data class ServiceItem(
        @b_2("section")
        val id: String,
        @b_2("title_resource_id")
        val titleIdName: String? = null,
        @b_2("title")
        val title: String? = null,
        @b_2("items")
        val items: List<ServiceUseCaseItem>? = emptyList(),
        @b_2("badge")
        val badge: String? = "",
        @b_2("grid_col")
        val gridCol: String? = null,
        @b_2("ratio")
        val ratio: String? = null
    ) {
        /**
         * One entry in a section. Only "subtype" is non-null, and flags such as "required_pro" are
         * nullable Booleans, so null must be handled apart from false.
         */
        @Keep
        data class ServiceUseCaseItem(
            @b_2("subtype")
            val id: String,
            @b_2("show_title")
            val showTitle: Boolean? = true,
            @b_2("title")
            val title: String? = null,
            @b_2("title_resource_id")
            val titleIdName: String? = null,
            @b_2("thumbnail_url")
            val imageUrl: String? = "",
            @b_2("gif_url")
            val gifUrl: String? = "",
            @b_2("required_pro")
            val proIcon: Boolean? = false,
            @b_2("deeplink")
            val deepLink: String? = null
        )
    }
}
