/*
 * Renders the notification center: NotificationListScreen reads the loading flags and messages
 * from the view model and hands them to NotificationListContent, which stacks a top bar, a
 * category tab row and a horizontal pager with one page per MessageCategory entry. Tabs and pager
 * share the pager's current page, so tapping a tab scrolls the pager and swiping moves the
 * highlight. Each page filters the shared message list and shows either an empty state or a lazily
 * loaded list whose end calls onLoadMore, with a shimmering skeleton row while loading. The
 * top-bar action raises a confirmation overlay whose confirm path calls onClearAll, and formatTime
 * turns creation timestamps into relative labels.
 */
@file:JvmName("NotificationListScreenKt")

package com.zennoto.aivideo.photoeditor.notification

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
// The app's font family, its RTL mirror modifier and its press-fading click without ripple stand
// under these names in composable/.
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as MontserratFontFamily
import com.zennoto.aivideo.photoeditor.composable.clickableNoRipple as autoMirror
import com.zennoto.aivideo.photoeditor.composable.clickableWithAlpha as clickableNoRipple
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.enums.EnumEntries
import kotlinx.coroutines.launch

/**
 * Sample data whose createdAt values are fixed when this top-level property is first initialized,
 * so their ages grow while the process runs; ids run 1 to 6 and ages are 2, 3, 5, 24, 48 and 96
 * hours. Its message types all appear in NotificationItem's icon switch and categoryKeyForType,
 * e.g. 1011 gets its own icon and the task key.
 */
val mockNotifications: List<NotificationProto.UserNotification> = listOf(
   mockNotification(
      1001, 1L, 2L,
      "SVIP Top-up Successful",
      "Congratulations! SVIP membership activated. Privileges unlocked and 600 diamonds awarded."
   ),
   mockNotification(1002, 2L, 3L, "VIP Top-up Successful", "Congratulations! VIP membership activated.", isRead = true),
   mockNotification(1010, 3L, 5L, "Task Completed", "Your template \"Video\" has been generated. Go check it out!"),
   mockNotification(1011, 4L, 24L, "Task Failed", "Your task \"Custom Video\" failed. Diamonds have been refunded.", isRead = true),
   mockNotification(1030, 5L, 48L, "Refund Processed", "100 diamonds have been refunded to your account."),
   mockNotification(2000, 6L, 96L, "System Reward", "You've received a new user reward: 500 diamonds.")
)

/**
 * Index i stands for categories[i], the same order the pager uses for its pages, so selectedIndex
 * and the index passed to onSelect line up with page numbers. Selection only changes the text
 * alpha: 1.0 for the selected tab, 0.5 for the rest.
 */
@Composable
private fun CategoryTabRow(
   categories: EnumEntries<MessageCategory>,
   selectedIndex: Int,
   onSelect: (Int) -> Unit,
) {
   val listState = rememberLazyListState()
   // Keep the selected tab visible
   LaunchedEffect(selectedIndex) {
      scrollToSelectedTab(listState, selectedIndex)
   }
   LazyRow(
      modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
      state = listState,
      contentPadding = PaddingValues(horizontal = 20.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp)
   ) {
      itemsIndexed(categories) { index, category ->
         Text(
            text = stringResource(category.labelRes),
            modifier = Modifier.clickableNoRipple { onSelect(index) },
            color = if (index == selectedIndex) Color.White else Color.White.copy(alpha = 0.5f),
            fontFamily = MontserratFontFamily
         )
      }
   }
}

