/*
 * Draws pager or lazy-list content from items, chosen by type. With type 0, the page selects a
 * RpcRecordPayment.Template whose thumbnail URL feeds a background through ImageViews.glideImage
 * and a centered image through NetworkImage.render, inside one box node. With any other type, the
 * index selects a PlanBenefitItem and a row node shows a fixed bullet list. Both branches open
 * groups, create or reuse the node, set measure policy, locals and key hash, and run the modifier
 * content. They then close with GroupHelpers.endNodeGroups.
 */
package app.profile

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.o0_2
import app.ads.Alignment
import app.compose.groups.GroupHelpers
import app.compose.keys.CompositeKeys
import app.compose.lambdas.ComposableFunction4
import app.compose.lambdas.PagerScope
import app.compose.util.ComposeOps
import app.filter.model.ComposeKeys
import app.filter.model.Composer
import app.filter.model.DefaultComposer
import app.filter.model.NodeApplier
import app.filter.model.UpdaterScope
import app.font.Fonts
import app.image.NetworkImage
import app.node.NodeOps
import app.res.Dimens
import app.text.ContentInvoker
import app.text.Weight
import ui.plan.PlanBenefitItem
import app.util.DataMappers
import app.util2.Arrangements
import app.util2.BoxLayout
import app.util2.LazyItemScope
import app.util2.Modifier
import app.util2.RowLayout
import app.util2.TextStyle
import app.util3.FeatureList
import app.util3.ImageViews
import com.evroria.R
import pb.RpcRecordPayment

/**
 * Precondition: each page or index passed to invoke lies in 0 until items.size; type 0 expects
 * Template elements there, and other types expect PlanBenefitItem.
 */
