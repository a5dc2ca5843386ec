package com.zennoto.aivideo.photoeditor.templatelist

import app.actions.ActionRunner
import android.content.Context
import androidx.compose.foundation.layout.c0_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.lazy.grid.A
import androidx.compose.foundation.lazy.grid.B
import androidx.compose.foundation.lazy.grid.z_2
import androidx.compose.material3.M_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.*
import androidx.compose.runtime.T0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.l0_2
import androidx.compose.ui.platform.z0_2
import com.zennoto.aivideo.photoeditor.R
import com.zennoto.aivideo.photoeditor.composable.ComposeHelpers

// Loading indicator shown while templates are fetched.
fun TemplateErrorState(composer: Composer, changed: Int) {
    // Any Composer that is not a q_2 throws ClassCastException here.
    val impl = composer as androidx.compose.runtime.q_2
    impl.c0(767269010)
    // The body is skipped only when changed is 0 and D() is true.
    if (changed == 0 && impl.D()) {
        impl.U()
    } else {
        ComposeHelpers.LottieLoader(null, impl, 0, 1)
    }
    // On recomposition this function runs again through TemplateListLambda type 1 with the same
    // changed flags.
    val scope = impl.t()
    if (scope != null) {
        scope.d = TemplateListLambda(changed, 1)
    }
}

// Info card with an action button, shown when loading failed.
fun TemplateEmptyState(composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.q_2
    impl.c0(44470493)
    if (changed == 0 && impl.D()) {
        impl.U()
    } else {
        impl.a0(-2094107568)
        val model: TemplateListViewModel
        // This is the same flag TemplateList treats as preview. Here a plain TemplateListViewModel
        // is built without a ViewModelStoreOwner.
        if (impl.j(z0_2.a) as Boolean) {
            model = TemplateListViewModel()
        } else {
            // Without a ViewModelStoreOwner this throws IllegalStateException.
            val owner = T0.a_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners of type n_2 supply their own creation extras, and all others get S0.a_2.b.
            val extras = if (owner is androidx.lifecycle.n_2) owner.defaultViewModelCreationExtras else S0.a_2.b
            model = a.a_2.O(TemplateListViewModel::class, owner, null, extras, impl) as TemplateListViewModel
        }
        impl.p(false)
        impl.a0(-2094098495)
        val modelChanged = impl.h(model)
        var action = impl.O()
        // The refresh action is rebuilt only for a new model or an empty slot, so InfoCard keeps
        // the same lambda across recompositions.
        if (modelChanged || action === androidx.compose.runtime.k_2.a) {
            action = TemplateListRefreshAction(model, 1)
            impl.l0(action)
        }
        val onActionClick = action as () -> Unit
        impl.p(false)
        ComposeHelpers.InfoCard(
            R.drawable.img_one_touch_yellow_smile,
            R.string.no_templates_found,
            R.string.no_templates_desc,
            R.string.change_category,
            onActionClick,
            impl,
            0,
        )
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = TemplateListLambda(changed, 0)
    }
}