@Composable
private fun PromoBanner(onConfirm: () -> Unit, onDismiss: () -> Unit) {
   // Full-screen dimmed backdrop; a tap anywhere outside the card calls onDismiss.
   Box(
      modifier = Modifier.fillMaxSize().background(Color(0xB3000000)).clickableNoRipple { onDismiss() },
      contentAlignment = Alignment.Center
   ) {
      Column(
         modifier = Modifier
            .padding(horizontal = 32.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color(0xFF16161D), RoundedCornerShape(24.dp))
            // Swallows clicks so they do not reach the dismissing backdrop
            .clickableNoRipple { }
            .padding(24.dp),
         horizontalAlignment = Alignment.CenterHorizontally
      ) {
         Text(
            text = stringResource(2131886580),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = MontserratFontFamily,
            textAlign = TextAlign.Center
         )
         Spacer(Modifier.height(12.dp))
         Text(
            text = stringResource(2131886581),
            color = Color.White.copy(alpha = 0.55f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = MontserratFontFamily,
            textAlign = TextAlign.Center
         )
         Spacer(Modifier.height(24.dp))
         // Confirm button calls only onConfirm; closing the overlay is left to the caller's
         // callback, which hides it through the same state the caller owns.
         Box(
            modifier = Modifier
               .fillMaxWidth()
               .height(49.dp)
               .clip(RoundedCornerShape(50.dp))
               .background(Color.White, RoundedCornerShape(50.dp))
               .clickableNoRipple { onConfirm() },
            contentAlignment = Alignment.Center
         ) {
            Text(
               text = stringResource(2131886188),
               color = Color(0xFF0D0D12),
               fontSize = 15.sp,
               fontWeight = FontWeight.Bold,
               fontFamily = MontserratFontFamily
            )
         }
         Spacer(Modifier.height(12.dp))
         // Second button takes the same dismiss path as the backdrop.
         Box(
            modifier = Modifier
               .fillMaxWidth()
               .height(49.dp)
               .clip(RoundedCornerShape(50.dp))
               .background(Color(0x0FFFFFFF), RoundedCornerShape(50.dp))
               .clickableNoRipple { onDismiss() },
            contentAlignment = Alignment.Center
         ) {
            Text(
               text = stringResource(2131886152),
               color = Color.White,
               fontSize = 15.sp,
               fontWeight = FontWeight.SemiBold,
               fontFamily = MontserratFontFamily
            )
         }
      }
   }
}

@Composable
private fun EmptyNotificationState(onRefresh: () -> Unit) {
   Column(
      modifier = Modifier.fillMaxSize().padding(horizontal = 36.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
   ) {
      Image(
         painter = painterResource(2131231030),
         contentDescription = null,
         modifier = Modifier.size(64.dp)
      )
      Spacer(Modifier.height(20.dp))
      Text(
         text = stringResource(2131886572),
         color = Color.White,
         fontSize = 18.sp,
         fontWeight = FontWeight.Bold,
         fontFamily = MontserratFontFamily,
         textAlign = TextAlign.Center
      )
   }
}

@Composable
private fun NotificationListContent(
   messages: List<NotificationProto.UserNotification>,
   isLoading: Boolean,
   isLoadingMore: Boolean,
   onBack: () -> Unit,
   onItemClick: (NotificationProto.UserNotification) -> Unit,
   onLoadMore: () -> Unit,
   onRefresh: () -> Unit,
   onClearAll: () -> Unit,
) {
   val categories = MessageCategory.entries
   // Page count comes from the lambda and equals the number of MessageCategory entries, so page
   // numbers index directly into categories.
   val pagerState = rememberPagerState(initialPage = 0) { categories.size }
   val scope = rememberCoroutineScope()

   val transition = rememberInfiniteTransition(label = "shimmer")
   // Offset runs linearly from -600 to 1400 in 1400 ms, then restarts at -600, sweeping the
   // highlight across the row once per cycle.
   val shimmerOffset by transition.animateFloat(
      initialValue = -600f,
      targetValue = 1400f,
      animationSpec = infiniteRepeatable(
         animation = tween(durationMillis = 1400, easing = LinearEasing),
         repeatMode = RepeatMode.Restart
      ),
      label = "shimmerOffset"
   )
   // The band spans 600 px from the current offset, lighter in the middle: at offset 400 it covers
   // x 400 to 1000 with the peak near 700. Because shimmerOffset is read here, the brush is
   // rebuilt each animation frame and every SkeletonItem given it moves in step.
   val shimmerBrush = Brush.linearGradient(
      colors = listOf(Color(0xFF1C1C1E), Color(0xFF2C2C2E), Color(0xFF1C1C1E)),
      start = Offset(shimmerOffset, 0f),
      end = Offset(shimmerOffset + 600f, 0f)
   )

   // Kept as a MutableState object so it can be handed to NotificationFlagSetter, while showDialog
   // reads it by delegation and subscribes this composable to changes.
   val dialog = remember { mutableStateOf(false) }
   val showDialog by dialog

   Box(Modifier.fillMaxSize()) {
      Column(
         modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF07070B))
            .statusBarsPadding()
            .navigationBarsPadding()
      ) {
         // NotificationFlagSetter receives the dialog state and flag 0 here and flag 1 on both
         // overlay exits; the overlay is drawn only while showDialog is true.
         NotificationTopBar(onBack = onBack, onActionClick = { NotificationFlagSetter(dialog, 0).invoke() })
         Box(
            Modifier
               .fillMaxWidth()
               .height(0.5.dp)
               .background(Color.White.copy(alpha = 0.08f))
         )
         // Tab selection follows pagerState.currentPage; a tap launches in the remembered scope
         // because scrolling the pager suspends.
         CategoryTabRow(categories, pagerState.currentPage) { index ->
            scope.launch { scrollToPage(pagerState, index) }
         }
         // beyondViewportPageCount = 1 keeps one page on each side composed, so a neighbour's
         // filtered list and scroll state already exist when the user swipes.
         HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            beyondViewportPageCount = 1
         ) { page ->
            val category = categories[page]
            // All lists every message; another page lists the types its category matches
            // (MessageCategory.matchTypes), so a type no category names shows only under All.
            val pageMessages = if (category == MessageCategory.ALL) messages else messages.filter { it.msgType in category.matchTypes }
            // The empty state needs isLoading false; during a first load with no messages the list
            // path is taken instead, and its skeleton row shows because isLoading is folded into
            // the isLoadingMore argument.
            if (!isLoading && pageMessages.isEmpty()) {
               EmptyNotificationState(onRefresh)
            } else {
               NotificationMessageList(
                  pageMessages,
                  isLoading || isLoadingMore,
                  shimmerBrush,
                  onItemClick,
                  onLoadMore
               )
            }
         }
      }

      // Drawn after the Column inside the same Box, so the overlay sits on top of the whole
      // screen.
      if (showDialog) {
         PromoBanner(
            onConfirm = {
               onClearAll()
               NotificationFlagSetter(dialog, 1).invoke()
            },
            onDismiss = { NotificationFlagSetter(dialog, 1).invoke() }
         )
      }
   }
}

