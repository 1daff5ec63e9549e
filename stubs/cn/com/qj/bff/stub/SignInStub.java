/*
 * Before each handler runs, a userRelname header stores a UserSession built from the headers.
 */
package cn.com.qj.bff.stub;

import cn.com.qj.bff.springmvc.SpringmvcController;
import cn.com.qj.bff.springmvc.UserSession;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ModelAttribute;

/**
 * Stand-in for sign-in: the headers userRelname, tenantCode and channelCode sign a request in.
 */
@ControllerAdvice
public class SignInStub {
    @ModelAttribute
    public void signIn(HttpServletRequest request) {
        String userRelname = request.getHeader("userRelname");
        if (null != userRelname) {
            request.getSession().setAttribute(SpringmvcController.USER_SESSION, new UserSession(userRelname, request.getHeader("tenantCode"), request.getHeader("channelCode")));
        }
    }
}
