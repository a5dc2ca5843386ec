/*
 * Receives each TemplateSyncData emitted to it and rebuilds the view model's favoriteTemplates
 * from that data. Items whose template id is in the reported-id list from ReportTemplateSp are
 * dropped. The favorite status is then set to EMPTY or SUCCESS depending on whether any item is
 * left. Nothing is suspended, and Unit is returned.
 */
package com.zennoto.aivideo.photoeditor.history;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto;
import com.zennoto.aivideo.photoeditor.templatelist.TemplateSyncData;
import com.zennoto.aivideo.photoeditor.util.sp.ReportTemplateSp;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredTemplateCollector implements FlowCollector {
    public final HistoryViewModel this$0;

    public FilteredTemplateCollector(HistoryViewModel historyViewModel) {
        this.this$0 = historyViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ArrayList reportedIds;
        TemplateSyncData data = (TemplateSyncData) value;
        reportedIds = ReportTemplateSp.getReportedIds();
        SnapshotStateList favoriteTemplates = this.this$0.favoriteTemplates;
        // Clearing first makes each emission replace the earlier favorites instead of adding to
        // them.
        favoriteTemplates.clear();
        Iterable iterable = (Iterable) data.items;
        ArrayList filtered = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each item is cast to AiTemplateProto.Template, so an item of another type throws
            // ClassCastException.
            Object next = it.next();
            // Reported templates are left out.
            if (!reportedIds.contains(new Long(((AiTemplateProto.Template) next).getTemplateId()))) {
                filtered.add(next);
            }
        }
        favoriteTemplates.addAll(filtered);
        // Example: three items with one reported id leave two and give SUCCESS, while three
        // reported items give EMPTY. This collector never sets ERROR or LOADING.
        this.this$0.setFavoriteUiStatus((filtered.isEmpty() ? com.zennoto.aivideo.photoeditor.history.FavoriteUiStatus.EMPTY : com.zennoto.aivideo.photoeditor.history.FavoriteUiStatus.SUCCESS));
        return Unit.INSTANCE;
    }
}
