// Stand-in for the maker's domain library: the types this app names.
package com.mindbodyonline.domain

enum class ProgramType { CLASS, APPOINTMENT, ENROLLMENT }

class EnrollmentSchedule