@Composable
fun NotificationListScreen(
   viewModel: NotificationViewModel,
   onBack: () -> Unit,
   onItemClick: (NotificationProto.UserNotification) -> Unit,
) {
   // Both flags are read during composition and passed down as plain booleans, so each
   // recomposition re-reads them.
   val isLoading = viewModel.isLoading.value
   val isLoadingMore = viewModel.isLoadingMore.value
   // View-model calls are wrapped in lambdas so the content composable never touches the view
   // model itself.
   NotificationListContent(
      messages = viewModel.messages,
      isLoading = isLoading,
      isLoadingMore = isLoadingMore,
      onBack = onBack,
      onItemClick = onItemClick,
      onLoadMore = { viewModel.loadMore() },
      onRefresh = { viewModel.refresh() },
      onClearAll = { viewModel.clearAll() }
   )
}

@Composable
fun NotificationItem(notification: NotificationProto.UserNotification, onClick: () -> Unit) {
   val context = LocalContext.current
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .clip(RoundedCornerShape(18.dp))
         .background(Color(0x0AFFFFFF), RoundedCornerShape(18.dp))
         .clickableNoRipple { onClick() }
         .padding(14.dp),
      verticalAlignment = Alignment.Top
   ) {
      // Maps message type to an icon; 1020, 1040 and every unlisted type share one drawable, and
      // 1030 shares another with 2000, e.g. type 1002 takes the first arm.
      val iconRes = when (notification.msgType) {
         1001, 1002, 1003 -> 2131231072
         1010 -> 2131231075
         1011 -> 2131231073
         1020 -> 2131231071
         1030, 2000 -> 2131231074
         1040 -> 2131231071
         else -> 2131231071
      }
      Image(
         painter = painterResource(iconRes),
         contentDescription = null,
         modifier = Modifier.size(40.dp)
      )
      Spacer(Modifier.width(12.dp))
      Column(Modifier.weight(1f)) {
         Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
         ) {
            Text(
               text = notification.title,
               modifier = Modifier.weight(1f),
               color = Color.White,
               fontSize = 16.sp,
               fontWeight = FontWeight.SemiBold,
               fontFamily = MontserratFontFamily,
               overflow = TextOverflow.Ellipsis,
               maxLines = 1
            )
            Spacer(Modifier.width(8.dp))
            // The relative label is computed only when this item composes, so "minutes ago" text
            // does not tick forward on its own.
            Text(
               text = formatTime(notification.createdAt),
               color = Color.White.copy(alpha = 0.4f),
               fontSize = 11.sp,
               fontFamily = MontserratFontFamily
            )
         }
         Spacer(Modifier.height(4.dp))
         Text(
            text = notification.content,
            color = Color.White.copy(alpha = 0.65f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = MontserratFontFamily,
            lineHeight = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
         )
      }
      // Unread indicator dot
      if (!notification.isRead) {
         // The spacer and dot appear only for unread items, so read items give the text column the
         // full remaining width.
         Spacer(Modifier.width(6.dp))
         Box(
            Modifier
               .padding(top = 4.dp)
               .size(6.dp)
               .background(Color(0xFFFF3D8A), CircleShape)
         )
      }
   }
}

