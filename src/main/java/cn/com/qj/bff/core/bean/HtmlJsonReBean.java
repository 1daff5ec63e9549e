/*
 * Result bean shared by remote calls and handlers, where msg carries the explanation that goes
 * with an error code.
 */
package cn.com.qj.bff.core.bean;

/**
 * 接口返回结果，无 errorCode 即成功
 */
public class HtmlJsonReBean {
    /**
     * The value the tests expect in $.errorCode when a request is rejected.
     */
    public static final String ERRORCODE = "error";

    private String errorCode;
    private String msg;

    public HtmlJsonReBean() {
    }

    public HtmlJsonReBean(String errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getMsg() {
        return this.msg;
    }
}
