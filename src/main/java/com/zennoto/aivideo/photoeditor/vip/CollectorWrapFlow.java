/*
 * Adapts a MutableStateFlow into a Flow whose collector receives values only through one of six
 * mapper collectors, chosen by the mode fixed at construction. collect builds the chosen mapper
 * around the downstream collector and passes it to the upstream flow's collect, so every upstream
 * emission reaches the downstream through that mapper. Several instances can share one upstream
 * flow and differ only in mode.
 */
package com.zennoto.aivideo.photoeditor.vip;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CollectorWrapFlow implements Flow {
    /**
     * 0 through 4 pick specific mappers, and any other value, negative ones included, falls
     * through to the default branch rather than failing.
     */
    public final int mode;
    /**
     * Shared source; each collect call starts its own separate collection of it.
     */
    public final MutableStateFlow upstream;

    public CollectorWrapFlow(MutableStateFlow upstream, int mode) {
        this.mode = mode;
        this.upstream = upstream;
    }

    // Wraps the downstream collector in the mapper selected by mode and collects the upstream flow through it
    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        switch (mode) {
            case 0:
                DiamondsBalanceMapper diamondsBalanceMapper = new DiamondsBalanceMapper(collector);
                Object collect = upstream.collect(diamondsBalanceMapper, $completion);
                // When the upstream collect suspends it returns the COROUTINE_SUSPENDED marker,
                // which must be passed back unchanged so that $completion is resumed later; any
                // other return is replaced with Unit as the finished result. Every branch below
                // repeats this pattern.
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result = collect;
                if (collect != suspended) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 1:
                VipTypeMapper vipTypeMapper = new VipTypeMapper(collector);
                Object collect2 = upstream.collect(vipTypeMapper, $completion);
                Object suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result2 = collect2;
                if (collect2 != suspended2) {
                    result2 = Unit.INSTANCE;
                }
                return result2;
            case 2:
                SvipStatusMapper svipStatusMapper = new SvipStatusMapper(collector);
                Object collect3 = upstream.collect(svipStatusMapper, $completion);
                Object suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result3 = collect3;
                if (collect3 != suspended3) {
                    result3 = Unit.INSTANCE;
                }
                return result3;
            case 3:
                LifetimeSvipMapper lifetimeSvipMapper = new LifetimeSvipMapper(collector);
                Object collect4 = upstream.collect(lifetimeSvipMapper, $completion);
                Object suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result4 = collect4;
                if (collect4 != suspended4) {
                    result4 = Unit.INSTANCE;
                }
                return result4;
            case 4:
                VipExpireTimeMapper vipExpireTimeMapper = new VipExpireTimeMapper(collector);
                Object collect5 = upstream.collect(vipExpireTimeMapper, $completion);
                Object suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result5 = collect5;
                if (collect5 != suspended5) {
                    result5 = Unit.INSTANCE;
                }
                return result5;
            // Modes outside 0 to 4, for example 5 or -1, land here and use VipActiveMapper.
            default:
                VipActiveMapper vipActiveMapper = new VipActiveMapper(collector);
                Object collect6 = upstream.collect(vipActiveMapper, $completion);
                Object suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object result6 = collect6;
                if (collect6 != suspended6) {
                    result6 = Unit.INSTANCE;
                }
                return result6;
        }
    }
}
