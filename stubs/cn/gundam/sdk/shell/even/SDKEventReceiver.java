// Stand-in for the UC game SDK's event receiver: its @Subscribe methods take the channel's answers.
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}
