/*
 * Handles the values of several flows in one FlowCollector, where the integer branch decides how
 * each emitted value is read and what target and context are cast to. Branch 0 moves an animated
 * position toward each new offset. Branch 1 turns ripple, hover, focus and press interactions into
 * ripple and state-layer alpha changes. Branch 2 saves a default home-screen response built from
 * target when the emitted response has no category packages, and any other branch logs carousel
 * page changes and sends swipe analytics events. Each branch casts without checks, so a mismatched
 * branch, target and context fails with ClassCastException on the first emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.homescreen

import app.ui.actions.AnimationSpec
import app.ui.actions.BannersSource
import androidx.compose.animation.core.LinearEasing
import app.ui.actions.PositionHolder
import android.util.Log
import com.google.android.gms.internal.ads.kj_2
import com.evroria.db.template_package.GetHomeScreenDataResponse
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import androidx.compose.ui.geometry.Offset as ClickEvent
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.material.ripple.RippleIndicationInstance as IndicationNode
import interaction.CancelInteraction
import interaction.DragCancel
import interaction.EndInteraction
import interaction.FocusEnter
import interaction.FocusExit
import interaction.HoverEnter
import interaction.HoverExit
import interaction.Interaction
import interaction.PressEnter
import interaction.PressExit
import interaction.StartInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import local.LocalDataSourceImpl
import app.data.local.SaveHomeScreenAction
import pb.PaymentsEnum
import pb.RpcRecordPayment
import pb.RpcRecordPayment.Banner
import pb.RpcRecordPayment.CategoryWiseTemplatePackages
import pb.RpcRecordPayment.Subscription
import pb.RpcRecordPayment.Template
import pb.RpcRecordPayment.TemplatePackage
import pb.RpcRecordPayment.Tool
import app.support.SharedHelpers

/**
 * The three fields fix the behaviour at construction: branch selects the case in emit, and target
 * and context are read as different types per case. Branch 0 takes a PositionHolder and a
 * CoroutineScope, 1 an IndicationNode and a CoroutineScope, 2 a GetHomeScreenDataResponse and a
 * SplashActivity, and any other branch a Ref.IntRef and a BannersSource.
 */
