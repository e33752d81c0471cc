package com.evroria.ui.presentation

import android.Manifest
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.descriptions
import com.evroria.ui.presentation.MainActivityDriver.aSubscriberOnTheStandIn
import com.evroria.ui.presentation.MainActivityDriver.continueWithTheGalleryPhoto
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.scrollRight
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.tapAfter
import com.evroria.ui.presentation.MainActivityDriver.tapBefore
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The photo editor, driven from MainActivity as a user taps: the Photo Filters tool's page, a gallery photo picked
 * (then the AI tools sheet's Continue) and edited on the stand-in, then on the transition screen two filters of the lowered filter row chosen and the
 * picture saved to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoEditorTest {

    @Test
    fun twoFiltersChosenAndTheImageSaved() = onMainActivity(::aSubscriberOnTheStandIn) { activity, backend ->
        System.setProperty("backend.orderSeconds", "0")
        try {
            ApplicationInstance.appUrls!!.bucket_users = "http://127.0.0.1:${backend.httpPort()}/files"
            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            val gallery = TestGallery.install()
            gallery.add(face = true)

            tapAfter("AI Tools New", "View All")
            waitFor("the AI tools") { "More Tools For You" in texts() }
            scrollRight("Restore Old Photo")
            settle()
            tap("Photo Filters")
            continueWithTheGalleryPhoto()
            waitFor("the edited picture") { activity.galbeRioView?.currentDestination?.route == "TransitionScreen_1" && "Download Image" in descriptions() }
            settle() // the AI tools sheet's window goes before the picture takes a touch
            tap("image description")
            waitFor("the filters") { "GRAYSCALE" in texts() }

            val vm = activity.viewModel
            // The thumbnails drawn leave the editor's picture unfiltered until the user picks a filter.
            assertEquals(GPUImageFilter::class.java, vm.gpuImage!!.filter.javaClass)
            tapBefore("GRAYSCALE", "")
            settle()
            assertEquals("GRAYSCALE", vm.selectedFilterName.value)
            tapBefore("EMBOSS", "")
            settle()
            assertEquals("EMBOSS", vm.selectedFilterName.value)
            assertEquals(listOf(editor.FilterType.EMBOSS), vm.templateCache.values.toList())

            tap("Download Image")
            waitFor("the saved picture in the gallery") { gallery.files().size == 2 && gallery.files()[1].length() > 0 }
        } finally {
            System.clearProperty("backend.orderSeconds")
        }
    }
}
