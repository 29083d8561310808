package options

/** A group of choices of an option list; a tap hands its [value] to the list's callback. */
class OptionGroup(val value: Any?)