class HomeFlowCollector<T>(
    @JvmField val branch: Int,
    @JvmField val target: Any?,
    @JvmField val context: Any?,
) : FlowCollector<T> {

    /**
     * Each call handles one value; work that is launched on a scope returns at once, while inline
     * suspending calls hold up the next emission until they finish.
     */
    override suspend fun emit(value: T) {
        // Branches 0, 1 and 2 are matched exactly, and every other integer, including negative
        // ones, falls to the pager case at the end.
        when (branch) {

            0 -> {
                val next = value as ClickEvent
                val targetHolder = target as PositionHolder<ClickEvent, AnimationVector2D>

                // Animation is used only when both offsets are specified and the vertical position
                // changes. From (10, 20) to (30, 20) the y values match, so the holder snaps; from
                // (10, 20) to (10, 40) it springs.
                if (targetHolder.value.isSpecified &&
                    next.isSpecified &&
                    targetHolder.value.y != next.y
                ) {
                    (context as CoroutineScope).launch {
                        targetHolder.animateTo(next, MagnifierSpringSpec)
                    }
                } else {
                    // This also covers an unspecified old or new offset, because there is nothing
                    // to animate from or to.
                    targetHolder.snapTo(next)
                }
            }


            1 -> {
                val interaction = value as Interaction
                val indicationInstance = target as IndicationNode
                // This local shadows the context field for the rest of this branch, so context
                // below means the cast scope.
                val context = context as CoroutineScope
                if (interaction is StartInteraction) {
                    // A start interaction adds a ripple that is driven on this scope; end and
                    // cancel remove the ripple through the press they carry, so they must refer to
                    // the same press that started it.
                    indicationInstance.addRipple(interaction, context)
                } else if (interaction is EndInteraction) {
                    indicationInstance.removeRipple(interaction.press)
                } else if (interaction is CancelInteraction) {
                    indicationInstance.removeRipple(interaction.press)
                } else {
                    // Hover, focus and press entries are kept in the state layer's interactions
                    // list, and the last entry is the one the layer reflects.
                    val interactionSource = indicationInstance.stateLayer
                    val interactions = interactionSource.interactions
                    if (interaction is HoverEnter) {
                        interactions.add(interaction)
                    } else if (interaction is HoverExit) {
                        // Exit events remove the matching enter event they refer to, not the exit
                        // itself, so an enter and its exit cancel out in the list.
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusEnter) {
                        interactions.add(interaction)
                    } else if (interaction is FocusExit) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is PressEnter) {
                        interactions.add(interaction)
                    } else if (interaction is PressExit) {
                        interactions.remove(interaction.start)
                    } else if (interaction is DragCancel) {
                        interactions.remove(interaction.start)
                    } else {
                        // Interaction types not handled here leave the list and the alpha
                        // unchanged.
                        return
                    }

                    // lastOrNull gives null once every enter has been removed, and that case fades
                    // the layer out in the else path.
                    val currentInteraction = interactions.lastOrNull()
                    // Work happens only when the top of the list changes. After HoverEnter and
                    // then FocusEnter the list is [hover, focus], the top changes from hover to
                    // focus, and the alpha moves to focusedAlpha; a repeated top causes no
                    // animation.
                    if (interactionSource.currentInteraction != currentInteraction) {
                        val animateTo: Float
                        if (currentInteraction != null) {
                            // The target alpha comes from the kind of the incoming interaction and
                            // is read from the current rippleAlpha state value. Any kind not
                            // listed here gives 0.0f.
                            if (interaction is HoverEnter) {
                                animateTo = interactionSource.rippleAlpha.value.hoveredAlpha
                            } else if (interaction is FocusEnter) {
                                animateTo = interactionSource.rippleAlpha.value.focusedAlpha
                            } else {
                                animateTo = if (interaction is PressEnter) interactionSource.rippleAlpha.value.draggedAlpha else 0.0f
                            }

                            // The easing curve depends on which interaction is now on top: focus
                            // or press use a linear AnimationSpec(45), while anything else uses
                            // DefaultTweenSpec.
                            val spec =
                                if (currentInteraction is FocusEnter || currentInteraction is PressEnter) AnimationSpec(
                                    45,
                                    easing = LinearEasing,
                                ) else DefaultTweenSpec
                            // The alpha animation is launched rather than awaited, so emit returns
                            // before it ends.
                            context.launch {
                                interactionSource.animatedAlpha.animateTo(animateTo, spec)
                            }
                        } else {
                            // When the list has emptied, the fade-out curve depends on the
                            // interaction that was showing before. A press fades out with a linear
                            // AnimationSpec(150), while hover, focus, no previous interaction or
                            // any other kind use DefaultTweenSpec.
                            val spec =
                                when (interactionSource.currentInteraction) {
                                    is HoverEnter, is FocusEnter, null -> {
                                        DefaultTweenSpec
                                    }

                                    is PressEnter -> {
                                        AnimationSpec(
                                            150,
                                            easing = LinearEasing,
                                        )
                                    }

                                    else -> {
                                        DefaultTweenSpec
                                    }
                                }

                            context.launch {
                                interactionSource.animatedAlpha.animateTo(0.0f, spec)
                            }
                        }
                        // The new top is stored only after the animation has been launched, so the
                        // next emission compares against it. A null value records that nothing is
                        // showing.
                        interactionSource.currentInteraction = currentInteraction
                    }
                }
            }

            2 -> {
                // The default is built and saved only when the emitted response has an empty
                // categorywise list. A response with at least one category passes through this
                // branch untouched.
                if ((value as RpcRecordPayment.GetHomeScreenDataResponse).categorywiseTemplatePackagesList.isEmpty()) {
                    val defaultResponse =
                        RpcRecordPayment.GetHomeScreenDataResponse.newBuilder()
                            .addAllTools(
                                (target as GetHomeScreenDataResponse).tools.map {
                                    // Every tool in target becomes a proto Tool, with integer ids
                                    // and counts widened to Long and strings copied as they are.
                                    Tool.newBuilder().apply {
                                        toolId = it.tool_id.toLong()
                                        toolDescription = it.tool_description
                                        toolName = it.tool_name
                                        toolThumbnail = it.tool_thumbnail
                                        inputImagesCount = it.input_images_count.toLong()

                                    }.build()
                                }
                            )
                            .setToolsTitle(target.tools_title)
                            .setToolsTag(target.tools_tag)
                            .addAllBanners(

                                target.banners.map { banner ->

                                    Banner.newBuilder().apply {

                                        // Each banner becomes a proto Banner, and its nested parts
                                        // are converted one by one below.
                                        bannerId = banner.banner_id.toLong()
                                        bannerSubtype = banner.banner_subtype
                                        bannerType = banner.banner_type
                                        // A banner with no subscription gets the default
                                        // Subscription instance instead of a builder, so its
                                        // thumbnail and plan ids stay empty.
                                        subscription = if (banner.subscription == null)
                                            Subscription.getDefaultInstance()
                                        else Subscription.newBuilder().apply {

                                            subscriptionThumbnail =
                                                banner.subscription.subscription_thumbnail
                                        }.let { subscriptionBuilder ->
                                            // Without plan ids the subscription keeps only its thumbnail
                                            banner.subscription.plan_ids?.size?.let {
                                                // Plan ids are copied in index order, and null
                                                // entries are skipped. With ids [a, null, b] the
                                                // builder receives a and b.
                                                for (x in 0 until it) {
                                                    banner.subscription.plan_ids?.get(x)
                                                        ?.let { it1 -> subscriptionBuilder.addPlanIds(it1) }
                                                }
                                                subscriptionBuilder.build()
                                            } ?: subscriptionBuilder.build()
                                        }

                                        // When the banner has no template package, or that package
                                        // has no template list, this list stays empty.
                                        val templates = mutableListOf<Template>()
                                        val templateList =
                                            banner.template_package?.templates
                                        if (templateList != null) {
                                            for (currentTemplate in templateList) {
                                                templates.add(
                                                    Template.newBuilder()
                                                        .apply {
                                                            templateId =
                                                                currentTemplate.template_id.toLong()
                                                            templateThumbnail =
                                                                currentTemplate.template_thumbnail
                                                        }.build()
                                                )
                                            }
                                        }

                                        // A missing tool becomes the default Tool instance, so the
                                        // proto field is set either way.
                                        tool =
                                            if (banner.tool == null)
                                                Tool.getDefaultInstance()
                                            else Tool.newBuilder().apply {
                                                toolId = banner.tool.tool_id.toLong()
                                                toolName = banner.tool.tool_name
                                                toolThumbnail = banner.tool.tool_thumbnail
                                                toolDescription = banner.tool.tool_description
                                                inputImagesCount =
                                                    banner.tool.input_images_count.toLong()
                                            }.build()

                                        // A missing template package becomes the default
                                        // TemplatePackage, and the templates gathered above are
                                        // dropped.
                                        templatePackage =
                                            if (banner.template_package == null)
                                                TemplatePackage.getDefaultInstance()
                                            else TemplatePackage.newBuilder().apply {
                                                categoryType = banner.template_package.category_type
                                                rankInCategory = banner.template_package.rank_in_category.toLong()
                                                featuredRank = banner.template_package.featured_rank.toLong()

                                                // A missing or unmatched gender name leaves the
                                                // field at its default.
                                                val pkgGender = banner.template_package?.pkg_gender
                                                    ?: ""
                                                // Names are matched exactly against the enum
                                                // constant names, so any difference in case falls to
                                                // the default.
                                                this.pkgGender = when (pkgGender) {
                                                    PaymentsEnum.PACKAGE_GENDER.GENDER_MALE.name -> PaymentsEnum.PACKAGE_GENDER.GENDER_MALE
                                                    PaymentsEnum.PACKAGE_GENDER.GENDER_FEMALE.name -> PaymentsEnum.PACKAGE_GENDER.GENDER_FEMALE
                                                    PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE.name -> PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE
                                                    else -> this.pkgGender

                                                }
                                                // The templates gathered for this banner are added
                                                // after the scalar fields, keeping their source
                                                // order.
                                                pkgId = banner.template_package.pkg_id.toLong()
                                                pkgName = banner.template_package.pkg_name
                                                addAllTemplates(templates)
                                            }.build()

                                    }.build()
                                }
                            )
                            .addAllCategorywiseTemplatePackages(

                                target.categorywise_template_packages.map { category ->

                                    CategoryWiseTemplatePackages.newBuilder().apply {

                                        // Each category is rebuilt in its source order as a
                                        // CategoryWiseTemplatePackages, with one TemplatePackage
                                        // for each source package.
                                        categoryName = category.category_name
                                        val packages = mutableListOf<TemplatePackage>()
                                        for (currentPackage in category.template_packages) {

                                            val templates = mutableListOf<Template>()
                                            // Templates keep their source order and carry only an
                                            // id, widened to Long, and a thumbnail.
                                            for (currentTemplate in currentPackage.templates) {
                                                templates.add(
                                                    Template.newBuilder().apply {
                                                        templateId = currentTemplate.template_id.toLong()
                                                        templateThumbnail = currentTemplate.template_thumbnail
                                                    }.build()
                                                )
                                            }


                                            packages.add(
                                                TemplatePackage.newBuilder().apply {

                                                    pkgName = currentPackage.pkg_name
                                                    // The same exact name match as in the banner path is
                                                    // applied, and an unmatched name keeps the builder's
                                                    // own current value, which is the field default on a
                                                    // new builder.
                                                    pkgGender = when (currentPackage.pkg_gender) {
                                                        PaymentsEnum.PACKAGE_GENDER.GENDER_MALE.name -> PaymentsEnum.PACKAGE_GENDER.GENDER_MALE

                                                        PaymentsEnum.PACKAGE_GENDER.GENDER_FEMALE.name -> PaymentsEnum.PACKAGE_GENDER.GENDER_FEMALE

                                                        PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE.name -> PaymentsEnum.PACKAGE_GENDER.GENDER_UNAVAILABLE

                                                        else -> pkgGender
                                                    }
                                                    categoryType = currentPackage.category_type
                                                    rankInCategory = currentPackage.rank_in_category.toLong()
                                                    featuredRank = currentPackage.featured_rank.toLong()
                                                    pkgId = currentPackage.pkg_id.toLong()
                                                    addAllTemplates(templates)
                                                }.build()
                                            )

                                        }
                                        // All packages are added at once after the loop, so the
                                        // category keeps the same package order as the source.
                                        addAllTemplatePackages(packages)


                                    }.build()
                                }.also { Log.d("default_response", "f") }

                            )

                            .build()

                    // Stores the default response through the data store's update queue and waits for it
                    val localDataSource = (context as SplashActivity).localDataSource
                    // The cast assumes the activity's data source is the concrete implementation
                    // that exposes dataStore.
                    val dataSource = localDataSource as LocalDataSourceImpl
                    // The save is wrapped as a transform over the stored data, and its effect on
                    // any earlier stored value is decided inside SaveHomeScreenAction.
                    val transform = SaveHomeScreenAction(defaultResponse)
                    val repository = dataSource.dataStore
                    // emit suspends until the update completes, so this collector handles nothing
                    // further until the save is acknowledged.
                    repository.updateData(transform)
                }
            }



            else -> {
                // In the pager branch the emitted value is the new page index, while
                // target.element still holds the previous index.
                val value = (value as Number).toInt()
                Log.i(
                    "PAGER", "SWIPED - CURRENT PAGE $value PREVIOUS PAGE " +
                            (target as Ref.IntRef).element
                )



                // The current banner list is read on each emission, so the bounds check below uses
                // the pages as they are now.
                val pages = (context as BannersSource<*>).value as List<Banner>


                // An index past the end of the list skips both the event and the update of the
                // previous index. With 3 pages, index 3 is ignored and target.element keeps its
                // old value.
                if (pages.isNotEmpty() && pages.size > value) {
                    // A higher index than before counts as a left swipe. From page 2 to page 3
                    // this branch runs, while 2 to 1, or an unchanged index, goes to the
                    // right-swipe branch.
                    if (value > target.element) {
                        Log.i("PAGER", "SWIPED LEFT")

                        var categoryName: String?
                        var packageId: String?
                        var packageName: String?

                        categoryName = if (pages[value].hasTemplatePackage()) {
                            pages[value].templatePackage.categoryType
                        } else {
                            ""
                        }

                        packageId = if (pages[value].hasTemplatePackage()) {
                            pages[value].templatePackage.pkgId.toString()
                        } else {
                            ""
                        }

                        packageName = if (pages[value].hasTemplatePackage()) {
                            pages[value].templatePackage.pkgName.toString()
                        } else {
                            ""
                        }

                        // When no user is logged in, the safe call yields null, and Kotlin's
                        // toString on null gives the text "null" for userID.
                        val userID = ApplicationInstance.loggedInUser?.userId.toString()
                        val subscriptionStatus = ApplicationInstance.subscriptionStatus
                        val freeTrialIncluded = ApplicationInstance.freeTrialIncluded

                        // The object returned here takes the remaining properties through put, and
                        // the finished object is passed to track with the event name.
                        val eventProperties = SharedHelpers.newJsonPair("Screen Name", "HomePage_1", "userID", userID)
                        eventProperties.put("categoryName", categoryName)
                        eventProperties.put("packageID", packageId)
                        eventProperties.put("packageName", packageName)
                        eventProperties.put("Subscription Status", subscriptionStatus)
                        eventProperties.put("Free Trial", freeTrialIncluded)

                        // The left-swipe event goes to the mixpanel object on kj_2 together with
                        // the same property set that the right-swipe branch builds.
                        kj_2.mixpanel.track("Homepage_1_Carousel_SwipeLeft", eventProperties)
                    } else {
                        Log.i("PAGER", "SWIPED RIGHT")




                        var categoryName: String
                        var packageId: String
                        var packageName: String


                        // The right-swipe branch reads the same three fields, again falling back
                        // to empty strings when the banner has no template package.
                        categoryName = if (pages[value].hasTemplatePackage()) {
                            pages[value].templatePackage.categoryType
                        } else {
                            ""
                        }

                        packageId = if (pages[value].hasTemplatePackage()) {
                            pages[value].templatePackage.pkgId.toString()
                        } else {
                            ""
                        }

                        packageName = if (pages[value].hasTemplatePackage()) {
                            pages[value].templatePackage.pkgName.toString()
                        } else {
                            ""
                        }

                        // These are read again for each swipe, so each event carries the user id
                        // and subscription state current at that moment.
                        val userID = ApplicationInstance.loggedInUser?.userId.toString()
                        val subscriptionStatus = ApplicationInstance.subscriptionStatus
                        val freeTrialIncluded = ApplicationInstance.freeTrialIncluded

                        val eventProperties = SharedHelpers.newJsonPair("Screen Name", "HomePage_1", "userID", userID)
                        eventProperties.put("categoryName", categoryName)
                        eventProperties.put("packageID", packageId)
                        eventProperties.put("packageName", packageName)
                        eventProperties.put("Subscription Status", subscriptionStatus)
                        eventProperties.put("Free Trial", freeTrialIncluded)

                        // Only the event name separates this from the left-swipe case. The
                        // property keys and values are built the same way.
                        kj_2.mixpanel.track("Homepage_1_Carousel_SwipeRight", eventProperties)
                    }

                // The new index is stored only after an event has been sent, and the next emission
                // compares against it to choose the swipe direction.
                target.element = value
                }
            }
        }
    }
}
