/*
 * Suspends while collecting the local data store's flow, passing each emitted value to
 * b3_2(activity, 1).
 */
package com.evroria.ui.presentation

import androidx.compose.ui.platform.b3_2
import app.data.local.dataFlow

class DataSourceCollector(
    private val activity: MainActivity
) {
    suspend fun run() {
        activity.localDataSource.dataStore.dataFlow
            .collect(b3_2(activity, 1))
    }
}
