/*
 * Draws one row of a lazy list by index, with kind choosing how items and extra are read. Kind 0
 * draws a template card for a DiscoverEntry, and its click opens that entry's screen through the
 * Context in extra. Kind 1 draws a notification row whose click hands the notification to the
 * callback in extra. Any other kind draws a media page from TaskDetailViewModel's snapshotList,
 * reads the mute state from videoMuted, and writes into the MutableState in extra whether the item
 * has playable audio. The private lambdas at the end wrap NotificationItem and GeneratingItem so
 * they can be called with an explicit Composer.
 */
package com.zennoto.aivideo.photoeditor.discover

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import discover.Discover
import com.zennoto.aivideo.photoeditor.notification.NotificationItem
import com.zennoto.aivideo.photoeditor.notification.NotificationProto
import com.zennoto.aivideo.photoeditor.task.MuteToggleAction
import com.zennoto.aivideo.photoeditor.task.GeneratingItem
import com.zennoto.aivideo.photoeditor.task.MediaItem
import com.zennoto.aivideo.photoeditor.task.TaskDetailViewModel
import androidx.compose.runtime.internal.asComposable

// kind 0: discover entry list, kind 1: notification list, otherwise: task media pager page
class DiscoverListItemContent(val kind: Int, val items: Any, val extra: Any) : (Any, Int, Composer, Int) -> Unit {
    override fun invoke(lazyItemScope: Any, index: Int, composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                val entry = (items as List<DiscoverEntry>)[index]
                val context = extra as Context
                Discover.showTemplateCard(entry, DiscoverClickAction2(0, entry, context), composer, 0)
            }
            1 -> {
                val notification = (items as List<NotificationProto.UserNotification>)[index]
                val onNavigate = extra as (NotificationProto.UserNotification) -> Unit
                notificationItem.asComposable<(NotificationProto.UserNotification, () -> Unit, Composer, Int) -> Unit>()(
                    notification, DiscoverClickAction2(1, onNavigate, notification), composer, 0)
            }
            else -> {
                // A negative index, or one at or past the end of snapshotList, draws nothing
                // instead of throwing.
                if (index >= 0) {
                    val viewModel = items as TaskDetailViewModel
                    if (index < viewModel.snapshotList.size) {
                        val item = viewModel.snapshotList[index]
                        (extra as MutableState<Boolean>).value = item.hasAudio && item.type == 2
                        val muted = viewModel.videoMuted.value
                        mediaPage.asComposable<(MediaItem, Int, Boolean, () -> Unit, Composer, Int) -> Unit>()(
                            item,
                            index,
                            muted,
                            MuteToggleAction(viewModel, 2) as () -> Unit,
                            composer,
                            changedFlags and 0x70
                        )
                    }
                }
            }
        }
    }
}

// NotificationItem as a composable lambda, so the explicit composer above can call it.
private val notificationItem: @Composable (NotificationProto.UserNotification, () -> Unit) -> Unit = { n, onClick -> NotificationItem(n, onClick) }

// The task media page (task's GeneratingItem) as a composable lambda, for the explicit composer above.
private val mediaPage: @Composable (MediaItem, Int, Boolean, () -> Unit) -> Unit =
    { item, index, muted, onToggle -> GeneratingItem(item, index, muted, onToggle) }