fun TemplateList(
    lazyGridState: A,
    model: TemplateListViewModel,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.q_2
    impl.c0(-851645257)
    // Each argument adds 4 if changed or 2 if not for lazyGridState, and 32 or 16 for model. With
    // neither changed and changed = 0, dirty is 2 or 16 = 18, and 18 and 0x13 = 18 allows
    // skipping. A changed grid state gives 20, which masks to 16 and runs the body.
    val dirty = (if (impl.f(lazyGridState)) 4 else 2) or changed or (if (impl.h(model)) 32 else 16)
    if ((dirty and 0x13) == 18 && impl.D()) {
        impl.U()
    } else {
        impl.W()
        if ((changed and 1) != 0 && !impl.A()) {
            impl.U()
        }
        impl.q()
        // Previews show placeholder templates.
        if (impl.j(z0_2.a) as Boolean) {
            model.templates.addAll(model.placeholderTemplates)
        }
        impl.a0(96812192)
        val empty = androidx.compose.runtime.k_2.a
        var reachedEnd = impl.O()
        // The threshold state is created only when the slot is empty, so a later lazyGridState
        // does not replace it.
        if (reachedEnd === empty) {
            reachedEnd = androidx.compose.runtime.b_2.p(TemplateListLoadMoreCheck(lazyGridState, 1))
            impl.l0(reachedEnd)
        }
        val isReachedThreshold0 = reachedEnd as T0_2
        var items = M_2.f(96815610, impl, false)
        if (items === empty) {
            items = androidx.compose.runtime.snapshots.r_2()
            impl.l0(items)
        }
        val fakeItemCount = items as androidx.compose.runtime.snapshots.r_2
        var spacerKey = M_2.f(96817940, impl, false)
        if (spacerKey === empty) {
            // The key string is remembered once and reused on every recomposition.
            spacerKey = "navigation_spacer"
            impl.l0("navigation_spacer")
        }
        val bottomSpacerKey = spacerKey as String
        impl.p(false)
        val isReachedThreshold = isReachedThreshold0.value as Boolean
        impl.a0(96823811)
        // This is true only when lazyGridState was reported changed, e.g. dirty 20 and 0xe = 4, or
        // when the model changed. The effect is then rebuilt with the current arguments.
        val effectChanged = ((dirty and 0xe) == 4) or impl.h(model)
        var effect = impl.O()
        if (effectChanged || effect === empty) {
            effect = TemplateListEffect(lazyGridState, model, fakeItemCount, isReachedThreshold0, bottomSpacerKey, null)
            impl.l0(effect)
        }
        val effectBlock = effect as (Any?, Any?) -> Any?
        impl.p(false)
        androidx.compose.runtime.b_2.f(effectBlock, impl, isReachedThreshold)
        val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
        val columns = androidx.compose.foundation.lazy.grid.a_2(2)
        val gridPadding = 16f
        impl.a0(1606054876)
        val insets = androidx.compose.foundation.layout.f.e(impl)
        val localDensity = l0_2.h
        val density = impl.j(localDensity) as g0.c_2
        impl.j(localDensity)
        // Bottom padding leaves room for the navigation bar.
        val navigationBarHeight = density.V(insets.k.b(density))
        impl.p(false)
        val paddingValues = c0_2(gridPadding, gridPadding, gridPadding, navigationBarHeight + gridPadding)
        val spacing = 7f
        val horizontalArrangement = androidx.compose.foundation.layout.l_2.g(spacing)
        val verticalArrangement = androidx.compose.foundation.layout.l_2.g(spacing)
        val modifier = androidx.compose.foundation.layout.b_2.y(
            androidx.compose.foundation.layout.l0_2.e(androidx.compose.ui.m_2.a, 1.0f),
            0.0f,
            8f,
            0.0f,
            0.0f,
            13,
        )
        impl.a0(96932799)
        // fakeItemCount and isReachedThreshold0 are remembered objects, so only model and context
        // can make the grid content stale.
        val contentChanged = impl.h(model) or impl.h(context)
        var content = impl.O()
        if (contentChanged || content === empty) {
            val gridContent = z_2(model, fakeItemCount, context, isReachedThreshold0, 8)
            impl.l0(gridContent)
            content = gridContent
        }
        val gridContent = content as (Any?) -> Any?
        impl.p(false)
        // The flags shift dirty's lazyGridState bits (0xe) up by six into 0x380. For example,
        // dirty 20 gives 0x100, combined with the constant 0x1b0030.
        androidx.compose.foundation.lazy.grid.p_2.c(
            columns,
            modifier,
            lazyGridState,
            paddingValues,
            verticalArrangement,
            horizontalArrangement,
            null,
            false,
            null,
            gridContent,
            impl,
            ((dirty shl 6) and 0x380) or 0x1b0030,
            0,
            912,
        )
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = x_2(lazyGridState, model, changed, 13)
    }
}

