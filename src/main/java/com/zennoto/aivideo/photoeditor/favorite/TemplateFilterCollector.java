/*
 * Flow collector that rebuilds the view model's template list from each TemplateSyncData emission.
 * It reads the reported template ids, clears the shared SnapshotStateList, keeps only items whose
 * id is not reported, appends them, and then sets the UI status to EMPTY or SUCCESS from the
 * resulting size.
 */
package com.zennoto.aivideo.photoeditor.favorite;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;
import com.zennoto.aivideo.photoeditor.templatelist.TemplateSyncData;
import com.zennoto.aivideo.photoeditor.util.sp.ReportTemplateSp;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TemplateFilterCollector implements FlowCollector {
    public final FavoritesViewModel viewModel;

    public TemplateFilterCollector(FavoritesViewModel favoritesViewModel) {
        this.viewModel = favoritesViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        TemplateSyncData templateSyncData = (TemplateSyncData) obj;
        ArrayList reportedIds = ReportTemplateSp.getReportedIds();
        FavoritesViewModel favoritesViewModel = this.viewModel;
        // Clearing first makes each emission replace the previous contents rather than add to
        // them.
        favoritesViewModel.templates.clear();
        Iterable iterable = (Iterable) templateSyncData.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            // The id is boxed to Long so contains compares by value; for example, with items 1, 2
            // and 3 and reported [2], items 1 and 3 are kept and the status becomes SUCCESS.
            if (!reportedIds.contains(Long.valueOf(((AiTemplateProto.Template) obj2).getTemplateId()))) {
                arrayList.add(obj2);
            }
        }
        SnapshotStateList templates = favoritesViewModel.templates;
        templates.addAll(arrayList);
        favoritesViewModel.setUiStatus(templates.isEmpty() ? FavoritesUiStatus.EMPTY : FavoritesUiStatus.SUCCESS);
        return Unit.INSTANCE;
    }
}
