/*
 * Builds a table from each HistoryUiStatus ordinal to a case number, for switch statements over
 * the status: LOADING 1, EMPTY 2, ERROR 3, SUCCESS 4.
 */
package com.zennoto.aivideo.photoeditor.history;

public abstract class HistoryUiStatusOrdinals {
    public static final int[] $SwitchMap$com$zennoto$aivideo$photoeditor$history$HistoryUiStatus;

    static {
        int[] iArr = new int[HistoryUiStatus.values().length];
        // Each store sits in its own try block. A constant that is missing at run time leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            iArr[HistoryUiStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[HistoryUiStatus.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[HistoryUiStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[HistoryUiStatus.SUCCESS.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$com$zennoto$aivideo$photoeditor$history$HistoryUiStatus = iArr;
    }
}
