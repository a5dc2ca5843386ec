package homestate

import com.zennoto.aivideo.photoeditor.aitemplate.AiTemplateProto

/**
 * Loaded home page content, taken from the memory cache, the cache file or the network.
 */
data class HomePageData(
    val banners: List<AiTemplateProto.BannerItem>,
    val categoryTemplates: List<AiTemplateProto.CategoryTemplate>
) : HomeState()
