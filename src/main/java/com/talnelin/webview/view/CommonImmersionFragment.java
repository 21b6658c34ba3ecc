package com.talnelin.webview.view;

/**
 * Web page tab of the home screen that keeps JsBridgeFragment's status bar (theme colour, light
 * font).
 */
public class CommonImmersionFragment extends JsBridgeFragment {
}
