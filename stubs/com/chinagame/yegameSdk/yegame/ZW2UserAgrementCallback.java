// Stand-in for the yegame merge SDK's answer to the user agreement, given by the host program.
package com.chinagame.yegameSdk.yegame;

public interface ZW2UserAgrementCallback {
    void onAgree(boolean isInited);

    void onDisagree(boolean isInited);
}
