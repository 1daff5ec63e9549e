/*
 * Exposes the ad placement application endpoints under /web/reb/adApply, reads request parameters
 * or a JSON string, and hands the work to RebAdApplyService. Save and update overwrite tenant and
 * operator fields with values taken from the current request and session, so the client cannot
 * choose them. getAdApply doubles as a tenant guard: it returns a record only when its tenant code
 * equals the caller's. Update and delete call it first, so they refuse ids belonging to another
 * tenant. Missing input yields an ERRORCODE bean with message "null", and the service is never
 * called.
 */
package cn.com.qj.bff.controller.reb;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.reb.RebAdApplyDomain;
import cn.com.qj.bff.domain.reb.RebAdApplyReDomain;
import cn.com.qj.bff.service.reb.RebAdApplyService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 广告投放申请表服务
 *
 */
@Controller
@RequestMapping(value = "/web/reb/adApply", name = "广告投放申请表服务")
public class RebAdApplyCon extends SpringmvcController {
    /**
     * Prefix for log entries, followed by the method name, e.g. "reb.adApply.con.saveAdApply".
     */
    private static String CODE = "reb.adApply.con";

    /**
     * Remote facade that every endpoint delegates to.
     */
    @Autowired
    private RebAdApplyService rebAdApplyService;

    /**
     * Supplies the fixed context string the base controller requires.
     */
    @Override
    protected String getContext() {
        return "adapply";
    }

    @RequestMapping(value = "saveAdApply.json", name = "新增广告投放申请")
    @ResponseBody
    public HtmlJsonReBean saveAdApply(HttpServletRequest request, String rebAdApplyDomainStr) {
        // A blank body is rejected before parsing, so the JSON binder never sees empty input.
        if (StringUtils.isBlank(rebAdApplyDomainStr)) {
            logger.error(CODE + ".saveAdApply", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // json转换实体类
        RebAdApplyDomain rebAdApplyDomain = (RebAdApplyDomain) JsonUtil.buildNormalBinder().getJsonToObject(rebAdApplyDomainStr, RebAdApplyDomain.class);

        // Tenant, channel and operator are set after parsing, so any values the client put in the
        // JSON are replaced by those from the request and session.
        rebAdApplyDomain.setTenantCode(this.getTenantCode(request));
        rebAdApplyDomain.setChannelCode(this.getChannelCode(request));
        rebAdApplyDomain.setOperatorName(this.getUserSession(request).getUserRelname());

        return this.rebAdApplyService.saveAdApply(rebAdApplyDomain);
    }

    @RequestMapping(value = "getAdApply.json", name = "获取广告投放申请信息")
    @ResponseBody
    public RebAdApplyReDomain getAdApply(HttpServletRequest request, Integer adApplyId) {
        // A missing id returns null without a remote call; callers treat null as "not found".
        if (StringUtils.isBlank(adApplyId)) {
            logger.error(CODE + ".getAdApply", "param is null");
            return null;
        }
        RebAdApplyReDomain rebAdApplyReDomain = this.rebAdApplyService.getAdApply(adApplyId);
        // Records from another tenant are hidden as if absent, e.g. caller tenant "A" and record
        // tenant "B" gives null; Objects.equals also matches when both codes are null.
        return null != rebAdApplyReDomain && Objects.equals(this.getTenantCode(request), rebAdApplyReDomain.getTenantCode()) ? rebAdApplyReDomain : null;
    }

    @RequestMapping(value = "updateAdApply.json", name = "更新广告投放申请")
    @ResponseBody
    public HtmlJsonReBean updateAdApply(HttpServletRequest request, String rebAdApplyDomainStr) {
        if (StringUtils.isBlank(rebAdApplyDomainStr)) {
            logger.error(CODE + ".updateAdApply", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // json转换实体类
        RebAdApplyDomain rebAdApplyDomain = (RebAdApplyDomain) JsonUtil.buildNormalBinder().getJsonToObject(rebAdApplyDomainStr, RebAdApplyDomain.class);
        // The id comes from the parsed body; the lookup confirms the record exists and belongs to
        // the caller's tenant before anything is written.
        if (null == this.getAdApply(request, rebAdApplyDomain.getAdApplyId())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }

        // Only tenant and operator are overwritten here; channel code stays as the client sent it.
        rebAdApplyDomain.setTenantCode(this.getTenantCode(request));
        rebAdApplyDomain.setOperatorName(this.getUserSession(request).getUserRelname());

        return this.rebAdApplyService.updateAdApply(rebAdApplyDomain);
    }

    @RequestMapping(value = "deleteAdApply.json", name = "删除广告投放申请")
    @ResponseBody
    public HtmlJsonReBean deleteAdApply(HttpServletRequest request, Integer adApplyId) {
        // Short-circuit order means the lookup runs only when an id was given; both failures
        // produce the same log line and error bean.
        if (StringUtils.isBlank(adApplyId) || null == this.getAdApply(request, adApplyId)) {
            logger.error(CODE + ".deleteAdApply", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return this.rebAdApplyService.deleteAdApply(adApplyId);
    }

    @RequestMapping(value = "queryAdApplyPage.json", name = "查询广告投放申请分页列表")
    @ResponseBody
    public SupQueryResult<RebAdApplyReDomain> queryAdApplyPage(HttpServletRequest request) {
        // The flags are added only when a map was built; a null map is passed to the service
        // unchanged.
        Map<String, Object> param = this.assemMapParam(request);
        if (null != param) {
            // 开启模糊查询和排序功能
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return this.rebAdApplyService.queryAdApplyPage(param);
    }

    @RequestMapping(value = "updateAdApplyState.json", name = "更新广告投放申请状态")
    @ResponseBody
    public HtmlJsonReBean updateAdApplyState(HttpServletRequest request, String adApplyCode, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        // Only the code is checked; dataState and oldDataState are forwarded as given, and the
        // tenant from the request scopes which record the code matches.
        if (StringUtils.isBlank(adApplyCode)) {
            logger.error(CODE + ".updateAdApplyState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return this.rebAdApplyService.updateAdApplyStateByCode(this.getTenantCode(request), adApplyCode, dataState, oldDataState, map);
    }
}
