/*
 * Drives the ad placement endpoints end to end through MockMvc. Every request is signed in by the
 * userRelname, tenantCode and channelCode headers. Results are checked either in the JSON reply or
 * by reading the record back through RebAdApplyService. Each test saves its own record under a
 * code ending in RUN. Several tests then switch to tenant t2 to check that a second tenant is kept
 * out.
 */
package cn.com.qj.bff.controller.reb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import cn.com.qj.bff.domain.reb.RebAdApplyReDomain;
import cn.com.qj.bff.service.reb.RebAdApplyService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * 广告投放申请各接口
 */
@SpringBootTest
@AutoConfigureMockMvc
class RebAdApplyConTest {
    /**
     * A suffix taken from the start time and appended to every code, so codes differ from those
     * saved by earlier runs.
     */
    private static final String RUN = "-" + System.currentTimeMillis();

    @Autowired
    private MockMvc mockMvc;

    /**
     * Sent as the tenantCode header. Tests set it to t2 to act as another tenant, and each test
     * starts again at t1 because JUnit creates a new instance for every test method.
     */
    private String tenantCode = "t1";

    @Autowired
    private RebAdApplyService rebAdApplyService;

    private ResultActions post(String handler, String... params) throws Exception {
        MockHttpServletRequestBuilder builder = MockMvcRequestBuilders.post("/web/reb/adApply/" + handler)
                .header("userRelname", "Li").header("tenantCode", this.tenantCode).header("channelCode", "c1");
        // params alternate between name and value, so an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < params.length; i += 2) {
            builder.param(params[i], params[i + 1]);
        }
        return this.mockMvc.perform(builder);
    }

    private RebAdApplyReDomain get(String adApplyCode) {
        // Always reads as tenant t1, whatever tenantCode holds, and appends RUN itself, so callers
        // pass the bare code.
        return this.rebAdApplyService.getAdApplyByCode("t1", adApplyCode + RUN);
    }

    private String save(String adApplyCode) throws Exception {
        // The save reply is not checked. The id comes from reading the code back, so if nothing
        // was stored, get returns null and getAdApplyId throws.
        this.post("saveAdApply.json", "rebAdApplyDomainStr", "{\"adApplyCode\":\"" + adApplyCode + RUN + "\"}");
        return this.get(adApplyCode).getAdApplyId().toString();
    }

    @Test
    void saveAdApply() throws Exception {
        this.save("save");
        assertEquals("Li", this.get("save").getOperatorName());
        // A blank JSON string must be rejected with errorCode error.
        this.post("saveAdApply.json", "rebAdApplyDomainStr", " ").andExpect(jsonPath("$.errorCode").value("error"));
    }

    @Test
    void getAdApply() throws Exception {
        String adApplyId = this.save("get");
        this.post("getAdApply.json", "adApplyId", adApplyId).andExpect(jsonPath("$.adApplyCode").value("get" + RUN));
        this.tenantCode = "t2";
        // The same id read under tenant t2 must give an empty body rather than the record.
        this.post("getAdApply.json", "adApplyId", adApplyId).andExpect(content().string(""));
    }

    @Test
    void updateAdApply() throws Exception {
        String adApplyId = this.save("update");
        this.post("updateAdApply.json", "rebAdApplyDomainStr", "{\"adApplyId\":" + adApplyId + ",\"adApplyCode\":\"updated" + RUN + "\"}");
        this.tenantCode = "t2";
        // This update from tenant t2 must have no effect, so the record keeps the code updated
        // plus RUN and is still found under it with the same id.
        this.post("updateAdApply.json", "rebAdApplyDomainStr", "{\"adApplyId\":" + adApplyId + "}");
        assertEquals(adApplyId, this.get("updated").getAdApplyId().toString());
    }

    @Test
    void deleteAdApply() throws Exception {
        String adApplyId = this.save("delete");
        this.tenantCode = "t2";
        // The delete from another tenant must fail with errorCode error. The owner's delete that
        // follows then removes the record.
        this.post("deleteAdApply.json", "adApplyId", adApplyId).andExpect(jsonPath("$.errorCode").value("error"));
        this.tenantCode = "t1";
        this.post("deleteAdApply.json", "adApplyId", adApplyId);
        assertNull(this.get("delete"));
    }

    @Test
    void queryAdApplyPage() throws Exception {
        this.save("page-alpha");
        this.save("page-beta");
        // The filter alpha plus RUN is only part of the saved code page-alpha plus RUN, so the
        // query matches on part of the code. Total 1 means page-beta was left out, and channel c1
        // comes from the sign-in header.
        this.post("queryAdApplyPage.json", "adApplyCode", "alpha" + RUN).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.list[0].adApplyCode").value("page-alpha" + RUN))
                .andExpect(jsonPath("$.list[0].channelCode").value("c1"));
    }

    @Test
    void updateAdApplyState() throws Exception {
        this.save("state");
        // The state moves to 1 only when oldDataState equals the current state. Here 2 is refused
        // and 0 succeeds, which shows a new record starts at 0.
        this.post("updateAdApplyState.json", "adApplyCode", "state" + RUN, "dataState", "1", "oldDataState", "2")
                .andExpect(jsonPath("$.errorCode").value("error"));
        this.post("updateAdApplyState.json", "adApplyCode", "state" + RUN, "dataState", "1", "oldDataState", "0");
        assertEquals(1, this.get("state").getDataState());
    }
}
