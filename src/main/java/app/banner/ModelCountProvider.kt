/*
 * Supplies snapshotFlow with an index read from listState on each call, so snapshotFlow tracks
 * that read.
 */
package app.banner

import w0.a0_2

/**
 * Every mode returns listState.firstVisibleItemIndex.
 */
class ModelCountProvider(private val listState: a0_2, private val mode: Int) :  () -> Int  {
        override fun invoke(): Int {
            return listState.firstVisibleItemIndex
        }
    }
