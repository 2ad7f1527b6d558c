package com.weldaza.fma.feature.book.classes

import androidx.compose.foundation.lazy.LazyListState

/**
 * True when the first visible item is past the first one or is partly scrolled off.
 */
internal fun LazyListState.isListScrolled(): Boolean = firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset != 0
