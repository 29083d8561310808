// Stands in for uidraw.DrawCacheScope, compose-ui's CacheDrawScope under R8's name.
package uidraw

typealias DrawCacheScope = androidx.compose.ui.draw.CacheDrawScope
