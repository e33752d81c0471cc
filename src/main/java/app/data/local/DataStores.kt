/*
 * Declares three file-backed protobuf DataStores as Context extensions, each with its own file
 * name and a serializer from this package.
 */
package app.data.local

import android.content.Context
import androidx.datastore.dataStore

val Context.templatePackagesDataStore by dataStore("template_packages_data_store.pb", TemplatePackagesSerializer)

val Context.homeScreenDataStore by dataStore("home_data_store.pb", HomeScreenDataSerializer)

val Context.appData by dataStore("app_data_store.pb", AppDataSerializer)
