package builders;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.zennoto.aivideo.photoeditor.report.ReportProto$ReportTemplateRequest;

/** Builder for the report template request; the message keeps its fields private, so it has no setters. */
public final class ReportTemplateRequestBuilder
        extends GeneratedMessageLite.Builder<ReportProto$ReportTemplateRequest, ReportTemplateRequestBuilder>
        implements MessageLiteOrBuilder {
    public ReportTemplateRequestBuilder(ReportProto$ReportTemplateRequest defaultInstance) {
        super(defaultInstance);
    }
}
