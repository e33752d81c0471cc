package app.data.local

import android.content.Context
import app.util3.v9_2

/**
 * Each delegate pairs a distinct .pb file with its own serializer.
 */
val Context.templatePackagesDataStore by v9_2.p("template_packages_data_store.pb", TemplatePackagesSerializer)

val Context.homeScreenDataStore by v9_2.p("home_data_store.pb", HomeScreenDataSerializer)

val Context.appData by v9_2.p("app_data_store.pb", AppDataSerializer)