class PagerContentLambda(
    val items: List<*>,
    val type: Int
) : ComposableFunction4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(o: Any?, o2: Any?, o3: Any?, o4: Any?) {
        val noChanges: Int = 0
        val companion = Modifier.Companion
        when (type) {
            0 -> {
                o as PagerScope
                val page = (o2 as Number).toInt()
                val composer = o3 as Composer
                (o4 as Number).toInt()
                val groupKey = ComposeKeys.marker
                val modifier = d_2.c(companion)
                val boxComposer = composer as DefaultComposer
                // Groups opened here are closed by GroupHelpers.endNodeGroups at the end of the
                // branch; the start calls and that end call must stay paired in this order.
                boxComposer.startGroup(733328855)
                val measurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.boxStart, false, boxComposer)
                boxComposer.startGroup(-1323940314)
                val keyHash = CompositeKeys.currentHash(boxComposer)
                val locals = boxComposer.currentLocals()
                val factory = NodeOps.factory
                val content = androidx.compose.ui.layout.a.o(modifier)
                // The node steps need a NodeApplier; with any other applier,
                // CompositeKeys.invalidApplier runs and a NullPointerException is thrown, so
                // nothing below executes.
                if (boxComposer.applier !is NodeApplier) {
                    CompositeKeys.invalidApplier()
                    throw NullPointerException()
                }
                boxComposer.startNode()
                // On insert, a new node comes from NodeOps.factory; on recomposition the existing
                // node is reused, so the updates below apply to whichever node is current.
                if (boxComposer.inserting) {
                    boxComposer.createNode(factory)
                } else {
                    boxComposer.useNode()
                }
                ComposeOps.updateNode(boxComposer, measurePolicy, NodeOps.setMeasurePolicy)
                ComposeOps.updateNode(boxComposer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The key hash is written only on insert or when the remembered value differs; an
                // unchanged hash on recomposition skips applyKeyHash.
                if (boxComposer.inserting || boxComposer.rememberedValue() != keyHash) {
                    GroupHelpers.applyKeyHash(keyHash, boxComposer, keyHash, setKeyHash)
                }
                ContentInvoker.invokeContent(boxComposer, "composer", boxComposer, content, boxComposer, noChanges, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // items[page] is cast to Template and its thumbnail mapped to a URL through
                // DataMappers.thumbnailUrl; the same lookup repeats for the request and for the
                // centered image.
                val templateThumbnail = (items[page] as RpcRecordPayment.Template).getTemplateThumbnail()
                val backgroundUrl = DataMappers.thumbnailUrl(templateThumbnail)
                val backgroundModifier = d_2.c(companion)
                // The Context is read from the composer via consume(o0_2.b) and handed to b_2.f,
                // whose k0 and l0 fields feed the Drawable-typed request built next.
                val requestManager = com.bumptech.glide.b_2.f(boxComposer.consume(o0_2.b) as Context)
                val templateThumbnail1 = (items[page] as RpcRecordPayment.Template).getTemplateThumbnail()
                val requestUrl = DataMappers.thumbnailUrl(templateThumbnail1)
                val request = (com.bumptech.glide.o_2(
                    requestManager.k0,
                    requestManager,
                    Drawable::class.java,
                    requestManager.l0
                ).z(requestUrl).i(10, 10) as com.bumptech.glide.o_2<*>).o(false) as com.bumptech.glide.o_2<*>
                val imageScale = Alignment.imageScale
                // Draws backgroundUrl with that request and Alignment.imageScale, with the
                // description "Viewpager Image Background"; it is emitted before the centered
                // image within the same box.
                ImageViews.glideImage(
                    backgroundUrl, backgroundModifier, request, null, null, imageScale,
                    "Viewpager Image Background", 0.0f, null, null, null, boxComposer,
                    1770032, 0, 8088
                )
                val templateThumbnail2 = (items[page] as RpcRecordPayment.Template).getTemplateThumbnail()
                // Gets a modifier built from boxScope with Alignment.center, while the background
                // uses the plain companion modifier.
                NetworkImage.render(
                    DataMappers.thumbnailUrl(templateThumbnail2),
                    "Viewpager Image",
                    boxScope.a(d_2.c(companion), Alignment.center),
                    null,
                    boxComposer,
                    48,
                    1016
                )
                GroupHelpers.endNodeGroups(boxComposer, false, true, false, false)
            }
            else -> {
                val itemScope = o as LazyItemScope
                val index = (o2 as Number).toInt()
                val composer = o3 as Composer
                val changed = (o4 as Number).toInt()
                // Change flags: bits 0x0e track the item scope, bits 0x70 the index
                var dirty: Int
                if ((changed and 0xe) == 0) {
                    // When the caller left the scope bits zero, they are filled from the composer:
                    // 4 if itemScope changed, else 2, combined with changed.
                    dirty = (if ((composer as DefaultComposer).changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    // The same is done for the index: 32 if it changed, else 16.
                    dirty = dirty or (if ((composer as DefaultComposer).changedInt(index)) 32 else 16)
                }
                // Skipping needs dirty masked by 0x2db to equal 146 (bits 1, 4 and 7). With
                // changed = 128 and neither scope nor index changed, dirty = 128 or 2 or 16 = 146.
                // With changed = 0, it is 18 and the row is built.
                if ((dirty and 0x2db) == 146 && (composer as DefaultComposer).isSkipping()) {
                    (composer as DefaultComposer).skipToGroupEnd()
                } else {
                    val groupKey = ComposeKeys.marker
                    val item = items[index] as PlanBenefitItem
                    if ((((dirty and 0x70) or (dirty and 0xe)) and 0x1401) == 1024 && (composer as DefaultComposer).isSkipping()) {
                        (composer as DefaultComposer).skipToGroupEnd()
                    } else {
                        val modifier = androidx.compose.foundation.layout.a.u(companion, 0.0f, 0.0f, 3)
                        val rowComposer = composer as DefaultComposer
                        rowComposer.startGroup(693286680)
                        // Row measure policy that places children from Arrangements.start and
                        // centers them with Alignment.centerVertically.
                        val measurePolicy = RowLayout.rememberMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer)
                        rowComposer.startGroup(-1323940314)
                        val keyHash = CompositeKeys.currentHash(composer)
                        val locals = rowComposer.currentLocals()
                        val factory = NodeOps.factory
                        val content = androidx.compose.ui.layout.a.o(modifier)
                        if (rowComposer.applier !is NodeApplier) {
                            CompositeKeys.invalidApplier()
                            throw NullPointerException()
                        }
                        rowComposer.startNode()
                        if (rowComposer.inserting) {
                            rowComposer.createNode(factory)
                        } else {
                            rowComposer.useNode()
                        }
                        ComposeOps.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                        ComposeOps.updateNode(composer, locals, NodeOps.setLocals)
                        val setKeyHash = NodeOps.setKeyHash
                        val hashComposer = composer as DefaultComposer
                        if (hashComposer.inserting || hashComposer.rememberedValue() != keyHash) {
                            GroupHelpers.applyKeyHash(keyHash, hashComposer, keyHash, setKeyHash)
                        }
                        content.invoke(UpdaterScope(composer), composer, noChanges)
                        rowComposer.startGroup(2058660585)
                        // Font size and line height come from dimension resources resolved through
                        // the composer, then converted with ComposeOps.floatToSp.
                        val fontSize = ComposeOps.floatToSp(Dimens.get(R.dimen.subscription_screen_plan_name_text_size, composer))
                        val lineHeight = ComposeOps.floatToSp(Dimens.get(R.dimen.subscription_screen_plan_name_line_height, composer))
                        val fontFamily = Fonts.family(Fonts.font(R.font.poppins_regular))
                        val fontWeight = Weight(600)
                        val color = androidx.compose.ui.graphics.a.d(4294967295L)
                        // The eight feature names are literals, so every index shows the same
                        // list, styled with the TextStyle built above.
                        FeatureList.bulletList(
                            null,
                            TextStyle(color, fontSize, fontWeight, fontFamily, 0L, null, null, lineHeight, 16646104),
                            0.0f,
                            0.0f,
                            listOf(
                                "Ads free", "AI Enhancement", "AI Old Photo Restorer",
                                "AI Color Fixer", "AI Face Swap", "AI De Noiser", "AI Image Packs", "Multiple results"
                            ),
                            composer,
                            0,
                            13
                        )
                        // Closes the row node and the groups opened in this branch.
                        GroupHelpers.endNodeGroups(rowComposer, false, true, false, false)
                    }
                }
            }
        }
    }
}
