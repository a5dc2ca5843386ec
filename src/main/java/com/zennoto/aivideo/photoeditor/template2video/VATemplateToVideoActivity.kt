/*
 * Runs a template-to-video flow as a Compose screen inside an activity. onCreate gets the
 * activity-scoped Template2VideoViewModel, loads the template from the launching intent, logs a
 * page-show event and then sets PageContent. PageContent switches on the model's page state
 * between image selection, a generating screen and a result screen. Composables that call
 * viewModel() get that same model instance, so the loaded template and selected images are shared
 * across the screens. The generating screen counts down ten seconds and then cancels generation
 * through the model. The result screen prices the template in coins and opens the subscription
 * page from its purchase buttons.
 */
package com.zennoto.aivideo.photoeditor.template2video

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.event.EventTracker
import app.cipher.CipherBaseActivity
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto
import com.zennoto.aivideo.photoeditor.composable.LottieLoader as AITempLottieAnimationView
import com.zennoto.aivideo.photoeditor.composable.AppFontFamilies.fontFamily as Poppins
import com.zennoto.aivideo.photoeditor.generating.GeneratingCondition
import com.zennoto.aivideo.photoeditor.vip.UserVipManager
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerateBottomSection as GemPurchaseSection
import com.zennoto.aivideo.photoeditor.ui.weiget.GenerationStatus
import androidx.compose.ui.BiasAlignment
import coil.compose.AsyncImage
import com.zennoto.aivideo.photoeditor.vip.VASubscriptionActivity
import com.zennoto.aivideo.photoeditor.vip.model.SubscriptionPageSource
import androidx.activity.enableEdgeToEdge
import com.zennoto.aivideo.photoeditor.vip.UserVipManager as VipManager
import kotlinx.coroutines.delay

class VATemplateToVideoActivity : CipherBaseActivity(), GeneratingCondition {

    /**
     * Returned by isEnabled for GeneratingCondition; starts false.
     */
    var isGenerating = false

    override fun isEnabled(): Boolean = isGenerating

    companion object {
        @JvmField
        val ZERO = 0

        /** The request code this page is started with when its result is wanted. */
        @JvmField
        val requestCode = 1
    }

    /**
     * Draws a ring that fills clockwise from twelve o'clock over ten seconds, with the remaining
     * seconds in the middle, and calls onTimeout once the ring is full.
     */
    @Composable
    fun CircularTimerProgress(
        modifier: Modifier = Modifier,
        onTimeout: () -> Unit
    ) {
        var timeLeft by remember { mutableIntStateOf(10) }
        // Keyed on Unit, so the countdown starts once when the timer enters composition and is
        // cancelled if it leaves; the loop stops at 0 and never goes negative.
        LaunchedEffect(Unit) {
            while (timeLeft > 0) {
                delay(1000)
                timeLeft--
            }
        }
        // The target angle moves 36 degrees per tick, e.g. timeLeft 7 gives (3 / 10) * 360 = 108.
        // The one-second linear tween matches the tick period, so the ring sweeps smoothly instead
        // of jumping. Only an animation that finishes at 360 triggers onTimeout, which is about
        // one second after the count reaches 0.
        val sweepAngle by animateFloatAsState(
            targetValue = ((10 - timeLeft).toFloat() / 10) * 360f,
            animationSpec = tween(1000, easing = LinearEasing),
            label = "sweepAngle",
            finishedListener = { if(it == 360f) onTimeout() }
        )

        Box(contentAlignment = Alignment.Center, modifier = modifier.size(86.dp)) {
            // 进度环
            Canvas(
                modifier = Modifier.size(86.dp)
            ) {
                // The arc is inset by 2dp on each side, half the 4dp stroke width, so the stroke
                // is not clipped at the canvas edge.
                drawArc(
                    color = Color(0xffffc107),
                    startAngle = -90f,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    topLeft = Offset(2.dp.toPx(), 2.dp.toPx()),
                    size = Size(size.width - 4.dp.toPx(), size.height - 4.dp.toPx()),
                    style = Stroke(width = 4.dp.toPx(), cap = StrokeCap.Round)
                )
            }

            // 中间数字
            Text(
                text = "${timeLeft}s",
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Poppins
            )
        }
    }

    @Composable
    fun PageContent(model: Template2VideoViewModel) {
        val pageState by remember { model.pageState }
        // Each page state maps to exactly one screen; the image-selection content receives this
        // activity.
        when(pageState) {
            Template2VideoViewModel.PageState.SELECT_IMG -> TemplateVideoContent(this)
            Template2VideoViewModel.PageState.GENERATING -> GeneratingPage()
            Template2VideoViewModel.PageState.VIEW_VIDEO -> ViewVideoPage()
        }
    }

    @Composable
    fun GeneratingPage() {

        // An always-enabled handler with an empty body consumes back presses, so the user cannot
        // leave while generating.
        BackHandler(true) {}

        // Inside setContent the view model store owner is this activity, so this returns the same
        // instance that onCreate loaded.
        val model: Template2VideoViewModel = viewModel()

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {

            // Children of this Box are drawn in order: the looping animation, then the faded first
            // selected image, then a dark tint, then the centred text column on top.
            LottieAnimation(
                composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.abc)).value,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                iterations = LottieConstants.IterateForever
            )

            // ContentScale.None keeps the image at its intrinsic size, centred by the default
            // alignment, at half opacity.
            AsyncImage(
                model.selectedImage(0),
                null,
                Modifier
                    .fillMaxSize()
                    .alpha(0.5f),
                contentScale = ContentScale.None,
            )