@Composable
private fun NotificationMessageList(
   messages: List<NotificationProto.UserNotification>,
   isLoadingMore: Boolean,
   shimmerBrush: Brush,
   onItemClick: (NotificationProto.UserNotification) -> Unit,
   onLoadMore: () -> Unit,
) {
   val listState = rememberLazyListState()
   // True once the last item becomes visible
   val shouldLoadMore = remember {
      // derivedStateOf recomputes on layout changes but only notifies readers when the boolean
      // flips. Example: 6 rows with index 5 visible gives 5 >= 5, true.
      derivedStateOf {
         val total = listState.layoutInfo.totalItemsCount
         val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
         // The total > 0 guard matters because an empty list reports lastVisible 0, and 0 >= -1
         // would otherwise request more data.
         total > 0 && lastVisible >= total - 1
      }
   }
   // Keyed on the boolean, so the effect restarts on each flip in either direction;
   // loadMoreIfNeeded receives the state object itself, not a snapshot of it.
   LaunchedEffect(shouldLoadMore.value) {
      loadMoreIfNeeded(onLoadMore, shouldLoadMore)
   }
   LazyColumn(
      modifier = Modifier.fillMaxSize(),
      state = listState,
      contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 8.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp)
   ) {
      items(messages) { notification ->
         NotificationItem(notification, onClick = { onItemClick(notification) })
      }
      // The skeleton is appended as an extra item and counts in totalItemsCount: with 6 messages
      // plus skeleton the total is 7, so index 6 must be visible before the next trigger.
      if (isLoadingMore) {
         item { SkeletonItem(shimmerBrush) }
      }
   }
}

@Composable
private fun NotificationTopBar(onBack: () -> Unit, onActionClick: () -> Unit) {
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .height(44.dp)
         .padding(start = 4.dp, end = 8.dp),
      verticalAlignment = Alignment.CenterVertically
   ) {
      // Back arrow; a tap calls onBack.
      Image(
         painter = painterResource(2131230985),
         contentDescription = null,
         modifier = Modifier
            .padding(start = 12.dp, end = 6.dp)
            .size(40.dp)
            .autoMirror()
            .clickableNoRipple { onBack() }
      )
      Text(
         text = stringResource(2131886590),
         modifier = Modifier.weight(1f),
         color = Color.White,
         fontSize = 17.sp,
         fontWeight = FontWeight.SemiBold,
         fontFamily = MontserratFontFamily
      )
      // Top-right action; a tap calls onActionClick, which the content composable wires to raising
      // the confirmation overlay.
      Image(
         painter = painterResource(2131231062),
         contentDescription = stringResource(2131886583),
         modifier = Modifier
            .padding(end = 16.dp)
            .size(36.dp)
            .clickableNoRipple { onActionClick() }
      )
   }
}

/**
 * Placeholder row matching NotificationItem's layout: a 40 dp icon block, a title bar with a time
 * chip, then two text lines, all painted with the shared shimmer brush.
 */
