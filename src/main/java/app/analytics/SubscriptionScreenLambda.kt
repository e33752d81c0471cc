package app.analytics

import androidx.compose.ui.Alignment
import android.util.Log
import collapsing.CollapsingState
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.ViewModelAction
import app.support.SharedHelpers as ComposeGroups
import headers.SubscriptionHeaderLambda
import app.ui.check.ComposeChecks as CompositeKeys
import kotlin.jvm.internal.Lambda
import app.ui.arrangement.Arrangements
import layout.ContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.Modifier
import app.ui.node.NodeUpdaters as UiNodeSetters
import pb.RpcRecordPayment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.isTraceInProgress
import screens.CollapsingLayouts
import screens.SubscriptionSections
import a3.w_2 as NodeContent
import app.uiutil.OffsetUtils as ComposeUtils
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.composableLambda

/**
 * Id 0 draws the scrolling body: the optional collapsed header, then the package description and
 * its options. Any other id receives padding values and builds the collapsing layout, using an
 * id-0 instance of this class as its body.
 */
class SubscriptionScreenLambda(
    @JvmField val layoutState: CollapsingState,
    @JvmField val viewModel: MainViewModel,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val flags: Int,
    @JvmField val templatePackage: RpcRecordPayment.TemplatePackage,
    @JvmField val id: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val startAlignment: HorizontalAlignment = Alignment.Start
        val zero = 0
        val modifierCompanion = Modifier
        when (id) {
            0 -> {
                val scope = p1 as ContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the flags report nothing changed and the composer
                // allows skipping.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val marker = isTraceInProgress()
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-483455358)
                    val measurePolicy: MeasurePolicy = v0.w_2.a(Arrangements.top, startAlignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = CompositeKeys.compositeKeyHash(composerImpl)
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val nodeFactory = UiNodeSetters.nodeFactory
                    val materializer = androidx.compose.ui.layout.a.o(modifierCompanion)
                    if (composerImpl.applier !is Applier<*>) {
                        CompositeKeys.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeUtils.set(composerImpl, localMap, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeGroups.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeContent.y(composerImpl, "composer", composerImpl, materializer, composerImpl, zero, 2058660585)
                    // Wrapping the conditional header in its own group lets it appear or disappear
                    // without shifting the slots of the calls that follow.
                    composerImpl.startReplaceableGroup(1737487691)
                    val progress = this.layoutState.progress()
                    val model = this.viewModel
                    // The header for the current package is shown once the layout is mostly collapsed
                    if (progress >= 80) {
                        // Throws if no current package is set once the progress reaches 80.
                        val current = model.selectedPackage.value!!
                        val currentPackage = current as RpcRecordPayment.TemplatePackage
                        // Moves the low three bits of flags (after bit 0) into bits 7–9 and sets
                        // bit 6. For example, flags 6 gives 0x180 | 0x40 = 0x1C0 (448).
                        val headerFlags = ((this.flags shl 6) and 0x380) or 0x40
                        SubscriptionSections.CollapsedHeader(currentPackage, model, this.onDismiss, composerImpl, headerFlags)
                    }
                    composerImpl.endReplaceableGroup()
                    val pkg = this.templatePackage
                    SubscriptionSections.PackageDescription(0, composerImpl, pkg.pkgDesc)
                    SubscriptionSections.PackageOptions(pkg, model, ViewModelAction(1, model), composerImpl, 64)
                    composerImpl.endReplaceableGroup()
                    composerImpl.endNode()
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                }
                return Unit
            }
            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller has not said whether the padding values changed, the composer is
                // asked, and 4 (changed) or 2 (same) is merged in before the skip test.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18
                    && (composer as ComposerImpl).skipping
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val marker = isTraceInProgress()
                    val layoutState = this.layoutState
                    val model = this.viewModel
                    val onDismiss = this.onDismiss
                    val flags = this.flags
                    val pkg = this.templatePackage
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-483455358)
                    val measurePolicy: MeasurePolicy = v0.w_2.a(Arrangements.top, startAlignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = CompositeKeys.compositeKeyHash(composerImpl)
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val nodeFactory = UiNodeSetters.nodeFactory
                    val materializer = androidx.compose.ui.layout.a.o(modifierCompanion)
                    if (composerImpl.applier !is Applier<*>) {
                        CompositeKeys.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeUtils.set(composerImpl, localMap, UiNodeSetters.setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeGroups.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeContent.y(composerImpl, "composer", composerImpl, materializer, composerImpl, zero, 2058660585)
                    Log.i("TAG", paddingValues.toString())
                    val fillWidth: Modifier = modifierCompanion.fillMaxWidth(1.0f)
                    // The header and the body receive the same layout state, model, dismiss
                    // callback and flags, so both react to the same collapse progress.
                    CollapsingLayouts.CollapsingLayout(
                        composableLambda(composerImpl, 1963923587, true, SubscriptionHeaderLambda(layoutState, model, onDismiss, flags)),
                        composableLambda(composerImpl, 1140112772, true, SubscriptionScreenLambda(layoutState, model, onDismiss, flags, pkg, 0)),
                        fillWidth, composerImpl, 438, 0
                    )
                    // Closes, innermost first, the groups and the column node opened above. The
                    // order must mirror the openings.
                    composerImpl.endReplaceableGroup()
                    composerImpl.endNode()
                    composerImpl.endReplaceableGroup()
                    composerImpl.endReplaceableGroup()
                }
                return Unit
            }
        }
    }
}
