// Stand-in for the yegame merge SDK's role data, which the host program fills.
package com.chinagame.yegameSdk.yegame.param;

public class UserExtraData {
    private final String roleID, roleName, roleLevel, roleCTime, serverID, serverName;

    public UserExtraData(String roleID, String roleName, String roleLevel, String roleCTime,
                         String serverID, String serverName) {
        this.roleID = roleID;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.roleCTime = roleCTime;
        this.serverID = serverID;
        this.serverName = serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getRoleCTime() {
        return roleCTime;
    }

    public String getServerID() {
        return serverID;
    }

    public String getServerName() {
        return serverName;
    }
}
