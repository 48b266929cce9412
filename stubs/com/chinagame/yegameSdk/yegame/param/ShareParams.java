// Stand-in for the yegame merge SDK's share parameters, which this plug-in does not read.
package com.chinagame.yegameSdk.yegame.param;

public class ShareParams {
}
