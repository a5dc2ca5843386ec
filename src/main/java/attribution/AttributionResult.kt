package attribution

import com.adjust.sdk.AdjustAttribution

/**
 * One attribution streamed by AttributionUtils.events; AttributionCollector stores it and, when
 * [needReport] is set, reports it and updates the default event parameters.
 */
class AttributionResult(val attribution: AdjustAttribution, val needReport: Boolean)
