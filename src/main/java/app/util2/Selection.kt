/*
 * Declares an enum whose only constant is B.
 */
package app.util2

enum class Selection { B }
