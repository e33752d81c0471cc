/*
 * Packs many small callbacks into one function object. kind selects the behaviour, and first and
 * second hold the captured values that each kind casts to its own types, so a wrong pairing of
 * kind and captures fails with a ClassCastException at call time. invoke dispatches on kind: kinds
 * 1 and 2 send database work through execute, and kinds 5 and 8 send a Boolean through
 * onFlagChanged, which switches on kind again. The kinds cover completing a future, SQL, login
 * results, payment recording, video resume, template selection, list building, taps, offsets, item
 * factories and navigation.
 */
package app.purchase.flow

import android.util.Log
import android.widget.VideoView
import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.ads.SessionPrefs
import app.binding.LottieButtonBindingBase
import app.chat.ui.ExpandableItemContent
import support.FaqItem
import app.compose.lambdas.LazyRowScope
import app.domain.interactors.ZionResult
import app.onboarding.OnboardingFragment
import app.pelvevo.OnboardingContent
import app.photopicker.FragmentDestination
import app.template.model.TemplateItem
import androidx.compose.runtime.State as BannersSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.upload.BottomSheetFragment
import app.upload.UploadPhotosFragment2
import com.android.billingclient.api.Purchase
import com.facebook.login.LoginFragment as q_2
import com.google.android.gms.internal.ads.kj_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import com.evroria.ui.presentation.MainActivity
import com.evroria.ui.presentation.MainActivityHandler
import app.util3.showToastFromResource
import futures.FutureCompleter
import androidx.compose.ui.geometry.Offset as PackedOffset
import gestures.TapPrimaryJob
import gestures.TapSecondaryJob
import gestures.TapState
import helpers.JsonUtils
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.db.SupportSQLiteStatement
import navigation.NavigationBuilder
import plans.PlanConfig
import requests.RequestCodeKind
import sqlite.SqlDatabase
import unit.ScreenDensity
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import app.compose.lambdas.item

