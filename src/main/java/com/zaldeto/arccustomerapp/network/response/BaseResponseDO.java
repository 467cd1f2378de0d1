package com.zaldeto.arccustomerapp.network.response;

/**
 * Every reply of the gym's API: its status ("success" or "error"), status code, message and data.
 */
public class BaseResponseDO {
    public String status, status_code, message, extra_param;
    public Object data;

    public String getStatus() {
        return status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
