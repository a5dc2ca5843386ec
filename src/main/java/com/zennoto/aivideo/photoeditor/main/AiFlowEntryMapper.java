package com.zennoto.aivideo.photoeditor.main;

import util.ContentRenderer;

import routes.HomeContentRoute;

/** Hands a route argument to the AI-flow main entry content. */
public final class AiFlowEntryMapper implements ContentRenderer {
  public AiFlowEntryMapper() {}

  @Override
  public final Object invoke(Object value) {
    // The value must be a HomeContentRoute; any other type fails the cast.
    return VAMainActivity$AiFlowMainEntry$1$1.handleRoute((HomeContentRoute) value);
  }
}
