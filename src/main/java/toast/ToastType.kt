package toast

/** How an AppToast is styled: its colour and the icon tint. */
enum class ToastType { INFO, WARNING }