            // The 0x99 alpha makes this tint about 60% opaque over the layers beneath.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x991A1629))
            )

            // Bias works out to about (0.003, -0.447), which is just right of centre and a little
            // below a quarter of the way down.
            Column(
                modifier = Modifier
                    .align(designAlignment(293f, 350f))
                    .padding(horizontal = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // When the ten-second ring completes, generation is cancelled through the shared
                // model.
                CircularTimerProgress(onTimeout = { model.cancelGenerate() })

                Text(stringResource(R.string.generating), fontFamily = Poppins, fontSize = 26.sp, color = Color.White,
                    fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 16.dp))

                Text(
                    stringResource(R.string.generating_tips),
                    fontFamily = Poppins,
                    fontSize = 16.sp, color = Color.White, fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center, modifier = Modifier.padding(top = 14.dp)
                )

            }
        }
    }

    @Composable
    fun ViewVideoPage() {

        val model: Template2VideoViewModel = viewModel()
        // Only in a layout preview, the template is replaced with a stub costing 400 coins, or 200
        // for subscribers, so the price section has values to show.
        if(LocalInspectionMode.current) {
            model.template = AiTemplateProto.Template.getDefaultInstance().toBuilder()
                .setOriginalCoin(400)
                .setVipDiscountsCoin(200)
                .build()
        }
        val context = LocalContext.current
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        }

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            AsyncImage(
                model.selectedImage(0),
                null,
                Modifier
                    .fillMaxSize()
                    .alpha(0.5f),
                contentScale = ContentScale.None,
            )

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x991A1629))
            )

            // Bias works out to about (-0.003, -0.393), so the done icon and text sit slightly
            // higher than on the generating screen.
            Column(
                modifier = Modifier
                    .align(designAlignment(291f, 384f))
                    .padding(horizontal = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Image(
                    painterResource(R.drawable.ic_done),
                    "done",
                    modifier = Modifier.size(90.dp)
                )

                Text(stringResource(R.string.congratulations), fontFamily = Poppins, fontSize = 26.sp, color = Color.White,
                    fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 16.dp))
            }

            // Collecting both flows as state means that a change in VIP status recomposes the
            // price and the tracking values.
            val vipMember = VipManager.vipMemberState.collectAsState()
            val isSubscribed = VipManager.isSubscribed.collectAsState()
            // Subscribers see the discounted price, e.g. 200 rather than 400 for the preview stub.
            val currentCoin = if(isSubscribed.value) model.currentTemplate().vipDiscountsCoin
                                else model.currentTemplate().originalCoin
            // The gradient panel covers the bottom 42.857% of the height and runs from transparent
            // to mostly opaque near-black.
            Box(modifier = Modifier
                .fillMaxHeight(0.42857143f)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(listOf(Color(0x000C0C0C), Color(0xB20C0C0C)))
                )
            ) {

                // The third argument is the subscriber discount as a fraction of the original
                // price, e.g. (400 - 200) / 400 = 0.5. It uses float division, so an originalCoin
                // of 0 yields NaN or an infinity rather than an exception.
                GemPurchaseSection(
                    model.currentTemplate().originalCoin,
                    currentCoin,
                    (model.currentTemplate().originalCoin - model.currentTemplate().vipDiscountsCoin).toFloat() / model.currentTemplate().originalCoin,
                    stringResource(R.string.completion),
                    model.generationStatus(),
                    onGenerateClick = {
                        EventTracker.track(
                            "unlocking_buy_coins",
                            mapOf(
                                "from" to "template_use",
                                "vip" to "${vipMember.value}",
                                "choose_vip" to "${isSubscribed.value}",
                                "template_id" to model.currentTemplate().templateId
                            )
                        )
                        val page = if(isSubscribed.value) "CoinOfferPage" else "GeneralCoinOffersPage"
                        // The coin offer pages are the subscription page's gem-lack offer here.
                        VASubscriptionActivity.start(context, SubscriptionPageSource.GEMO)
                    },
                    onVipClick = {
                        VASubscriptionActivity.start(this@VATemplateToVideoActivity, SubscriptionPageSource.VIDEO_DETAIL)
                    },
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }

            // While the model reports generation in progress, a loader is drawn over the whole
            // result screen as the Box's last child.
            if(model.generationStatus() == GenerationStatus.GENERATING) {
                AITempLottieAnimationView(modifier = Modifier)
            }

        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is enabled before any content is set, so the full-screen layers draw behind
        // the system bars.
        enableEdgeToEdge()

        val model: Template2VideoViewModel by viewModels()
        // The template has to be loaded before the tracking call below, which reads
        // currentTemplate.
        model.loadTemplate(this, intent)

        // Only the template's first category id is logged; an empty string is sent when it has no
        // categories.
        EventTracker.track(
            "upload_page_show",
            mapOf(
                "from" to "template_use",
                "category_id" to (model.currentTemplate().categoryIdsList.firstOrNull()?.toString() ?: ""),
                "template_id" to model.currentTemplate().templateId
            )
        )

        setContent {
            // viewModels() is scoped to the activity, so this delegate resolves to the same
            // instance as the one in onCreate.
            val contentModel: Template2VideoViewModel by viewModels()
            PageContent(contentModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // VIP state is refreshed on every resume, including a return from the subscription page
        // opened by this screen.
        UserVipManager.instance.refresh()
    }
}

/**
 * Places content so its centre sits at ([x], [y]) of the pages' 584 x 1266 design frame, e.g.
 * (292, 633) is the centre of the screen.
 */
private fun designAlignment(x: Float, y: Float) = BiasAlignment(x / 292f - 1f, y / 633f - 1f)
