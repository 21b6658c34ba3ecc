/*
 * Two no-argument callbacks: an Android O install step and a forced exit.
 */
package com.open.hule.library.listener;

public interface IAppInstallListener {
  void applyAndroidOInstall();

  void forceExit();
}
