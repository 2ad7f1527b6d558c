/*
 * An empty result type that holds no data and defines no behaviour.
 */
package app.data.availability

class AvailabilitySearchResult
