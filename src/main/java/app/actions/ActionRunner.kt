/*
 * Runs one of several zero-argument UI actions picked by the integer kind. Each branch casts the
 * two captured values to the types that kind expects, then updates Compose state, tracks an event,
 * opens a page, closes an activity or starts a purchase. Callers must pair each kind with values
 * of matching types, or invoke throws ClassCastException. Any kind without its own branch, such as
 * 1 or 30, reaches the final purchase branch.
 */
package app.actions

import app.event.EventTracker
import app.events.Event
import app.events.EventDispatcher

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.a
import androidx.compose.foundation.lazy.h
import androidx.compose.foundation.lazy.k
import androidx.compose.foundation.lazy.n
import androidx.compose.runtime.MutableState

import com.zennoto.aivideo.photoeditor.age.Age
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.billingrecord.BillingRecordState
import com.zennoto.aivideo.photoeditor.gender.Gender
import com.zennoto.aivideo.photoeditor.generating.ProcessViewModel
import com.zennoto.aivideo.photoeditor.network.TaskWorkData
import com.zennoto.aivideo.photoeditor.templatelist.TemplateListViewModel
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionProduct
import com.zennoto.aivideo.photoeditor.vip.viewmodel.PaywallViewModel

import kotlin.Pair
import kotlin.collections.p_2
import kotlin.jvm.internal.Ref.ObjectRef


// Zero-argument action; [kind] selects what runs on the two captured values [first] and [second].
// Kinds 1 to 6, 8 and 10 to 14 were library lambdas R8 merged in; they stand, unbuilt, in
// ActionRunner.library.kt.
class ActionRunner(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {

    // Sets [falseState] to false and [trueState] to true.
    constructor(falseState: MutableState<Any?>, trueState: MutableState<Any?>) : this(19, trueState, falseState)

    /**
     * Only kind 16 returns a Boolean; every other branch ends in an assignment, a call followed by
     * Unit, or an if without else, so it returns Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return run {
                val gender = first as Gender
                (second as MutableState<Any?>).value = gender
            }
            7 -> {
                // Kind 7 writes the function's result into the ObjectRef held in first, so whoever
                // shares that reference sees the new value once invoke returns.
                val action = second as () -> Any?
                return run { (first as ObjectRef<Any?>).element = action.invoke() }
            }
            9 -> return run {
                val dispatcher = first as EventDispatcher
                val event = second as Event
                dispatcher.onEvent.invoke(event)
                Unit
            }
            15 -> {
                val mutableState = second as MutableState<Any?>
                return run { mutableState.value = first as Age }
            }
            16 -> return run {
                val state = first as LazyListState
                val totalItems = state.h().n
                // If the lookup on the visible items yields null, index 0 is used, which makes the
                // check false whenever the value named totalItems is above two.
                val lastVisibleIndex = (p_2.u0(state.h().k as List<*>) as androidx.compose.foundation.lazy.LazyListItemInfo?)?.a ?: 0
                val recordState = second as BillingRecordState
                // The result is true only when items exist, the index is within two of totalItems,
                // and the loaded records fill at least one page. For example, totalItems 20 with
                // index 18 passes because 18 >= 18, but index 17 fails.
                totalItems > 0 && lastVisibleIndex >= totalItems - 2 && recordState.records.size >= recordState.pageSize
            }
            17 -> return run {
                UserVipManager.getInstance()
                UserVipManager.openSubscriptionPage(first as Context, SubscriptionPageSource.SPEED_UP)
                val speedUpProcessViewModel = second as ProcessViewModel
                // The click is tracked only after the subscription page call returns, so an
                // exception thrown while opening the page skips tracking.
                speedUpProcessViewModel.trackClick("speed_up")
                Unit
            }
            18 -> return run {
                EventTracker.track("history_page_click", kotlin.collections.B.Q(Pair("click", "work_card"), Pair("tab", "my_works")))
                val taskWorkData = second as TaskWorkData
                val taskId = taskWorkData.taskId
                com.google.gson.internal.b_2.C(taskWorkData.diamond, first as Context, taskId)
                Unit
            }
            // The secondary constructor stores trueState as first and falseState as second. This
            // branch therefore clears falseState before it sets trueState.
            19 -> return run {
                (second as MutableState<Any?>).value = false
                (first as MutableState<Any?>).value = true
            }
            20 -> return run {
                val str = first as String
                EventTracker.track("account_delete_dialog_click", kotlin.collections.B.Q(Pair("type", str), Pair("click", "cancel")))
                (second as () -> Any?).invoke()
                Unit
            }
            21 -> return run {
                val template = first as AiTemplateProto.Template
                EventTracker.track("template_details_click", kotlin.collections.B.Q(Pair("click", "return"), Pair("template_id", template.templateId), Pair("category_id", "" + p_2.n0(template.getCategoryIdsList() as List<Long>))))
                val context = second as Context
                // When the context is not an Activity, the return event is still tracked but
                // nothing is finished.
                val activity = context as? Activity
                activity?.finish()
                Unit
            }
            22 -> return run {
                val templateListViewModel = first as TemplateListViewModel
                EventTracker.track("template_list_click", kotlin.collections.B.Q(Pair("category_id", "" + templateListViewModel.categoryId), Pair("click", "return")))
                val context = second as Context
                val activity = context as? Activity
                // As with kind 21, a non-Activity context tracks the event and then does nothing
                // more.
                activity?.onBackPressed()
                Unit
            }
            23 -> return run {
                // selectProduct stores the product's sku id (skuId2 is the same id).
                (first as PaywallViewModel).selectProduct(second as SubscriptionProduct)
                Unit
            }
            else -> return run {
                // When the Activity is null, the purchase is skipped and nothing is reported back.
                val activity = first as Activity?
                if (activity != null) {
                    (second as PaywallViewModel).purchaseVip(activity)
                }
            }
        }
    }
}
