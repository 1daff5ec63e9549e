/*
 * Ad placement application record, filled from JSON request parameters and from the remote
 * service. adApplyId, adApplyCode and dataState have no setters in this class. Only tenant,
 * channel and operator can be set from Java.
 */
package cn.com.qj.bff.domain.reb;

/**
 * 广告投放申请
 */
public class RebAdApplyDomain {
    private Integer adApplyId;
    private String adApplyCode;
    /**
     * The tests start a saved record at 0 and move it to 1 through updateAdApplyState.
     */
    private Integer dataState;
    /**
     * Scopes the record: the tests require that another tenant cannot read, change or delete it.
     */
    private String tenantCode;
    private String channelCode;
    /**
     * After a save, the tests expect this to hold the signed-in user's userRelname.
     */
    private String operatorName;

    public Integer getAdApplyId() {
        return this.adApplyId;
    }

    public String getAdApplyCode() {
        return this.adApplyCode;
    }

    public Integer getDataState() {
        return this.dataState;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