class FlowLambda(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : Function1<Any?, Any?> {
  /**
   * For kind 1, runs first as SQL with second as its bind arguments on db, then returns null.
   */
  fun execute(db: SqlDatabase): Any? {
    when (kind) {
      1 -> {
        db.execSQL(first as String, second as Array<Any?>)
        return null
      }
      else -> {
        // The statement's SQL is always null here (the shrinker proved it), so compiling it fails.
        first as SupportSQLiteStatement
        db.compileStatement(null!!)
        throw NullPointerException()
      }
    }
  }

  /**
   * A null flag does nothing in either branch.
   */
  fun onFlagChanged(b1: Boolean?) {
    when (kind) {
      5 -> {
        if (b1 == null) return
        val flag = first as String
        val sheet = second as BottomSheetFragment
        // Only true acts here. For TRY_NOW_FLOW it first gives the view model a TryNowFragment
        // destination holding a new UploadPhotosFragment2. For any flag value it then dismisses
        // the sheet.
        if (b1) {
          if (flag == "TRY_NOW_FLOW") {
            val viewModel = sheet.tryNowFlowViewModel
            val destination = FragmentDestination.TryNowFragment
            destination.tag = "TryNowFragment"
            destination.fragment = UploadPhotosFragment2()
            viewModel.setTryNowFragment(destination)
          }
          sheet.dismissSheet()
        }
      }
      else -> {
        // Reached for kind 8. True and false both proceed. The result must carry a plan-ids
        // response, or the !! throws NullPointerException.
        if (b1 == null) return
        val result = first as ZionResult
        val activity = second as MainActivity
        val response = result.getSubscriptionPlanIdsResponse!!
        // The trial and extra-pack values are stored globally before the product request starts.
        ApplicationInstance.setTrialIncluded(response.getIncludeTrial())
        ApplicationInstance.setExtraPackID(response.getExtraPackId())
        activity.inAppPurchaseHelper.retrieveSubscriptionProducts(
          PlanConfig(response.getPlanIdsList(), response.getDiscountPercent()),
          MainActivityHandler(activity, 10),
        )
      }
    }
  }

  override fun invoke(value: Any?): Any? {
    when (kind) {
      // Kind 0 completes first, a FutureCompleter, from the outcome of second, a Deferred. A null
      // Throwable means success, so the completed value is read with getCompleted. A cancellation
      // and any other error are reported separately.
      0 -> {
        val error = value as Throwable?
        if (error != null) {
          val holder = first as FutureCompleter<Any?>
          if (error is CancellationException) {
            // Cancel the underlying future and release the completer once it is cancelled.
            holder.setCancelled()
          } else {
            holder.setException(error)
          }
        } else {
          (first as FutureCompleter<Any?>).set((second as Deferred<*>).getCompleted())
        }
        return Unit
      }
      1 -> return execute(value as SqlDatabase)
      2 -> return execute(value as SqlDatabase)
      3 -> {
        val result = value as ActivityResult
        // -1 is Activity.RESULT_OK. Only a successful result reaches the login client; any other
        // result closes the activity.
        if (result.resultCode == -1) {
          (first as q_2).loginClient.onActivityResult(RequestCodeKind.Login.toRequestCode(), result.resultCode, result.data)
        } else {
          (second as FragmentActivity).finish()
        }
        return Unit
      }
      4 -> {
        val index = value as Int?
        if (index != null) {
          val holder = first as LottieButtonBindingBase
          val sheet = second as BottomSheetFragment
          val lastState = sheet.lastState
          // The animation resumes only when the pending state differs from the last state, capped
          // at lastState percent. For example, 40 gives max progress 0.4. Pending is synced to
          // last in both cases.
          if (sheet.pendingState != lastState) {
            val view = holder.animationView
            view.setMaxProgress(lastState / 100.0F)
            view.resumeAnimation()
          }
          sheet.pendingState = sheet.lastState
        }
        return Unit
      }
      5 -> {
        onFlagChanged(value as Boolean?)
        return Unit
      }
      6 -> {
        val result = value as ZionResult?
        Log.d("IN_APP_FLOW", "recordPayment result = $result")
        // A null payment result is only logged.
        if (result != null) {
          val purchase = first as Purchase
          val activity = second as SplashActivity
          Log.d("IN_APP_FLOW", " recordPayment result  = $result")
          val payment = result.recordSubscriptionPaymentResponse
          // A success stores has_subscription and reports the first product as SUCCESS. An error
          // reports FAILURE and shows a toast. Both checks run, so a result that carries both does
          // both.
          if (payment != null) {
            SessionPrefs.prefs?.put("has_subscription", true)
            kj_2.Z(purchase.products.first(), "SUCCESS")
            Log.d("IN_APP_FLOW", " recordPayment = " + payment.getResponseMessage())
            SplashActivity.observeErrors(activity)
          }
          val error = result.error
          if (error != null) {
            if (purchase.products.isNotEmpty()) {
              kj_2.Z(purchase.products.first(), "FAILURE")
            }
            Log.d("IN_APP_FLOW", " recordPayment error = $error")
            showToastFromResource(
              activity,
              com.evroria.R.string.error_other_error_text,
            )
          }
        }
        return Unit
      }
      7 -> {
        // Kind 7 ignores the layout. It starts or pauses the referenced VideoView to match
        // isVideoPlaying, and skips a null view.
        value as ConstraintLayout
        Log.i("RESUME_VIDEO", "Resume Video")
        val shouldPlay = (first as MainViewModel).isVideoPlaying.value
        val videoViewRef = second as Ref.ObjectRef<*>
        if (shouldPlay) {
          (videoViewRef.element as VideoView?)?.start()
        } else {
          (videoViewRef.element as VideoView?)?.pause()
        }
        return Unit
      }
      8 -> {
        onFlagChanged(value as Boolean?)
        return Unit
      }
      9 -> {
        val template = value as TemplateItem
        val viewModel = first as MainViewModel
        viewModel.defaultTemplates.size
        Log.d("template", "template_id = " + template.templateId)
        Log.d("template", "template = $template")
        // second holds the current count of selected templates as a number.
        val selectedCount = ((second as BannersSource<*>).value as Number).toInt()
        val selection = template.isSelected
        // Only allow new selections while fewer than 10 templates are chosen.
        if (selectedCount < 10 || selection.value) {
          val selected = selection.value
          val selectedTemplates = viewModel.selectedTemplateIds
          val templateId = template.templateId
          // The id is added to or removed from selectedTemplateIds to match the template's current
          // isSelected value.
          if (selected) {
            selectedTemplates.add(templateId)
          } else {
            selectedTemplates.remove(templateId)
          }
        }
        return Unit
      }
      10 -> {
        val scope = value as LazyRowScope
        val items = first as List<*>
        val state = second as SnapshotStateList<*>
        // Adds one lazy-row item per FAQ entry, keyed from "header_" and its index. The expanded
        // flag is read from state at the same index, so state must have at least as many entries
        // as items.
        items.forEachIndexed { index, element ->
          val item = element as FaqItem
          val expanded = state.get(index) as Boolean
          scope.item(
            JsonUtils.join("header_", index),
            content = f_2.z(
              true,
              -1146853072,
              ExpandableItemContent(
                state,
                index,
                expanded,
                item,
              ),
            ),
          )
        }
        return Unit
      }
      11 -> {
        value as PackedOffset
        val coroutineScope = first as CoroutineScope
        val tapState = second as TapState
        // The tap offset is ignored. Two jobs are launched on the captured scope, and both share
        // one TapState.
        coroutineScope.launch(block = TapPrimaryJob(tapState, null))
        coroutineScope.launch(block = TapSecondaryJob(tapState, null))
        return Unit
      }
      12 -> {
        value as ScreenDensity
        // The density is ignored. Both captured floats are truncated toward zero, so 12.7 and -3.9
        // give IntOffset(12, -3).
        val offset = IntOffset(
          (first as Ref.FloatRef).element.toInt(),
          (second as Ref.FloatRef).element.toInt(),
        )
        return offset
      }
      13 -> {
        val i = (value as Number).toInt()
        val defaultFactory = first as Function2<Int, Any?, Any?>
        val item = second as List<*>
        // An index outside the list throws IndexOutOfBoundsException before the factory is called.
        return defaultFactory.invoke(i, item[i])
      }
      else -> {
        val scope = value as NavigationBuilder
        // Every other kind passes the navigation builder, the string SubscriptionHolder_1 and
        // content wrapping the captured fragment and ComposeView to d_2.n.
        d_2.n(
          scope,
          "SubscriptionHolder_1",
          f_2.z(
            true,
            -345608920,
            OnboardingContent(
              1,
              first as OnboardingFragment,
              second as ComposeView,
            ),
          ),
        )
        return Unit
      }
    }
  }
}
