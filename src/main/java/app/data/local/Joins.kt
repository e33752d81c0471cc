package app.data.local

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

// DataStore.dataFlow is its data flow
val <T> DataStore<T>.dataFlow: Flow<T> get() = data
