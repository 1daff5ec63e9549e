package cn.com.qj.bff.domain.reb;

/**
 * 广告投放申请（返回）
 */
public class RebAdApplyReDomain extends RebAdApplyDomain {
}
