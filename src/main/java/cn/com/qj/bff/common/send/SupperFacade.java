/*
 * Base for facades that reach remote services through the injected HtmlIBaseService.
 */
package cn.com.qj.bff.common.send;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 远程服务门面基类
 */
public abstract class SupperFacade {
    @Autowired
    protected HtmlIBaseService htmlIBaseService;
}
