package headline

/** How a headline is shown; key is its name in the remote config. */
enum class HeadlineMode(val key: String) {
    HEADLINE("headline"),
}

/** A headline with its title and button, each as a resource id or a text. */
data class HeadlineOption(
    val mode: HeadlineMode,
    val titleResourceId: Int?,
    val title: String?,
    val buttonTitleResourceId: Int?,
    val buttonTitle: String?,
)
