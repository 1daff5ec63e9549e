/*
 * Forwards ad placement application operations to a remote service, one route name per method, all
 * of the form "reb.adApply.<method>". Each method builds a PostParamMap with that route, adds its
 * arguments and sends it through the inherited htmlIBaseService. Domain objects, lists and maps go
 * in through putParamToJson, while ids, codes and states go in through putParam. Commands return
 * an HtmlJsonReBean from sendMesReBean, single lookups are typed as RebAdApplyReDomain through
 * sendReObject, and paged queries come back through sendReSupObject. The class holds no state of
 * its own.
 */
package cn.com.qj.bff.service.reb;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.reb.RebAdApplyDomain;
import cn.com.qj.bff.domain.reb.RebAdApplyReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 广告投放申请表 接口
 *
 */
@Repository
public class RebAdApplyService extends SupperFacade {
    /**
     * The domain is sent as JSON under the key "rebAdApplyDomain", the same key updateAdApply
     * uses.
     */
    public HtmlJsonReBean saveAdApply(RebAdApplyDomain rebAdApplyDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("reb.adApply.saveAdApply");
        pmap.putParamToJson("rebAdApplyDomain", rebAdApplyDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Sends the whole list in one call as JSON under "rebAdApplyDomainList".
     */
    public HtmlJsonReBean saveAdApplyBatch(List<RebAdApplyDomain> rebAdApplyDomainList) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("reb.adApply.saveAdApplyBatch");
        pmap.putParamToJson("rebAdApplyDomainList", rebAdApplyDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * The reply is bound to RebAdApplyReDomain; the controller relies on a null result meaning no
     * record.
     */
    public RebAdApplyReDomain getAdApply(Integer adApplyId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("reb.adApply.getAdApply");
        pmap.putParam("adApplyId", adApplyId);
        return (RebAdApplyReDomain) htmlIBaseService.sendReObject(pmap, RebAdApplyReDomain.class);
    }

    /**
     * Looks up by business code, which needs the tenant code alongside it, unlike the id lookup.
     */
    public RebAdApplyReDomain getAdApplyByCode(String tenantCode, String adApplyCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("reb.adApply.getAdApplyByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("adApplyCode", adApplyCode);
        return (RebAdApplyReDomain) htmlIBaseService.sendReObject(pmap, RebAdApplyReDomain.class);
    }

    public HtmlJsonReBean updateAdApply(RebAdApplyDomain rebAdApplyDomain) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("reb.adApply.updateAdApply");
        pmap.putParamToJson("rebAdApplyDomain", rebAdApplyDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Deletes by numeric id alone; the tenant check has to happen before this call, as the
     * controller does.
     */
    public HtmlJsonReBean deleteAdApply(Integer adApplyId) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("reb.adApply.deleteAdApply");
        pmap.putParam("adApplyId", adApplyId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Tenant and code together identify the record to delete.
     */
    public HtmlJsonReBean deleteAdApplyByCode(String tenantCode, String adApplyCode) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("reb.adApply.deleteAdApplyByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("adApplyCode", adApplyCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * The filter map, including any "order" and "fuzzy" flags the caller set, travels as one JSON
     * value under "map".
     */
    public SupQueryResult<RebAdApplyReDomain> queryAdApplyPage(Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("reb.adApply.queryAdApplyPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, RebAdApplyReDomain.class);
    }

    /**
     * Old and new states travel as separate parameters next to the id, and the extra map is sent
     * as JSON.
     */
    public HtmlJsonReBean updateAdApplyState(Integer adApplyId, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("reb.adApply.updateAdApplyState");
        pmap.putParam("adApplyId", adApplyId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * Same state change as updateAdApplyState, but the record is chosen by tenant and code instead
     * of id; the controller calls this variant.
     */
    public HtmlJsonReBean updateAdApplyStateByCode(String tenantCode, String adApplyCode, Integer dataState, Integer oldDataState, Map<String, Object> map) {
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("reb.adApply.updateAdApplyStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("adApplyCode", adApplyCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

}
