package com.weldaza.fma.feature.book.classes

import androidx.compose.foundation.lazy.LazyListState

/**
 * True only when the first visible item is partly scrolled off; a scroll that lands exactly on an
 * item boundary reads as not scrolled.
 */
internal fun LazyListState.isListScrolled(): Boolean = firstVisibleItemScrollOffset != 0
