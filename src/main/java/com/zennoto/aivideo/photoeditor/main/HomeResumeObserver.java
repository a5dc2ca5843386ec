/*
 * Lifecycle events arrive through b, and only ON_RESUME leads to work: refreshUnreadCount on the
 * stored view model. Every other event returns with no effect.
 */
package com.zennoto.aivideo.photoeditor.main;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.z_2;

import com.zennoto.aivideo.photoeditor.home.HomeViewModel;

/** Refreshes the home view model each time the host lifecycle resumes. */
public final class HomeResumeObserver implements z_2 {
  /**
   * Set once in the constructor and never replaced, so every resume refreshes this same instance.
   */
  public final HomeViewModel viewModel;

  public HomeResumeObserver(HomeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void b(LifecycleOwner owner, Lifecycle$Event event) {
    if (event == Lifecycle$Event.ON_RESUME) {
      viewModel.refreshUnreadCount();
    }
  }
}
