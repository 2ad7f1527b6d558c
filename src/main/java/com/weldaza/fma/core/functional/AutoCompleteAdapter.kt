package com.weldaza.fma.core.functional

/**
 * Holds only the item type.
 */
class AutoCompleteAdapter {
    /**
     * An item shown as label and found by any of its keywords.
     */
    data class AutoCompleteItem<T>(val value: T, val label: String, val keywords: List<String>)
}
