/*
 * Suspend wrapper that returns repository.fetchCountry()'s result untyped, for callers to cast.
 */
package app.premium2

import repository.Repository

class FetchCountryInfo(private val repository: Repository) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.fetchCountry()
    }
}
