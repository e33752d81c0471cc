/*
 * Builds the body of the subscription screen in Compose, with the constructor's id choosing what
 * invoke draws. Any id other than 0 lays out a column holding a collapsing layout. Its header is a
 * SubscriptionHeaderLambda and its body is a new SubscriptionScreenLambda with id 0, built from
 * the same fields. Id 0 draws that body: a collapsed header for the view model's current package
 * once the layout's progress reaches 80, then the description and options of the constructor's
 * template package. Both paths build their column node by hand on the ComposerImpl and close every
 * group and node they open, innermost first.
 */
package app.analytics

import align.Alignments
import android.util.Log
import callbacks.NodeFactory
import callbacks.NodeUpdater
import collapsing.CollapsingState
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.ui.presentation.ViewModelAction
import functions.ThreeArgFunction
import groups.ComposeGroups
import headers.SubscriptionHeaderLambda
import keys.CompositeKeys
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.Columns
import layout.ContentScope
import layout.PaddingValues
import materialize.MaterializerLambda
import measure.MeasurePolicy
import modifier.HorizontalAlignment
import modifier.Modifier
import modifier.ModifierCompanion
import node.UiNodeSetters
import pb.RpcRecordPayment
import runtime.Applier
import app.filter.model.Composer
import runtime.ComposerImpl
import runtime.currentLocalMap
import runtime.end
import runtime.isSkipping
import runtime.ComposerMarkers
import runtime.CompositionLocalMap
import runtime.GroupMarker
import screens.CollapsingLayouts
import screens.SubscriptionSections
import style.NodeContent
import units.ComposeUtils

/**
 * The fields pass unchanged into the nested lambdas, so the header and body share one
 * CollapsingState, and the progress read by id 0 comes from it.
 */
class SubscriptionScreenLambda(
    @JvmField val layoutState: CollapsingState,
    @JvmField val viewModel: MainViewModel,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val flags: Int,
    @JvmField val templatePackage: RpcRecordPayment.TemplatePackage,
    @JvmField val id: Int
) : Lambda<Any?>(3), ThreeArgFunction {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val startAlignment: HorizontalAlignment = Alignments.start
        val zero = 0
        val modifierCompanion = ModifierCompanion.instance
        when (id) {
            0 -> {
                val scope = p1 as ContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The && means isSkipping is asked only when the masked flags equal 16. In every
                // other case the whole column is emitted again.
                if ((changed and 0x51) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val marker: GroupMarker = ComposerMarkers.marker
                    val composerImpl = composer as ComposerImpl
                    // The two replaceable groups and the node started below are closed by the four
                    // end calls at the end of this branch.
                    composerImpl.startReplaceableGroup(-483455358)
                    val measurePolicy: MeasurePolicy = Columns.columnMeasurePolicy(Arrangements.top, startAlignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = CompositeKeys.currentHash(composerImpl)
                    val localMap: CompositionLocalMap = composerImpl.currentLocalMap()
                    val nodeFactory: NodeFactory = UiNodeSetters.nodeFactory
                    val materializer: MaterializerLambda = androidx.compose.ui.layout.a.o(modifierCompanion)
                    if (composerImpl.applier !is Applier) {
                        CompositeKeys.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeUtils.updateNode(composerImpl, localMap, UiNodeSetters.setCompositionLocals)
                    val setKeyHash: NodeUpdater = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeGroups.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeContent.materialize(composerImpl, "composer", composerImpl, materializer, composerImpl, zero, 2058660585)
                    // This group is opened and closed whether or not the header is drawn, so the
                    // calls after it keep the same group position as progress crosses 80.
                    composerImpl.startReplaceableGroup(1737487691)
                    val progress = this.layoutState.progress()
                    val model = this.viewModel
                    // The header for the current package is shown once the layout is mostly collapsed
                    if (progress >= 80) {
                        // currentValue() must be non-null while progress is 80 or more; otherwise
                        // the !! throws a NullPointerException. The cast also requires a
                        // TemplatePackage.
                        val current = model.currentPackage.currentValue()!!
                        val currentPackage = current as RpcRecordPayment.TemplatePackage
                        // Only bits 1 to 3 of flags survive, moved up to bits 7 to 9, and bit 6 is
                        // always set. Example: flags 6 gives 384, masked to 384, or 64, so 448;
                        // flags 1 gives just 64.
                        val headerFlags = ((this.flags shl 6) and 0x380) or 0x40
                        SubscriptionSections.CollapsedHeader(currentPackage, model, this.onDismiss, composerImpl, headerFlags)
                    }
                    composerImpl.end(false)
                    val pkg = this.templatePackage
                    // The description and options come from the constructor's templatePackage, not
                    // from the currentPackage the collapsed header reads.
                    SubscriptionSections.PackageDescription(0, composerImpl, pkg.pkgDesc)
                    // A new ViewModelAction(1, model) is built on each run of this branch and
                    // handed to PackageOptions along with the package and view model.
                    SubscriptionSections.PackageOptions(pkg, model, ViewModelAction(1, model), composerImpl, 64)
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                    composerImpl.end(false)
                }
                return Unit
            }
            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // If the low bits of changed are zero, composer.changed(paddingValues) decides
                // whether 4 or 2 is folded in. The column is skipped only when the result masked
                // with 0x5b equals 18 and the composer is skipping.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18
                    && (composer as ComposerImpl).isSkipping()
                ) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val marker: GroupMarker = ComposerMarkers.marker
                    val layoutState = this.layoutState
                    val model = this.viewModel
                    val onDismiss = this.onDismiss
                    val flags = this.flags
                    val pkg = this.templatePackage
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-483455358)
                    val measurePolicy: MeasurePolicy = Columns.columnMeasurePolicy(Arrangements.top, startAlignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = CompositeKeys.currentHash(composerImpl)
                    val localMap: CompositionLocalMap = composerImpl.currentLocalMap()
                    val nodeFactory: NodeFactory = UiNodeSetters.nodeFactory
                    val materializer: MaterializerLambda = androidx.compose.ui.layout.a.o(modifierCompanion)
                    if (composerImpl.applier !is Applier) {
                        CompositeKeys.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeUtils.updateNode(composerImpl, localMap, UiNodeSetters.setCompositionLocals)
                    val setKeyHash: NodeUpdater = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeGroups.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    NodeContent.materialize(composerImpl, "composer", composerImpl, materializer, composerImpl, zero, 2058660585)
                    // Logs the padding values at info level with the tag "TAG" on every run of
                    // this branch.
                    Log.i("TAG", paddingValues.toString())
                    val fillWidth: Modifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    // Each lambda is passed through f_2.y with its own key and the composer. The
                    // body lambda has id 0, so it runs the other branch of this invoke with the
                    // same layoutState, model, onDismiss, flags and package.
                    CollapsingLayouts.CollapsingLayout(
                        com.bumptech.glide.f_2.y(composerImpl, 1963923587, SubscriptionHeaderLambda(layoutState, model, onDismiss, flags)),
                        com.bumptech.glide.f_2.y(composerImpl, 1140112772, SubscriptionScreenLambda(layoutState, model, onDismiss, flags, pkg, 0)),
                        fillWidth, composerImpl, 438, 0
                    )
                    // These four ends close the node and groups opened for this column, innermost
                    // first, matching the id 0 branch.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                    composerImpl.end(false)
                }
                return Unit
            }
        }
    }
}
