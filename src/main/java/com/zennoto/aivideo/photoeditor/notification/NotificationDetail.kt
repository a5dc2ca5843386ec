/*
 * Renders one notification as a full-screen column with no state of its own. Back, delete and the
 * deleting flag all come from the caller. Only the route link acts by itself, passing the route
 * and the composition's context to VAMainActivity.openDeepLink.
 */
package com.zennoto.aivideo.photoeditor.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.main.VAMainActivity
import java.text.DateFormat
import java.util.Date

/**
 * The notification detail page that the list opens (R8 merged it into `kotlin.reflect.v_2.c`):
 * back and delete in the top row, the title, the time, the text, and the message's route as a
 * link into the app. [deleting] hides the delete action while a delete runs.
 */
@Composable
fun NotificationDetail(notification: NotificationProto.UserNotification, deleting: Boolean, onBack: () -> Unit, onDelete: () -> Unit) {
    val context = LocalContext.current
    // statusBarsPadding comes before the 16dp padding, so the content starts below the status bar
    // and then 16dp further in.
    Column(Modifier.fillMaxSize().background(Color(0xFF0C0C0C)).statusBarsPadding().padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.notification_back), color = Color.White, modifier = Modifier.clickable(onClick = onBack))
            // The weighted spacer takes the row's free width, which pushes delete to the end.
            Spacer(Modifier.weight(1f))
            if (!deleting) Text(stringResource(R.string.notification_delete), color = Color(0xFFFF6467), modifier = Modifier.clickable(onClick = onDelete))
        }
        Spacer(Modifier.height(16.dp))
        Text(notification.title, color = Color.White, fontSize = 18.sp)
        // Date reads createdAt as epoch milliseconds, and the default date-time style formats it
        // in the device's locale and time zone.
        Text(DateFormat.getDateTimeInstance().format(Date(notification.createdAt)), color = Color(0xFF9E9E9E), fontSize = 12.sp)
        Spacer(Modifier.height(12.dp))
        Text(notification.content, color = Color(0xFFE0E0E0), fontSize = 14.sp)
        // An empty route shows no link at all.
        if (notification.route.isNotEmpty()) {
            Spacer(Modifier.height(16.dp))
            // The context is captured during composition and used later, when the link is tapped.
            Text(stringResource(R.string.notification_open), color = Color(0xFF7C5CFF),
                modifier = Modifier.clickable { VAMainActivity.openDeepLink(context, notification.route) })
        }
    }
}
