package cn.com.qj.bff.stub;

import cn.com.qj.bff.springmvc.SpringmvcController;
import cn.com.qj.bff.springmvc.UserSession;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Stand-in for sign-in: the headers userRelname, tenantCode and channelCode sign a request in.
 */
@Component
public class SignInStub extends OncePerRequestFilter {
    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain) throws ServletException, IOException {
        String userRelname = request.getHeader("userRelname");
        if (null != userRelname) {
            request.getSession().setAttribute(SpringmvcController.USER_SESSION, new UserSession(userRelname, request.getHeader("tenantCode"), request.getHeader("channelCode")));
        }
        chain.doFilter(request, response);
    }
}
