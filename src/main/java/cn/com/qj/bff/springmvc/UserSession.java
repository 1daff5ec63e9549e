/*
 * The signed-in user's real name, tenant code and channel code, fixed at construction and stored
 * in the HTTP session at sign-in.
 */
package cn.com.qj.bff.springmvc;

/**
 * 登录用户会话
 */
public class UserSession {
    /**
     * The tests expect saved applications to record this as their operator name.
     */
    private final String userRelname;
    private final String tenantCode;
    private final String channelCode;

    public UserSession(String userRelname, String tenantCode, String channelCode) {
        this.userRelname = userRelname;
        this.tenantCode = tenantCode;
        this.channelCode = channelCode;
    }

    public String getUserRelname() {
        return this.userRelname;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }
}
