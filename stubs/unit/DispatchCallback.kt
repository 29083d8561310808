// Stands in for unit.DispatchCallback, compose-ui's LayoutDirection under the renamed name (same entries, same order).
package unit

enum class DispatchCallback {
    Ltr,
    Rtl,
}
