// Stand-in for the maker's API model library: the type this app names.
package com.mindbodyonline.domain.apiModels

class VisitCancelModel
