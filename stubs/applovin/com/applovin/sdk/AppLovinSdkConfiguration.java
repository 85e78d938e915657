// Stand-in for the AppLovin MAX ad SDK, which can't be had here: only the members that the app
// calls, with no ad network behind them.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
