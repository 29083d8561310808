package options

/** One choice of an option list; a tap hands its [value] to the list's callback. */
class OptionItem(val value: Any?)
