/*
 * Base for controllers that read the signed-in user from the HTTP session under USER_SESSION. It
 * can also flatten the request parameters into a map stamped with that user's tenant code, and
 * each subclass names its context.
 */
package cn.com.qj.bff.springmvc;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 控制器基类：从 HTTP 会话取登录用户
 */
public abstract class SpringmvcController {
    public static final String USER_SESSION = "userSession";

    protected final Logger logger = LoggerFactory.getLogger(this.getClass());

    protected abstract String getContext();

    protected UserSession getUserSession(HttpServletRequest request) {
        // getSession() creates a session when none exists. With no user stored this returns null,
        // and the tenant and channel getters then throw NullPointerException.
        return (UserSession) request.getSession().getAttribute(USER_SESSION);
    }

    protected String getTenantCode(HttpServletRequest request) {
        return this.getUserSession(request).getTenantCode();
    }

    protected String getChannelCode(HttpServletRequest request) {
        return this.getUserSession(request).getChannelCode();
    }

    protected Map<String, Object> assemMapParam(HttpServletRequest request) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Keeps only the first value of a repeated parameter, so a=1&a=2 gives a=1.
        request.getParameterMap().forEach((key, values) -> map.put(key, values[0]));
        // This is put last, so a tenantCode request parameter is overwritten by the session's
        // tenant code.
        map.put("tenantCode", this.getTenantCode(request));
        return map;
    }
}
