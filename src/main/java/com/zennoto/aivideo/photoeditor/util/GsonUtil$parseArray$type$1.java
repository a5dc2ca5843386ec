package com.zennoto.aivideo.photoeditor.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 内部统一用 Gson 解析 List
 */
public final class GsonUtil$parseArray$type$1 extends TypeToken<List<Object>> {
}