fun TemplateListContent(model: TemplateListViewModel, composer: Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.q_2
    impl.c0(-1194856011)
    val viewModel: TemplateListViewModel
    // ((changed or 2) and 3) == 2 holds only when bit 0 of changed is clear. So changed 0 may
    // skip, while changed 1 gives 3 and always runs.
    if (((changed or 2) and 3) == 2 && impl.D()) {
        impl.U()
        viewModel = model
    } else {
        impl.W()
        if ((changed and 1) != 0 && !impl.A()) {
            impl.U()
            viewModel = model
        } else {
            // Outside the skipped paths the model argument is ignored, and the model comes from
            // the ViewModelStoreOwner instead.
            val owner = T0.a_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is androidx.lifecycle.n_2) owner.defaultViewModelCreationExtras else S0.a_2.b
            viewModel = a.a_2.O(TemplateListViewModel::class, owner, null, extras, impl) as TemplateListViewModel
        }
        impl.q()
        val gridState = B.a(0, impl, 3)
        val base = androidx.compose.ui.m_2.a
        val backgroundModifier = androidx.compose.ui.draw.g.g(
            androidx.compose.foundation.layout.l0_2.c,
            kotlinx.serialization.json.internal.a_2.z(R.drawable.vTemplatelistInputBackground, impl, 0),
            null,
            androidx.compose.ui.layout.j_2.e,
            0.0f,
            null,
            54,
        )

        // Column with the background image.
        val columnPolicy = androidx.compose.foundation.layout.B.a(
            androidx.compose.foundation.layout.l_2.c,
            androidx.compose.ui.c_2.x,
            impl,
            0,
        )
        val columnHash = impl.T.hashCode()
        val columnLocals = impl.l()
        val columnModifier = androidx.compose.ui.a_2.c(impl, backgroundModifier)
        val createNode = androidx.compose.ui.node.g.b
        impl.e0()
        if (impl.S) {
            impl.k(createNode)
        } else {
            impl.o0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g.f
        androidx.compose.runtime.b_2.E(setMeasurePolicy, impl, columnPolicy)
        val setLocals = androidx.compose.ui.node.g.e
        androidx.compose.runtime.b_2.E(setLocals, impl, columnLocals)
        val setHash = androidx.compose.ui.node.g.g
        // The hash is written when impl.S is set or the stored value differs from columnHash.
        if (impl.S || impl.O() != columnHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(columnHash, impl, columnHash, setHash)
        }
        val setModifier = androidx.compose.ui.node.g.d
        androidx.compose.runtime.b_2.E(setModifier, impl, columnModifier)

        // Header box: back button and category title, 44 high.
        val headerPadding = 16f
        val headerModifier = androidx.compose.foundation.layout.l0_2.g(
            androidx.compose.foundation.layout.b_2.y(
                androidx.compose.foundation.layout.b_2.A(androidx.compose.foundation.layout.l0_2.e(base, 1.0f)),
                0.0f,
                headerPadding,
                0.0f,
                0.0f,
                13,
            ),
            44f,
        )
        val boxPolicy = androidx.compose.foundation.layout.r_2.d(androidx.compose.ui.c_2.a, false)
        val boxHash = impl.T.hashCode()
        val boxLocals = impl.l()
        val boxModifier = androidx.compose.ui.a_2.c(impl, headerModifier)
        impl.e0()
        if (impl.S) {
            impl.k(createNode)
        } else {
            impl.o0()
        }
        androidx.compose.runtime.b_2.E(setMeasurePolicy, impl, boxPolicy)
        androidx.compose.runtime.b_2.E(setLocals, impl, boxLocals)
        if (impl.S || impl.O() != boxHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.v(boxHash, impl, boxHash, setHash)
        }
        androidx.compose.runtime.b_2.E(setModifier, impl, boxModifier)
        val boxScope = androidx.compose.foundation.layout.w_2.a
        val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
        val backIcon = kotlinx.serialization.json.internal.a_2.z(R.drawable.vTemplatelistBackIcon, impl, 0)
        val backModifier = ComposeHelpers.iconModifier(
            androidx.compose.foundation.layout.b_2.y(
                boxScope.a(base, androidx.compose.ui.c_2.d),
                headerPadding,
                0.0f,
                0.0f,
                0.0f,
                14,
            ),
        )
        impl.a0(335698602)
        // The back action is rebuilt only when viewModel or context changes.
        val backChanged = impl.h(viewModel) or impl.h(context)
        var back = impl.O()
        if (backChanged || back === androidx.compose.runtime.k_2.a) {
            back = ActionRunner(22, viewModel, context)
            impl.l0(back)
        }
        val onBack = back as () -> Unit
        impl.p(false)
        androidx.compose.foundation.h_2.c(
            backIcon,
            null,
            ComposeHelpers.clickableNoRipple(7, onBack, backModifier, false),
            null,
            null,
            0.0f,
            null,
            impl,
            48,
            120,
        )
        val titleModifier = boxScope.a(base, androidx.compose.ui.c_2.e)
        val title = viewModel.categoryName.value
        val fontSize = u3.a_2.B(18)
        val fontWeight = androidx.compose.ui.text.font.w_2.p
        r3_2.b(
            title,
            titleModifier,
            androidx.compose.ui.graphics.u_2.d,
            fontSize,
            null,
            fontWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            impl,
            200064,
            0,
            131024,
        )
        impl.p(true)

        // loading is checked before loadFailed, so a failed flag has no effect while loading is
        // true. The grid appears only when both are false.
        if (viewModel.loading.value as Boolean) {
            impl.a0(-1764476185)
            TemplateErrorState(impl, 0)
            impl.p(false)
        } else if (viewModel.loadFailed.value as Boolean) {
            impl.a0(-1764393291)
            TemplateEmptyState(impl, 0)
            impl.p(false)
        } else {
            impl.a0(-1764343474)
            TemplateGridContainer.Content(
                gridState,
                androidx.compose.runtime.internal.h_2.d(
                    1319231939,
                    androidx.compose.foundation.layout.NavigationContentLambda(7, gridState, viewModel),
                    impl,
                ),
                impl,
                48,
            )
            impl.p(false)
        }
        impl.p(true)
    }
    val scope = impl.t()
    if (scope != null) {
        // Recomposition receives the resolved viewModel, not necessarily the model that was passed
        // in.
        scope.d = TemplateListContentRecompose(viewModel, changed)
    }
}
