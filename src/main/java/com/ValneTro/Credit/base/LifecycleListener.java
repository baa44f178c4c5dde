/*
 * Callback pair for start and stop lifecycle events.
 */
package com.ValneTro.Credit.base;

public interface LifecycleListener {
  void onStart();
  void onStop();
}
