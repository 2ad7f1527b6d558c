package com.weldaza.fma.feature.profile.presentation.mapper

import android.content.Context
import com.weldaza.fma.feature.profile.presentation.ExpiredItem
import com.weldaza.fma.feature.profile.presentation.MembershipItem
import com.weldaza.igniteyourbody.R
import com.mindbodyonline.connect.utils.time.FastDateFormat
import app.data.model.PassSummary
import java.text.DateFormat

/**
 * Unlimited passes show a fixed label instead of counts, since a remaining count would mean
 * nothing.
 */
fun PassSummary.toMembershipItem(context: Context): MembershipItem {
    // Short date style follows the device locale, so the expiry text changes with regional
    // settings.
    val formatter = FastDateFormat.getDateInstance(DateFormat.SHORT)
    val remaining = if (isUnlimited) {
        context.getString(R.string.pos_unlimited_series)
    } else {
        // Counts are passed as strings in remaining-then-total order to match the resource
        // placeholders, for example "3" and "10".
        context.getString(
            R.string.profile_myaccount_item_remaining,
            remainingCount.toString(),
            totalCount.toString()
        )
    }

    return MembershipItem(
        label = name,
        expiryLabel = context.getString(
            R.string.profile_myaccount_item_expires,
            formatter.format(expireDate)
        ),
        remaining = remaining
    )
}

/**
 * Unlimited expired passes show their expiry date; counted ones show how many of the total were
 * used.
 */
fun PassSummary.toExpiredItem(context: Context): ExpiredItem {
    val formatter = FastDateFormat.getDateInstance(DateFormat.SHORT)
    val used = if (isUnlimited) {
        context.getString(R.string.passes_expired, formatter.format(expireDate))
    } else {
        // Used is total minus remaining, so a 10-visit pass with 3 left reads as 7 of 10 used.
        context.getString(
            R.string.profile_myaccount_item_used,
            (totalCount - remainingCount).toString(),
            totalCount.toString()
        )
    }

    return ExpiredItem(
        label = name,
        used = used
    )
}
