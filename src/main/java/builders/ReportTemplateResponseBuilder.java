package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.zennoto.aivideo.photoeditor.report.ReportProto$ReportTemplateResponse;

/** Builder for the report template response; the message keeps its fields private, so it has no setters. */
public final class ReportTemplateResponseBuilder
        extends GeneratedMessageLite.Builder<ReportProto$ReportTemplateResponse, ReportTemplateResponseBuilder>
        implements MessageLiteOrBuilder {
    public ReportTemplateResponseBuilder(ReportProto$ReportTemplateResponse defaultInstance) {
        super(defaultInstance);
    }
}
