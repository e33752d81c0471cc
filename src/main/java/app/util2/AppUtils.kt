/*
 * Holds helpers shared across screens: mappers that turn server and config records into Compose
 * item lists whose selection flags are MutableState, builders that assemble storage URLs for a
 * user's images and videos, and low-level helpers over Compose semantics nodes, layout nodes,
 * paths and 4x4 float matrices. Most URL builders read the app URL config and the logged-in user
 * from ApplicationInstance at call time, so their output depends on those being set first, and
 * each falls back to a fixed base when the config is absent. collectHitRegions threads one mutable
 * Region through its recursion, which shrinks as nodes claim space. The matrix helpers work on
 * row-major 16-element arrays and write results in place. The object itself keeps no state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util2

import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.graphics.Region
import android.net.Uri
import android.util.Log

import androidx.compose.ui.platform.ScrollObservationScope as d2_2
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds as e2_2
import androidx.compose.ui.platform.AndroidViewsHandler as y0_2
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidViewHolder
import kotlin.math.roundToInt

import api.v1.joker.Message

import app.items.EditItem
import app.items.ProfileItem
import app.home.model.CategoryItem
import app.photopicker.PhotoPickerItem
import app.template.model.GenderFilter
import app.template.model.TemplateItem
import app.urls.UrlParts
import ui.plan.PlanBenefitItem

import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.remote_config.Tag

import pb.PaymentsEnum
import pb.RpcRecordPayment
import androidx.compose.runtime.mutableStateOf

object AppUtils {

    /**
     * Maps each template to a TemplateItem with a MutableState selection flag, keeping input
     * order. A null entry becomes id 0 with an empty thumbnail, and it is selected only if
     * selectedItems holds 0.
     */
    fun toTemplateItems(list: List<Message.Template?>, selectedItems: ArrayList<Long>): List<TemplateItem>{
        // Empty input returns the shared immutable empty list, not a new mutable one.
        if(list.isEmpty()) return emptyList()
        val templateList : MutableList<TemplateItem> = mutableListOf()
        list.forEach { item ->
            templateList.add(TemplateItem(templateId = item?.templateId ?: 0L,templateRes = item?.templateThumbnail ?: "",
                isSelected = mutableStateOf(if(selectedItems.isEmpty()) false else selectedItems.contains(item?.templateId ?: 0L))))
        }
        return templateList
    }

    /**
     * The result always has the input size plus two, so an empty input still gives the two ADD
     * entries.
     */
    fun buildProfileItems(list: List<RpcRecordPayment.UserProfile>): ArrayList<ProfileItem> {
        val profileList : ArrayList<ProfileItem> = arrayListOf()

        // The leading ADD entry, labelled Add, with id "0" and a fixed image.
        profileList.add(ProfileItem("ADD", "0", mutableStateOf("Add"), mutableStateOf(false), mutableStateOf(false),
            "https://samples.example/sample/template/A00003.png", 0))

        // One USER entry per profile, in input order, with the profile id as text and its profile,
        // training, model and selfie statuses.
        list.forEach { item ->
            profileList.add(ProfileItem("USER", item.profileId.toString(), mutableStateOf(item.profileName),
                    mutableStateOf(false), mutableStateOf(false), "https://samples.example/sample/template/A00002.png",
                    item.profileStatus, item.trainingStatus, item.modelStatus, selfie_status = item.selfieStatus))
        }

        // The trailing ADD entry shares id "0" with the leading one and differs only by its label.
        profileList.add(ProfileItem("ADD", "0", mutableStateOf("Add New"), mutableStateOf(false), mutableStateOf(false),
            "https://samples.example/sample/template/A00003.png", 0))

        return profileList
    }

    /**
     * Copies the order id, tool id, status and image uuid of each edit into an EditItem, keeping
     * input order.
     */
    fun toUserEditItems(list: List<PaymentsEnum.UserEdit>, viewModel: MainViewModel): ArrayList<EditItem> {
        val activePlanList : ArrayList<EditItem> = arrayListOf()

        list.forEach { edit ->
            activePlanList.add(EditItem(
                editId = edit.orderId,
                toolId = edit.toolId,
                editStatus = edit.status,
                uuid = edit.userImageUuid
            ))
        }

        return activePlanList
    }

    /**
     * Ids are one-based, so the tag at index 0 gets id 1. A tag is selected when its name is in
     * selectedItems by exact string equality.
     */
    fun toTagItems(tags: List<Tag>, selectedItems: List<String>): ArrayList<CategoryItem> {
        val templateList : ArrayList<CategoryItem> = arrayListOf()
        tags.forEachIndexed { index, item ->
            templateList.add(CategoryItem(item.name, mutableStateOf(selectedItems.contains(item.name)), id = index + 1))
        }
        return templateList
    }

    /**
     * Updates each item's isSelected state in place, so observers of those states recompose while
     * the list itself is unchanged.
     */
    fun applySelection(customPackMaleTemplatesList: androidx.compose.runtime.snapshots.SnapshotStateList<TemplateItem>, selectedItems: ArrayList<Long>) {
        Log.d("selected items ", "selectedItems = " + selectedItems.toList().toString())
        // Both branches give the same result: an item ends up selected only if its templateId is
        // in selectedItems.
        if(selectedItems.isEmpty()) {
            for(item in customPackMaleTemplatesList) {
                item.isSelected.value = false
            }
        } else {
            for(item in customPackMaleTemplatesList) {
                item.isSelected.value = selectedItems.contains(item.templateId)
            }
        }
    }

    /**
     * Builds <base><userId>/<profileID>/inference_result_watermarked/<inferenceID>.jpg. With
     * bucket_users B, user U, profile 7 and inference 42 this gives
     * B/U/7/inference_result_watermarked/42.jpg.
     */
    fun watermarkedImageUrl(inferenceID: String, profileID: String): String {
        // The base is bucket_users plus a slash when the URL config is present, otherwise the
        // fixed fallback base.
        val URL = StringBuilder().append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/").append(profileID).append("/inference_result_watermarked/").append(inferenceID)
            .append(".jpg").toString()
        Log.i("WATERMARKED_URL", URL)
        return URL
    }

    /**
     * Same base and user segment as the image builders, then
     * <profileID>/video/<orderID>_watermarked.mp4.
     */
    fun watermarkedVideoUrl(profileID: String, orderID: String): String {
        return StringBuilder().append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/").append(profileID).append("/video/").append(orderID)
            .append("_watermarked.mp4").toString()
    }

    /**
     * Same layout as watermarkedImageUrl, with the folder welcome instead.
     */
    fun welcomeImageUrl(inferenceID: String, profileID: String): String {
        val URL = StringBuilder().append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/").append(profileID).append("/welcome/").append(inferenceID)
            .append(".jpg").toString()
        Log.i("WELCOME_URL", URL)
        return URL
    }

    // True if a tiny square around (x, y) intersects the path.
    fun isInPath(path: Path, x: Float, y: Float): Boolean {
        // The square is 0.01 units on a side and centred on the point, so a touch within 0.005 of
        // the path's filled area counts as a hit.
        val touchRect = ComposeRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
        val touchPath = Path()
        touchPath.addRect(touchRect)
        val intersection = Path()
        // Sets intersection to the overlap of the path's fill with the square. An empty overlap
        // means a miss.
        intersection.op(path, touchPath, PathOperation.Intersect)
        val empty = intersection.isEmpty
        // Emptiness is read before the reset, because reset clears the temporary paths.
        intersection.reset()
        touchPath.reset()
        return !empty
    }

    /**
     * True when the node's own unmerged config declares the SetText action. Semantics merged in
     * from descendants are not considered.
     */
    fun hasPasswordProperty(m: SemanticsNode): Boolean {
        return m.unmergedConfig.contains(SemanticsActions.SetText)
    }

    /**
     * Scans the owner's layoutNodeToHolder entries in map order. It returns the holder of the
     * first layout node whose semanticsId equals layoutId, or null when none does.
     */
    fun findHolderByLayoutId(owner: y0_2, layoutId: Int): AndroidViewHolder? {
        return owner.layoutNodeToHolder.entries
            .firstOrNull { it.key.semanticsId == layoutId }
            ?.value
    }

    /**
     * True when Disabled is not set in the node's merged config.
     */
    fun isPropertyAbsent(m: SemanticsNode): Boolean {
        return m.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    /**
     * Returns TraversalIndex, or 0 when unset. The contains check comes first because indexing a
     * configuration with a missing key throws.
     */
    fun getFloatPropertyOrZero(m: SemanticsNode): Float {
        return if (m.config.contains(SemanticsProperties.TraversalIndex)) m.config[SemanticsProperties.TraversalIndex].toFloat()
        else 0F
    }

    /**
     * True when Selected is present in the config, whatever its value.
     */
    fun hasSemanticsFlag(m: SemanticsNode): Boolean {
        return m.config.contains(SemanticsProperties.Selected)
    }

    /**
     * Reads the direction from the node's layout node rather than from the semantics config.
     */
    fun isRtl(m: SemanticsNode): Boolean {
        return m.layoutNode.layoutDirection == LayoutDirection.Rtl
    }

    /**
     * Linear scan that returns the first entry with a matching semanticsNodeId, or null.
     */
    fun findNodeById(id: Int, scrs: ArrayList<d2_2>): d2_2? {
        for (i in 0 until scrs.size) {
            if (scrs[i].semanticsNodeId == id) return scrs[i]
        }
        return null
    }

    // Records the visible bounds of the node and its children, consuming the space they cover.
    fun collectHitRegions(unaccountedSpace: Region, rootNode: SemanticsNode, outputMap: LinkedHashMap<Int, e2_2>, node: SemanticsNode) {
        // True only when the layout node is both placed and attached.
        val nodeIsTransparent = node.layoutNode.isPlaced && node.layoutNode.isAttached
        // && binds before ||. The node is therefore skipped, children included, when no space is
        // left and it is not the root, or when it is not placed-and-attached and is not fake.
        val canContainPointer = unaccountedSpace.isEmpty && node.id != rootNode.id || !nodeIsTransparent && !node.isFake
        if (canContainPointer) return

        // The node's touch bounds in the root, clipped by every coordinator up to the root (the
        // minimum touch target for clickable nodes, Rect.Zero for a detached node).
        val clipRect = node.touchBoundsInRoot

        // roundToInt rounds halves toward positive infinity, so 10.5 becomes 11 and -10.5 becomes
        // -10.
        val x1 = clipRect.left.roundToInt()
        val y1 = clipRect.top.roundToInt()
        val x2 = clipRect.right.roundToInt()
        val y2 = clipRect.bottom.roundToInt()
        val rectAsRegion = Rect(x1, y1, x2, y2)

        // Firstly, we construct a region from the current SemanticsNode as if it takes up all of
        // the space within its parent (ignoring its own clip).
        val region = Region()
        region.set(rectAsRegion)

        // Then, remove all space that is not available because of its parents' clips.
        val id = if (node.id == rootNode.id) -1 else node.id
        // The root is stored under -1 instead of its own id. INTERSECT sets region to its overlap
        // with the unclaimed space and returns true when that overlap is non-empty. For example,
        // unclaimed 0,0,100,100 against a rect of 50,50,150,150 leaves 50,50,100,100.
        if (region.op(unaccountedSpace, region, Region.Op.INTERSECT)) {
            // Part of the node is still visible, so record it and visit its children.
            outputMap[id] = e2_2(node, region.bounds)

            // Children go in reverse order, so later children claim shared space first and earlier
            // siblings see only what is left. After the loop, REVERSE_DIFFERENCE sets
            // unaccountedSpace to itself minus this node's rectangle, which hides that area from
            // every node visited afterwards.
            for (child in node.replacedChildren.asReversed()) {
                collectHitRegions(unaccountedSpace, rootNode, outputMap, child)
            }

            // Update the unaccountedSpace once the children have taken their share.
            unaccountedSpace.op(rectAsRegion, unaccountedSpace, Region.Op.REVERSE_DIFFERENCE)
        } else if (node.isFake) {
            // Fake nodes take the bounds of their placed parent, or a small default rect.
            val nodeAdapter = node.parent

            // A fake node with no visible space uses its parent's root bounds when the parent's
            // layout node is placed, otherwise a 10x10 rect at the origin. This rect is neither
            // clipped against nor removed from unaccountedSpace.
            val adapterBoundsInRoot = if (nodeAdapter != null &&
                nodeAdapter.layoutNode != null &&
                nodeAdapter.layoutNode.isPlaced
            )
                nodeAdapter.boundsInRoot
            else
                ComposeRect(0f, 0f, 10f, 10f)

            // Rounded the same way as the node's own bounds above.
            val x1Adapter = adapterBoundsInRoot.left.roundToInt()
            val y1Adapter = adapterBoundsInRoot.top.roundToInt()
            val x2Adapter = adapterBoundsInRoot.right.roundToInt()
            val y2Adapter = adapterBoundsInRoot.bottom.roundToInt()
            val rectAdapter = Rect(x1Adapter, y1Adapter, x2Adapter, y2Adapter)

            outputMap[id] = e2_2(node, rectAdapter)
        } else if (id == -1) {
            // The root node is always recorded, even when none of its space is left.
            outputMap[id] = e2_2(node, region.bounds)
        }
    }

    /**
     * Replaces matrix with other × matrix in row-major order, where index = row*4 + column. All
     * sixteen products are computed before any write, because each one reads a whole column of
     * matrix, which the writes then overwrite.
     */
    fun multiplyMatrices(matrix: FloatArray, other: FloatArray) {
        val fA = multiplyRowColumn(other, 0, matrix, 0)
        val fB = multiplyRowColumn(other, 0, matrix, 1)
        val fC = multiplyRowColumn(other, 0, matrix, 2)
        val fD = multiplyRowColumn(other, 0, matrix, 3)

        val fE = multiplyRowColumn(other, 1, matrix, 0)
        val fF = multiplyRowColumn(other, 1, matrix, 1)
        val fG = multiplyRowColumn(other, 1, matrix, 2)
        val fH = multiplyRowColumn(other, 1, matrix, 3)

        val fI = multiplyRowColumn(other, 2, matrix, 0)
        val fJ = multiplyRowColumn(other, 2, matrix, 1)
        val fK = multiplyRowColumn(other, 2, matrix, 2)
        val fL = multiplyRowColumn(other, 2, matrix, 3)

        val fM = multiplyRowColumn(other, 3, matrix, 0)
        val fN = multiplyRowColumn(other, 3, matrix, 1)
        val fO = multiplyRowColumn(other, 3, matrix, 2)
        val fP = multiplyRowColumn(other, 3, matrix, 3)

        // Overwrites matrix only after every product is known, so matrix and other may even be the
        // same array.
        matrix[0] = fA
        matrix[1] = fB
        matrix[2] = fC
        matrix[3] = fD
        matrix[4] = fE
        matrix[5] = fF
        matrix[6] = fG
        matrix[7] = fH
        matrix[8] = fI
        matrix[9] = fJ
        matrix[10] = fK
        matrix[11] = fL
        matrix[12] = fM
        matrix[13] = fN
        matrix[14] = fO
        matrix[15] = fP
    }

    /**
     * Dot product of row `row` of lhs with column `column` of rhs. For row 1 and column 2 it pairs
     * lhs[4..7] with rhs[2], rhs[6], rhs[10] and rhs[14].
     */
    fun multiplyRowColumn(lhs: FloatArray, row: Int, rhs: FloatArray, column: Int): Float {
        var result = 0f
        result += lhs[row * 4 + 0] * rhs[0 + column]
        result += lhs[row * 4 + 1] * rhs[4 + column]
        result += lhs[row * 4 + 2] * rhs[8 + column]
        result += lhs[row * 4 + 3] * rhs[12 + column]
        return result
    }

    // Inverts a 4x4 matrix into other; returns false when it is singular.
    fun invertMatrix(matrix: FloatArray, other: FloatArray): Boolean {
        // Every input is copied to locals before anything is written, so other may be the same
        // array as matrix.
        val a00 = matrix[0]
        val a01 = matrix[1]
        val a02 = matrix[2]
        val a03 = matrix[3]
        val a10 = matrix[4]
        val a11 = matrix[5]
        val a12 = matrix[6]
        val a13 = matrix[7]
        val a20 = matrix[8]
        val a21 = matrix[9]
        val a22 = matrix[10]
        val a23 = matrix[11]
        val a30 = matrix[12]
        val a31 = matrix[13]
        val a32 = matrix[14]
        val a33 = matrix[15]

        // b00–b05 are the 2x2 minors of rows 0 and 1, and b06–b11 those of rows 2 and 3. The
        // determinant and every cofactor below are built from pairs of these.
        val b00 = a00 * a11 - a01 * a10
        val b01 = a00 * a12 - a02 * a10
        val b02 = a00 * a13 - a03 * a10
        val b03 = a01 * a12 - a02 * a11
        val b04 = a01 * a13 - a03 * a11
        val b05 = a02 * a13 - a03 * a12
        val b06 = a20 * a31 - a21 * a30
        val b07 = a20 * a32 - a22 * a30
        val b08 = a20 * a33 - a23 * a30
        val b09 = a21 * a32 - a22 * a31
        val b10 = a21 * a33 - a23 * a31
        val b11 = a22 * a33 - a23 * a32

        val det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07)
        // Only an exactly zero determinant is rejected, and other is left untouched in that case.
        // A tiny non-zero determinant yields very large entries.
        if (det == 0f) {
            return false
        }
        val invDet = 1f / det

        // Each entry is a cofactor of the transposed position scaled by 1/det, which forms the
        // adjugate divided by the determinant.
        other[0] = (a13 * b09 + (a11 * b11 - a12 * b10)) * invDet
        other[1] = (a02 * b10 + -a01 * b11 - a03 * b09) * invDet
        other[2] = (a33 * b03 + (a31 * b05 - a32 * b04)) * invDet
        other[3] = (a22 * b04 + -a21 * b05 - a23 * b03) * invDet
        other[4] = (a12 * b08 + -a10 * b11 - a13 * b07) * invDet
        other[5] = (a03 * b07 + (b11 * a00 - a02 * b08)) * invDet
        other[6] = (a32 * b02 + -a30 * b05 - a33 * b01) * invDet
        other[7] = (a23 * b01 + (b05 * a20 - a22 * b02)) * invDet
        other[8] = (a13 * b06 + (a10 * b10 - a11 * b08)) * invDet
        other[9] = (b08 * a01 + -a00 * b10 - a03 * b06) * invDet
        other[10] = (a33 * b00 + (a30 * b04 - a31 * b02)) * invDet
        other[11] = (b02 * a21 + -a20 * b04 - a23 * b00) * invDet
        other[12] = (a11 * b07 + -a10 * b09 - a12 * b06) * invDet
        other[13] = (a02 * b06 + (a00 * b09 - a01 * b07)) * invDet
        other[14] = (a31 * b01 + -a30 * b03 - a32 * b00) * invDet
        other[15] = (a22 * b00 + (a20 * b03 - a21 * b01)) * invDet

        return true
    }

    /**
     * Formats the identity hash as lowercase hex zero-padded to seven digits, so 0x1a2b becomes
     * 0001a2b. Anonymous classes use the full class name because their simple name is empty.
     */
    fun toIdentityString(obj: Any): String {
        val name = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
        val id =  java.lang.String.format("%07x", System.identityHashCode(obj))
        return "$name@$id"
    }

    // Android widget class name for a role value, or null when there is none.
    fun roleToClassName(role: Int): String? {
        // Any value not listed here, including 2 and 4, gives null.
        return when (role) {
            0 -> "android.widget.Button"
            1 -> "android.widget.CheckBox"
            3 -> "android.widget.RadioButton"
            5 -> "android.widget.ImageView"
            6 -> "android.widget.Spinner"
            else -> null
        }
    }

    /**
     * Rounds away from zero, then flips the sign: 2.3 becomes 3 and then -3, -2.3 becomes -3 and
     * then 3, and 0 stays 0. Whole values such as 4.0 just become -4.
     */
    fun negatedRoundAwayFromZero(value: Float): Int {
        return Math.ceil(value.toDouble()).let { if (value >= 0f) it else Math.floor(value.toDouble()) }.toFloat().toInt() * -1
    }

    /**
     * The walk starts at the parent, so the node itself is never tested. It returns the nearest
     * matching ancestor, or null after passing the root.
     */
    fun findParentMatching(node: LayoutNode, predicate: (LayoutNode) -> Boolean): LayoutNode? {
        var parent: LayoutNode? = node.parent
        while (parent != null) {
            if (predicate(parent)) {
                return parent
            } else {
                parent = parent.parent
            }
        }
        return null
    }

    /**
     * Builds <base><userId>/<profileId>/resemblance_images/resemblanceimage.png with a fixed file
     * name for every profile.
     */
    fun resemblanceImageUrl(profileId: String): String {
        return StringBuilder().append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/").append(profileId)
            .append("/resemblance_images/resemblanceimage.png").toString()
    }

    /**
     * Same layout as watermarkedImageUrl, with the folder inference_result.
     */
    fun inferenceResultUrl(inferenceID: String, profileID: String): String {
        val URL = StringBuilder().append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/").append(profileID).append("/inference_result/").append(inferenceID)
            .append(".jpg").toString()
        Log.i("INFERENCE_URL", URL)
        return URL
    }

    /**
     * Differs from inferenceResultUrl only by the folder inference_result_512, and logs under the
     * same tag.
     */
    fun inferenceResult512Url(inferenceID: String, profileID: String): String {
        val URL = StringBuilder().append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/").append(profileID).append("/inference_result_512/").append(inferenceID)
            .append(".jpg").toString()
        Log.i("INFERENCE_URL", URL)
        return URL
    }

    /**
     * With the config present, the base is whatever UrlParts.appendAppUrl returns for
     * ApplicationInstance, a fresh StringBuilder and '/'. Without it, a fixed thumbnail base is
     * used. Unlike the other builders, no user id is included.
     */
    fun templateThumbnailUrl(templateID: String): String {
        return StringBuilder()
            .append(if (ApplicationInstance.getAppUrls() != null) UrlParts.appendAppUrl(ApplicationInstance, StringBuilder(), '/')
                    else "https://thumbs.example/thumbnails/")
            .append(templateID)
            .append(".jpg")
            .toString()
    }

    /**
     * Builds <base><userId>/user_edits/<toolId>/user_images/<uuid>.png.
     */
    fun userEditImageUrl(toolId: String, uuid: String): String {
        return StringBuilder()
            .append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/user_edits/")
            .append(toolId).append("/user_images/")
            .append(uuid).append(".png")
            .toString()
    }

    /**
     * Same folder as userEditImageUrl, with the file <uuid>_512.jpg.
     */
    fun userEditImage512Url(toolId: String, uuid: String): String {
        return StringBuilder()
            .append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/user_edits/")
            .append(toolId).append("/user_images/")
            .append(uuid).append("_512.jpg")
            .toString()
    }

    /**
     * Builds <base><userId>/user_edits/<toolId>/edits/<orderId>_1.jpg.
     */
    fun userEditFirstImageUrl(toolId: String, orderId: String): String {
        return StringBuilder()
            .append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/user_edits/")
            .append(toolId).append("/edits/")
            .append(orderId).append("_1.jpg")
            .toString()
    }

    /**
     * Same folder as userEditImageUrl, with the file <uuid>_1_512.jpg.
     */
    fun userEditThumbnailUrl(toolId: String, uuid: String): String {
        return StringBuilder()
            .append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/user_edits/")
            .append(toolId).append("/user_images/")
            .append(uuid).append("_1_512.jpg")
            .toString()
    }

    /**
     * Same folder as userEditFirstImageUrl, but the file is plain <orderId>.jpg, and the URL is
     * logged.
     */
    fun buildEditSuccessUrl(toolId: String, orderId: String): String {
        val URL = StringBuilder()
            .append(if (ApplicationInstance.getAppUrls() != null) ApplicationInstance.getAppUrls()!!.bucket_users + "/" else "https://files.example/user/")
            .append(ApplicationInstance.getLoggedInUser()?.userId)
            .append("/user_edits/")
            .append(toolId)
            .append("/edits/")
            .append(orderId)
            .append(".jpg")
            .toString()
        Log.i("EDIT_SUCCESS_URL", URL)
        return URL
    }

    /**
     * Keeps the order of list. Each uri is marked both previously and now selected when any
     * earlier item has an equal Uri. The cost is the list size times the number of earlier items.
     */
    fun markPreviouslySelected(
        list: ArrayList<Uri>,
        previous: List<PhotoPickerItem>
    ): ArrayList<PhotoPickerItem> {
        val pickerItems: ArrayList<PhotoPickerItem> = arrayListOf()
        for (uri in list) {
            val isExists = previous.any { it.uri == uri }
            pickerItems.add(PhotoPickerItem(uri = uri, isPreviouslySelected = isExists, isNowSelected = isExists))
        }
        return pickerItems
    }

    /**
     * Returns three fixed filters with codes 1, 2 and 3. A selectedGender of 0 also selects the
     * third one, and any other unlisted value leaves all three unselected.
     */
    fun genderFilters(selectedGender: Int): ArrayList<GenderFilter> {
        val list: ArrayList<GenderFilter> = arrayListOf()
        list.add(GenderFilter(R.string.common_male_text, mutableStateOf(selectedGender == 1), 1, R.drawable.ic_male_icon))
        list.add(GenderFilter(R.string.common_female_text, mutableStateOf(selectedGender == 2), 2, R.drawable.ic_female_icon))
        list.add(GenderFilter(R.string.common_other_text, mutableStateOf(selectedGender == 3 || selectedGender == 0), 3, R.drawable.ic_others_icon))
        return list
    }

    // Reads the device id shared by the previous app through its content provider.
    fun getOldAppDeviceId(context: Context): String {
        // The empty string is returned whenever no value is read.
        var deviceId = ""
        var cursor: Cursor? = null
        try {
            // Queries every column and row. If the query returns null, each ?. step below is
            // skipped and the result stays empty.
            cursor = context.contentResolver
                .query(Uri.parse("content://provider.example/users"), null, null, null, null)
            // The ?: 0 only applies when the cursor is null. A missing column makes getColumnIndex
            // return -1.
            val columnIndex = cursor?.getColumnIndex("Device_id") ?: 0
            // The result of moveToFirst is not checked, so an empty cursor makes getString throw,
            // and the catch then returns the empty string.
            cursor?.moveToFirst()
            val value = cursor?.getString(columnIndex)
            if (value != null) {
                deviceId = value
            }
            Log.d("Device_Id", "Device_id from old app = ".plus(deviceId))
            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("Device_Id", "error in getting deviceID")
        } finally {
            // Closes the cursor on the exception path as well.
            cursor?.close()
        }
        return deviceId
    }

    /**
     * Returns eight fixed benefit items in resource order 1 to 8.
     */
    fun planBenefits(it: String): ArrayList<PlanBenefitItem> {
        val list: ArrayList<PlanBenefitItem> = arrayListOf()
        list.add(PlanBenefitItem(R.string.plan_benefit_1))
        list.add(PlanBenefitItem(R.string.plan_benefit_2))
        list.add(PlanBenefitItem(R.string.plan_benefit_3))
        list.add(PlanBenefitItem(R.string.plan_benefit_4))
        list.add(PlanBenefitItem(R.string.plan_benefit_5))
        list.add(PlanBenefitItem(R.string.plan_benefit_6))
        list.add(PlanBenefitItem(R.string.plan_benefit_7))
        list.add(PlanBenefitItem(R.string.plan_benefit_8))
        return list
    }
}
