package app.dialog

/** What ErrorPopupFragment reports: no connection, or a failed request to the app's server. */
enum class PermissionType {
    INTERNET,
    API,
}
