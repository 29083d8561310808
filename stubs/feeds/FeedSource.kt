// Stands in for feeds.FeedSource, a source object under R8's name that no served artifact holds; its callers use no members.
package feeds

interface FeedSource
