/*
 * An empty paged result type with no fields or behaviour of its own.
 */
package app.data.paging

class PagedResult
