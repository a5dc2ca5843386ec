package com.zennoto.aivideo.photoeditor.util

import androidx.activity.ComponentActivity

/** The favorites screen's window setup: edge to edge with light bar icons ([setupEdgeToEdge]). */
fun setupWindow(activity: ComponentActivity) = activity.setupEdgeToEdge()
