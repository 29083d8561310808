package passport

/** The passport plan the user picks. */
enum class PlanOption { FREE, PRO }
