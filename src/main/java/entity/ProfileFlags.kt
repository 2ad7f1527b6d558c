/*
 * A data class wrapping a single isEnabled flag.
 */
package entity

data class ProfileFlags(val isEnabled: Boolean)
