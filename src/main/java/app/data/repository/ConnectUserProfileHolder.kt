package app.data.repository

import app.data.model.ConnectUser

/**
 * Holder for the current authenticated connect user profile.
 */
interface ConnectUserProfileHolder {
    /**
     * Passing null clears the held profile.
     */
    fun setConnectUserProfile(connectUserProfile: ConnectUser?)
    /**
     * Returns null until a profile has been set.
     */
    fun getConnectUserProfile(): ConnectUser?
}
