/*
 * Posts a parameter map to the URL made from the service.url property followed by the map's API
 * code, and binds the reply to a type the caller chooses. The type can be HtmlJsonReBean, any
 * class, or a SupQueryResult page of a given element class. All three public methods funnel into
 * one private send that uses the single shared RestTemplate.
 */
package cn.com.qj.bff.common.send;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.lang.reflect.Type;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.core.ResolvableType;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 按 API 代码 POST 到远程服务，读回 JSON
 */
@Service
public class HtmlIBaseService {
    private final RestTemplate restTemplate = new RestTemplate();

    @Value("${service.url}")
    private String serviceUrl;

    public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
        return this.send(pmap, HtmlJsonReBean.class);
    }

    public Object sendReObject(PostParamMap<String, Object> pmap, Class<?> clazz) {
        return this.send(pmap, clazz);
    }

    public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
        // Passes the full generic type SupQueryResult<clazz> so the list elements are bound as
        // clazz, not left as untyped maps.
        return this.send(pmap, ResolvableType.forClassWithGenerics(SupQueryResult.class, clazz).getType());
    }

    private <T> T send(PostParamMap<String, Object> pmap, Type type) {
        // The API code is appended to the base URL with no separator, and the map itself is the
        // request body. With RestTemplate's default error handler a non-2xx reply throws here, and
        // an empty reply body gives null.
        return this.restTemplate.exchange(this.serviceUrl + pmap.getApiCode(), HttpMethod.POST, new HttpEntity<>(pmap), ParameterizedTypeReference.<T>forType(type)).getBody();
    }
}