@Composable
private fun SkeletonItem(brush: Brush) {
   Row(
      modifier = Modifier
         .fillMaxWidth()
         .clip(RoundedCornerShape(18.dp))
         .background(Color(0x0AFFFFFF), RoundedCornerShape(18.dp))
         .padding(12.dp),
      verticalAlignment = Alignment.Top
   ) {
      Box(
         Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(brush)
      )
      Spacer(Modifier.width(12.dp))
      Column(Modifier.weight(1f)) {
         Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
         ) {
            // The end padding follows weight, so the painted bar is 32 dp shorter than its slot,
            // leaving a gap before the time placeholder.
            Box(
               Modifier
                  .weight(1f)
                  .height(16.dp)
                  .padding(end = 32.dp)
                  .clip(RoundedCornerShape(4.dp))
                  .background(brush)
            )
            Box(
               Modifier
                  .width(40.dp)
                  .height(12.dp)
                  .clip(RoundedCornerShape(4.dp))
                  .background(brush)
            )
         }
         Spacer(Modifier.height(8.dp))
         Box(
            Modifier
               .fillMaxWidth()
               .height(12.dp)
               .clip(RoundedCornerShape(4.dp))
               .background(brush)
         )
         Spacer(Modifier.height(6.dp))
         // Drawn at 65 % width so the second line reads as a shorter final line of text.
         Box(
            Modifier
               .fillMaxWidth(0.65f)
               .height(12.dp)
               .clip(RoundedCornerShape(4.dp))
               .background(brush)
         )
      }
   }
}

/**
 * Picks a label by age, checked in order: under a minute, under an hour as whole minutes, same
 * calendar day as HH:mm, the previous calendar day, same year as MM-dd HH:mm, else the full date.
 * Example: a timestamp 150000 ms old gives the minutes string with "2".
 */
@Composable
private fun formatTime(time: Long): String {
   val now = System.currentTimeMillis()
   val diff = now - time
   // Also catches negative differences, so a timestamp in the future gets the under-a-minute
   // label.
   if (diff < 60000L) {
      return stringResource(2131886582)
   }
   if (diff < 3600000L) {
      // Integer division floors: 150000 / 60000 = 2, and 3599999 ms still yields "59".
      return stringResource(2131886584, (diff / 60000).toString())
   }
   val nowCalendar = Calendar.getInstance()
   nowCalendar.timeInMillis = now
   val timeCalendar = Calendar.getInstance()
   timeCalendar.timeInMillis = time
   val nowYear = nowCalendar.get(Calendar.YEAR)
   val nowDay = nowCalendar.get(Calendar.DAY_OF_YEAR)
   val timeYear = timeCalendar.get(Calendar.YEAR)
   val timeDay = timeCalendar.get(Calendar.DAY_OF_YEAR)
   val yesterdayCalendar = Calendar.getInstance()
   yesterdayCalendar.timeInMillis = now
   // Adding -1 to DAY_OF_YEAR rolls the year back too, so on January 1 the yesterday check matches
   // December 31 of the previous year.
   yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1)
   // The hour check runs before these date checks: at 00:30, a message from 23:50 the day before
   // shows as 40 minutes, not yesterday.
   return if (timeYear == nowYear && timeDay == nowDay) {
      SimpleDateFormat("HH:mm", Locale.getDefault()).format(time)
   } else if (timeYear == yesterdayCalendar.get(Calendar.YEAR) && timeDay == yesterdayCalendar.get(Calendar.DAY_OF_YEAR)) {
      stringResource(2131886592)
   } else if (timeYear == nowYear) {
      // Locale.getDefault() decides the digits and characters used; the pattern itself stays
      // fixed.
      SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(time)
   } else {
      SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(time)
   }
}

/**
 * Builds one sample message whose age is hoursAgo hours before the moment of the call, e.g. 48
 * hours places it 172800000 ms in the past.
 */
private fun mockNotification(
   msgType: Int,
   id: Long,
   hoursAgo: Long,
   title: String,
   content: String,
   isRead: Boolean = false,
): NotificationProto.UserNotification {
   // clearExtra leaves the extra field at its default, and isRead defaults to false, so samples
   // show the unread dot unless told otherwise.
   return NotificationProto.UserNotification.newBuilder()
      .setId(id)
      .setMsgType(msgType)
      .setTitle(title)
      .setContent(content)
      .setIsRead(isRead)
      .clearExtra()
      .setCreatedAt(System.currentTimeMillis() - hoursAgo * 3600000L)
      .build()
}

/**
 * The category key the message events carry. Unknown types fall into "system". 1030 counts as "recharge" here even though its icon is the one
 * shown for 2000.
 */
fun categoryKeyForType(msgType: Int): String = when (msgType) {
   // No type sits in two arms, so arm order does not change the result; 1020 and 1040 fall through
   // to the system key.
   1010, 1011 -> "task"
   1001, 1002, 1003, 1030 -> "recharge"
   else -> "system"
}
